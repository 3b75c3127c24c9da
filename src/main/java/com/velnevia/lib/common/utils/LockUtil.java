/*
 * Keeps a process-wide singleton that holds the current BLE device and a connect token, and works
 * out the lock brand from a BLE device name prefix. LockActionRouter reads and writes the shared
 * device across runs.
 */
package com.velnevia.lib.common.utils;

import com.clj.fastble.data.BleDevice;

public class LockUtil {
    
    public enum LockAction {
        Register,
        Open,
        AddFingerprint,
        DeleteFingerprint,
        Unknown;
        
        public static LockAction[] allActions() {
            return new LockAction[]{Register, Open, AddFingerprint, DeleteFingerprint, Unknown};
        }
    }
    
    /**
     * Creates the instance on first call and returns that same one afterwards.
     */
    public static LockUtil getInstance() {
        if (instance == null) {
            instance = new LockUtil();
        }
        
        return instance;
    }
    
    public static LockUtil instance = null;
    public BleDevice bleDevice = null;
    public String connectToken;

    
    
    public enum LockType
    {
        Adel,River,None,Unknown;
        public static LockType[] allTypes()
        {
            return new LockType[]{Adel,River,None,Unknown};
        }
    }

    /**
     * The prefix match is case-sensitive: "ADOS_12" gives Adel, "ALOCK-7" and "artislock9" give
     * River, null or "" gives None, and "ados_12" gives Unknown.
     */
    public static LockType getLockType(String bleDeviceName) {
        if (bleDeviceName == null || bleDeviceName.isEmpty())
            return LockType.None;
        if(bleDeviceName.startsWith("ADOS_"))
            return LockType.Adel;
        if(bleDeviceName.startsWith("artislock"))
            return LockType.River;
        if(bleDeviceName.startsWith("ALOCK-"))
            return LockType.River;
        return LockType.Unknown;
    }
    
    /**
     * A null device gives None, the same as an empty name, so callers can pass a device that was
     * never found.
     */
    public static LockType getLockType(BleDevice bleDevice) {
        if(bleDevice == null) {
            return LockType.None;
        }
        
        return getLockType(bleDevice.getName());
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice)
    {
        this.bleDevice = bleDevice;
    }

    public void setConnectToken(String token)
    {
        connectToken = token;
    }
    public String getConnectToken()
    {
        return connectToken;
    }

}
