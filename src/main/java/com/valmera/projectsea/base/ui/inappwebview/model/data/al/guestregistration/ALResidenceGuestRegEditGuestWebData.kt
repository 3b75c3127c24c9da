/*
 * Carries estate, unit and record ids, all required and non-null, as Gson-serializable, parcelable
 * in-app web data.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Unlike the calendar data, unitId here has no default and cannot be null.
 */
@Parcelize
data class ALResidenceGuestRegEditGuestWebData(
    @SerializedName("estateId") val estateId: String,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("id") val id: String
) : InAppWebData(), Parcelable
