/*
 * Packs a request key string and an ALPreFillEditAuthInfo into one Parcelable value through
 * kotlinx.parcelize.
 */
package com.valmera.projectsea.membership.al.personalinfo.editemail

import android.os.Parcelable
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditUserEmailALBundle(
    val REQUEST_KEY: String,
    val alPreFillEditAuthInfo: ALPreFillEditAuthInfo,
): Parcelable
