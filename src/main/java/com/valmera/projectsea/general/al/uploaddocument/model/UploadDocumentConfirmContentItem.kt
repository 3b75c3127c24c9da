/*
 * Parcelable pair of a step title and its display text, so lists of these can travel in Android
 * bundles.
 */
package com.valmera.projectsea.general.al.uploaddocument.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadDocumentConfirmContentItem(
    val stepTitle: String,
    val displayText: String
) : Parcelable
