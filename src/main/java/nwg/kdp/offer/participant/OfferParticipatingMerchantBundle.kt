/*
 * Parcelable holder for an optional merchant branch list, so it fits in a Bundle.
 */
package nwg.kdp.offer.participant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem

@Parcelize
data class OfferParticipatingMerchantBundle(
    val merchantBranchInfo: List<KDPMerchantBranchBaseListItem>? = null
) : Parcelable
