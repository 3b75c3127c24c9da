// Stand-in for HMS Push Kit's HmsMessaging (com.huawei.hms.push; Maven Central does not serve HMS), a
// push service: keeps whether tokens are made on start; with no HMS Core none is.
package com.huawei.hms.push;

import android.content.Context;

public final class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
