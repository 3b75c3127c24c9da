package nwg.kdp.offer.detail

import android.view.View

class AppBarLayoutListener(
    private val fragment: OfferDetailFragment,
    private val anchor: View,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Removed first, so setup runs once on the first layout pass with real heights.
        view.removeOnLayoutChangeListener(this)
        with(fragment.binding) {
            // The trigger is the anchor height minus the bar height, e.g. 600 - 56 = 544 px.
            fragment.requireActivity().window.let { window ->
                appBar.setupScrollChangeBehaviour(
                    window = window,
                    scrollView = nsv,
                    targetScrollRange = anchor.height.toFloat() - view.height,
                    onScrollPass = AppBarScrollCallback(fragment),
                )
            }
        }
    }

}
