/*
 * Application class whose startup only runs BmfMapApplication's own onCreate.
 */
package com.welnoria.bulk_driver_app;

import com.baidu.mapapi.base.BmfMapApplication;

public class DzzlApplication extends BmfMapApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
