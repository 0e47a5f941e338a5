// Stand-in for the app's server (the REST backend behind BuildConfig.BASE_URL, which cannot be reached here): an HTTP
// server on 127.0.0.1 answering every endpoint of DriverTowrService and service/ApiService (not feedback/send) from
// in-memory state loaded from a seed JSON file. Like the real server, it writes each trip it holds into the Firebase
// Realtime Database (here its stand-in) at /trip/<id>, which the app's trip listeners read.
package com.driver.towr.standin;

import com.driver.towr.BuildConfig;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The server and its state. Base URL (port and path) from the system property towr.base_url, seed file from towr.seed
 * (see the _readme key of stubs/backend/seed.json for its format). Every call except user/login,
 * user/reset-password, trip/get-setting-time and app-version needs a driver's token as the raw Authorization header.
 * Errors answer {"status":"error","message":...} with the codes the app knows: 414 wrong driver code or password,
 * 510 unknown token, 421 a trip the driver may not touch, 508 starting a trip while another one runs, 300 a bad request.
 */
public final class StandInBackend {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18089/api/v1/";
    /** Relative to the working directory, which is the project root for Maven and the start command. */
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    private static final Gson GSON = new Gson();
    private static final List<String> DAYS =
            Arrays.asList("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");

    private static final String SERVER_KEY = "towr.standin.server";
    private static HttpServer server;
    private static String basePath;
    private static JsonObject seed;
    private static final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> trips = new LinkedHashMap<>();

    private StandInBackend() {
    }

    /**
     * Loads the seed (as reset does) and starts listening; does nothing when already started in this class loader.
     * A server that another class loader (another Robolectric sandbox in the same JVM) started since is stopped first.
     */
    public static synchronized void start() {
        if (server != null && System.getProperties().get(SERVER_KEY) == server) return;
        URI uri = URI.create(baseUrl());
        basePath = uri.getPath();
        reset();
        Object earlier = System.getProperties().remove(SERVER_KEY);
        if (earlier instanceof HttpServer) ((HttpServer) earlier).stop(0);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in backend cannot listen at " + baseUrl(), e);
        }
        server.createContext(basePath, StandInBackend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        System.getProperties().put(SERVER_KEY, server);
    }

    public static String baseUrl() {
        return System.getProperty("towr.base_url", DEFAULT_BASE_URL);
    }

    /**
     * Reloads the seed file (tokens issued so far are dropped), empties the realtime database stand-in (data and
     * listeners) and writes the seeded trips into it.
     */
    public static synchronized void reset() {
        String file = System.getProperty("towr.seed", DEFAULT_SEED);
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in backend cannot read its seed " + file, e);
        }
        drivers.clear();
        trips.clear();
        for (JsonElement driver : seed.getAsJsonArray("drivers")) {
            drivers.put(driver.getAsJsonObject().get("id").getAsInt(), driver.getAsJsonObject().deepCopy());
        }
        FirebaseDatabase.resetForTests();
        for (JsonElement trip : seed.getAsJsonArray("trips")) putTrip(trip.getAsJsonObject());
    }

    /** A copy of the trip as the backend holds it (the JSON the app gets), or null. */
    public static synchronized JsonObject trip(int id) {
        JsonObject trip = trips.get(id);
        return trip == null ? null : trip.deepCopy();
    }

    /** A copy of the driver record: the profile the app gets plus driver_code, password, token and availability. */
    public static synchronized JsonObject driver(int id) {
        JsonObject driver = drivers.get(id);
        return driver == null ? null : driver.deepCopy();
    }

    /**
     * Adds a trip, or replaces the one with its id, and writes it into the realtime database. Keys it lacks come from
     * the seed's trip_defaults, a missing id becomes the next free one, pickup_date and created_at may be given as
     * "now", "now+S" or "now-S" (or left out: now), status_schedule is set from status and is_schedule. Returns the id.
     */
    public static synchronized int putTrip(JsonObject trip) {
        JsonObject t = trip.deepCopy();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("trip_defaults").entrySet()) {
            if (!t.has(e.getKey())) t.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!t.has("id")) t.addProperty("id", trips.isEmpty() ? 1 : Collections.max(trips.keySet()) + 1);
        t.addProperty("pickup_date", time(t, "pickup_date", false));
        t.addProperty("created_at", time(t, "created_at", true));
        setStatus(t, t.get("status").getAsInt());
        trips.put(t.get("id").getAsInt(), t);
        publish(t);
        return t.get("id").getAsInt();
    }

    private static String time(JsonObject trip, String key, boolean asDate) {
        String value = trip.has(key) ? trip.get(key).getAsString() : "now";
        if (!value.startsWith("now")) return value;
        long seconds = System.currentTimeMillis() / 1000L + (value.length() > 3 ? Long.parseLong(value.substring(3)) : 0);
        if (!asDate) return String.valueOf(seconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(seconds * 1000L));
    }

    private static void setStatus(JsonObject trip, int status) {
        trip.addProperty("status", status);
        trip.addProperty("status_schedule", status + "_" + trip.get("is_schedule").getAsInt());
    }

    private static void publish(JsonObject trip) {
        FirebaseDatabase.getInstance(BuildConfig.FIREBASE_URL).getReference("/trip")
                .child(String.valueOf(trip.get("id").getAsInt())).setValue(trip);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath().substring(basePath.length());
            synchronized (StandInBackend.class) {
                body = answer(path, params, exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Failure f) {
            code = f.code;
            body = message("error", f.getMessage());
        } catch (RuntimeException e) {
            code = 300;
            body = message("error", "Bad request: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query parameters and form fields together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static JsonObject answer(String path, Map<String, String> p, String token) {
        switch (path) {
            case "user/login":
                return login(p);
            case "user/reset-password":
                for (JsonObject driver : drivers.values()) {
                    if (driver.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("email", "").trim())) {
                        return message("success", "A link to reset your password has been sent to "
                                + driver.get("email").getAsString());
                    }
                }
                throw new Failure(300, "No driver is registered with this email");
            case "trip/get-setting-time":
                return data(seed.get("settings"));
            case "app-version":
                return data(seed.get("app_version"));
        }
        JsonObject me = null;
        for (JsonObject driver : drivers.values()) {
            if (token != null && !token.isEmpty() && token.equals(driver.get("token").getAsString())) me = driver;
        }
        if (me == null) throw new Failure(510, "Your session has expired, please sign in again");
        int myId = me.get("id").getAsInt();
        switch (path) {
            case "user/logout":
                me.addProperty("token", "");
                return message("success", "Signed out");
            case "user/update-profile":
                me.getAsJsonObject("drivers").addProperty("is_online", p.get("is_online"));
                return data(profile(me));
            case "user/update-location":
                me.addProperty("latitude", Double.parseDouble(p.get("latitude")));
                me.addProperty("longitude", Double.parseDouble(p.get("longitude")));
                return message("success", "");
            case "driver/update-tracking":
                me.addProperty("is_tracking", Integer.parseInt(p.get("is_tracking")));
                return message("success", "");
            case "driver/get-time-availability":
                return data(slots(me, p.get("day")));
            case "driver/update-time-availability":
                for (JsonElement day : GSON.fromJson(p.get("availability_times"), JsonArray.class)) {
                    JsonArray statuses = statuses(me, day.getAsJsonObject().get("day").getAsString());
                    for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("time")) {
                        int index = slot.getAsJsonObject().get("id").getAsInt() - 1;
                        int status = slot.getAsJsonObject().get("status").getAsInt();
                        // a booked slot stays booked; a driver only switches slots on and off
                        if (index >= 0 && index < statuses.size() && statuses.get(index).getAsInt() != 2
                                && (status == 0 || status == 1)) {
                            statuses.set(index, new JsonPrimitive(status));
                        }
                    }
                }
                return message("success", "Availability updated");
            case "trip/current-trip":
                return data(currentTrip(myId, Integer.parseInt(p.get("is_schedule"))));
            case "trip/get-my-trip":
                return data(myTrips(myId, Integer.parseInt(p.get("status")), Integer.parseInt(p.get("page")),
                        p.getOrDefault("payment_type", "")));
            case "trip/update":
                updateTrip(myId, p);
                return message("success", "");
        }
        if (!path.startsWith("trip/update-")) throw new Failure(404, "Unknown endpoint " + path);
        JsonObject trip = trip(p);
        if (driverOf(trip) != myId) throw new Failure(421, "This trip is not yours");
        switch (path) {
            case "trip/update-location":
                trip.addProperty("current_latitude", Double.parseDouble(p.get("current_latitude")));
                trip.addProperty("current_longitude", Double.parseDouble(p.get("current_longitude")));
                break;
            case "trip/update-passing-center":
                trip.addProperty("is_passing_center", Integer.parseInt(p.get("is_passing_center")));
                break;
            case "trip/update-check-car-wash":
                trip.addProperty("is_check_car_wash", Integer.parseInt(p.get("is_check_car_wash")));
                break;
            case "trip/update-payment-status":
                trip.addProperty("payment_type", p.get("payment_type"));
                trip.addProperty("payment_status", p.get("payment_status"));
                break;
            default:
                throw new Failure(404, "Unknown endpoint " + path);
        }
        publish(trip);
        return message("success", "");
    }

    private static JsonObject login(Map<String, String> p) {
        for (JsonObject driver : drivers.values()) {
            if (driver.get("driver_code").getAsString().equals(p.get("driver_code"))
                    && driver.get("password").getAsString().equals(p.get("password"))) {
                driver.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                driver.addProperty("token_firebase", p.get("token_firebase"));
                return data(profile(driver));
            }
        }
        throw new Failure(414, "Driver ID or password is incorrect");
    }

    /** The driver as the app reads it (models/Driver). */
    private static JsonObject profile(JsonObject driver) {
        JsonObject profile = driver.deepCopy();
        profile.remove("password");
        profile.remove("availability");
        return profile;
    }

    /** The driver's slots of the day as TimeObject JSON. */
    private static JsonArray slots(JsonObject me, String day) {
        JsonArray statuses = statuses(me, day);
        JsonArray names = seed.getAsJsonArray("time_slots");
        JsonArray slots = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("id", i + 1);
            slot.add("name", names.get(i));
            slot.add("status", statuses.get(i));
            slots.add(slot);
        }
        return slots;
    }

    /** The driver's slot statuses of the day in time_slots order, all off for a day never set. */
    private static JsonArray statuses(JsonObject me, String day) {
        if (!DAYS.contains(day)) throw new Failure(300, "Unknown day " + day);
        if (!me.has("availability")) me.add("availability", new JsonObject());
        JsonObject availability = me.getAsJsonObject("availability");
        if (!availability.has(day)) {
            JsonArray off = new JsonArray();
            for (int i = 0; i < seed.getAsJsonArray("time_slots").size(); i++) off.add(0);
            availability.add(day, off);
        }
        return availability.getAsJsonArray(day);
    }

    /** The driver's running trip (status 4 to 7, the furthest along first) of the kind asked, or {} for none. */
    private static JsonObject currentTrip(int myId, int isSchedule) {
        JsonObject current = new JsonObject();
        for (JsonObject trip : trips.values()) {
            int status = trip.get("status").getAsInt();
            if (driverOf(trip) == myId && trip.get("is_schedule").getAsInt() == isSchedule && status >= 4 && status <= 7
                    && (!current.has("status") || status > current.get("status").getAsInt())) {
                current = trip;
            }
        }
        return current;
    }

    /** One page (pages count from 1) of the driver's trips with this status, newest first; payment "" = any. */
    private static JsonArray myTrips(int myId, int status, int page, String paymentType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trip : trips.values()) {
            if (driverOf(trip) == myId && trip.get("status").getAsInt() == status
                    && (paymentType.isEmpty() || paymentType.equals(trip.get("payment_type").getAsString()))) {
                found.add(trip);
            }
        }
        found.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        int size = seed.get("page_size").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); page >= 1 && i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        return list;
    }

    /**
     * Accept (4): only an open trip offered to this driver; it becomes the driver's. Reject (status 3, or is_reject=1
     * when an offer times out): the driver goes from driver_available into rejects (with the note); the trip is
     * rejected when it was the driver's or no offered driver is left. Other statuses: only on the driver's own trip.
     */
    private static void updateTrip(int myId, Map<String, String> p) {
        JsonObject trip = trip(p);
        int status = Integer.parseInt(p.get("status"));
        String note = p.getOrDefault("note", "");
        JsonArray available = trip.getAsJsonArray("driver_available");
        int offer = -1;
        for (int i = 0; i < available.size(); i++) {
            if (available.get(i).getAsJsonObject().get("id").getAsInt() == myId) offer = i;
        }
        if (status == 3 || "1".equals(p.get("is_reject"))) {
            if (offer < 0 && driverOf(trip) != myId) throw new Failure(421, "This trip is not yours");
            if (offer >= 0) available.remove(offer);
            JsonObject reject = new JsonObject();
            reject.addProperty("user_id", myId);
            reject.addProperty("note", note);
            trip.getAsJsonArray("rejects").add(reject);
            if (driverOf(trip) == myId || available.size() == 0) setStatus(trip, 3);
        } else if (status == 4) {
            if (trip.get("status").getAsInt() != 1 || offer < 0) {
                throw new Failure(421, "This trip is no longer available");
            }
            JsonObject driver = new JsonObject();
            driver.addProperty("user_id", myId);
            trip.addProperty("driver_id", myId);
            trip.add("driver", driver);
            setStatus(trip, 4);
        } else {
            if (driverOf(trip) != myId) throw new Failure(421, "This trip is not yours");
            if (status == 5) {
                for (JsonObject other : trips.values()) {
                    int otherStatus = other.get("status").getAsInt();
                    if (other != trip && driverOf(other) == myId && otherStatus >= 5 && otherStatus <= 7) {
                        throw new Failure(508, "Finish trip " + other.get("id").getAsInt() + " first");
                    }
                }
            }
            setStatus(trip, status);
            if (!note.isEmpty()) trip.addProperty("note", note);
        }
        publish(trip);
    }

    private static JsonObject trip(Map<String, String> p) {
        JsonObject trip = trips.get(Integer.parseInt(p.get("trip_id")));
        if (trip == null) throw new Failure(300, "Trip " + p.get("trip_id") + " does not exist");
        return trip;
    }

    private static int driverOf(JsonObject trip) {
        return trip.get("driver_id").getAsInt();
    }

    private static JsonObject data(JsonElement data) {
        JsonObject body = message("success", "");
        body.add("data", data.deepCopy());
        return body;
    }

    private static JsonObject message(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    /** An answer with an HTTP error code. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
