package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

/** Stand-in for the map SDK's task, run on i.a(), that draws a trace: c.c(overlay). */
public class e implements Runnable {
    private final c controller;
    private final TraceOverlay overlay;

    public e(c controller, TraceOverlay overlay) {
        this.controller = controller;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        controller.c(overlay);
    }
}
