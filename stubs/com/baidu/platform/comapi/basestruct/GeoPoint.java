package com.baidu.platform.comapi.basestruct;

/** Stand-in for the map SDK's Mercator point, given y first, then x. */
public class GeoPoint {
    public final double y;
    public final double x;

    public GeoPoint(double y, double x) {
        this.y = y;
        this.x = x;
    }
}
