/*
 * Status-and-message reply with getters only and no setters.
 */
package com.driver.towr.models.response;

public class ApiSuccess {

    private String status;

    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
