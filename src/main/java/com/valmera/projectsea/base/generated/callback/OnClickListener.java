/*
 * Turns a view click into a call on a shared Listener, passing along the callbackId fixed at
 * construction so that one listener can tell many click sources apart.
 */
package com.valmera.projectsea.base.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int subtype) {
        this.listener = listener;
        callbackId = subtype;
    }


    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0);
    }
}
