/*
 * Finds the lock named in LockModel over BLE and carries out one LockAction on it. The constructor
 * starts the scan at once. A matching device is stored and the scan is cancelled, and when the
 * scan finishes the lock type, taken from the name prefix, picks the path. Adel locks go through
 * Os50ServiceSendCmdUtils, whose outcome comes back as EventBus events handled by the @Subscribe
 * methods, and River locks are called directly through AtisLockToolkit.
 */
package com.velnevia.lib.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.common.adel.os50.Os50MainCmdType;
import com.velnevia.lib.common.base.LockModel;
import com.velnevia.lib.common.river.AtisLockToolkit;
import com.velnevia.lib.common.river.RiverLockV2;
import com.velnevia.lib.common.service.Os50ServiceSendCmdUtils;
import com.velnevia.lib.common.service.event.UiBleConnectResultEvent;
import com.velnevia.lib.common.service.event.UiBleDisconnectEvent;
import com.velnevia.lib.common.service.event.UiBleOpenEvent;
import com.velnevia.lib.common.service.event.UiOs50CmdExecuteResultEvent;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockActionRouter {
    
    /**
     * Used to send OS50 commands and to show the no-lock toast, so it must be set before any
     * command is sent.
     */
    public Context context = null;
    /**
     * Chooses what happens after the connect: on the Adel path only Open sends anything, while the
     * River path handles Open, AddFingerprint, DeleteFingerprint and Register.
     */
    public LockUtil.LockAction lockAction = LockUtil.LockAction.Unknown;
    
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UiBleOpenEvent event) {
        DisplayStatus.log("v1.5 : Open ble first");
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UiBleDisconnectEvent event) {
        DisplayStatus.log("v1.5 : Lock Disconnected");
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UiBleConnectResultEvent event) {
        DisplayStatus.log("v1.5 : " + (event.isConnectResult() ? "Connect success" : "Connect fail"));
        // Only Open sends a command after connecting, and only when the connect succeeded.
        // Other actions do nothing here.
        switch (lockAction) {
            case Open:
                // A failed connect only logs, leaving no command pending.
                if (event.isConnectResult())
                    Os50ServiceSendCmdUtils.getInstance().sendOpenDoorByAuthcode(context);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UiOs50CmdExecuteResultEvent event)
    {
        int mainCmd = event.getMainCmd();
        DisplayStatus.log("LockActivity: Os50Cmd execute result = " + event.isResult());
        // Throws ArrayIndexOutOfBoundsException when mainCmd is negative or not below the number
        // of Os50MainCmdType constants.
        Os50MainCmdType cmdType = Os50MainCmdType.values()[mainCmd];
        if (event.isResult())
        {
            if  (cmdType ==Os50MainCmdType.OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode)
            {
                DisplayStatus.log("Adel Door Unlocked");
            }
            else if(cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey)
            {
            }
        }
        else
        {
            {
                DisplayStatus.log("Adel Door Action Failed");
                // Any failed command result ends the Adel BLE session; for other lock types this
                // does nothing.
                disconnectIfAdel();
            }

        }
    }

    public void disconnectIfAdel() {
        // The type comes from the stored device's name, and a null device gives None, so nothing
        // is sent before a lock has been found.
        if (LockUtil.getLockType(bleDevice) == LockUtil.LockType.Adel) {
            Os50ServiceSendCmdUtils.getInstance().sendBleDisconnectCmd(context, bleDevice);
        }
    }
    /**
     * Set by the scan callback when a device's name matches the lock's BLE name, and null until
     * then.
     */
    public BleDevice bleDevice = null;
    public RiverLockV2 riverLock = null;
    public LockActionRouter(Context context, LockUtil.LockAction lockAction) {
        this.context = context;
        this.lockAction = lockAction;
        // Scanning starts right away, before the caller can register this object for events.
        scanAndConnect();
    }
    public void scanAndConnect() {
        // "nolock" is the lock id meaning that no lock is assigned, so the method stops with a
        // toast and no scan.
        if(Objects.equals(LockModel.getInstance().getLockid(), "nolock"))
        {
            DisplayStatus.log("No Lock");
            Toast.makeText(context,"No Lock",Toast.LENGTH_SHORT).show();
            return;
        }
        BleDevice bd = LockUtil.getInstance().getBleDevice();
        if (bd != null) {
            // Drops the connection to the device stored by a previous River run, if there is one,
            // before a new scan starts.
            BleManager.getInstance().disconnect(bd);
        }

        // Final because the anonymous scan callback reads it.
        final String bleName = LockModel.getInstance().getBlename();
        DisplayStatus.log("Lock " + LockModel.getInstance().getLockid() + " (" + bleName + ") Open");
        // Init runs before every scan, with the application context from AppUtil.
        BleManager.getInstance().init(AppUtil.getApp());
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Unnamed devices are skipped because matching is done on the name alone.
                if (bleDevice.getName() == null) {
                    return;
                }
                if (Objects.equals(bleDevice.getName(), bleName)) {
                    LockActionRouter.this.bleDevice = bleDevice;
                    // The first exact name match wins, and cancelling the scan sends control on to
                    // onScanFinished.
                    BleManager.getInstance().cancelScan();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Checks the device stored during onScanning; a full scan without a match leaves
                // it null.
                if (bleDevice == null || !Objects.equals(bleDevice.getName(), bleName)) {
                    DisplayStatus.log("Lock Not Found");
                }
                else {
                    DisplayStatus.log("Lock Found, Connecting");
                        // Adel only sends the connect here; the open then happens in the
                        // UiBleConnectResultEvent handler.
                        if (LockUtil.getLockType(bleDevice) == LockUtil.LockType.Adel) {
                            Os50ServiceSendCmdUtils.getInstance().sendBleConnectCmd(context, bleDevice);
                        }
                        else if (LockUtil.getLockType(bleDevice) == LockUtil.LockType.River) {
                        // Saved on the shared LockUtil singleton so the next scanAndConnect can
                        // disconnect it first.
                        LockUtil.getInstance().setBleDevice(bleDevice);
                        if (lockAction == LockUtil.LockAction.Open)
                            AtisLockToolkit.getInstance().OpenLock(bleDevice);
                        else if (lockAction == LockUtil.LockAction.AddFingerprint)
                        {
                            String str = LockModel.getInstance().getFingerindex();
                            // The finger index is parsed from a string, so a non-numeric value
                            // throws NumberFormatException here.
                            AtisLockToolkit.getInstance().AddFingerprint(bleDevice,Integer.parseInt(str));
                        }
                        else if (lockAction == LockUtil.LockAction.DeleteFingerprint)
                        {
                            String str = LockModel.getInstance().getFingerindex();
                            AtisLockToolkit.getInstance().RemoveFingerprint(bleDevice,Integer.parseInt(str));
                        }
                        else if (lockAction == LockUtil.LockAction.Register)
                        {
                            AtisLockToolkit.getInstance().Regist(bleDevice);
                        }
                    }
                }
            }
        });
    }


}
