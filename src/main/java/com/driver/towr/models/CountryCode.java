/*
 * Holds one country's name, dial code and code. The three strings are set only by the constructor
 * and read through getters.
 */
package com.driver.towr.models;

public class CountryCode {

    private String name;
    private String dialCode;
    private String code;

    public CountryCode(String name, String dialCode, String code) {
        this.name = name;
        this.dialCode = dialCode;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getCode() {
        return code;
    }
}
