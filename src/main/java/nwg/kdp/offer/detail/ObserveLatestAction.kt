package nwg.kdp.offer.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwd.kdp.shared.model.OfferDetailModel

class ObserveLatestAction(
    private val flow: Flow<OfferDetailModel>,
    private val fragment: OfferDetailFragment
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished binding when a newer model arrives.
        flow.collectLatest(ModelBinder(fragment))
    }
}
