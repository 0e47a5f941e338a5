/*
 * Status plus the JSON "data" array mapped to listTrip as Trip objects; the list is null when the
 * reply has no such field.
 */
package com.driver.towr.models.response;

import com.driver.towr.models.Trip;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListTripResponse {

    private String status;

    @SerializedName("data")
    private ArrayList<Trip> listTrip;

    public String getStatus() {
        return status;
    }

    public ArrayList<Trip> getListTrip() {
        return listTrip;
    }
}
