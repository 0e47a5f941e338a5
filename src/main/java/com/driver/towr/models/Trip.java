/*
 * Holds one trip's data. Every field is private with a getter only, so values enter through Gson
 * or the realtime database reading the fields by name. Customer, vehicle and driver details sit in
 * static nested classes, and the lists of offered and rejecting drivers hold small id-only
 * records. All nested types implement Serializable, because Java serialization of a Trip must also
 * write each object it holds.
 */
package com.driver.towr.models;

import java.io.Serializable;
import java.util.List;

/**
 * One trip, read both by Gson (REST "data") and from the realtime database child /trip/<id>;
 * field names are the JSON keys, so renaming a field changes the wire format.
 */
public class Trip implements Serializable {

    private int id;
    /**
     * 1 new, 2 cancelled, 3 rejected, 4 accepted, 5 arrived, 6 on going, 7 journey completed,
     * 8 completed (Constant.TRIP_STATUS_*).
     */
    private int status;
    /**
     * When absent from the input, is_schedule and the other int fields stay 0, and strings and
     * objects stay null, as the no-argument constructor leaves them.
     */
    private int is_schedule;
    /**
     * "<status>_<is_schedule>", e.g. "1_0" for a new normal request.
     */
    private String status_schedule;
    private int service_type;
    private int service_option;
    private int driver_id;
    private TripDriver driver;
    /**
     * Gson fills a List field with an ArrayList, which is itself Serializable, so these lists do
     * not block serializing the Trip.
     */
    private List<DriverAvailable> driver_available;
    private List<TripReject> rejects;
    private int is_change_driver;
    private int is_check_car_wash;
    private int is_passing_center;
    private int is_credit;
    private String pick_up;
    /**
     * Coordinates arrive as strings. Turning them into numbers with Double.parseDouble throws on
     * null or on an empty string, so a caller must check first.
     */
    private String pickup_latitude;
    private String pickup_longitude;
    private String drop_off;
    private String dropoff_latitude;
    private String dropoff_longitude;
    /**
     * Epoch seconds as digits.
     */
    private String pickup_date;
    /**
     * "yyyy-MM-dd HH:mm:ss" in GMT.
     */
    private String created_at;
    /**
     * Both prices are strings as received, so any arithmetic needs parsing first, with the same
     * null and empty cases as the coordinates.
     */
    private String price;
    private String price_driver;
    private String payment_type;
    private String payment_status;
    private String note;
    private String car_wash_name;
    private String car_wash_service_name;
    private String car_wash_time_name;
    private int car_wash_count;
    private TripUser user;
    private TripVehicle vehicle;

    /**
     * Needed by the realtime database, which builds the object before filling it.
     */
    public Trip() {
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_schedule() {
        return is_schedule;
    }

    /**
     * Returns the combined key as stored. It is not rebuilt from status and is_schedule, so it can
     * disagree with them if the source sends them inconsistently.
     */
    public String getStatus_schedule() {
        return status_schedule;
    }

    public int getService_type() {
        return service_type;
    }

    public int getService_option() {
        return service_option;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public TripDriver getDriver() {
        return driver;
    }

    public List<DriverAvailable> getDriver_available() {
        return driver_available;
    }

    public List<TripReject> getRejects() {
        return rejects;
    }

    public int getIs_change_driver() {
        return is_change_driver;
    }

    public int getIs_check_car_wash() {
        return is_check_car_wash;
    }

    public int getIs_passing_center() {
        return is_passing_center;
    }

    public int getIs_credit() {
        return is_credit;
    }

    public String getPick_up() {
        return pick_up;
    }

    public String getPickup_latitude() {
        return pickup_latitude;
    }

    public String getPickup_longitude() {
        return pickup_longitude;
    }

    public String getDrop_off() {
        return drop_off;
    }

    public String getDropoff_latitude() {
        return dropoff_latitude;
    }

    public String getDropoff_longitude() {
        return dropoff_longitude;
    }

    /**
     * Returns the raw digits. For Date or Calendar they must be parsed as a long and multiplied by
     * 1000, so "90" becomes 90000 milliseconds.
     */
    public String getPickup_date() {
        return pickup_date;
    }

    /**
     * Parsing this needs a SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss and the GMT time
     * zone; keeping the device zone shifts the time by the local offset.
     */
    public String getCreated_at() {
        return created_at;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_driver() {
        return price_driver;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getNote() {
        return note;
    }

    public String getCar_wash_name() {
        return car_wash_name;
    }

    public String getCar_wash_service_name() {
        return car_wash_service_name;
    }

    public String getCar_wash_time_name() {
        return car_wash_time_name;
    }

    public int getCar_wash_count() {
        return car_wash_count;
    }

    public TripUser getUser() {
        return user;
    }

    public TripVehicle getVehicle() {
        return vehicle;
    }

    /**
     * The driver who holds the trip.
     */
    public static class TripDriver implements Serializable {
        private int user_id;

        public int getUser_id() {
            return user_id;
        }
    }

    /**
     * A driver the trip is offered to; id is the driver's user id.
     */
    public static class DriverAvailable implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }

    /**
     * A driver who rejected the trip.
     */
    public static class TripReject implements Serializable {
        private int user_id;

        public int getUser_id() {
            return user_id;
        }
    }

    /**
     * The customer.
     */
    public static class TripUser implements Serializable {
        private String full_name;
        private String phone;

        public String getFull_name() {
            return full_name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Static like its siblings, so Gson can build it without an enclosing Trip instance; make and
     * model are plain strings.
     */
    public static class TripVehicle implements Serializable {
        private String make;
        private String model;

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }
    }
}
