/*
 * Parcelable supporting-document option pairing a display name with detail text.
 */
package com.valmera.projectsea.buyer.al.form.docupload.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportingDocumentOption(
    val name: String,
    val detail: String,
) : Parcelable
