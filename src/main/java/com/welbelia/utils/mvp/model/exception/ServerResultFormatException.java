package com.welbelia.utils.mvp.model.exception;

/**
 * The server's answer is not in the expected form (no state list).
 */
public class ServerResultFormatException extends Exception {
    public ServerResultFormatException(String result) {
        super("Server result in an unknown format: " + result);
    }
}
