/*
 * Serializable holder of one content string, so it can pass between pages; null until set.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import java.io.Serializable;

public class OtherInfoBean implements Serializable {
    String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
