/*
 * Adapts a View click into a call on a Listener, tagging it with the fixed sourceId given at
 * construction so that one listener can tell several click sources apart.
 */
package com.valmera.projectsea.one_login.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
