/*
 * Removes only the Location type from a copy of the holder and keeps any stored location, unlike
 * ResetLocationType, which also nulls it.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object RemoveLocationType : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        val types = filter.otherFilterTypes.toMutableList()
        types.remove(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(otherFilterTypes = types)
    }

}
