/*
 * Bundles the choices of the new-resident flow into a Parcelable data class so they can be passed
 * between components. @Parcelize generates the parcel code from the constructor properties only.
 * Unlike the workspace flow, proof of identity is held here as a list.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident

import android.os.Parcelable

import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewResidentConfirmItem(
    var selectLocationNeworkItem: SelectLocationResidentItem.Item?,
    var selectBlockResidentItem: SelectBlockResidentItem?,
    var selectFloorResidentItem: SelectFloorResidentItem?,
    var selectFlatResidentItem: SelectFlatResidentItem?,
    var selectPropertyTypeResidentItem: SelectPropertyTypeResidentItem?,
    var proofOfIdentityImageItem: List<ProofOfIdentityImageItem>?
) : Parcelable {

    /**
     * This is recomputed on every read and is not written to the parcel. It is null when the list
     * is null and empty when the list is empty. For example, images with ids 3 and 7 give [3, 7].
     */
    val imageIdList: List<Int>?
        get() = proofOfIdentityImageItem?.map { it.imageId }
}
