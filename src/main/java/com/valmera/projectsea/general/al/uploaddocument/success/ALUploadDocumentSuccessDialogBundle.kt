/*
 * Carries the success dialog's title and button text as a parcelable fragment argument.
 */
package com.valmera.projectsea.general.al.uploaddocument.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALUploadDocumentSuccessDialogBundle(
    val title: String,
    val buttonText: String,
) : Parcelable
