/*
 * Mutable holder for the lift flow. It mirrors the door holder's user, credential lists,
 * selection, match and scan fields, and adds Bluetooth and BLE device lists and maps, a floor
 * filter string, the connected devices, and a write-progress record. setWriteCallback stores the
 * latest progress, and isWriteSuccess reads it. The maps are ConcurrentHashMap, so single put and
 * get calls on their contents need no extra locking across threads. Getters return the live
 * collections, not copies.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import android.bluetooth.BluetoothDevice;

import com.welbelia.Module.bean.UserInterface;
import com.clj.fastble.data.BleDevice;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

/**
 * 门禁凭证的相关数据
 * **/
public class AccessCredentialsLiftArg{
    // 应该针对哪一个用户去获取门禁数据
    private UserInterface mUser;
    /**
     * Starts empty. setDeviceList replaces the reference without copying.
     */
    private List<BluetoothDevice> mDeviceList = new ArrayList<>();
    // 可选择的门禁凭证
    private List<AccessCredentialsBean> mOriginalAccessCredentialsBeanList = new ArrayList<>();
    private List<AccessCredentialsBean> mFilteredAccessCredentialsBeanList = new ArrayList<>();
    // 当前选中的门禁凭证
    private AccessCredentialsBean mSelectedAccessCredentials;
    /**
     * ConcurrentHashMap rejects null keys and values, so putting a null device or Short throws
     * NullPointerException.
     */
    private ConcurrentHashMap<BluetoothDevice,Short> mBluetoothDeviceMap = new ConcurrentHashMap<>();
    /**
     * Same null rule as the other maps: neither a BleDevice key nor an Integer value may be null.
     */
    private ConcurrentHashMap<BleDevice,Integer> mBleDeviceMap = new ConcurrentHashMap<>();
    /**
     * Has no setter, so this reference stays fixed and only its contents change. Its keys are
     * strings.
     */
    private ConcurrentHashMap<String,BleDevice> mScanedBleDeviceMap = new ConcurrentHashMap<>();
    private List<AccessCredentialsBean> mCredentialsContainsDeviceList = new ArrayList<>();
    /**
     * Null until setFilterFloor is called; it is read through getFilterFloorStr.
     */
    private String mFilterFloor;

    // 当前选中门禁凭证所对应的设备
    public LEDevice mMatchedDevice;

    /**
     * 扫描关联的录入操作
     * */
    // 扫描关联的设备
    private BluetoothDevice mConnectedBluetoothDevice;
    /**
     * Kept apart from mConnectedBluetoothDevice, which holds the android.bluetooth type rather
     * than BleDevice.
     */
    private BleDevice mBleConnectedDevice;
    private BleDevice mScanRightDevice;
    // 扫描关联的门禁
    private AccessControlBean mScanRightAccessControl;

    // 出错
    private String mFailInfo;

    // 执行的时间
    private DateTime mOccurrenceTime;

    private boolean isBluetoothAvailable;

    /**
     * Both counters default to 0, so isWriteSuccess is false until setWriteCallback reports
     * progress.
     */
    private int mCurrent;
    private int mTotal;
    private String mHex;

    public BleDevice getBleConnectedDevice() {
        return mBleConnectedDevice;
    }

    public void setBleConnectedDevice(BleDevice bleConnectedDevice) {
        mBleConnectedDevice = bleConnectedDevice;
    }

    public ConcurrentHashMap<BleDevice, Integer> getBleDeviceMap() {
        return mBleDeviceMap;
    }

    public void setBleDeviceMap(ConcurrentHashMap<BleDevice, Integer> bleDeviceMap) {
        mBleDeviceMap = bleDeviceMap;
    }

    public BleDevice getScanRightDevice() {
        return mScanRightDevice;
    }

    public void setScanRightDevice(BleDevice scanRightDevice) {
        mScanRightDevice = scanRightDevice;
    }

    public ConcurrentHashMap<String, BleDevice> getScanedBleDeviceMap() {
        return mScanedBleDeviceMap;
    }

    /**
     * The getter name ends in Str while the setter is setFilterFloor; both use the same field.
     */
    public String getFilterFloorStr() {
        return mFilterFloor;
    }

    public void setFilterFloor(String filterFloor) {
        mFilterFloor = filterFloor;
    }

    public List<AccessCredentialsBean> getCredentialsContainsDeviceList() {
        return mCredentialsContainsDeviceList;
    }

    public void setCredentialsContainsDeviceList(List<AccessCredentialsBean> credentialsContainsLeDeviceList) {
        mCredentialsContainsDeviceList = credentialsContainsLeDeviceList;
    }

    public List<BluetoothDevice> getDeviceList() {
        return mDeviceList;
    }

    public void setDeviceList(List<BluetoothDevice> deviceList) {
        mDeviceList = deviceList;
    }

    /**
     * Returns the live map, so entries added by one thread are visible to the others.
     */
    public ConcurrentHashMap<BluetoothDevice, Short> getBluetoothDeviceMap() {
        return mBluetoothDeviceMap;
    }

    public void setBluetoothDeviceMap(ConcurrentHashMap<BluetoothDevice, Short> bluetoothDeviceMap) {
        mBluetoothDeviceMap = bluetoothDeviceMap;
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

    public void setBluetoothAvailable(boolean bluetoothAvailable) {
        isBluetoothAvailable = bluetoothAvailable;
    }

    public AccessControlBean getScanRightAccessControl() {
        return mScanRightAccessControl;
    }

    public void setScanRightAccessControl(AccessControlBean scanRightAccessControl) {
        mScanRightAccessControl = scanRightAccessControl;
    }

    public List<AccessCredentialsBean> getFilteredAccessCredentialsBeanList() {
        return mFilteredAccessCredentialsBeanList;
    }

    public void setFilteredAccessCredentialsBeanList(List<AccessCredentialsBean> filteredAccessCredentialsBeanList) {
        mFilteredAccessCredentialsBeanList = filteredAccessCredentialsBeanList;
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

    public boolean isWriteSuccess(){
        // True only when both values are 2: (2,2) gives true, while (1,2) and (2,3) give false.
        return mCurrent == 2 && mTotal == 2;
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

    public void setWriteCallback(int current, int total, String hex) {
        // All three fields are overwritten on each call, so only the latest report counts.
        mCurrent = current;
        mTotal = total;
        mHex = hex;
    }

    public BluetoothDevice getConnectedBluetoothDevice() {
        return mConnectedBluetoothDevice;
    }

    public void setConnectedBluetoothDevice(BluetoothDevice connectedBluetoothDevice) {
        mConnectedBluetoothDevice = connectedBluetoothDevice;
    }

}
