package com.baidu.platform.comapi.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stand-in for the map SDK's handler: each message on its looper goes to a(Message). */
public abstract class h extends Handler {
    public h(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        a(message);
    }

    public abstract void a(Message message);
}
