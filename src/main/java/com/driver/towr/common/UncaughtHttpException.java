package com.driver.towr.common;

import retrofit2.Response;

/**
 * An HTTP error response carried as an exception, read by HttpUtil like retrofit's HttpException.
 */
public class UncaughtHttpException extends RuntimeException {

    /**
     * transient: a deserialized copy holds null here, and message() then throws.
     */
    private final transient Response<?> response;

    public UncaughtHttpException(Response<?> response) {
        // A null response throws here; e.g. code 404 gives "HTTP 404 Not Found".
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public String message() {
        return response.message();
    }

    public Response<?> response() {
        return response;
    }
}
