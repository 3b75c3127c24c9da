/*
 * Pairs a Remark text filled from outside with a title that callers set through setTitle.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

public class HandoverAppointmentTips {

	String Remark;
	private String mTitle;

	public String getRemark() {
		return Remark;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String statusStr) {
		mTitle = statusStr;
	}
}
