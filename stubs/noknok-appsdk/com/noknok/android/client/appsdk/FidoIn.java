// Stand-in for the Nok Nok FIDO client SDK (com.noknok.android.client.appsdk), which is not served.
package com.noknok.android.client.appsdk;

import android.app.Activity;

import java.util.HashMap;

public class FidoIn {
    public String fidoRequest;
    public String uafIntent;
    public Activity callerActivity;
    public HashMap channelBindings;
}
