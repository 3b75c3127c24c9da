/*
 * Mutable holder passed through the door-opening flow. It carries the user, the original and
 * filtered credential lists, the selected credential, the scanned LE devices with the device
 * matched to the selection, the scan-binding inputs, failure text, occurrence time, and Bluetooth
 * availability and permission. There is no logic here: getters return the stored references, so a
 * list a caller changes is the same list every other holder of this object sees. Lists start empty
 * and single objects start null.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import com.welbelia.Module.bean.UserInterface;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 门禁凭证的相关数据
 * **/
public class AccessCredentialsDoorArg{
    // 应该针对哪一个用户去获取门禁数据
    private UserInterface mUser;
    // 可选择的门禁凭证
    private List<AccessCredentialsBean> mOriginalAccessCredentialsBeanList = new ArrayList<>();
    /**
     * Set separately from the original list; nothing here keeps it a subset of that list.
     */
    private List<AccessCredentialsBean> mFilteredAccessCredentialsBeanList = new ArrayList<>();
    // 当前选中的门禁凭证
    private AccessCredentialsBean mSelectedAccessCredentials;
    /**
     * Starts empty. setLEDeviceList replaces the reference, so null passed in is returned as null.
     */
    private List<LEDevice> mLEDeviceList = new ArrayList<>();

    // 当前选中门禁凭证所对应的设备
    public LEDevice mMatchedDevice;

    /**
     * Starts as an empty list; the setter swaps in the caller's list without copying it.
     */
    private List<AccessCredentialsBean> mCredentialsContainsDeviceList = new ArrayList<>();

    /**
     * 扫描关联的录入操作
     * */
    // 扫描关联的设备
    private LEDevice mScanRightDevice;
    // 扫描关联的门禁
    private AccessControlBean mScanRightAccedsassControl;

    // 出错
    private String mFailInfo;

    // 执行的时间
    private DateTime mOccurrenceTime;

    /**
     * Defaults to false until setBluetoothAvailable is called.
     */
    private boolean isBluetoothAvailable;
    /**
     * Boxed so it has three states: null before any set call, then true or false. Unboxing it
     * while still null throws NullPointerException.
     */
    private Boolean mBtPermissionOrNot;

    public Boolean getBtPermissionOrNot() {
        return mBtPermissionOrNot;
    }

    public void setBtPermissionOrNot(Boolean mBtPermissionOrNot) {
        this.mBtPermissionOrNot = mBtPermissionOrNot;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AccessCredentialsBean> getCredentialsContainsDeviceList() {
        return mCredentialsContainsDeviceList;
    }

    public void setCredentialsContainsDeviceList(List<AccessCredentialsBean> mCredentialsContainsDeviceList) {
        this.mCredentialsContainsDeviceList = mCredentialsContainsDeviceList;
    }

    public void setBluetoothAvailable(boolean bluetoothAvailable) {
        isBluetoothAvailable = bluetoothAvailable;
    }

    public String getFailInfo() {
        return mFailInfo;
    }

    public void setFailInfo(String failInfo) {
        mFailInfo = failInfo;
    }

    public boolean isBluetoothAvailable() {
        return isBluetoothAvailable;
    }

    public LEDevice getScanRightDevice() {
        return mScanRightDevice;
    }

    public void setScanRightDevice(LEDevice mScanRightDevice) {
        this.mScanRightDevice = mScanRightDevice;
    }

    /**
     * The getter and setter keep the field's spelling as it stands.
     */
    public AccessControlBean getScanRightAccedsassControl() {
        return mScanRightAccedsassControl;
    }

    public void setScanRightAccedsassControl(AccessControlBean mScanRightAccedsassControl) {
        this.mScanRightAccedsassControl = mScanRightAccedsassControl;
    }

    /**
     * Returns the live list; callers that filter into it change it for every holder.
     */
    public List<AccessCredentialsBean> getFilteredAccessCredentialsBeanList() {
        return mFilteredAccessCredentialsBeanList;
    }

    public void setFilteredAccessCredentialsBeanList(List<AccessCredentialsBean> filteredAccessCredentialsBeanList) {
        mFilteredAccessCredentialsBeanList = filteredAccessCredentialsBeanList;
    }

    public List<LEDevice> getLEDeviceList() {
        return mLEDeviceList;
    }

    public void setLEDeviceList(List<LEDevice> mLEDeviceList) {
        this.mLEDeviceList = mLEDeviceList;
    }

    public LEDevice getMatchedDevice() {
        return mMatchedDevice;
    }

    public void setMatchedDevice(LEDevice matchedDevice) {
        mMatchedDevice = matchedDevice;
    }

    public DateTime getOccurrenceTime() {
        return mOccurrenceTime;
    }

    public void setOccurrenceTime(DateTime occurrenceTime) {
        mOccurrenceTime = occurrenceTime;
    }

    public AccessCredentialsBean getSelectedAccessCredentials() {
        return mSelectedAccessCredentials;
    }

    public void setSelectedAccessCredentials(AccessCredentialsBean selectedAccessCredentials) {
        mSelectedAccessCredentials = selectedAccessCredentials;
    }

    public List<AccessCredentialsBean> getOriginalAccessCredentialsBeanList() {
        return mOriginalAccessCredentialsBeanList;
    }

    public void setOriginalAccessCredentialsBeanList(List<AccessCredentialsBean> originalAccessCredentialsBeanList) {
        mOriginalAccessCredentialsBeanList = originalAccessCredentialsBeanList;
    }

    public UserInterface getUser() {
        return mUser;
    }

    public void setUser(UserInterface user) {
        mUser = user;
    }

}
