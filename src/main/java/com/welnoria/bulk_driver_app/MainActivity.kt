/*
 * Hosts the Flutter app on Android, registering the generated plugins with the engine when the
 * activity configures it.
 */
package com.welnoria.bulk_driver_app

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Without this registration, Dart calls to plugins would have no Android-side handlers.
        GeneratedPluginRegistrant.registerWith(flutterEngine)
    }
}
