/*
 * Takes Location out of the other filter types and sets location to null, returning a copy with
 * the remaining types in their original order.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object ResetLocationType : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        val types = filter.otherFilterTypes.toMutableList()
        types.remove(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(otherFilterTypes = types, location = null)
    }
}
