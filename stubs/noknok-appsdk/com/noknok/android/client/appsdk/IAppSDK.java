// Stand-in for the Nok Nok FIDO client SDK (com.noknok.android.client.appsdk), which is not served.
package com.noknok.android.client.appsdk;

import android.content.Context;

public interface IAppSDK {
    void init(Context context);

    FidoOut process(FidoIn in);
}
