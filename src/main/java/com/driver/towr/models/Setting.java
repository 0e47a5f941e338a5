/*
 * Settings model filled by Gson from time_request_normal, time_request_schedule and profit. It has
 * no setters, so its values come from deserialisation.
 */
package com.driver.towr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Setting implements Serializable {

    @SerializedName("time_request_normal")
    private int timeRequestNormal;

    @SerializedName("time_request_schedule")
    private int timeRequestSchedule;

    private float profit;

    public int getTimeRequestSchedule() {
        return timeRequestSchedule;
    }

    public int getTimeRequestNormal() {
        return timeRequestNormal;
    }

    public float getProfit() {
        return profit;
    }
}
