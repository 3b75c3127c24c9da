/*
 * Adds Location to a holder's other filter types and returns a copy whose other fields stay
 * unchanged.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

object AddLocationFilter : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        // The set stops Location being listed twice, but the list order may change.
        val types = filter.otherFilterTypes.toHashSet()
        types.add(MerchantFilterOptionHolder.OtherFilterType.Location)
        return filter.copy(
            otherFilterTypes = types.toList()
        )
    }
}
