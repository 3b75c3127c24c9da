/*
 * A Parcelable bundle that carries a single Long id into the detail code.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPointConversionDetailBundle(
    val id: Long
) : Parcelable
