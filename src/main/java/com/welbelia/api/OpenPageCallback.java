/*
 * Callback an opened page uses to report failure as an integer state code plus a message.
 */
package com.welbelia.api;

/**
 * 打开页面回调
 */
public interface OpenPageCallback {
    void onError(int stateCode, String message);
}
