/*
 * Toggles one of the holder's other filter types, chosen by a click's id, and returns a copy with
 * the updated list. Each branch first tries to remove its type and adds it only if nothing was
 * removed, so a second tap undoes the first.
 */
package nwg.kdp.merchant.search

import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.ItemClick
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder.OtherFilterType

class ToggleOtherFilterType(private val click: ItemClick) : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        val types = filter.otherFilterTypes.toMutableList()
        // Ids 0–5 and 7 are mapped; 6 or any other id matches no branch and returns the list
        // unchanged.
        when (click.id) {
            0 ->
                OtherFilterType.Earn.let {
                    // Example: types [Earn] with id 0 gives []; with id 1 gives [Earn, Burn],
                    // because adding appends to the end.
                    if (!types.remove(it)) {
                        types.add(it)
                    }
                }

            1 ->
                OtherFilterType.Burn.let {
                    if (!types.remove(it)) {
                        types.add(it)
                    }
                }

            2 ->
                OtherFilterType.Convert.let {
                    if (!types.remove(it)) {
                        types.add(it)
                    }
                }

            3 ->
                OtherFilterType.Offer.let {
                    if (!types.remove(it)) {
                        types.add(it)
                    }
                }

            4 ->
                OtherFilterType.Visa.let {
                    // Removal always runs first, so a Visa type already set is cleared even while
                    // visaEnabled() returns false; adding it needs that check to return true.
                    if (!types.remove(it) && KdpMerchantOfferConstants.visaEnabled()) {
                        types.add(it)
                    }
                }

            5 ->
                OtherFilterType.Master.let {
                    if (!types.remove(it) && KdpMerchantOfferConstants.mastercardEnabled()) {
                        types.add(it)
                    }
                }

            7 ->
                OtherFilterType.Octopus.let {
                    if (!types.remove(it) && KdpMerchantOfferConstants.octopusEnabled()) {
                        types.add(it)
                    }
                }
        }
        return filter.copy(otherFilterTypes = types)
    }

}
