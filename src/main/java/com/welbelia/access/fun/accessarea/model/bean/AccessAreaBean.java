/*
 * Carries one access area (a named group of access controls with lift-control and anti-passback
 * flags) between the server layer, lists and screens, and passes it between Android components as
 * a Parcelable. It also implements PageBuzObj so paged list code can read its row number, page
 * number, id and start tag: getIdStr returns AccessAreaId and getStartTag returns
 * CurrentServerTime. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because a Parcel is read back by position and has no field names.
 */
package com.welbelia.access.fun.accessarea.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;

import java.util.ArrayList;

/**
 * 说明: 通道组信息
 */
public class AccessAreaBean implements Parcelable, PageBuzObj {
	public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_AccessArea"; 
	private String CurrentServerTime;
	private String AccessAreaId;
	private String Name;
	private int mPagination;
	private int mRowNumber;
	private String Desc;
	private String AccessAreaNo;
	private boolean IsLiftControl;
	private boolean IsAntiPassback;
	private ArrayList<AccessControlBean> AccessControlList;
	/**
	 * Returns a blank bean: every string and the control list are null, both numbers are 0 and
	 * both flags are false, so the caller must fill in an id before the bean is used as a list
	 * entry.
	 */
	public static AccessAreaBean newAdditionInstance() {
		return new AccessAreaBean();
	}

	public String getAccessAreaNo() {
		return AccessAreaNo;
	}

	public void setAccessAreaNo(String accessAreaNo) {
		AccessAreaNo = accessAreaNo;
	}

	public ArrayList<AccessControlBean> getAccessControlList() {
		return AccessControlList;
	}

	public void setAccessControlList(ArrayList<AccessControlBean> accessControlList) {
		AccessControlList = accessControlList;
	}

	public void setAntiPassback(boolean antiPassback) {
		IsAntiPassback = antiPassback;
	}

	public void setLiftControl(boolean liftControl) {
		IsLiftControl = liftControl;
	}

	public AccessAreaBean() {
	}

	public AccessAreaBean(String accessAreaId, String name) {
		AccessAreaId = accessAreaId;
		Name = name;
	}

	/**
	 * Android uses this to rebuild beans from a Parcel; createFromParcel hands off to the Parcel
	 * constructor, and newArray lets Parcel allocate typed arrays of the bean.
	 */
	public static final Creator<AccessAreaBean> CREATOR = new Creator<AccessAreaBean>() {
		@Override
		public AccessAreaBean createFromParcel(Parcel in) {
			return new AccessAreaBean(in);
		}

		@Override
		public AccessAreaBean[] newArray(int size) {
			return new AccessAreaBean[size];
		}
	};

	public String getDesc() {
		return Desc;
	}

	public boolean isAntiPassback() {
		return IsAntiPassback;
	}

	public boolean isLiftControl() {
		return IsLiftControl;
	}

	@Override
	public int getPagination() {
		return mPagination;
	}

	@Override
	public String getStartTag() {
		return CurrentServerTime;
	}

	@Override
	public void setPagination(int pagination) {
		mPagination = pagination;
	}

	@Override
	public void setRowNumber(int rowNumber) {
		mRowNumber = rowNumber;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	public String getCurrentServerTime() {
		return CurrentServerTime;
	}

	public String getAccessAreaId() {
		return AccessAreaId;
	}

	public String getName() {
		return Name;
	}

	@Override
	public int getRowNumber() {
		return mRowNumber;
	}

	@Override
	public String getIdStr() {
		return AccessAreaId;
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean is written as one byte, 1 or 0. writeTypedList also accepts a null list,
		// which createTypedArrayList then reads back as null rather than as an empty list.
		dest.writeString(this.AccessAreaId);
		dest.writeString(this.Name);
		dest.writeInt(this.mRowNumber);
		dest.writeInt(this.mPagination);
		dest.writeString(this.Desc);
		dest.writeString(this.AccessAreaNo);
		dest.writeByte(this.IsLiftControl ? (byte) 1 : (byte) 0);
		dest.writeTypedList(this.AccessControlList);
		dest.writeByte(this.IsAntiPassback ? (byte) 1 : (byte) 0);
		dest.writeString(this.CurrentServerTime);
	}

	public AccessAreaBean(Parcel in) {
		// Reads values in the same order writeToParcel writes them. For example, if Desc were read
		// before mPagination, the int read would take bytes meant for the string, and every field
		// after it would be misread.
		this.AccessAreaId = in.readString();
		this.Name = in.readString();
		this.mRowNumber = in.readInt();
		this.mPagination = in.readInt();
		this.Desc = in.readString();
		this.AccessAreaNo = in.readString();
		// Any byte other than 0 counts as true.
		this.IsLiftControl = in.readByte() != 0;
		this.AccessControlList = in.createTypedArrayList(AccessControlBean.CREATOR);
		this.IsAntiPassback = in.readByte() != 0;
		this.CurrentServerTime = in.readString();
	}
}
