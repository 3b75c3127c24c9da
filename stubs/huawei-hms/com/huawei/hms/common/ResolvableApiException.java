// Stand-in for HMS Core's ResolvableApiException (com.huawei.hms.common; Maven Central does not
// serve HMS): a failure that the user can fix on the screen its resolution opens, if it has one.
package com.huawei.hms.common;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    private final PendingIntent resolution;

    public ResolvableApiException(int statusCode, String message, PendingIntent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
