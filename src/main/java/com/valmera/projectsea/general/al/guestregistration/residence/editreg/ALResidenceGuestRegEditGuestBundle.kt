/*
 * Carries the edit-guest web data as a Parcelable, so the whole bundle can be put into Android
 * Bundle extras.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.editreg

import android.os.Parcelable
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegEditGuestWebData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceGuestRegEditGuestBundle(
    val webData: ALResidenceGuestRegEditGuestWebData
) : Parcelable
