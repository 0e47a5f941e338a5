package com.driver.towr.event;

/**
 * Posted by MainActivity after the driver's online status changed.
 */
public class DriverStatusEvent {

    /**
     * Final, so a posted event cannot change between subscribers.
     */
    private final boolean isOnline;

    public DriverStatusEvent(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }
}
