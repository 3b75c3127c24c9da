/*
 * Wraps the new-guest page's web data in one Parcelable, so the fragment can carry it as a single
 * argument in its Bundle.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.newguestreg

import android.os.Parcelable
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegNewGuestWebData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceGuestRegNewGuestBundle(
    val webData: ALResidenceGuestRegNewGuestWebData,
) : Parcelable
