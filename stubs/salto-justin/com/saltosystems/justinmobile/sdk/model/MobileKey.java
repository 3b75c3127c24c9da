// Stand-in for the Salto JustinMobile SDK (com.saltosystems.justinmobile.sdk), which is not served.
// A key as the SDK receives it; an empty value is refused as the SDK would.
package com.saltosystems.justinmobile.sdk.model;

import com.saltosystems.justinmobile.sdk.exceptions.JustinException;

public class MobileKey {
    private final String value;

    public MobileKey(String value) throws JustinException {
        if (value == null || value.isEmpty()) throw new JustinException("Empty mobile key");
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
