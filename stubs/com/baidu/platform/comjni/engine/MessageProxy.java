/*
 * Keeps handlers per message id in a static map; dispatch posts one message to each registered
 * handler, in order of registration.
 */
package com.baidu.platform.comjni.engine;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the map engine's message bridge: handlers by message id, and the engine's dispatch. */
public class MessageProxy {
    private static final Map<Integer, List<Handler>> HANDLERS = new HashMap<>();

    public static synchronized void registerMessageHandler(int id, Handler handler) {
        HANDLERS.computeIfAbsent(id, key -> new ArrayList<>()).add(handler);
    }

    public static synchronized void unRegisterMessageHandler(int id, Handler handler) {
        HANDLERS.getOrDefault(id, new ArrayList<>()).remove(handler);
    }

    public static synchronized void dispatchMessage(int id, int arg1, int arg2) {
        for (Handler handler : HANDLERS.getOrDefault(id, List.of())) {
            handler.sendMessage(handler.obtainMessage(id, arg1, arg2));
        }
    }
}
