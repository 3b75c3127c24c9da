/*
 * Parcelable confirm-row model holding a step title, its display text and that step's
 * WorkSpaceStepRoute, so rows can travel in bundles.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkSpaceConfirmContentItem(
    val stepTitle: String,
    val displayText: String,
    val workSpaceStepRoute: WorkSpaceStepRoute
): Parcelable
