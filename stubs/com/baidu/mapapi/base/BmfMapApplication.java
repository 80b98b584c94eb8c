package com.baidu.mapapi.base;

import android.app.Application;

/** Stand-in for the map plugin's application class, which sets up the map SDK. */
public class BmfMapApplication extends Application {
}
