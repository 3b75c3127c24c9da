package nwg.kdp.offer.detail

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun OfferDetailFragment.collectMerchantOffersOnLifecycle(

    state: Lifecycle.State,
    flow: Flow<List<Any?>>,
    crossinline groupMerchantOffer: () -> View

) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The group view comes from a lambda, so it is looked up for each emitted list.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            collectLatestMerchantOffers(this@collectMerchantOffersOnLifecycle, flow, groupMerchantOffer)
        }
    }
}
