package com.jalnerex.virtualcardble;

import android.app.Activity;

import com.clj.fastble.data.BleDevice;

/**
 * Entry point for opening a lock with a card id: InitSDK takes the site and app keys (16 bytes
 * each), SendCardID connects to the lock through BleUtil and runs the exchange for that card.
 * Progress is broadcast by BleUtil as "AST_BLEReader_Event".
 */
public class BLESDK {
    private final Activity activity;

    public BLESDK(Activity activity) {
        this.activity = activity;
    }

    public void InitSDK(byte[] siteKey, byte[] appKey) {
        ASTCalc.siteKey = siteKey;
        ASTCalc.appKey = appKey;
    }

    public void SendCardID(BleDevice device, String cardId) {
        BleUtil bleUtil = BleUtil.getInstance(activity.getApplication(), "");
        bleUtil.SetCardID(cardId);
        bleUtil.connectBle(device);
    }
}
