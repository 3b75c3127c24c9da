/*
 * Adapts Android's View.OnClickListener so that one shared Listener can serve many clickable
 * views. Each instance keeps a fixed sourceId, and on every click it passes that id, together with
 * the clicked view, to _internalCallbackOnClick.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.generated.callback;

/**
 * A listener for receiving a notification when a View is clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener{
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    public final Listener listener;
    public final int sourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.listener._internalCallbackOnClick(this.sourceId, callbackArg_0);
    }
}
