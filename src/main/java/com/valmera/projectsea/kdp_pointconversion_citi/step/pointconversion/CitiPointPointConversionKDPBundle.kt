/*
 * A Parcelable, Gson-serializable bundle that carries a single lastFourNumber string into the Citi
 * point conversion step.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiPointPointConversionKDPBundle(
    @SerializedName("lastFourNumber")
    val lastFourNumber: String,
) : Parcelable
