package com.baidu.platform.comapi.map;

import com.baidu.mapsdkplatform.comapi.map.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map SDK's map view, a renderer: its base map and the overlay layers it holds. */
public class MapSurfaceView {
    public final List<Object> overlays = new ArrayList<>();
    private final c baseMap = new c();

    public c getBaseMap() {
        return baseMap;
    }

    public void addOverlay(Object overlay) {
        overlays.add(overlay);
    }

    public boolean removeOverlay(Object overlay) {
        return overlays.remove(overlay);
    }
}
