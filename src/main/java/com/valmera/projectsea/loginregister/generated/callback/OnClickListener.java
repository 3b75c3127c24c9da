package com.valmera.projectsea.loginregister.generated.callback;

// Data binding click callback that forwards clicks to a listener together with its callback id
public final class OnClickListener implements android.view.View.OnClickListener {

    // Interface that the bindable class must implement
    public interface Listener {
        /**
         * sourceId is the callbackId given at construction, so one implementor can serve several
         * bound views and tell them apart by id.
         */
        void _internalCallbackOnClick(int sourceId, android.view.View v);
    }

    // Unique ID for this specific click listener (one per XML binding expression)
    public final int callbackId;

    // Reference to the object that holds the method
    public final Listener listener;

    /**
     * No null check is made here, so a null listener only fails later, with a NullPointerException
     * when the view is clicked.
     */
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    /**
     * This is called when the user clicks the view.
     * It delegates the click to the listener.
     */
    @Override
    public void onClick(android.view.View v) {
        // Calls: listener._internalCallbackOnClick(callbackId, view)
        listener._internalCallbackOnClick(callbackId, v);
    }
}
