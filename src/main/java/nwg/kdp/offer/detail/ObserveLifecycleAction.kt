package nwg.kdp.offer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import nwd.kdp.shared.model.OfferDetailModel
import nwg.kdp.base.BaseFragment

class ObserveLifecycleAction(
    private val baseFragment: BaseFragment<*>,
    private val state: Lifecycle.State,
    private val flow: Flow<OfferDetailModel>,
    private val fragment: OfferDetailFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tied to the view lifecycle, so collection stops when the view falls below the state and
        // restarts each time the state is reached again.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(
            state, ObserveLatestAction(
                flow = flow,
                fragment = fragment,
            )
        )
    }
}
