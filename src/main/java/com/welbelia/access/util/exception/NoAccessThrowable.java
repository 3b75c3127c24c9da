package com.welbelia.access.util.exception;

/**
 * No door in reach that the user may open.
 */
public class NoAccessThrowable extends Throwable {
    public NoAccessThrowable() {
        super();
    }
}
