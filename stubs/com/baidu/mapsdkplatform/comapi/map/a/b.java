package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

/** Stand-in for the map SDK's listener that a TraceOverlay calls on remove(). */
public interface b {
    void a(TraceOverlay overlay);
}
