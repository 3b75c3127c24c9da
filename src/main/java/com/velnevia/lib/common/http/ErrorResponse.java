package com.velnevia.lib.common.http;

/**
 * A failed request as the callbacks see it: the server's code (or -3 for a local failure) and a
 * message to show.
 */
public class ErrorResponse {
    private int code;
    private String message;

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
