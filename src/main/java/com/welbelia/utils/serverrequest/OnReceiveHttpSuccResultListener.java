/*
 * Base result listener that handles every failed request the same way, with a long toast of a
 * network-failure string. Subclasses write only the success callback, and the Context passed in is
 * kept for that toast.
 */
package com.welbelia.utils.serverrequest;

import android.content.Context;
import android.widget.Toast;

import com.newworld.R;

public abstract class OnReceiveHttpSuccResultListener implements
        ServerRequest.OnReceiveHttpResultListener {

    private Context mContext;

    public OnReceiveHttpSuccResultListener(Context context) {
        mContext = context;
    }

    @Override
    public void OnReceiveFailHttpResult(String methodName, String returnString) {
        // Both the method name and the returned text are ignored, so every failure shows the same
        // message.
        Toast.makeText(mContext, R.string.util_toast_network_fail,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public abstract void OnReceiveSuccHttpResult(String methodName,
                                                 String httpString);
}
