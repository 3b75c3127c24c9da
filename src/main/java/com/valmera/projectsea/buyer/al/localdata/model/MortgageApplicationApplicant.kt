/*
 * Applicant entry mapped by Gson and passed as a Parcelable, holding a confirmation flag and
 * details that may be null.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MortgageApplicationApplicant(
    @SerializedName("isConfirmed") val isConfirmed: Boolean = false,
    @SerializedName("info") val info: MortgageApplicationApplicantInfo?
) : Parcelable
