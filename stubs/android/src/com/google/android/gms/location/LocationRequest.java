// Stand-in for Play services location's LocationRequest: the accuracy and fastest update interval asked for (the
// updates come as often as the fastest interval allows).
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long fastestInterval = 600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Ignored here, unlike Play services, which keeps it.
     */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
