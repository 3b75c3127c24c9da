/*
 * Creates a property from an address form item, optionally uploading its images first. execute
 * picks the path: either a direct create call, or a file upload whose returned attachment ids feed
 * into the same create call through AttachmentIdsMapper. Both network calls pick an environment
 * name from the build environment, and the create response is reduced to its output by
 * ResponseOutputMapper.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.usecase

import android.content.Context
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyFileRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest.ALCreatePropertyData.ALCreateFunctionalPropertyData
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest.ALCreatePropertyData.ALCreateNonFunctionalPropertyData
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyFileResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class CreatePropertyVivaDiamondUseCaseImpl(
    private val context: Context,
    private val alUserManager: ALUserManager,
    private val alRepository: ALRepository
) : CreatePropertyVivaDiamondUseCase {
    /**
     * Upload only when there are images, no attachment ids yet and isCheckOwner is false. With
     * isCheckOwner true, images are ignored and ids are sent as null; otherwise any existing ids
     * are reused.
     */
    override fun execute(item: VivaDiamondAddressItem.AddressFormItem): Single<ALCreatePropertyResponse.Output> {
        return if (
            !item.imageList.isNullOrEmpty() &&
            (item.fileAttachmentIDs.isNullOrEmpty() && !item.isCheckOwner)
        ) {
            uploadImagesThenCreateProperty(item)
        } else {
            createPropertyRequest(
                item,
                if (item.isCheckOwner) {
                    null
                } else {
                    item.fileAttachmentIDs
                }
            )
        }
    }

    fun createPropertyRequest(
        item: VivaDiamondAddressItem.AddressFormItem,
        fileAttachmentIDs: List<Int>?
    ): Single<ALCreatePropertyResponse.Output> {
        // A non-functional item sends free-text tower, floor and flat plus the estate's display
        // name. Otherwise numeric ids are parsed from each item's code.
        val request = if (item.usesNonFunctionalPropertyApi()) {
            ALCreatePropertyRequest(
                ALCreateNonFunctionalPropertyData(
                    memberId = alUserManager.getMemberId(),
                    propertyName = item.propertyEstateNameItem.displayValue,
                    tower = item.towerBlockItem.freeTextValue,
                    floor = item.floorItem.freeTextValue,
                    flat = item.unitItem.freeTextValue,
                    propertyType = item.residenceStatus?.apiKey.orEmpty(),
                    fileAttachmentIDs = fileAttachmentIDs
                )
            )
        } else {
            ALCreatePropertyRequest(
                ALCreateFunctionalPropertyData(
                    memberId = alUserManager.getMemberId(),
                    estateId = item.propertyEstateNameItem.code?.toIntOrNull(),
                    blockId = item.towerBlockItem.code?.toIntOrNull(),
                    floorId = item.floorItem.code?.toIntOrNull(),
                    unitId = item.unitItem.code?.toIntOrNull(),
                    propertyType = item.residenceStatus?.apiKey.orEmpty(),
                    fileAttachmentIDs = fileAttachmentIDs
                )
            )
        }

        // "NWDService_UAT" is used only for the UAT build; every other build environment uses
        // "NWDService".
        val environment = if (GlobalOneAppData.getAppApplicationDetail().appBuildEnvironment == AppBuildEnvironment.UAT) {
            "NWDService_UAT"
        } else {
            "NWDService"
        }
        // A response whose output is null fails the Single through the !! in ResponseOutputMapper.
        return alRepository.createProperty(environment, request)
            .map(ResponseOutputMapper)
    }

    fun uploadImagesThenCreateProperty(item: VivaDiamondAddressItem.AddressFormItem): Single<ALCreatePropertyResponse.Output> {
        val environment = if (GlobalOneAppData.getAppApplicationDetail().appBuildEnvironment == AppBuildEnvironment.UAT) {
            "NWDService_UAT"
        } else {
            "NWDService"
        }
        return alRepository
            .createPropertyFile(
                environment,
                ALCreatePropertyFileRequest(
                    uploadFile = ALCreatePropertyFileRequest.FileData(
                        propertyFiles = item.imageList.map {
                            ALCreatePropertyFileRequest.FileData.PropertyFile(
                                fileExtension = it.extension,
                                fileName = it.name,
                                fileBase64 = getImageBase64String(imagePath = it.imagePath)
                            )
                        }
                    )
                )
            )
            .flatMap(AttachmentIdsMapper(item, this))
    }

    private object ResponseOutputMapper : Function<ALCreatePropertyResponse, ALCreatePropertyResponse.Output> {
        override fun apply(t: ALCreatePropertyResponse) = t.output!!
    }

    /**
     * Holds the item and this use case so the upload result can be chained into
     * createPropertyRequest.
     */
    private class AttachmentIdsMapper(
        private val item: VivaDiamondAddressItem.AddressFormItem,
        private val impl: CreatePropertyVivaDiamondUseCaseImpl
    ) : Function<ALCreatePropertyFileResponse, SingleSource<ALCreatePropertyResponse.Output>> {
        override fun apply(t: ALCreatePropertyFileResponse): SingleSource<ALCreatePropertyResponse.Output> {
            // Storing the ids on the item means a later execute with the same item skips the
            // upload, unless the returned list was empty.
            item.fileAttachmentIDs = t.output?.fileAttachmentIDs?.filterNotNull()
            val ids = t.output?.fileAttachmentIDs?.filterNotNull()
            return impl.createPropertyRequest(item, ids)
        }
    }
}
