// Stand-in for the Salto JustinMobile SDK (com.saltosystems.justinmobile.sdk), which is not served.
package com.saltosystems.justinmobile.sdk.ble;

import com.saltosystems.justinmobile.sdk.exceptions.JustinException;
import com.saltosystems.justinmobile.sdk.model.Result;

public interface IJustinBleResultAndDiscoverCallbacks {
    void onSuccess(Result result);

    void onFailure(JustinException e);

    void onPeripheralFound();
}
