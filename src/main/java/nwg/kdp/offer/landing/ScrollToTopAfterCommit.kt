package nwg.kdp.offer.landing

import androidx.core.view.doOnPreDraw

// Runs once the new offer list is committed; after a tab selection the list is scrolled back to the top.
internal class ScrollToTopAfterCommit(private val fragment: OfferLandingFragment) : Runnable {

    override fun run() {
        if (fragment.tabSelected) {
            // Scrolls on the next pre-draw, after the new items are laid out; the flag clears
            // then.
            fragment.binding.rvMerchantAndOffer.doOnPreDraw {
                fragment.binding.rvMerchantAndOffer.smoothScrollToPosition(0)
                fragment.tabSelected = false
            }
        }
    }
}
