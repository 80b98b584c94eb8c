package io.flutter.plugins;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/** The app's plugin registrant, as Flutter's tool writes it for a full app. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new com.example.flutter_plugin_630.FlutterPlugin630Plugin());
    }
}
