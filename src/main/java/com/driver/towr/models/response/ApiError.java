package com.driver.towr.models.response;

/**
 * A failed call as HttpUtil reports it: the HTTP status (or a negative local code) and the message
 * from the error body.
 */
public class ApiError {

    private int code;

    private String message;

    /**
     * Leaves code at 0 and message null until the setters fill them.
     */
    public ApiError() {
    }

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
