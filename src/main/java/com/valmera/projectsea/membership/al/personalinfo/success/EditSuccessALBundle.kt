/*
 * Carries which contact detail was just verified between screens as a parcelable argument, and
 * maps it to the matching localized success description.
 */
package com.valmera.projectsea.membership.al.personalinfo.success

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.al.personalinfo.EditType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditSuccessALBundle(val editType: EditType) : Parcelable {

    val subtitleKey: String
        get() = when (editType) {
            EditType.MOBILE -> getAppString("v4_al_member_profile_info_verifySuccess_mobileNumber_desc")
            EditType.EMAIL -> getAppString("v4_al_member_profile_info_verifySuccess_email_desc")
            // Reading subtitleKey throws for EMPTY, so only MOBILE or EMAIL bundles may reach the
            // success screen.
            EditType.EMPTY -> throw Exception("wrong edit type")
        }
}
