/*
 * Generic server reply holding a status, a message and a raw data element that callers turn into
 * their own model types. getDataObject reads data as one JSON object, and getDataArray reads it as
 * a list of objects. Both turn data into text, re-parse it with org.json, and then let a new Gson
 * map each object onto the requested class.
 */
package com.driver.towr.models.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

    private String status;

    private String message;

    @SerializedName("data")
    private JsonElement data;

    /**
     * Expects data to hold a JSON object; its text is re-parsed and mapped onto clazz.
     */
    public <T> T getDataObject(Class<T> clazz) {
        JSONObject object = null;
        try {
            object = new JSONObject(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(object.toString(), clazz);
    }

    public <T> ArrayList<T> getDataArray(Class<T> clazz) {
        ArrayList<T> arrayList = new ArrayList<>();
        // A reply with no data field gives an empty list.
        if (data == null) return arrayList;

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When data is not a JSON array, parsing fails and jsonArray stays null. The length of 0
        // then makes the result an empty list.
        int length = jsonArray != null ? jsonArray.length() : 0;
        Gson gson = new GsonBuilder().create();

        for (int i = 0; i < length; i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            // Array entries that are not objects are skipped, so [{...}, 5, {...}] gives two
            // items.
            if (object == null)
                continue;
            T item = gson.fromJson(object.toString(), clazz);
            arrayList.add(item);
        }

        return arrayList;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
