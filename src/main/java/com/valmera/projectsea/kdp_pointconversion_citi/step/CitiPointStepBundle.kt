/*
 * Holds the partner id passed as a parcelable argument into the step flow.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiPointStepBundle(
    val partnerId: Long
) : Parcelable
