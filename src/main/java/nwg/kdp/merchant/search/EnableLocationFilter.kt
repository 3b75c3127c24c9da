/*
 * Turns on the Location filter type in a copy of the holder, leaving any stored location as it is.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object EnableLocationFilter : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        // The set stops Location being listed twice.
        val types = filter.otherFilterTypes.toHashSet()
        types.add(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(otherFilterTypes = types.toList())
    }
}
