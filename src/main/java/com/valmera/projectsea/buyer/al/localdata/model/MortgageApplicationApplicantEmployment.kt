/*
 * Holds an applicant's employment details for Gson mapping and Parcelable passing; every field is
 * nullable, so callers must handle absent values.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MortgageApplicationApplicantEmployment(
    @SerializedName("employmentStatus") val employmentStatus: String?,
    @SerializedName("employmentStatusOthers") val employmentStatusOthers: String?,
    @SerializedName("industry") val industry: String?,
    @SerializedName("occupation") val occupation: String?,
    @SerializedName("employerName") val employerName: String?,
    @SerializedName("year") val year: Int?,
    @SerializedName("month") val month: Int?,
    ): Parcelable
