package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dh.bluelock.service.BluetoothBoardService;

/**
 * BluetoothBoardService's data handler: message.what is the action type of handleAction
 * (1 connection state, 3 a whole frame arrived, 4 service found) and message.obj its text.
 * Runs on the main looper, so the owner's callbacks come there.
 */
public final class DataHandler extends Handler {
    public final BluetoothBoardService service;

    public DataHandler(BluetoothBoardService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public final void handleMessage(Message message) {
        this.service.handleAction(message.what, (String) message.obj);
    }
}
