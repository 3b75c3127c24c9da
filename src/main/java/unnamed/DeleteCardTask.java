package unnamed;

import android.content.Context;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the card server at CardCache.ipAddress that the card of CardCache.code on this device is
 * deleted; DeleteCardCallback then removes it from the store. The path and parameter names are not
 * in the tree: they are named after what they carry. A reply that is not JSON (none, or the
 * certificate error fetchUrl answers) goes to onFailed.
 */
public final class DeleteCardTask implements Runnable {
    public final Context context;
    public final String deviceID;
    public final ACX_VirtualCard.Callback callback;

    public DeleteCardTask(Context context, String deviceID, ACX_VirtualCard.Callback callback) {
        this.context = context;
        this.deviceID = deviceID;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String reply = JsonHttpUtil.fetchUrl(CardCache.ipAddress + "/DeleteCard",
                "ActiveCode=" + CardCache.code + "&DeviceID=" + deviceID, context);
        try {
            new JSONObject(reply);
        } catch (JSONException notJson) {
            callback.onFailed(reply);
            return;
        }
        callback.onSuccess(reply);
    }
}
