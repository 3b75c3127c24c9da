/*
 * Supplies a new merchant offer adapter on each call rather than sharing one.
 */
package nwg.kdp.offer.detail

import nwg.kdp.offer.detail.adapter.OfferDetailMerchantOfferAdapter

object MerchantAdapterFactory : Function0<OfferDetailMerchantOfferAdapter> {
    override fun invoke(): OfferDetailMerchantOfferAdapter {
        return OfferDetailMerchantOfferAdapter()
    }
}
