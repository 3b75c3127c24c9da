/*
 * Declares the data operations for registering a resident's property, each returning an RxJava
 * Single. The lookups narrow step by step: blocks take an estate id, floors an estate and block
 * id, and flats all three. Locations and property types take no input, createProperty submits a
 * confirmed item, and createPropertyFile sends one image item and yields a list of Ints.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.usecase

import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem

import io.reactivex.rxjava3.core.Single

interface NewResidentUseCase {
    fun getLocation(): Single<List<SelectLocationResidentItem>>

    fun getBlock(estateId: Int): Single<List<SelectBlockResidentItem>>

    fun getFloor(
        estateId: Int,
        blockId: Int,
    ): Single<List<SelectFloorResidentItem>>

    fun getFlat(
        estateId: Int,
        blockId: Int,
        floorId: Int,
    ): Single<List<SelectFlatResidentItem>>

    fun getPropertyType(): Single<List<SelectPropertyTypeResidentItem>>

    fun createProperty(newResidentItem: NewResidentConfirmItem): Single<ALCreatePropertyResponse.Output>

    fun createPropertyFile(proofOfIdentityImageItem: ProofOfIdentityImageItem): Single<List<Int>>
}
