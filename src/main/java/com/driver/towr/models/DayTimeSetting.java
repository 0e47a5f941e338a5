package com.driver.towr.models;

import java.util.List;

/**
 * One day's slots as sent in availability_times; field names are the JSON keys.
 */
public class DayTimeSetting {

    private String day;
    /**
     * May be null or empty; nothing here checks it.
     */
    private List<TimeObject> time;

    public void setDay(String day) {
        this.day = day;
    }

    public void setTime(List<TimeObject> time) {
        this.time = time;
    }
}
