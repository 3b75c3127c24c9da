/*
 * Gives guest registration one entry case, Landing, so a `when` over it needs one branch.
 */
package com.valmera.projectsea.base.bundle.general.guestreg

import android.os.Parcelable
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import kotlinx.parcelize.Parcelize

sealed class ALResidenceGuestRegEndPoint : Parcelable {
    /**
     * isVerifyUserFromShortcut is nullable, so readers must handle null as well as true and false.
     */
    @Parcelize
    class Landing(
        val webData: ALResidenceGuestRegCalendarWebData,
        val isVerifyUserFromShortcut: Boolean?,
    ) : ALResidenceGuestRegEndPoint()
}
