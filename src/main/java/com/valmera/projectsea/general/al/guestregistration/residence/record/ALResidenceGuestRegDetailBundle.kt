/*
 * Wraps a guest registration record's web data and the entry point it was opened from into one
 * Parcelable value.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.record

import android.os.Parcelable
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegRecordDetailWebData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceGuestRegDetailBundle(
    val webData: ALResidenceGuestRegRecordDetailWebData,
    val entryPoint: ALResidenceGuestRegDetailEntryPoint,
) : Parcelable
