/*
 * Adapts Android click events to one Listener, tagging each click with the callbackId fixed at
 * construction so a single Listener can tell several click sources apart.
 */
package com.valmera.projectsea.webview.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The stored id goes first and the clicked View is forwarded unchanged.
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
        return;
    }
}
