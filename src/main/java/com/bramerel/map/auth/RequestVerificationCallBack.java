package com.bramerel.map.auth;

/**
 * Hands over the stored verification (null when there is none).
 */
public interface RequestVerificationCallBack {
    void onSuccess(UserVerificationInfo userVerificationInfo);
}
