// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree; the writes exist for the
// stand-in backend (the app only reads).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    private static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, concat(pathString));
    }

    /** A Gson JsonElement is stored as is (copied); anything else as its Gson tree; null deletes. */
    public Task<Void> setValue(Object value) {
        // The returned task is already complete in this stub; the real one completes once the
        // server confirms the write.
        db.write(Collections.singletonMap(path, toTree(value)));
        return Tasks.forResult(null);
    }

    private List<String> concat(String pathString) {
        List<String> out = new ArrayList<>(path);
        out.addAll(split(pathString));
        return out;
    }

    private static JsonElement toTree(Object value) {
        return value == null || value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }
}
