/*
 * One row of the list: a title with its phone number and website, parcelable.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactsALListItem(
    val title: String,
    val phone: String,
    val website: String
) : Parcelable
