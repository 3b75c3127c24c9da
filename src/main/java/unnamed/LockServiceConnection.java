/*
 * Links a lock service to a DhLockPub owner through an Android service connection. On connect it
 * stores the service from the binder in the owner, registers the owner as callback and initializes
 * Bluetooth. If a device with a non-empty address was given, it then connects to that address. On
 * disconnect it clears the callback, closes GATT, notifies the owner and removes the stored
 * service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.DhLockPub;
import com.dh.bluelock.service.ServiceBinder;
import com.dh.bluelock.callback.ServiceCallback;
import com.dh.bluelock.util.HexCodec;

public final class LockServiceConnection implements ServiceConnection {
    /**
     * May be null; then connecting only sets up the service and Bluetooth without connecting to a
     * device.
     */
    public LEDevice device;
    public final DhLockPub pub;
    public final String tag;

    public LockServiceConnection(DhLockPub dhLockPub, LEDevice lEDevice) {
        this.pub = dhLockPub;
        this.tag = "ServiceConn";
        this.device = lEDevice;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a ServiceBinder, otherwise the cast throws ClassCastException.
        DhLockPub.setLockService(this.pub, ((ServiceBinder) service).getService());
        // The owner is registered as callback before Bluetooth setup and connection begin.
        DhLockPub.getLockService(this.pub).setCallback(this.pub);
        DhLockPub.getLockService(this.pub).initBluetooth();
        if (!(this.device == null || this.device.getDeviceAddr() == null
                || this.device.getDeviceAddr().isEmpty())) {
            DhLockPub.getLockService(this.pub).connect(this.device.getDeviceAddr());
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Skips cleanup when no service is stored. The owner is still notified and cleared either
        // way.
        if (DhLockPub.getLockService(this.pub) != null) {
            DhLockPub.getLockService(this.pub).setCallback((ServiceCallback) null);
            HexCodec.logKeyTag("onServiceDisconnected");
            DhLockPub.getLockService(this.pub).closeGatt();
        }
        DhLockPub.onLockServiceDisconnected(this.pub);
        // The service is still stored while onLockServiceDisconnected runs and is cleared only
        // afterwards.
        DhLockPub.setLockService(this.pub, null);
    }


}
