/*
 * Carries the estate, unit and record identifiers for a guest registration record detail page as a
 * Parcelable web payload with Gson field names; only id can be reassigned after construction.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceGuestRegRecordDetailWebData(
    @SerializedName("estateId") val estateId: String,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("id") var id: String
) : InAppWebData(), Parcelable
