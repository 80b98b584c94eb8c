package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

/** Stand-in for the map SDK's task, run on i.a(), that ends a removal: c.a(overlay). */
public class f implements Runnable {
    private final c controller;
    private final TraceOverlay overlay;

    public f(c controller, TraceOverlay overlay) {
        this.controller = controller;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        controller.a(overlay);
    }
}
