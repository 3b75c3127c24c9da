/*
 * Parcelable argument pairing a tab code with a list of contact data.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactsALContentBundle(
    val tabCode: String,
    val contentList: List<UsefulContactsDataList>
) : Parcelable
