/*
 * Turns a View click into a call on Listener. The click carries the fixed callbackId, so one
 * Listener can tell many click sources apart.
 */
package com.valmera.projectsea.buyer.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0);
    }
}
