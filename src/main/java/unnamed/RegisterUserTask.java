package unnamed;

import android.content.Context;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

/**
 * Registers CardCache.code with the card server at CardCache.ipAddress and stores the card it
 * answers (SecretHasher maps the reply into the store's columns). The server's path and parameter
 * names are not in the tree: they are named after what they carry. A reply without a card number
 * (or none, or the certificate error fetchUrl answers) is passed to onFailed as it came.
 */
public final class RegisterUserTask extends Thread {
    public final Context context;
    public final SecretHasher resultBuilder;
    public final ACX_VirtualCard.Callback callback;

    public RegisterUserTask(Context context, SecretHasher resultBuilder, ACX_VirtualCard.Callback callback) {
        this.context = context;
        this.resultBuilder = resultBuilder;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String deviceID = resultBuilder.randomAlphanumeric();
        final String reply = JsonHttpUtil.fetchUrl(CardCache.ipAddress + "/RegisterUser",
                "ActiveCode=" + CardCache.code + "&DeviceID=" + deviceID, context);
        final String cardJson = JsonHttpUtil.getValue(reply, "CardNo").isEmpty() ? "" : resultBuilder.buildDeviceConfigJson(reply, CardCache.code, deviceID);
        if (cardJson.isEmpty() || !new AcxStore(context).insertAcxTableRow(cardJson)) {
            callback.onFailed(reply);
            return;
        }
        resultBuilder.saveCardConfig(reply, context);
        callback.onSuccess(reply);
    }
}
