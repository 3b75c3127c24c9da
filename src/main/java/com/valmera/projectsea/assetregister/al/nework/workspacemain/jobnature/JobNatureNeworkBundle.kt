/*
 * Wraps the job-nature options in one Parcelable so the whole list can be passed as a single
 * value.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature

import android.os.Parcelable

import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobNatureNeworkBundle(
    val jobNatureList: List<JobNatureNeworkItem>
) : Parcelable
