// Stand-in for Firebase Realtime Database's DataSnapshot: one child's key and a copy of its JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The tree mapped onto cls by Gson; null when there is no value. */
    public <T> T getValue(Class<T> cls) {
        return value == null || value.isJsonNull() ? null : GSON.fromJson(value, cls);
    }
}
