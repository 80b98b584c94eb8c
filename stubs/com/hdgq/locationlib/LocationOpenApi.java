/*
 * Holds started waybills in a static map keyed by waybill number and serial number joined by a
 * slash; init must come before auth, and auth before start, stop or send. The whole batch is
 * checked before any change, so one bad waybill fails it and leaves every waybill as it was; send
 * changes nothing.
 */
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the freight platform's location SDK and its server, kept in memory. Each call answers
 * its listener once. Its own failure codes: 100 not initialised, 101 an auth value empty, 102 not
 * authorised, 103 a waybill already started, 104 a waybill not started.
 */
public class LocationOpenApi {
    private static final Map<String, String> MESSAGES = Map.of("100", "not initialised",
            "101", "empty auth value", "102", "not authorised", "103", "waybill already started",
            "104", "waybill not started");
    private static final Map<String, ShippingNoteInfo> started = new HashMap<>();
    private static Application application;
    private static boolean authorised;

    public static void init(Application app) {
        application = app;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        boolean empty = Stream.of(appId, appSecurity, enterpriseSenderCode, environment)
                .anyMatch(value -> value == null || value.isEmpty());
        String code = application == null ? "100" : empty ? "101" : null;
        if (code != null) {
            listener.onFailure(code, MESSAGES.get(code));
            return;
        }
        authorised = true;
        listener.onSuccess(new ArrayList<>(started.values()));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] infos, OnResultListener listener) {
        change(infos, false, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnResultListener listener) {
        change(infos, true, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnSendResultListener listener) {
        String code = check(infos, true);
        if (code != null) {
            listener.onFailure(code, MESSAGES.get(code), Arrays.asList(infos));
            return;
        }
        listener.onSuccess(Arrays.asList(infos));
    }

    private static void change(ShippingNoteInfo[] infos, boolean stopping, OnResultListener listener) {
        String code = check(infos, stopping);
        if (code != null) {
            listener.onFailure(code, MESSAGES.get(code));
            return;
        }
        for (ShippingNoteInfo info : infos) {
            if (stopping) started.remove(key(info)); else started.put(key(info), info);
        }
        listener.onSuccess(Arrays.asList(infos));
    }

    /** The failure code, or null when authorised and every waybill is started as required. */
    private static String check(ShippingNoteInfo[] infos, boolean mustBeStarted) {
        if (!authorised) return "102";
        for (ShippingNoteInfo info : infos) {
            if (started.containsKey(key(info)) != mustBeStarted) return mustBeStarted ? "104" : "103";
        }
        return null;
    }

    private static String key(ShippingNoteInfo info) {
        return info.shippingNoteNumber + "/" + info.serialNumber;
    }
}
