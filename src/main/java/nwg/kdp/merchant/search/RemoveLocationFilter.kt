/*
 * Turns the location filter off in a copy of the holder: Location leaves the type list and the
 * stored location becomes null.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object RemoveLocationFilter : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        // Copying into a mutable list keeps the other types in their order.
        val types = filter.otherFilterTypes.toMutableList()
        types.remove(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(
            otherFilterTypes = types,
            location = null
        )
    }
}
