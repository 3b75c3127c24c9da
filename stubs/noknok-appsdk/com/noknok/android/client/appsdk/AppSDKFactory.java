// Stand-in for the Nok Nok FIDO client SDK (com.noknok.android.client.appsdk), which is not served.
// No authenticator is installed here: every request answers NOT_INSTALLED.
package com.noknok.android.client.appsdk;

import android.content.Context;

public class AppSDKFactory {
    public static IAppSDK createInstance(ProtocolType type) {
        return new IAppSDK() {
            @Override
            public void init(Context context) {
            }

            @Override
            public FidoOut process(FidoIn in) {
                FidoOut out = new FidoOut();
                out.fidoStatus = ResultType.NOT_INSTALLED;
                out.fidoResponse = "[]";
                return out;
            }
        };
    }
}
