package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** Stand-in for the Flutter engine's binding that hands a plugin its activity. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
