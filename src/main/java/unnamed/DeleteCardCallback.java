/*
 * Wraps a caller's ACX_VirtualCard callback for a card deletion. On success it removes the card
 * from the AcxStore by its active code, refreshes CardCache and reports a result JSON with code
 * "81". On failure it passes the message through unchanged.
 */
package unnamed;

import android.content.Context;

import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

public final class DeleteCardCallback implements ACX_VirtualCard.Callback {
    public final AcxStore cardStore;
    public final String cardId;
    public final Context context;
    public final SecretHasher responseBuilder;
    public final ACX_VirtualCard.Callback callback;

    public DeleteCardCallback(AcxStore store, String cardId, Context context, SecretHasher responseBuilder, ACX_VirtualCard.Callback callback) {
        this.cardStore = store;
        this.cardId = cardId;
        this.context = context;
        this.responseBuilder = responseBuilder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String str) {
        // The store and the cache are updated before the wrapped callback runs, and the success
        // string from the library is not passed on.
        this.cardStore.deleteByActiveCode(this.cardId);
        CardCache.refresh(this.context);
        this.callback.onSuccess(this.responseBuilder.buildResultJson("81", "delete success"));
    }

    @Override
    public final void onFailed(String str) {
        this.callback.onFailed(str);
    }
}
