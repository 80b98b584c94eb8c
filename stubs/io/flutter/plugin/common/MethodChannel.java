package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's method channel: sets or, with null, removes its handler. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.handlers.remove(name);
        } else {
            messenger.handlers.put(name, handler);
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Unlike the Flutter engine's Result, this stub has no error method for failed calls.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
