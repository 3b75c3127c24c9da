/*
 * Carries a booking request's status and reference number between screens as a Parcelable and
 * picks the dialog title text from that status.
 */
package com.valmera.projectsea.facilities.al.nework.confirmbooking

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmBookApproveBundle(
    val requestStatus: RequestStatus,
    val refNo: String,
) : Parcelable {
    /**
     * Computed again on each read; the when has no else branch, so every RequestStatus value needs
     * its own title.
     */
    val title: String
        get() = when (requestStatus) {
            RequestStatus.RECEIVED -> getAppString("v4_al_nework_facilities_details_success_popup_required_approval_title")
            RequestStatus.APPROVED -> getAppString("v4_al_nework_facilities_details_success_popup_no_need_approval_title")
        }

}
