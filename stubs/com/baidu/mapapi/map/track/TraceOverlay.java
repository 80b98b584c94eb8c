package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.a.b;

import java.util.List;

/** Stand-in for the map SDK's trace on the map; remove() hands it to its listener. */
public class TraceOverlay {
    public b mListener;
    List<LatLng> points;
    int color;
    int width;
    int animationTime;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    public int getAnimationTime() {
        return animationTime;
    }

    public void remove() {
        if (mListener != null) mListener.a(this);
    }
}
