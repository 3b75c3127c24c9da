/*
 * Parcelable carrier for a tower id and its company list, with the Parcel code generated by
 * @Parcelize.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany

import android.os.Parcelable
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FindCompanyBundle(
    val towerId: Int,
    val companyList: List<CompanyNeworkItem>
) : Parcelable
