/*
 * Holds one permission name as a compile-time constant under Manifest.permission.
 */
package com.welnoria.bulk_driver_app;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.welnoria.bulk_driver_app.permission.JPUSH_MESSAGE";
    }
}
