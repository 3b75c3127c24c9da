package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dh.bluelock.service.BluetoothBoardService;

/**
 * BluetoothBoardService's send handler: 5 writes one command part, 12 retries service discovery
 * while the lock's characteristics are still not found, 13 is the reply timeout of the pending
 * command, which drops it and reports the timeout as a connection state.
 */
public final class TimeoutHandler extends Handler {
    public final BluetoothBoardService service;

    public TimeoutHandler(BluetoothBoardService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 5:
                BluetoothBoardService.sendCommand(this.service, (String) message.obj);
                break;
            case 12:
                if (BluetoothBoardService.getCommandCharacteristic(this.service) == null
                        || BluetoothBoardService.getNotifyCharacteristic(this.service) == null) {
                    BluetoothBoardService.triggerRetryDiscovery(this.service);
                }
                break;
            case 13:
                if (!this.service.pendingCommands.isEmpty()) {
                    this.service.clearPending();
                    this.service.handleAction(1, "FA");
                }
                break;
            default:
                break;
        }
    }
}
