package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

/** Stand-in for the map SDK's remove listener: hands the overlay back to its controller. */
public class d implements b {
    private final c controller;

    public d(c controller) {
        this.controller = controller;
    }

    @Override
    public void a(TraceOverlay overlay) {
        controller.b(overlay);
    }
}
