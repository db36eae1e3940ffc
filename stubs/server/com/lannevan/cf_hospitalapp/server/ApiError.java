/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server. An ApiError ends a request with a non-zero status in the envelope.
 */
package com.lannevan.cf_hospitalapp.server;

/** A business or token error: the envelope carries its status and message instead of data. */
public class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** Status 1: the app's parsers show the message as a toast. */
    public static ApiError of(String message) {
        return new ApiError(1, message);
    }
}
