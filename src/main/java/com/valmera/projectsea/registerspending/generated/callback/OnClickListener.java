/*
 * Forwards each view click to Listener._internalCallbackOnClick together with the mSourceId fixed
 * at construction, so one listener can tell several click sources apart.
 */
package com.valmera.projectsea.registerspending.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
	public final Listener mListener; public final int mSourceId;
	public OnClickListener(Listener listener, int sourceId) {
		mListener = listener;
		mSourceId = sourceId;
	}
	@Override
	public void onClick(android.view.View view) {
		mListener._internalCallbackOnClick(mSourceId, view); }
	public interface Listener {
		void _internalCallbackOnClick(int sourceId , android.view.View view); }
}
