/*
 * An IOException whose message, when non-empty, ApiSubscriber parses as JSON into an ErrorResponse
 * that replaces its default error.
 */
package com.velnevia.lib.common.http;

import java.io.IOException;

public class ResultErrorException extends IOException {

    public ResultErrorException() {

    }

    public ResultErrorException(String message) {
        super(message);
    }

    public ResultErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResultErrorException(Throwable cause) {
        super(cause);
    }
}
