/*
 * Both values are fixed at construction since there are no setters. The no-argument constructor
 * leaves code and message null, and toString then prints them as null.
 */
package com.bramerel.positioning.positioning.model.dto;

/**
 * The positioning server's answer: a code and its message.
 */
public class PositioningResponseBody {

    /**
     * Boxed, so a missing code stays null rather than becoming 0.
     */
    private Integer code;
    private String message;

    public PositioningResponseBody() {
    }

    public PositioningResponseBody(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PositioningResponseBody{code=" + code + ", message='" + message + "'}";
    }
}
