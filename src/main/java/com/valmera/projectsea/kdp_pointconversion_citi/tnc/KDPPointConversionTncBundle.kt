/*
 * Parcelable argument naming the partner and the terms type for the terms screen.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPointConversionTncBundle(
    val partnerId: Long,
    val tncType: TNCType,
) : Parcelable
