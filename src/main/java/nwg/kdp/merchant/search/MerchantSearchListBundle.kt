/*
 * Holds the filter options and the merchant landing data for the search list, and @Parcelize
 * supplies its Parcelable implementation.
 */
package nwg.kdp.merchant.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

@Parcelize
data class MerchantSearchListBundle (
    val filterOptionHolder: MerchantFilterOptionHolder,
    val merchantLanding: KDPMerchantLanding
    ): Parcelable
