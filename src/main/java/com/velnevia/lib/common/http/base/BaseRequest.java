package com.velnevia.lib.common.http.base;

import java.util.Map;

/**
 * A request that is sent as form fields.
 */
public abstract class BaseRequest {
    public abstract Map<String, String> getSignatureParameters();
}
