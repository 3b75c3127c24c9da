/*
 * Carries the partner id handed to the promotion details screen.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPointConversionPromotionDetailsBundle(
    val partnerId: Long,
) : Parcelable
