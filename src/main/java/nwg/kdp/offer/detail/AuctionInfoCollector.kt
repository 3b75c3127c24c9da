/*
 * Adapts a flow of full offer detail models into a flow of their auction info by forwarding each
 * value downstream.
 */
package nwg.kdp.offer.detail

import kotlinx.coroutines.flow.FlowCollector
import nwd.kdp.shared.model.OfferDetailAuction
import nwd.kdp.shared.model.OfferDetailModel

class AuctionInfoCollector(
    private val collector: FlowCollector<OfferDetailAuction?>,
) : FlowCollector<OfferDetailModel> {

    override suspend fun emit(value: OfferDetailModel) {
        // A null auctionInfo is emitted as null.
        collector.emit(value.auctionInfo)
    }

}
