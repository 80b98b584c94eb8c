package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for the Flutter engine's plugin interface. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Holds only the messenger here; Flutter's binding also carries the application context.
     */
    class FlutterPluginBinding {
        private final BinaryMessenger messenger;

        public FlutterPluginBinding(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }
}
