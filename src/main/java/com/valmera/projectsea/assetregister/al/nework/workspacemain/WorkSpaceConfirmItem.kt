/*
 * Groups the location, company, floor, job nature, otherJobNature text, job level and
 * identity-proof image into one value that can travel through a Parcel. Fields are mutable and
 * nullable, so the value can be filled in step by step.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the seven constructor properties, so each property type must be one
 * Parcelize supports. No property has a default, so callers must pass all seven, using null for
 * anything not yet chosen.
 */
@Parcelize
data class WorkSpaceConfirmItem(
    var selectLocationNeworkItem: SelectLocationNeworkItem.Item?,
    var companyNeworkItem: CompanyNeworkItem.Item?,
    var selectFloorNeworkItem: SelectFloorNeworkItem?,
    var jobNatureNeworkItem: JobNatureNeworkItem?,
    var otherJobNature: String?,
    var jobLevelNeworkItem: JobLevelNeworkItem?,
    var proofOfIdentityImageItem: ProofOfIdentityImageItem?,
) : Parcelable
