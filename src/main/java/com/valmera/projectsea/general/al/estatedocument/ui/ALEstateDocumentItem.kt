/*
 * Parcelable document entry holding a code, a title and the action it leads to.
 */
package com.valmera.projectsea.general.al.estatedocument.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEstateDocumentItem(
    val code: String,
    val itemTitle: String,
    val action: ALEstateDocumentItemAction
) : Parcelable
