package com.baidu.mapapi.model;

/** Stand-in for the map SDK's bounds; Builder.include widens them to take in a point. */
public class LatLngBounds {
    public double south = 90, west = 180, north = -90, east = -180;

    public static class Builder {
        private final LatLngBounds bounds = new LatLngBounds();

        public Builder include(LatLng point) {
            bounds.south = Math.min(bounds.south, point.latitude);
            bounds.north = Math.max(bounds.north, point.latitude);
            bounds.west = Math.min(bounds.west, point.longitude);
            bounds.east = Math.max(bounds.east, point.longitude);
            return this;
        }
    }
}
