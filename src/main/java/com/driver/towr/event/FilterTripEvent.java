/*
 * Holds a single mutable filter-type string, set in the constructor and read or replaced through
 * its getter and setter.
 */
package com.driver.towr.event;

public class FilterTripEvent {

    private String typeFilter;

    public FilterTripEvent(String typeFilter) {
        this.typeFilter = typeFilter;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter;
    }
}
