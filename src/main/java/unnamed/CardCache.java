package unnamed;

import android.content.Context;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

/**
 * What the card server tasks share: the server address ACX_setIPAddress gives, and the context,
 * active code and register state the entry points set before starting a task.
 */
public final class CardCache {
    public static String ipAddress = "";
    public static Context context;
    public static String code;
    public static String state;

    private CardCache() {
    }

    public static void setIpAddress(String ipAddress, Context context, ACX_VirtualCard.Callback callback) {
        CardCache.ipAddress = ipAddress;
        CardCache.context = context;
        callback.onSuccess(ipAddress);
    }

    /** After a card is deleted, the card records read so far are stale. */
    public static void refresh(Context context) {
        CardCache.context = context;
        QrCardState.cards.clear();
    }
}
