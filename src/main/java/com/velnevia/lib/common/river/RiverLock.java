/*
 * Keeps the BLE device it is given; the action switch has a single Open case, whose body is empty.
 */
package com.velnevia.lib.common.river;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.common.utils.LockUtil;

public class RiverLock {
    public BleDevice device;
    public RiverLock( BleDevice bleDevice , LockUtil.LockAction action){
        this.device=bleDevice;
        switch (action){
            case Open:break;
        }
    }



}
