/*
 * Entry point for lock operations on a BLE device. Each operation builds a fresh adapter bound to
 * the given device, stores it in the matching field and starts it. The single instance is created
 * on the first getInstance call and reused afterwards, and each field holds only the most recently
 * created adapter of its kind.
 */
package com.velnevia.lib.common.river;

import com.clj.fastble.data.BleDevice;

public class AtisLockToolkit {
    public static  AtisLockToolkit instance;

    public RiverOpenAdapter openAdapter = null;
    public RiverFingerprintAdapter fingerprintAdapter = null;
    public RiverAddLockAdapter addLockAdapter = null;

    public static AtisLockToolkit getInstance()
    {
        if (instance == null) {
            instance = new AtisLockToolkit();
        }
        return instance;
    }

    // 功能操作：
    public void Regist(BleDevice device)
    {
        addLockAdapter = new RiverAddLockAdapter(device);
        addLockAdapter.Start();
    }

    public void Addlock()
    {

    }

    public void OpenLock(BleDevice device)
    {
        openAdapter = new RiverOpenAdapter(device);
        openAdapter.start();
    }

    public void AddFingerprint(BleDevice device, int privilege)
    {
        fingerprintAdapter = new RiverFingerprintAdapter(device);
        fingerprintAdapter.add(privilege);
    }
    public void RemoveFingerprint(BleDevice device, int privilege)
    {
        // Add and remove share one field, so only the adapter from whichever ran last is kept.
        fingerprintAdapter = new RiverFingerprintAdapter(device);
        fingerprintAdapter.remove(privilege);
    }

}
