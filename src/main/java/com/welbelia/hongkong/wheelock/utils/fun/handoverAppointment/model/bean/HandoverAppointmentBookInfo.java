/*
 * Holds an owner's name, phone and email; the constructor takes them in the order name, tel,
 * email.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

public class HandoverAppointmentBookInfo {

	private String mOwnerName;
	String mEmail;
	String mTel;

	public HandoverAppointmentBookInfo(String name , String tel , String email){
		mTel = tel;
		mEmail = email;
		mOwnerName = name;
	}

	/// >>>>>>>>>>> get set
	public String getEmail() {
		return mEmail;
	}

	public String getOwnerName() {
		return mOwnerName;
	}

	public String getTel() {
		return mTel;
	}
	/// <<<<<<<<<<< get set

}
