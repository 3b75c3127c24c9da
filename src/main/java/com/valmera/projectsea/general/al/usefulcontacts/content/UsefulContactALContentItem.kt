/*
 * Parcelable value holding one contact's title, phone number and website string.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactALContentItem(
    val title: String,
    val phone: String,
    val website: String
) : Parcelable
