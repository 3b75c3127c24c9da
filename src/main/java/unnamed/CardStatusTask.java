package unnamed;

import android.content.Context;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the card server at CardCache.ipAddress for the state of the card of an active code and
 * passes its reply on (one that is not JSON to onFailed). The path and parameter name are not in the
 * tree: they are named after what they carry.
 */
public final class CardStatusTask extends Thread {
    public final Context context;
    public final String activeCode;
    public final ACX_VirtualCard.Callback callback;

    public CardStatusTask(Context context, String activeCode, ACX_VirtualCard.Callback callback) {
        this.context = context;
        this.activeCode = activeCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String reply = JsonHttpUtil.fetchUrl(CardCache.ipAddress + "/CheckCardStatus",
                "ActiveCode=" + activeCode, context);
        try {
            new JSONObject(reply);
        } catch (JSONException notJson) {
            callback.onFailed(reply);
            return;
        }
        callback.onSuccess(reply);
    }
}
