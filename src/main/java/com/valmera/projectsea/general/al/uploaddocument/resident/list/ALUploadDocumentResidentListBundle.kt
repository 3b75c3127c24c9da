/*
 * Parcelable holder that carries a filtered list of user properties into the resident document
 * list screen as fragment arguments.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.list

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALUploadDocumentResidentListBundle(
    val filteredPropertyList: List<ALUserProperty>
) : Parcelable
