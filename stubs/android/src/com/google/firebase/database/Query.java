// Stand-in for Firebase Realtime Database's Query: orderByChild + equalTo filters over the children of one node;
// each listener gets added/changed/removed events computed by comparing the matching children before and after a write.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    private final List<String> orderBy;
    private final JsonPrimitive equal;

    Query(FirebaseDatabase db, List<String> path, List<String> orderBy, JsonPrimitive equal) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.equal = equal;
    }

    /**
     * A second orderByChild replaces the first here; Firebase throws IllegalArgumentException when
     * orderBy calls are combined.
     */
    public Query orderByChild(String childPath) {
        return new Query(db, path, split(childPath), equal);
    }

    /**
     * Without orderByChild, sortValue is null, so no child ever matches here; Firebase would
     * filter on priority instead.
     */
    public Query equalTo(String value) {
        return new Query(db, path, orderBy, new JsonPrimitive(value));
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderBy, new JsonPrimitive(value));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        // A null listener is registered here; Firebase throws NullPointerException.
        Registration r = new Registration(this, listener);
        synchronized (db) {
            db.register(r);
            diff(r);
        }
        return listener;
    }

    /** Through the plain reference this removes the listener from every query at this path. */
    public void removeEventListener(ChildEventListener listener) {
        db.unregister(this, listener);
    }

    boolean covers(Query other) {
        return path.equals(other.path) && (orderBy == null && equal == null
                || Objects.equals(orderBy, other.orderBy) && Objects.equals(equal, other.equal));
    }

    /** Posts the events that take the registration's last seen children to the ones matching now. Caller holds the db lock. */
    void diff(Registration r) {
        Map<String, JsonElement> now = matching();
        for (Map.Entry<String, JsonElement> old : r.seen.entrySet()) {
            if (!now.containsKey(old.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(old.getValue());
                FirebaseDatabase.post(r, () -> r.listener.onChildRemoved(snapshot));
            }
        }
        String prev = null;
        // onChildMoved is never posted here; Firebase calls it when a child's place in the query
        // order changes.
        for (Map.Entry<String, JsonElement> child : now.entrySet()) {
            JsonElement old = r.seen.get(child.getKey());
            DataSnapshot snapshot = new DataSnapshot(child.getValue());
            String prevKey = prev;
            if (old == null) {
                FirebaseDatabase.post(r, () -> r.listener.onChildAdded(snapshot, prevKey));
            } else if (!old.equals(child.getValue())) {
                FirebaseDatabase.post(r, () -> r.listener.onChildChanged(snapshot, prevKey));
            }
            prev = child.getKey();
        }
        r.seen = now;
    }

    /** Copies of the children passing the filter, ordered by child value, then key. */
    private Map<String, JsonElement> matching() {
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>();
        JsonElement node = db.get(path);
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                if (equal == null || matches(sortValue(child.getValue()))) {
                    children.add(new AbstractMap.SimpleEntry<>(child.getKey(), child.getValue().deepCopy()));
                }
            }
        }
        Collections.sort(children, (a, b) -> {
            int c = compareValues(sortValue(a.getValue()), sortValue(b.getValue()));
            return c != 0 ? c : compareKeys(a.getKey(), b.getKey());
        });
        Map<String, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> child : children) out.put(child.getKey(), child.getValue());
        return out;
    }

    private JsonElement sortValue(JsonElement child) {
        if (orderBy == null) return null;
        for (String key : orderBy) {
            if (child == null || !child.isJsonObject()) return null;
            child = child.getAsJsonObject().get(key);
        }
        return child;
    }

    /** Numbers equal by value, strings by text; a number never equals a string. */
    private boolean matches(JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) return false;
        JsonPrimitive p = value.getAsJsonPrimitive();
        return equal.isNumber() ? p.isNumber() && p.getAsDouble() == equal.getAsDouble()
                : p.isString() && p.getAsString().equals(equal.getAsString());
    }

    /** Firebase order: missing, false, true, numbers, strings, objects. */
    private static int compareValues(JsonElement a, JsonElement b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(a.getAsDouble(), b.getAsDouble());
        return ra == 4 ? a.getAsString().compareTo(b.getAsString()) : 0;
    }

    private static int rank(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        if (!e.isJsonPrimitive()) return 5;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (p.getAsBoolean() ? 2 : 1) : p.isNumber() ? 3 : 4;
    }

    /** Keys that are 32-bit integers come first, in numeric order; the rest follow as text. */
    private static int compareKeys(String a, String b) {
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null || ib != null) return ia != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) out.add(key);
        }
        return out;
    }

    static final class Registration {
        final Query query;
        final ChildEventListener listener;
        volatile boolean active = true;
        Map<String, JsonElement> seen = new LinkedHashMap<>();

        Registration(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
