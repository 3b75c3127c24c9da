/*
 * Stores a given Location in a copy of the holder; the filter types, including whether Location is
 * listed, stay as they are.
 */
package nwg.kdp.merchant.search

import android.location.Location
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

class SetLocationFilter(
    private val location: Location
) : (MerchantFilterOptionHolder) -> MerchantFilterOptionHolder {
    override fun invoke(filter: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        return filter.copy(location = location)
    }
}
