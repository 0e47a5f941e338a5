/*
 * Immutable map marker value: the constructor stores a type code, coordinate strings and an
 * address, and only getters follow. Being Serializable, it can be put into a Bundle.
 */
package com.driver.towr.models;

import java.io.Serializable;

/**
 * One place to mark on a map; type 1 pick-up, 2 drop-off, 3 customer location, 4 testing centre.
 */
public class ViewOnMap implements Serializable {

    /**
     * The code is not checked against the four listed codes, so any int is kept.
     */
    private int type;
    private String latitude;
    private String longitude;
    private String address;

    public ViewOnMap(int type, String latitude, String longitude, String address) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
