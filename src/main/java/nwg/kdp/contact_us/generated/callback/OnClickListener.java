/*
 * Adapts View.OnClickListener to a Listener that also takes an int source id. Each instance stores
 * one listener and one id, and onClick passes them on, so a single Listener can serve several
 * views and tell them apart.
 */
package nwg.kdp.contact_us.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {

        public abstract void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
