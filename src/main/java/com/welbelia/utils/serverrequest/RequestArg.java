package com.welbelia.utils.serverrequest;

/**
 * One named argument of a server request: a SOAP property or a form field.
 */
public class RequestArg {
    private final String name;
    private final Object value;

    public RequestArg(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
