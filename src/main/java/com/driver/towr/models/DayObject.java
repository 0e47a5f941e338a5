/*
 * Mutable model of one calendar day shown as a selectable entry. It carries three text forms of
 * the date, a selection flag, and the TimeObject slots for that day.
 */
package com.driver.towr.models;

import java.util.List;

public class DayObject {
    private String day;
    private String dayMonth;
    private String dayMonthYear;
    private boolean isSelected;


    /**
     * Stays null until setListTime is called. The getter returns the stored list itself, so edits
     * made through it change this object.
     */
    private List<TimeObject> listTime;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayMonth() {
        return dayMonth;
    }

    public void setDayMonth(String dayMonth) {
        this.dayMonth = dayMonth;
    }

    public String getDayMonthYear() {
        return dayMonthYear;
    }

    public void setDayMonthYear(String dayMonthYear) {
        this.dayMonthYear = dayMonthYear;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<TimeObject> getListTime() {
        return listTime;
    }

    public void setListTime(List<TimeObject> listTime) {
        this.listTime = listTime;
    }
}
