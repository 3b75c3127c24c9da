/*
 * Carries a required estate id and an optional unit id as parcelable in-app web data.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * unitId defaults to null, so callers may pass only estateId.
 */
@Parcelize
data class ALResidenceGuestRegCalendarWebData(
    @SerializedName("estateId") val estateId: String,
    @SerializedName("unitId") val unitId: String? = null
) : InAppWebData(), Parcelable
