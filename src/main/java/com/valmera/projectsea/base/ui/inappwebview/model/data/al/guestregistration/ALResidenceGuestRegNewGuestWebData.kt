/*
 * Carries required estate and unit ids as Gson-serializable, parcelable in-app web data, with no
 * record id.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The trailing comma after unitId is legal Kotlin syntax.
 */
@Parcelize
data class ALResidenceGuestRegNewGuestWebData(
    @SerializedName("estateId") val estateId: String,
    @SerializedName("unitId") val unitId: String,
) : InAppWebData(), Parcelable
