package com.driver.towr.models;

/**
 * One availability slot; status 0 disabled, 1 enabled, 2 booked (Constant.STATUS_TIME_*). The id
 * is only sent back to the server with the slot.
 */
public class TimeObject {

    /**
     * No getter; the id only travels with the object.
     */
    private int id;
    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; nothing limits it to the three STATUS_TIME values.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
