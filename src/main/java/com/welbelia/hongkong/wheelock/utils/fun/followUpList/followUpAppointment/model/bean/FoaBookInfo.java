/*
 * Holds one booking's contact details: an owner name, a phone number and an email. The constructor
 * sets them once, there are no setters, and each getter may return null.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import androidx.annotation.Nullable;

public class FoaBookInfo {
    @Nullable
    private String mOwnerName;
    @Nullable
    String mTel;
    @Nullable
    String mEmail;

    public FoaBookInfo( String name, String tel, String email) {
        mTel = tel;
        mEmail = email;
        mOwnerName = name;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getOwnerName() {
        return mOwnerName;
    }

    @Nullable
    public String getTel() {
        return mTel;
    }
}
