package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the map SDK's projection: spherical Mercator in metres, and its inverse. */
public class CoordUtil {
    private static final double RADIUS = 6378137;

    public static GeoPoint ll2mc(LatLng point) {
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.latitude) / 2));
        return new GeoPoint(RADIUS * y, RADIUS * Math.toRadians(point.longitude));
    }

    public static LatLng mc2ll(GeoPoint point) {
        double latitude = 2 * Math.atan(Math.exp(point.y / RADIUS)) - Math.PI / 2;
        return new LatLng(Math.toDegrees(latitude), Math.toDegrees(point.x / RADIUS));
    }
}
