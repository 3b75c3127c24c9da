/*
 * Parcelable value holding an optional endpoint and estate id, a nullable title and a required
 * list of document items.
 */
package com.valmera.projectsea.general.al.estatedocument.main

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEstateDocumentMainBundle(
    val endPoint: DocumentEndPoint? = null,
    val title: String?,
    val list: List<ALEstateDocumentItem>,
    val estateId: String? = null
) : Parcelable
