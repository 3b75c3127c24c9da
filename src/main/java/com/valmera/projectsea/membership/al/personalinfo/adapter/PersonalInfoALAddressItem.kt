/*
 * One address row: its type, shown text and optional edit-mode flag, parcelable so it can travel
 * in a Bundle.
 */
package com.valmera.projectsea.membership.al.personalinfo.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfoALAddressItem(
    val itemType: PersonInfoALAddressType,
    val name: String,
    val isEditMode: Boolean?
): Parcelable
