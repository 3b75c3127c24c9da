/*
 * Lets one shared Listener handle clicks from many views: each instance stores a listener and an
 * integer id, and on click it passes that id and the clicked view to the listener.
 */
package com.valmera.projectsea.kdpinstantearn.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener listener;
    public final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(viewId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
