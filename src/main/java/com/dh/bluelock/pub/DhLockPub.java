package com.dh.bluelock.pub;

import android.content.Context;
import android.content.Intent;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.ServiceCallback;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.HexCodec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import unnamed.LockServiceConnection;

/**
 * The link to one lock: binds BluetoothBoardService (LockServiceConnection connects it to the
 * device once bound) and turns the service's events into the lock callbacks. The lock's replies
 * ("dataArrive") are frames of a wire protocol that no file in the tree shows: they are logged
 * and not answered (stand-in).
 */
public class DhLockPub implements ServiceCallback {

    private final Context context;
    private BluetoothBoardService lockService;
    private LockServiceConnection serviceConnection;
    private BlueLockPubCallBack callBack;
    private final ConcurrentHashMap callBackMap;
    private LEDevice device;

    public DhLockPub(Context context, ConcurrentHashMap callBackMap) {
        this.context = context.getApplicationContext();
        this.callBackMap = callBackMap;
    }

    public static void setLockService(DhLockPub pub, BluetoothBoardService service) {
        pub.lockService = service;
    }

    public static BluetoothBoardService getLockService(DhLockPub pub) {
        return pub.lockService;
    }

    public static BlueLockPubCallBack getCallBack(DhLockPub pub) {
        return pub.callBack;
    }

    public static Map getCallBackMap(DhLockPub pub) {
        return pub.callBackMap;
    }

    /** The link that the timeout handler drops: this pub while its service is bound, else none. */
    public static DhLockPub getConnector(DhLockPub pub) {
        return pub.lockService != null ? pub : null;
    }

    /** The service went away: the link is down, as if the lock had dropped it. */
    public static void onLockServiceDisconnected(DhLockPub pub) {
        pub.lockService = null;
        pub.notifyDisconnected(0);
    }

    public void setCallBack(BlueLockPubCallBack callBack) {
        this.callBack = callBack;
    }

    public LEDevice getDevice() {
        return device;
    }

    /** Binds the service on first use; once bound, connects it straight to the device. */
    public void connect(LEDevice leDevice) {
        this.device = leDevice;
        if (lockService != null) {
            lockService.connect(leDevice.getDeviceAddr());
            return;
        }
        if (serviceConnection == null) {
            serviceConnection = new LockServiceConnection(this, leDevice);
            context.bindService(new Intent(context, BluetoothBoardService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            serviceConnection.device = leDevice;
        }
    }

    public void disconnect() {
        if (lockService != null) {
            lockService.disconnectGatt();
        }
    }

    /** Drops the link and the service binding. */
    public void release() {
        disconnect();
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (Exception ignored) {
            }
            serviceConnection = null;
        }
        if (lockService != null) {
            lockService.closeGatt();
            lockService = null;
        }
        device = null;
    }

    @Override
    public void onEvent(String event, String arg, String msg) {
        HexCodec.logKeyTag("onEvent " + event + " " + arg + " " + msg);
        if ("serviceAction".equals(event)) {
            // "1": the lock's service and characteristics were found, so the link is usable.
            if ("1".equals(msg)) {
                notifyConnected(0);
            }
        } else if ("connDevice".equals(event)) {
            int state = 0;
            try {
                state = Integer.parseInt(msg);
            } catch (NumberFormatException ignored) {
            }
            if (state == 0) {
                notifyDisconnected(0);
            } else {
                // A command that got no reply in time (TimeoutHandler) ends the link with -6.
                disconnect();
                notifyConnected(-6);
            }
        }
    }

    private void notifyConnected(int status) {
        notifyCallBacks(c -> c.connectDeviceCallBack(status, 0));
    }

    private void notifyDisconnected(int reason) {
        notifyCallBacks(c -> c.disconnectDeviceCallBack(reason, 0));
    }

    /** The set call back first, then every registered one that is switched on. */
    private void notifyCallBacks(Consumer<BlueLockPubCallBack> call) {
        if (callBack != null) {
            try {
                call.accept(callBack);
            } catch (Exception ignored) {
            }
        }
        for (Object key : callBackMap.keySet()) {
            try {
                if (((Boolean) callBackMap.get(key)).booleanValue()) {
                    call.accept((BlueLockPubCallBack) key);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
