/*
 * Carries the outcome of the consent form between screens: a required consent version plus up to
 * four optional data entries.
 */
package com.valmera.projectsea.base.bundle.pipl

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable entries default to null; Gson reads oneId from the lowercase key oneid.
 */
@Parcelize
data class OneAppOneLoginPIPLResult(
    @SerializedName("consentVersion") val consentVersion: OneAppOneLoginPIPLConsentVersion,
    @SerializedName("kdp") val kdp: OneAppOneLoginPIPLData? = null,
    @SerializedName("k11") val k11: OneAppOneLoginPIPLData? = null,
    @SerializedName("al") val al: OneAppOneLoginPIPLData? = null,
    @SerializedName("oneid") val oneId: OneAppOneLoginPIPLData? = null,
) : Parcelable
