/*
 * Gson fills these fields from JSON by name, with full_name mapped through SerializedName. There
 * are no setters, so values come only from deserialization; a missing key leaves id at 0 and the
 * other fields null.
 */
package com.driver.towr.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in driver as login and update-profile return it; stored by DataStoreManager.
 */
public class Driver {

    private int id;

    @SerializedName("full_name")
    private String fullName;

    private String email;

    private String avatar;

    private String token;

    private DriverInfor drivers;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public DriverInfor getDrivers() {
        return drivers;
    }
}
