/*
 * Bundles a request key with prefilled edit-auth info into one Parcelable value, generated by the
 * Parcelize plugin.
 */
package com.valmera.projectsea.membership.al.personalinfo.editmobile

import android.os.Parcelable
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditUserMobileALBundle(
    val REQUEST_KEY: String,
    val alPreFillEditAuthInfo: ALPreFillEditAuthInfo,
) : Parcelable
