/*
 * Builds a new MerchantSearchFilterAdapter on every call, as a no-argument factory function.
 */
package nwg.kdp.merchant.search

import nwg.kdp.merchant.search.adapter.MerchantSearchFilterAdapter

object AdapterFactory : () -> MerchantSearchFilterAdapter {
    override fun invoke(): MerchantSearchFilterAdapter = MerchantSearchFilterAdapter()
}
