/*
 * Gson target for a reply that has a status beside a JSON "data" array, which is read into
 * listTimes as TimeObject items.
 */
package com.driver.towr.models.response;

import com.driver.towr.models.TimeObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListTimeResponse {

    private String status;

    @SerializedName("data")
    private ArrayList<TimeObject> listTimes;

    public String getStatus() {
        return status;
    }

    public ArrayList<TimeObject> getListTimes() {
        return listTimes;
    }
}
