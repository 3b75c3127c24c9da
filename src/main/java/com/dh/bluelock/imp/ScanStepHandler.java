/*
 * Starts the scan for ScanConnectCallBack's current step, whatever the message says: step 1 moves
 * to step 3 and scans for 4000 ms, step 2 scans for 1000 ms, and step 3 scans for 2000 ms.
 */
package com.dh.bluelock.imp;

import android.os.Handler;
import android.os.Message;

/**
 * 按当前扫描步骤启动对应时长的扫描
 */
public final class ScanStepHandler extends Handler {

    public final ScanConnectCallBack owner;

    public ScanStepHandler(ScanConnectCallBack scanconnectcallback) {
        super();
        owner = scanconnectcallback;
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other step, such as 0 or 4, starts no scan.
        switch(ScanConnectCallBack.getStep(owner)) {
		case 1:
		    ScanConnectCallBack.advanceToStep(owner);
		    owner.blckPub.scanDevice(4000);
		    break;
		case 2:
		    owner.blckPub.scanDevice(1000);
		    break;
		case 3:
		    owner.blckPub.scanDevice(2000);
		    break;
        }
    }
}
