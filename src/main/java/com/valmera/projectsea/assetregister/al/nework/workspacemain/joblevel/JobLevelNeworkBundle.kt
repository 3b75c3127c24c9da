/*
 * Carries the job level list as a Parcelable, with the code generated by Parcelize, so it can go
 * in an Android Bundle.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobLevelNeworkBundle(
    val levelList: List<JobLevelNeworkItem>,
) : Parcelable
