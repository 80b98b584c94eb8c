/*
 * Drives the plugin's method channel from the test side. call sends a MethodCall through the
 * activity's engine messenger with this object as the result, and success or notImplemented
 * records what came back. The fields are read right after send returns, so only an answer given
 * during send is seen.
 */
package com.welnoria.bulk_driver_app;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/** Plays the app's Dart side over channel "flutter_plugin_630" and keeps the last reply. */
class Dart implements MethodChannel.Result {
    /**
     * Auth values with none empty, so auth gets past the stub's 101 check.
     */
    static final HashMap<String, String> AUTH =
            map("AppId", "app-1", "appSecurity", "secret", "enterpriseSenderCode", "E100", "environment", "debug");
    private final MainActivity activity;
    Object reply;
    boolean notImplemented;

    Dart(MainActivity activity) {
        this.activity = activity;
    }

    Object call(String method, Object arguments) {
        // Cleared first, so a call with no answer, or one that throws, never shows the previous
        // call's reply.
        reply = null;
        notImplemented = false;
        activity.getFlutterEngine().getDartExecutor().send("flutter_plugin_630", new MethodCall(method, arguments), this);
        return reply;
    }

    @Override
    public void success(Object result) {
        reply = result;
    }

    @Override
    public void notImplemented() {
        notImplemented = true;
    }

    /** A map as Dart's codec hands it over, from keys and values in turn. */
    static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // Pairs run key then value; an odd count throws ArrayIndexOutOfBoundsException at the last
        // key.
        for (int k = 0; k < keysAndValues.length; k += 2) map.put(keysAndValues[k], keysAndValues[k + 1]);
        return map;
    }

    static HashMap<String, String> waybill(String wayBillId) {
        return map("wayBillId", wayBillId, "subWaybill", "1", "startCode", "110105", "endCode", "120101",
                "driverName", "Li Wei", "vehicleNumber", "JA12345", "startLongitude", "116.40",
                "startLatitude", "39.90", "endLongitude", "117.20", "endLatitude", "39.13",
                "startLocationText", "Beijing yard", "endLocationText", "Tianjin port");
    }
}
