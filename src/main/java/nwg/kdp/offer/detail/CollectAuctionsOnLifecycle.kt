package nwg.kdp.offer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.OfferDetailAuction

inline fun OfferDetailFragment.collectAuctionsOnLifecycle(

    state: Lifecycle.State,
    flow: Flow<OfferDetailAuction>

) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The fragment is passed explicitly because inside this block the receiver is the
        // repeatOnLifecycle scope.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            collectLatestAuctions(this@collectAuctionsOnLifecycle, flow)
        }
    }
}
