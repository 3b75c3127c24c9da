package nwg.kdp.offer.detail

/**
 * Switches the app bar between dark icons with title (true) and white icons without title (false).
 */
class AppBarScrollCallback(private val fragment: OfferDetailFragment) : Function1<Boolean, Unit> {

    override fun invoke(invertColor: Boolean) {
        // Both branches set the icons and the title together, so the bar never shows a mix of the
        // two styles.
        if (invertColor) {
            fragment.binding.appBar.backButtonImage = "K11oneapp_gen_back.png"
            fragment.binding.appBar.rightButtonImage = "K11oneapp_gen_share.png"
            fragment.binding.appBar.showTitle = true
        } else {
            fragment.binding.appBar.backButtonImage = "K11oneapp_gen_back_white.png"
            fragment.binding.appBar.rightButtonImage = "K11oneapp_gen_share_white.png"
            fragment.binding.appBar.showTitle = false
        }
    }

}
