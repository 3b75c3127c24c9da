/*
 * Collects the merchant list flow into the merchant adapter, but only while the fragment's view
 * lifecycle is at least the given state.
 */
package nwg.kdp.offer.landing

import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import nwg.kdp.base.BaseFragment

internal suspend fun observeFlowOnLifecycle(
    fragment: BaseFragment<*>,
    state: Lifecycle.State,
    flow: Flow<List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant>>,
    offerFragment: OfferLandingFragment,
    ) {
    // Collection is cancelled when the lifecycle drops below the state and restarted when it
    // returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.observeFlowBlock(offerFragment)
    }
}
