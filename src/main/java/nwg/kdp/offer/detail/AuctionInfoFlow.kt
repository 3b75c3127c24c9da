package nwg.kdp.offer.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nwd.kdp.shared.model.OfferDetailAuction
import nwd.kdp.shared.model.OfferDetailModel

/**
 * Each collect re-collects the source and emits every auctionInfo, duplicates included.
 */
class AuctionInfoFlow(private val source: Flow<OfferDetailModel>)
    : Flow<OfferDetailAuction> {

    override suspend fun collect(
        collector: FlowCollector<OfferDetailAuction>
    ) {
        source.collect(AuctionInfoCollector(collector))
    }

}
