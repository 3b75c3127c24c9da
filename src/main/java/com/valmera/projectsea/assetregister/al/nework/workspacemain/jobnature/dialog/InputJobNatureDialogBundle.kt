/*
 * Carries the dialog title as a Parcelable inside fragment arguments.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputJobNatureDialogBundle(
    val title: String
) : Parcelable
