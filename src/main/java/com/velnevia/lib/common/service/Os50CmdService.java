/*
 * Runs as an Android service that turns numbered commands arriving through start intents into
 * Bluetooth actions (scan, connect, disconnect) on BleCommonModel or into main lock commands sent
 * through Os50CmdModel, and reports results to the UI by posting events on the default EventBus.
 * onCreate registers with the bus, installs this service as the scan and connect callback, and
 * initializes then starts the command model; onDestroy undoes this, cancelling a running scan and
 * disconnecting the current device. The scan callbacks keep the scanning flag that onDestroy
 * reads. Connect and disconnect callbacks and Os50SubCmdEndEvent results are forwarded as Ui*
 * events.
 */
package com.velnevia.lib.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.common.adel.os50.Os50CmdModel;
import com.velnevia.lib.common.adel.os50.Os50MainCmdType;
import com.velnevia.lib.common.bluetooth.BleCommonModel;
import com.velnevia.lib.common.bluetooth.BleConnectCallback;
import com.velnevia.lib.common.bluetooth.BleScanCallback;
import com.velnevia.lib.common.service.event.Os50SubCmdEndEvent;
import com.velnevia.lib.common.service.event.UiBleConnectResultEvent;
import com.velnevia.lib.common.service.event.UiBleDisconnectEvent;
import com.velnevia.lib.common.service.event.UiBleOpenEvent;
import com.velnevia.lib.common.service.event.UiBleScanEndEvent;
import com.velnevia.lib.common.service.event.UiOs50CmdExecuteResultEvent;
import com.velnevia.lib.common.service.os50cmd.Os50Cmd;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 对OS50进行操作的服务
// 搜索蓝牙、连接蓝牙、断开连接、开锁等操作，蓝牙未打开时发送UiBleOpenEvent
public class Os50CmdService extends Service implements BleScanCallback, BleConnectCallback{
    /**
     * Tag passed to every DisplayStatus.log call in this service.
     */
    public String logTag = "CMD";
    // 当前选中device
    public BleDevice bleDevice;
    // 是否正在扫描蓝牙设备
    public volatile boolean scanning = false;

    public Os50CmdService(){
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable, so commands reach it only through
        // startService and onStartCommand.
        return null;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Registration enables onEvent below; it must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // BLE has to be initialized and the callbacks pointed at this instance before any scan or
        // connect command arrives.
        initBleCallbacks();

        // Init precedes start; stopOs50Cmd in onDestroy is the matching shutdown.
        Os50CmdModel.getInstance().initOs50Cmd();
        Os50CmdModel.getInstance().startOs50Cmd();
    }

    @Override
    public void onDestroy(){
        EventBus.getDefault().unregister(this);

        Os50CmdModel.getInstance().stopOs50Cmd();
        // scanning is set in scanBleStart and cleared in onDeniedScan or scanDeviceEnd, so a scan
        // is cancelled only while one is in progress.
        if(scanning){
            BleCommonModel.getInstance().cancelScan();
        }
        // bleDevice is the device named by the last connect or disconnect command.
        if(BleCommonModel.getInstance().isConnectBle(bleDevice)){
            BleCommonModel.getInstance().disconnectBle(bleDevice);
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android may pass a null intent when it restarts the service; in that case nothing is
        // done.
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                // The int is the Os50Cmd ordinal written by Os50ServiceSendCmdUtils, so both sides
                // rely on the same enum order. An index outside the enum throws
                // ArrayIndexOutOfBoundsException. A missing key reads as 0 and selects the first
                // constant.
                Os50Cmd os50Cmd = Os50Cmd.values()[bundle.getInt("SmartLockIntentIntKey")];
                // substring(10) strips the 10-character "OS_50_CMD_" prefix, for example
                // "OS_50_CMD_OPEN_DOOR" logs as "OPEN_DOOR".
                DisplayStatus.log(logTag, os50Cmd.toString().substring(10));
                switch (os50Cmd){
                    case OS_50_CMD_SCAN_BLE:
                        startBleScan();
                        break;
                    case OS_50_CMD_CONNECT_BLE:
                        processConnectBle(bundle);
                        break;
                    case OS_50_CMD_DISCONNECT_BLE:
                        processDisconnectBle(bundle);
                        break;
                    case OS_50_CMD_GET_STATIC_KEY:
                        processGetStaticKey(bundle);
                        break;
                    case OS_50_CMD_SET_PASSWORD:
                        processSetPassword(bundle);
                        break;
                    case OS_50_CMD_OPEN_DOOR:
                        processOpenDoor(bundle);
                        break;
                    case OS_50_CMD_SET_WORK_MODE:
                        processSetWorkMode(bundle);
                        break;
                    case OS_50_CMD_RESET_FACTORY:
                        processResetFactory(bundle);
                        break;
                    case OS_50_CMD_RESET:
                        processReset(bundle);
                        break;
                    case OS_50_CMD_AddFingerPrint:
                        processAddFingerPrint(bundle);
                        break;
                    case OS_50_CMD_DELETE_FINGERPRINT:
                        processDeleteFingerprint(bundle);
                        break;
                    case OS_50_CMD_ADD_AUTHCODE:
                        processAddAuthCode(bundle);
                        break;
                    case OS_50_CMD_OPENDOOR_AUTHCODE:
                        processOpenDoorByAuthCode(bundle);
                        break;
                    case OS_50_CMD_UPDATE_STATIC_KEY:
                        processUpdateStaticKey(bundle);
                        break;
                    // Reached by any Os50Cmd constant that has no case above; it is only logged.
                    default:
                        DisplayStatus.log(logTag, "invalid cmd = "+os50Cmd);
                        break;
                }
            } else{
                DisplayStatus.log(logTag, "bundle is nul.");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //region 总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Os50SubCmdEndEvent os50SubCmdEndEvent){
        // The event carries an Os50MainCmdType ordinal. substring(20) strips the 20-character
        // "OS_50_MAIN_CMD_TYPE_" prefix, so OS_50_MAIN_CMD_TYPE_OpenDoor logs as "OpenDoor :
        // SUCCESS" or "OpenDoor : FAILED".
        DisplayStatus.log(logTag, Os50MainCmdType.values()[os50SubCmdEndEvent.getOs50MainCmd()].toString().substring(20)+" : "+(os50SubCmdEndEvent.isResult()?"SUCCESS":"FAILED"));
        // Runs on the main thread and re-posts the same command index and result for the UI.
        EventBus.getDefault().post(new UiOs50CmdExecuteResultEvent(os50SubCmdEndEvent.getOs50MainCmd(), os50SubCmdEndEvent.isResult()));
    }
    //endregion

    //region functions
    // 初始化 BLE
    public final void initBleCallbacks(){
        BleCommonModel.getInstance().initBle();
        BleCommonModel.getInstance().setBleScanCallback(this);
        BleCommonModel.getInstance().setBleConnectCallback(this);
    }

    // 扫描蓝牙设备
    public final void startBleScan(){
        // When Bluetooth is off, UiBleOpenEvent asks the UI to enable it instead of scanning. A
        // started scan reports back through scanDeviceEnd.
        if(BleCommonModel.getInstance().isBleOpen()){
            BleCommonModel.getInstance().startScan();
        } else {
            EventBus.getDefault().post(new UiBleOpenEvent());
        }
    }

    // OpenDoorByAuthCode
    public final void processOpenDoorByAuthCode(Bundle bundle){
        // Each main command is handed to Os50CmdModel by type alone. Its outcome returns later as
        // an Os50SubCmdEndEvent handled in onEvent.
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode);
    }

    // ResetFactory
    public final void processResetFactory(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_ResetFactory);
    }

    // UpdateStaticKey 修改静态秘钥
    public final void processUpdateStaticKey(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_UpdateStaticKey);
    }

    // AddAuthCode
    public final void processAddAuthCode(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddAuthCode);
    }

    // DeleteFingerprint
    public final void processDeleteFingerprint(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_DeleteFingerprint);
    }

    // Reset
    public final void processReset(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Reset);
    }

    // AddFingerPrint
    public final void processAddFingerPrint(Bundle bundle){
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddFingerPrint);
    }

    // SetPassword
    public final void processSetPassword(Bundle bundle){
        DisplayStatus.log(logTag, "processSetPassword");
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_SetPassword);
    }

    // GetStaticKey
    public final void processGetStaticKey(Bundle bundle){
        DisplayStatus.log(logTag, "processGetStaticKey");
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey);
    }

    // 处理连接蓝牙，需要先判断蓝牙模块是否打开
    public final void processConnectBle(Bundle bundle){
        if(BleCommonModel.getInstance().isBleOpen()){
            // The device is kept in bleDevice so that onDestroy can disconnect it. The outcome
            // arrives in onBleConnectOK or onBleConnectFailed.
            bleDevice = bundle.getParcelable("SmartLockIntentSerialKey");
            BleCommonModel.getInstance().connectBle(bleDevice);
        } else {
            EventBus.getDefault().post(new UiBleOpenEvent());
        }
    }

    // 同上
    public final void processDisconnectBle(Bundle bundle){
        if(BleCommonModel.getInstance().isBleOpen()){
            // This also replaces bleDevice. Completion is reported through onBleDisconnect.
            bleDevice = bundle.getParcelable("SmartLockIntentSerialKey");
            BleCommonModel.getInstance().disconnectBle(bleDevice);
        } else {
            EventBus.getDefault().post(new UiBleOpenEvent());
        }
    }

    // 处理设置工作模式
    public final void processSetWorkMode(Bundle bundle){
        bundle.getBoolean("SmartLockIntentBooleanKey");
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_SetWorkMode);
    }

    // 开锁
    public final void processOpenDoor(Bundle bundle){
        DisplayStatus.log(logTag, "processOpenDoor");
        Os50CmdModel.getInstance().sendOs50MainCmd(Os50MainCmdType.OS_50_MAIN_CMD_TYPE_OpenDoor);
    }
    //endregion

    //region interface

    @Override
    public void scanBleStart() {
        // Marks the scan as running so onDestroy knows to cancel it.
        scanning = true;
    }

    @Override
    public void addNewBleDevice(BleDevice bleDevice) {

    }

    @Override
    public void onDeniedScan(int error) {
        DisplayStatus.log(logTag, "onDeniedScan status = "+error);
        // A denied scan only clears the flag and logs; no UI event is posted.
        scanning = false;
    }

    @Override
    public void scanDeviceEnd(List<BleDevice> bleDeviceList) {
        DisplayStatus.log(logTag, "scanDeviceEnd BleDeviceListSize = "+bleDeviceList.size());
        // Hands the full result list to the UI, then clears the flag.
        EventBus.getDefault().post(new UiBleScanEndEvent(bleDeviceList));
        scanning = false;
    }

    @Override
    public void onBleConnectOK(){
        // Connection outcomes reach the UI as UiBleConnectResultEvent with true or false.
        EventBus.getDefault().post(new UiBleConnectResultEvent(true));
    }

    @Override
    public void onBleConnectFailed(){
        EventBus.getDefault().post(new UiBleConnectResultEvent(false));
    }

    @Override
    public void onBleDisconnect(){
        // Forwarded without naming the device.
        EventBus.getDefault().post(new UiBleDisconnectEvent());
    }
    //endregion
}
