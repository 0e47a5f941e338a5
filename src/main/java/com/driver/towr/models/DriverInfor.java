/*
 * Serializable driver profile holding the vehicle number, the online flag, the recovery and
 * roadside service lists, and two integer service flags. toJSon turns the whole object into one
 * JSON string with Gson. No field carries a SerializedName, so the JSON keys are exactly these
 * underscore names.
 */
package com.driver.towr.models;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class DriverInfor implements Serializable {

    private String vehicle_number;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the server sends or a
     * caller sets.
     */
    private String is_online;
    private ArrayList<RecoveryService> recovery_service;
    private ArrayList<RoadSideService> road_side_assistance;
    /**
     * Both service flags are plain ints; this class attaches no meaning to particular values.
     */
    private int is_car_wash_service;
    private int is_car_passing_service;

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public ArrayList<RecoveryService> getRecovery_service() {
        return recovery_service;
    }

    public void setRecovery_service(ArrayList<RecoveryService> recovery_service) {
        this.recovery_service = recovery_service;
    }

    public ArrayList<RoadSideService> getRoad_side_assistance() {
        return road_side_assistance;
    }

    public void setRoad_side_assistance(ArrayList<RoadSideService> road_side_assistance) {
        this.road_side_assistance = road_side_assistance;
    }

    public int getIs_car_wash_service() {
        return is_car_wash_service;
    }

    public void setIs_car_wash_service(int is_car_wash_service) {
        this.is_car_wash_service = is_car_wash_service;
    }

    public int getIs_car_passing_service() {
        return is_car_passing_service;
    }

    public void setIs_car_passing_service(int is_car_passing_service) {
        this.is_car_passing_service = is_car_passing_service;
    }

    /**
     * A new default Gson is built on each call, and by default it leaves out null fields, so an
     * unset list or string does not appear in the output.
     */
    public String toJSon(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
