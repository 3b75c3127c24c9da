/*
 * Wraps a received Location as a holder transform that stores it in a copy, leaving the filter
 * types unchanged.
 */
package nwg.kdp.merchant.search

import android.location.Location
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

class LocationCallbackUpdate(private val location: Location): (MerchantFilterOptionHolder)-> MerchantFilterOptionHolder {
    override fun invoke(holder: MerchantFilterOptionHolder): MerchantFilterOptionHolder {
        return holder.copy(
            location = location
        )
    }
}
