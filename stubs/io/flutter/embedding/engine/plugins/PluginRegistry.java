package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Flutter engine's plugin registry: add attaches a plugin to the engine. */
public class PluginRegistry {
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    private final BinaryMessenger messenger;

    public PluginRegistry(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(messenger));
    }
}
