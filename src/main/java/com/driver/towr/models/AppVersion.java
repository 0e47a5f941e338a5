/*
 * Gson-serialisable holder for two version numbers, read from the JSON keys user_android and
 * driver_android. Both are doubles, so a value such as 1.5 compares numerically.
 */
package com.driver.towr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {

    /**
     * The JSON key differs from the field name, so renaming the field keeps the wire format but
     * changing the annotation does not.
     */
    @SerializedName("user_android")
    private double userAndroidVersion;

    @SerializedName("driver_android")
    private double driverAndroidVersion;

    public double getUserAndroidVersion() {
        return userAndroidVersion;
    }

    public void setUserAndroidVersion(double userAndroidVersion) {
        this.userAndroidVersion = userAndroidVersion;
    }

    public double getDriverAndroidVersion() {
        return driverAndroidVersion;
    }

    public void setDriverAndroidVersion(double driverAndroidVersion) {
        this.driverAndroidVersion = driverAndroidVersion;
    }
}
