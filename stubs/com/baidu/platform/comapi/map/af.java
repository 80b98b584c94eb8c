package com.baidu.platform.comapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

/** Stand-in for the map SDK's line item of a layer: its style, points and line; c turns animation on. */
public class af {
    public final ao style;
    public List<GeoPoint> points;
    public aq line;
    public boolean c;

    public af(ao style) {
        this.style = style;
    }

    public void a(List<GeoPoint> points) {
        this.points = points;
    }

    public void a(aq line) {
        this.line = line;
    }
}
