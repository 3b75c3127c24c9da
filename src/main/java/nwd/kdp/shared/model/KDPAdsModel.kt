/*
 * Holds one ad: its id, image URL and an optional CtaAction, passable as a Parcelable.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPAdsModel(
    val id: Long,
    val imageUrl: String,
    val ctaAction: CtaAction?
) : Parcelable
