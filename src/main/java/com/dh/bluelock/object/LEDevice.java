/*
 * Holds one Bluetooth LE device's identity, credentials and signal data, and carries it between
 * Android components as a Parcelable. Type, id part and name can be set directly or derived lazily
 * from rawInfo. Each getter slices its field out of rawInfo the first time it finds the field
 * empty, then keeps returning the cached value. writeToParcel and readParcel must keep the same
 * field order, because a Parcel is read back by position.
 */
package com.dh.bluelock.object;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LEDeviceCreator;

public class LEDevice implements Parcelable {

	public final int defaultLimit = 10;
	
	/**
	 * These start as "" rather than null so the lazy getters can call isEmpty() on a newly built
	 * device without a null check.
	 */
	public String deviceId = "";
	public String deviceName = "";
	public String deviceType = "";
	public String deviceIdPart= "";
	public String deviceAddr = "";
	public String deviceAlias = "";
	public String devicePsw = "";

	public String userId;
	public String params;
	public int visibility;
	public int rssi = 0;
	public int rssiLevel = 0;
	
	//当前设备连接状态
	public int bondState;
	
	// 原始信息
	public String rawInfo;

	/**
	 * Android looks up this public static field by name when rebuilding instances from a Parcel.
	 */
	public static final Parcelable.Creator<LEDevice> CREATOR = new LEDeviceCreator();
	
	public LEDevice() {
		bondState = BluetoothDevice.BOND_NONE;
	}
	
	/**
	 * Every parcelled field comes from the parcel. This constructor does not chain to the
	 * no-argument one, so bondState keeps the int default 0 rather than BOND_NONE, and userId and
	 * params stay null.
	 */
	public LEDevice(Parcel in) {
		readParcel(in);
	}

	public LEDevice(Parcel in, LEDevice device) {
		this(in);
	}

	/**
	 * rawData must be non-null, since length() is called on it. A string shorter than 10
	 * characters, such as "Door1", becomes the whole name, with type and id part cleared. A longer
	 * one leaves those fields empty so the getters can slice rawInfo later.
	 */
	public LEDevice(String addr, String rawData) {
		this();
		this.deviceAddr = addr;
		this.rawInfo = rawData;
		if (this.rawInfo.length() < 10) {
			this.deviceName = this.rawInfo;
			this.deviceIdPart = "";
			this.deviceType ="";
		}
		
	}
	public LEDevice(String id, String name, String addr, String devAlias, String psw) {
		this();
		deviceId = id;
		this.deviceName = name;
		this.deviceAddr = addr;
		this.devicePsw = psw;
		this.deviceAlias = devAlias;
	}
	

	@Override
	public int describeContents() {
		return 0;
	}
	public int getBondState() {
		return bondState;
	}
	/**
	 * @return the deviceAddr
	 */
	public String getDeviceAddr() {
		return deviceAddr;
	}
	/**
	 * @return the deviceAlias
	 */
	public String getDeviceAlias() {
		return deviceAlias;
	}
	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		// The id part is characters 2 through 9: for rawInfo "01ABCDEF12Gate" it is "ABCDEF12". If
		// rawInfo is null or shorter than 10, the field stays "" and is checked again on every
		// call.
		if ( deviceIdPart.isEmpty()  ) {
			if ((rawInfo != null ) && ( rawInfo.length() >= 10 ) ) {
				deviceIdPart = rawInfo.substring(2, 10);
			} 
		}
		return deviceIdPart;
	}
	
	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		// The name is everything from index 10 on, so "Gate" in the example above. A rawInfo of
		// exactly 10 characters yields "", which keeps the name empty and re-derived each call.
		if ( deviceName.isEmpty() ) {
			if ((rawInfo != null ) && ( rawInfo.length() >= 10 ) ) {
				deviceName = rawInfo.substring(10, 
						rawInfo.length() );
			}
			
		}
		return deviceName;
	}
	/**
	 * @return the devicePsw
	 */
	public String getDevicePsw() {
		return devicePsw;
	}
	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		// The type is the first two characters, e.g. "01" for "01ABCDEF12Gate".
		if ( deviceType.isEmpty() ) {
			if ((rawInfo != null ) && ( rawInfo.length() >= 10 ) ) {
				deviceType = rawInfo.substring(0, 2);
			}
		}
		return deviceType;

	}
	/**
	 * @return the id
	 */
	public String getId() {
		// Returns deviceId, a field separate from the deviceIdPart that getDeviceId returns and
		// setDeviceId writes.
		return deviceId;
	}

	/**
	 * @return the params
	 */
	public String getParams() {
		return params;
	}
	public int getRssi() {
		return rssi;
	}
	/**
	 * @return the rssiLevel
	 */
	public int getRssiLevel() {
		return rssiLevel;
	}
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @return the visibility
	 */
	public int getVisibility() {
		return visibility;
	}
	
	/**
	 * Reads must follow writeToParcel's order exactly. Reading one field out of place shifts every
	 * value after it into the wrong field.
	 */
	public void readParcel(Parcel in) {
		deviceId = in.readString();
		deviceName = in.readString();
		deviceType = in.readString();
		deviceIdPart = in.readString();
		deviceAddr = in.readString();
		deviceAlias = in.readString();
		devicePsw = in.readString();
		visibility = in.readInt();
		rssi = in.readInt();
		rssiLevel = in.readInt();
		rawInfo = in.readString();
	}
	public void setBondState(int bondState) {
		this.bondState = bondState;
	}
	/**
	 * @param deviceAddr the deviceAddr to set
	 */
	public void setDeviceAddr(String deviceAddr) {
		this.deviceAddr = deviceAddr;
	}
	/**
	 * @param deviceAlias the deviceAlias to set
	 */
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		// Writes deviceIdPart, not deviceId. Passing "" makes the next getDeviceId derive the id
		// part from rawInfo again.
		this.deviceIdPart = deviceId;
	}
	/**
	 * @param deviceName the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	/**
	 * @param devicePsw the devicePsw to set
	 */
	public void setDevicePsw(String devicePsw) {
		this.devicePsw = devicePsw;
	}
	
	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.deviceId = id;
	}
	/**
	 * @param params
	 *            the params to set
	 */
	public void setParams(String params) {
		this.params = params;
	}
	
	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
	/**
	 * @param rssiLevel the rssiLevel to set
	 */
	public void setRssiLevel(int rssiLevel) {
		this.rssiLevel = rssiLevel;
	}
	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * @param visibility the visibility to set
	 */
	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}
	/**
	 * Copies end - start characters starting at start: start 2 and end 10 give 8 characters. The
	 * String constructor throws IndexOutOfBoundsException if that range falls outside srcBuf.
	 */
	public String substring(char[] srcBuf, int start, int end) {
		return (new String(srcBuf, start, end - start));
	}
	
	@Override
	public String toString() {
		// Reads the stored fields directly rather than through the getters, so an id part or name
		// not yet derived from rawInfo shows as empty.
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("[ ");
		strBuilder.append("deviceId: " + deviceIdPart);
		strBuilder.append("deviceName: " + deviceName);
		strBuilder.append("deviceAddr: " + deviceAddr);
		strBuilder.append("deviceAlias:+ " + deviceAlias);
		strBuilder.append("devicePsw: " + devicePsw);
		strBuilder.append("visibility: " + visibility);
		strBuilder.append("rssi:" + rssi);
		strBuilder.append(" rssiLevel:" + rssiLevel);
		
		return strBuilder.toString();
	}
	
	@Override
	public void writeToParcel(Parcel p, int flag) {
		// This write order is the layout readParcel depends on. userId, params and bondState are
		// not written, so they are not carried across.
		p.writeString(deviceId);
		p.writeString(deviceName);
		p.writeString(deviceType);
		p.writeString(deviceIdPart);
		p.writeString(deviceAddr);
		p.writeString(deviceAlias);
		p.writeString(devicePsw);
		p.writeInt(visibility);
		p.writeInt(rssi);
		p.writeInt(rssiLevel);
		p.writeString(rawInfo);
	}
	
}
