package com.welbelia.Module.moduleImpl.model.exception;

/**
 * No user is logged in where one is needed.
 */
public class UserNotLoginException extends Exception {
    public UserNotLoginException(String message) {
        super(message);
    }
}
