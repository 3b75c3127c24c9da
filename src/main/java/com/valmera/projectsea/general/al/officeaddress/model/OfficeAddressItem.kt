/*
 * Office details for the user; @Parcelize generates the Parcelable code, so an instance can be put
 * in a Bundle.
 */
package com.valmera.projectsea.general.al.officeaddress.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfficeAddressItem(
    val officeIcon: String,
    val officeName: String,
    val officeAddress: String,
    val officeGrade: String,
    val companyName: String,
) : Parcelable
