/*
 * Holds one UserVerificationInfo in memory; save replaces it, and both get overloads give back
 * whatever was last saved, null before any save.
 */
package com.bramerel.map.auth.user;

import com.bramerel.map.auth.RequestVerificationCallBack;
import com.bramerel.map.auth.UserVerificationInfo;

public class UserLocalDataSource {
    public UserVerificationInfo userVerificationInfo = null;

    public void save(UserVerificationInfo userVerificationInfo) {
        this.userVerificationInfo = userVerificationInfo;
    }

    public UserVerificationInfo get() {
        return userVerificationInfo;
    }

    /**
     * Calls onSuccess synchronously with the stored value, even when it is null; a null callback
     * is ignored.
     */
    public void get(RequestVerificationCallBack requestVerificationCallBack) {
        if (requestVerificationCallBack != null) {
            requestVerificationCallBack.onSuccess(userVerificationInfo);
        }
    }
}
