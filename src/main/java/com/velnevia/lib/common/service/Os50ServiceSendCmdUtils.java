/*
 * Packs each lock command into an explicit intent for Os50CmdService and delivers it with
 * Context.startService, which creates the service on first use and then calls its onStartCommand.
 * Every method writes the Os50Cmd ordinal under "SmartLockIntentIntKey", which the service decodes
 * with Os50Cmd.values(). Connect and disconnect also put the BleDevice under
 * "SmartLockIntentSerialKey", where processConnectBle and processDisconnectBle read it back. One
 * shared instance is reached through getInstance, and it holds no other state.
 */
package com.velnevia.lib.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.common.service.os50cmd.Os50Cmd;

//需要使用的工具类
public class Os50ServiceSendCmdUtils {

    /**
     * Lazily set by getInstance.
     */
    public static Os50ServiceSendCmdUtils instance = null;

    public static Os50ServiceSendCmdUtils getInstance(){
        // The outer check skips locking once the instance exists. The inner check stops a thread
        // that waited for the lock from creating a second instance.
        if(null == instance){
            synchronized (Os50ServiceSendCmdUtils.class){
                if(null == instance){
                    instance = new Os50ServiceSendCmdUtils();
                }
            }
        }
        return instance;
    }

    public void sendBleScanCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        // The ordinal is the only thing that selects the command; the service indexes
        // Os50Cmd.values() with it.
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_SCAN_BLE.ordinal());
        intent.putExtras(bundle);

        // While the service is alive each call reuses the running instance and triggers one more
        // onStartCommand.
        context.startService(intent);
    }

    public void sendBleConnectCmd(Context context, BleDevice bleDevice){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_CONNECT_BLE.ordinal());
        // BleDevice travels as a Parcelable, and the service keeps it as its current device.
        bundle.putParcelable("SmartLockIntentSerialKey", bleDevice);
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendBleDisconnectCmd(Context context, BleDevice bleDevice){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_DISCONNECT_BLE.ordinal());
        // The same key as connect, so the service reads the device the same way for both.
        bundle.putParcelable("SmartLockIntentSerialKey", bleDevice);
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendBleSetPasswordCmd(Context context, String password){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_SET_PASSWORD.ordinal());
        // The password goes under its own string key next to the command ordinal.
        bundle.putString("SmartLockIntentStringKey", password);
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendBleGetStaticKeyCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_GET_STATIC_KEY.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    /**
     * Carries only the command ordinal, like every command here except connect, disconnect and set
     * password.
     */
    public void sendBleOpenDoorCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_OPEN_DOOR.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendBleSetWorkModeCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_SET_WORK_MODE.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendAddFingerPrintCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_AddFingerPrint.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendBleResetCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_RESET.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    /**
     * Same intent pattern as the send methods, without the send prefix in the name.
     */
    public void deleteFingerprint(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_DELETE_FINGERPRINT.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendAddAuthcode(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_ADD_AUTHCODE.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    public void sendOpenDoorByAuthcode(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_OPENDOOR_AUTHCODE.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    /**
     * Requests an update of the lock's static key through OS_50_CMD_UPDATE_STATIC_KEY.
     */
    public void updateStaticKey(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_UPDATE_STATIC_KEY.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }

    /**
     * Triggers processResetFactory in the service.
     */
    public void sendBleResetFactoryCmd(Context context){
        Intent intent = new Intent(context, Os50CmdService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SmartLockIntentIntKey", Os50Cmd.OS_50_CMD_RESET_FACTORY.ordinal());
        intent.putExtras(bundle);

        context.startService(intent);
    }
}
