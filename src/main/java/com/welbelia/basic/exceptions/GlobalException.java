package com.welbelia.basic.exceptions;

/**
 * A global setup problem, such as the application context not being there yet.
 */
public class GlobalException extends RuntimeException {
    public GlobalException(String message) {
        super(message);
    }
}
