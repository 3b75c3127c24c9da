/*
 * Asks the system on every call and caches nothing, so NFC being switched on or off shows up in
 * the next answer.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.annotation.NonNull;

/** Asks the phone each time: NFC card emulation present, and NFC switched on. */
class QueryingNfcStatus implements NfcStatus {
    @NonNull private final Context mContext;

    QueryingNfcStatus(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public boolean isNfcCapable() {
        // The phone counts as capable only when it declares host card emulation and an NFC adapter
        // exists.
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
                && NfcAdapter.getDefaultAdapter(mContext) != null;
    }

    @Override
    public boolean isNfcCapableAndEnabled() {
        if (!isNfcCapable()) {
            return false;
        }
        // The adapter is fetched again because isNfcCapable does not hand back the one it found.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mContext);
        return adapter != null && adapter.isEnabled();
    }
}
