/*
 * Drops the Location type and the stored location from a filter holder, returning a copy; the
 * other filter types keep their order.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object ClearLocationType : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        val types = filter.otherFilterTypes.toMutableList()
        // If Location is absent, remove does nothing and only the location is cleared.
        types.remove(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(otherFilterTypes = types, location = null)
    }
}
