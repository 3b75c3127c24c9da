/*
 * Wraps one log message string; the empty constructor leaves message null until setMessage is
 * called.
 */
package com.bramerel.positioning.positioning.model.dto;

public class LogRequestBody {
    public LogRequestBody(String message) {
        this.message = message;
    }

    public LogRequestBody() { }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
