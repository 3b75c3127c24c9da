/*
 * Holds a remark text and a title. The title is set locally through setTitle, while the remark has
 * only a getter.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

public class FoaTips {

    private String mTitle;
    String Remark;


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
