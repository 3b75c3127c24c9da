/*
 * Holds one applicant row's name, completion flag and index, and builds a localized title from the
 * index.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.landing.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALApplicantInfoItem(
    val name: String?,
    val isCompleted: Boolean,
    val index: String
) : Parcelable {
    /**
     * Gets the title format by its key and puts index into it using the default locale.
     */
    fun getDisplayIndex(): String = String.format(
            "v4_al_buyer_mortgage_apply_applicantInfo_applicant_info_title".getAppString(),
            index
        )
}
