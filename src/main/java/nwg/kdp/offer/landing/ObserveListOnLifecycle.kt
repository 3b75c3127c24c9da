/*
 * Collects the offer list flow into the offer adapter while the fragment's view lifecycle is at
 * least the given state.
 */
package nwg.kdp.offer.landing

import nwg.kdp.offer.model.OfferLandingOfferModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import nwg.kdp.base.BaseFragment

internal suspend fun observeListOnLifecycle(
    fragment: BaseFragment<*>,
    state: Lifecycle.State,
    flow: Flow<List<OfferLandingOfferModel>>,
    offerFragment: OfferLandingFragment,
    ) {
    // This call suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.observeListBlock(offerFragment)
    }
}
