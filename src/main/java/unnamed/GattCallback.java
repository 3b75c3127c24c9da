/*
 * Sequences a BLE link's lifecycle through BluetoothBoardService's static helpers, and all shared
 * state lives in the service. A connect sets the state and starts discovery, and the discovery
 * result decides the next step. Each notification stamps the last-received time before assembly,
 * and the first descriptor write flushes the queued commands.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import com.dh.bluelock.service.BluetoothBoardService;
import com.dh.bluelock.util.HexCodec;

/**
 * BluetoothBoardService's GATT callback: a link that comes up discovers the lock's service, a
 * link that goes down clears the characteristics and reports connection state 0; notifications
 * go to the frame assembler; once notifications are on, the queued commands are sent.
 */
public final class GattCallback extends BluetoothGattCallback {
    public final BluetoothBoardService service;

    public GattCallback(BluetoothBoardService service) {
        this.service = service;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        HexCodec.logKeyTag("onConnectionStateChange status: " + status + " newState: " + newState);
        // Connected sets state 2 and connect state 1 and resets the reconnect count. Discovery
        // must follow before the characteristics exist again. Intermediate states such as
        // connecting fall through untouched.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            BluetoothBoardService.setState(this.service, 2);
            BluetoothBoardService.setConnectState(this.service, 1);
            BluetoothBoardService.resetReconnectCount(this.service);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Disconnected clears both characteristics, so only a new discovery can find them
            // again. The handler then gets action 1 with text "00", and handleAction runs on the
            // main looper.
            BluetoothBoardService.setState(this.service, 0);
            BluetoothBoardService.setConnectState(this.service, 0);
            BluetoothBoardService.clearCommandCharacteristic(this.service);
            BluetoothBoardService.clearNotifyCharacteristic(this.service);
            Message message = BluetoothBoardService.getDataHandler(this.service).obtainMessage(1);
            message.obj = "00";
            BluetoothBoardService.getDataHandler(this.service).sendMessage(message);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Only GATT_SUCCESS goes on to look up the characteristics; any other status asks the
        // service to retry discovery.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothBoardService.discoverServiceCharacteristics(this.service);
        } else {
            BluetoothBoardService.triggerRetryDiscovery(this.service);
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The time is stamped before the frame is handled, so it records every notification,
        // partial frames included.
        BluetoothBoardService.setLastTime(this.service, System.currentTimeMillis());
        BluetoothBoardService.handleNotification(this.service, characteristic);
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Only a descriptor write made while the flag is clear flushes the queue. Any later write,
        // even to another descriptor, does nothing here.
        if (!BluetoothBoardService.isNotified(this.service)) {
            BluetoothBoardService.markNotified(this.service);
            BluetoothBoardService.flushPendingCommands(this.service);
        }
    }
}
