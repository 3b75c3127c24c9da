// Stand-in for HMS Map Kit's MapsInitializer (com.huawei.hms.maps; Maven Central does not serve HMS):
// keeps the API key; there is no renderer to start.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }
}
