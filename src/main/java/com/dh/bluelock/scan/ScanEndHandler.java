/*
 * A Handler on the scanner's thread tells the primary receiver and each map receiver flagged true
 * that the scan ended, passing 0. It does this for any message, whatever its code.
 */
package com.dh.bluelock.scan;

import android.os.Handler;
import android.os.Message;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.Map;

public final class ScanEndHandler extends Handler {
    public final BaseBleScanner scanner;
    public ScanEndHandler(BaseBleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // All receivers share one try, so an exception from one skips those after it, and a null
        // callbackMap is ignored silently.
        try {
            if (this.scanner.callback != null) {
                this.scanner.callback.scanDeviceEndCallBack(0);
            }
            for (Object o : this.scanner.callbackMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                BlueLockPubCallBack call = (BlueLockPubCallBack) entry.getKey();
                boolean b = ((Boolean) entry.getValue()).booleanValue();
                if (b) {
                    call.scanDeviceEndCallBack(0);
                }
            }
        } catch (Exception e) {
        }
    }
}
