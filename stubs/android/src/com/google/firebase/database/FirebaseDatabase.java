// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an in-memory JSON tree per URL,
// with child-event queries answered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private JsonObject root = new JsonObject();
    private final List<Query.Registration> registrations = new ArrayList<>();

    /**
     * This needs no FirebaseApp and accepts any string; Firebase throws IllegalStateException
     * without a default app, and DatabaseException for an invalid URL.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference(String path) {
        // Keys are not checked here; Firebase rejects keys containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(this, Query.split(path));
    }

    /** Stand-in only: drops all data and all listeners of every database (events already posted are not delivered). */
    public static synchronized void resetForTests() {
        for (FirebaseDatabase db : INSTANCES.values()) {
            synchronized (db) {
                db.root = new JsonObject();
                for (Query.Registration r : db.registrations) r.active = false;
                db.registrations.clear();
            }
        }
    }

    synchronized JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (!node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
            if (node == null) return null;
        }
        return node;
    }

    /** Writes (value null or JsonNull = delete) each path-value pair, then posts the resulting child events. */
    synchronized void write(Map<List<String>, JsonElement> writes) {
        for (Map.Entry<List<String>, JsonElement> w : writes.entrySet()) {
            set(w.getKey(), w.getValue() == null || w.getValue().isJsonNull() ? null : w.getValue().deepCopy());
        }
        for (Query.Registration r : registrations) r.query.diff(r);
    }

    private void set(List<String> path, JsonElement value) {
        if (path.isEmpty()) {
            // A non-object value written at the root leaves an empty tree here, whereas Firebase
            // stores that value.
            root = value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            return;
        }
        JsonObject parent = root;
        List<JsonObject> parents = new ArrayList<>();
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(parent);
            JsonElement next = parent.get(key);
            if (next == null || !next.isJsonObject()) {
                if (value == null) return;
                next = new JsonObject();
                parent.add(key, next);
            }
            parent = next.getAsJsonObject();
        }
        String last = path.get(path.size() - 1);
        if (value != null) {
            parent.add(last, value);
            return;
        }
        parent.remove(last);
        // Like Firebase, a node left without children no longer exists.
        for (int i = parents.size() - 1; i >= 0 && parent.size() == 0; i--) {
            parents.get(i).remove(path.get(i));
            parent = parents.get(i);
        }
    }

    synchronized void register(Query.Registration r) {
        registrations.add(r);
    }

    synchronized void unregister(Query query, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Query.Registration r = registrations.get(i);
            if (r.listener == listener && query.covers(r.query)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    static void post(Query.Registration r, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) event.run();
        });
    }
}
