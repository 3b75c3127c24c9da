/*
 * A tip with a Remark text read through its getter and a title that only the setter assigns.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

public class VaTips {
    String Remark;
    private String mTitle;

    public String getRemark() {
        return Remark;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
