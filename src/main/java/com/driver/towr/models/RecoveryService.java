/*
 * Holds the id and name of one recovery service, read-only. It is Serializable so a Bundle can
 * carry it.
 */
package com.driver.towr.models;

import java.io.Serializable;

public class RecoveryService implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
