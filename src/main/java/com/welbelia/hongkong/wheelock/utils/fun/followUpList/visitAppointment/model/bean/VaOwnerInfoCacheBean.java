/*
 * Local cache of one owner's contact details: a name, two phones and two emails. Extending
 * LitePal's DataSupport makes each object a table row, so the fields are filled through the
 * setters and then saved or loaded with the inherited DataSupport methods.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import org.litepal.crud.DataSupport;

public class VaOwnerInfoCacheBean extends DataSupport {
    String mOwnerName;
    String mTel1;
    String mTel2;
    String mEmail1;
    String mEmail2;

    public String getEmail1() {
        return mEmail1;
    }

    public String getEmail2() {
        return mEmail2;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public String getTel1() {
        return mTel1;
    }

    public String getTel2() {
        return mTel2;
    }

    public void setEmail1(String email1) {
        mEmail1 = email1;
    }

    public void setEmail2(String email2) {
        mEmail2 = email2;
    }

    public void setOwnerName(String ownerName) {
        mOwnerName = ownerName;
    }

    public void setTel1(String tel1) {
        mTel1 = tel1;
    }

    public void setTel2(String tel2) {
        mTel2 = tel2;
    }
}
