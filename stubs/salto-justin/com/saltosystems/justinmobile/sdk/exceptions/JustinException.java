// Stand-in for the Salto JustinMobile SDK (com.saltosystems.justinmobile.sdk), which is not served.
package com.saltosystems.justinmobile.sdk.exceptions;

public class JustinException extends Exception {
    public JustinException(String message) {
        super(message);
    }
}
