/*
 * Booking contact made of owner name, phone and email; the constructor sets them and only getters
 * read them.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

public class VaBookInfo {
    String mTel;
    String mEmail;
    private String mOwnerName;

    /**
     * The argument order is owner name, tel, email, which differs from the order the fields are
     * declared in.
     */
    public VaBookInfo(String ownerName, String tel, String email) {
        mTel = tel;
        mEmail = email;
        mOwnerName = ownerName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public String getTel() {
        return mTel;
    }
}
