/*
 * Groups a code with its content items as one parcelable value.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactsDataList(
    val code: String,
    val data: List<UsefulContactALContentItem>
) : Parcelable
