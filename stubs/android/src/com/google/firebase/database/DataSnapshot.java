// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one child's JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The tree mapped onto cls by Gson; null when there is no value. */
    public <T> T getValue(Class<T> cls) {
        // Mapped with Gson in this stub, so @SerializedName applies and @PropertyName does not.
        return value == null || value.isJsonNull() ? null : GSON.fromJson(value, cls);
    }
}
