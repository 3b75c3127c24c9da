/*
 * Base for the lock workflows. Each instance owns an HTTP client and a lock connection for one BLE
 * device, plus the current WorkFlow step that subclasses use to route lock replies. Stop resets
 * the step to None and calls disConnect on the lock.
 */
package com.velnevia.lib.common.river;

import com.clj.fastble.data.BleDevice;

public class RiverAdapter {

    public enum WorkFlow
    {
        SycServerPub,
        SycLockPub,
        SycAES,
        SycTime,
        Open,
        AddFingerPrint,
        RemoveFingerPrint,
        None;

        public static WorkFlow[] all()
        {
            // Returns a new array on each call, in declaration order, with the same contents as
            // values().
            return new WorkFlow[] { SycServerPub, SycLockPub, SycAES, SycTime, Open, AddFingerPrint, RemoveFingerPrint, None };
        }

    };
    protected RiverHttpNet net = null;
    protected RiverLockV2 lock = null;

    protected WorkFlow workFlow = WorkFlow.None;

    public RiverAdapter(BleDevice device)
    {
        net = new RiverHttpNet();
        lock = new RiverLockV2(device);
    }



    public void Stop()
    {
        workFlow = WorkFlow.None;
        if (lock != null)
        {
            lock.disConnect();
        }
    }
}
