// Stand-in for the Salto JustinMobile SDK (com.saltosystems.justinmobile.sdk), which is not served.
// A plain radio: no lock is ever found, so every opening ends in onFailure.
package com.saltosystems.justinmobile.sdk.ble;

import android.content.Context;

import com.saltosystems.justinmobile.sdk.exceptions.JustinException;
import com.saltosystems.justinmobile.sdk.model.MobileKey;

public class JustinBle {
    private static JustinBle instance;

    private JustinBle() {
    }

    public static synchronized JustinBle getInstance(Context context) throws JustinException {
        if (instance == null) instance = new JustinBle();
        return instance;
    }

    public void startOpening(MobileKey key, IJustinBleResultAndDiscoverCallbacks callbacks) {
        callbacks.onFailure(new JustinException("No lock found"));
    }
}
