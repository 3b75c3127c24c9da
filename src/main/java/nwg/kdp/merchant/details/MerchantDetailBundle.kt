/*
 * Parcelable navigation payload holding a merchant id and an optional merchant name.
 */
package nwg.kdp.merchant.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantDetailBundle(val id: String, val merchantName: String? = null) : Parcelable
