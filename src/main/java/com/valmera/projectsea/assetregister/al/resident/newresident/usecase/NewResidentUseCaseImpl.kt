/*
 * Backs a new-resident flow with two kinds of work: creating a property record and uploading
 * proof-of-identity files through ALRepository, and building pick lists for location, property
 * type, block, floor and flat. The pick lists come from the in-memory GlobalALData estate and
 * property-type lists, wrapped in already-completed Singles. Block, floor and flat lookups each
 * take the ids chosen at the earlier steps and narrow the same estate's lists by them.
 * createPropertyFile emits attachment IDs, and createProperty sends whatever imageIdList the
 * confirm item holds as attachments.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.usecase

import android.content.Context
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyFileRequest
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyRequest
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyFileResponse
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getImageBase64String
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * No field here is changed after construction; each method reads GlobalALData or GlobalOneAppData
 * when it is called.
 */
class NewResidentUseCaseImpl(private val context: Context, val repository: ALRepository, private val alUserManager: ALUserManager) : NewResidentUseCase {

    override fun createProperty(item: NewResidentConfirmItem): Single<ALCreatePropertyResponse.Output> {
        // Only the UAT build environment gets the UAT service name; every other environment uses
        // the plain name.
        val createAPIName = if(GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT) {
            "NWDService_UAT"
        } else {
            "NWDService"
        }
        val memberId = alUserManager.getMemberId()
        // The property and functional ids stay null when the matching selection is missing, while
        // the functional type falls back to an empty string.
        val propertyId = item.selectLocationNeworkItem?.id
        val functionalId = item.selectFlatResidentItem?.id
        val functionalType = item.selectPropertyTypeResidentItem?.id ?: ""
        // An empty list becomes null, so the request carries either null or a non-empty list: []
        // gives null, while [5, 7] passes through unchanged.
        val fileAttachments = item.imageIdList?.takeIf { it.isNotEmpty() }?.let { item.imageIdList }
        // Arguments are positional, so reordering the constructor's parameters would shift these
        // values into the wrong slots without a compile error.
        val requestData = ALCreatePropertyRequest.ALCreatePropertyData.ALCreateFunctionalPropertyData(
                memberId,
                propertyId,
                null,
                null,
                functionalId,
                functionalType,
                fileAttachments
        )
        return repository.createProperty(createAPIName, ALCreatePropertyRequest(property = requestData)).map(CreatePropertyOutputMapper.instance)
    }

    private class CreatePropertyOutputMapper:  Function<ALCreatePropertyResponse, ALCreatePropertyResponse.Output> {

        override fun apply(it: ALCreatePropertyResponse): ALCreatePropertyResponse.Output {
            // A null output throws NullPointerException inside map, which the returned Single
            // delivers as an error instead of a value.
            return it.output!!
        }

        companion object {
            /**
             * The mapper holds no state, so one shared instance serves every call.
             */
            val instance = CreatePropertyOutputMapper()
        }
    }

    override fun createPropertyFile(item: ProofOfIdentityImageItem): Single<List<Int>> {
        val createAPIName = if(GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT) {
            "NWDService_UAT"
        } else {
            "NWDService"
        }
        // The image is read and Base64-encoded synchronously when this method is called, before
        // anything subscribes, and each request carries exactly one file.
        val fileImage = getImageBase64String(imagePath = item.imagePath)
        val requestData = ALCreatePropertyFileRequest.FileData(listOf(ALCreatePropertyFileRequest.FileData.PropertyFile(fileBase64 = fileImage, fileExtension = item.extension, fileName = item.name)))
        return repository.createPropertyFile(createAPIName, ALCreatePropertyFileRequest(requestData)).flatMap(CreatePropertyFileIdsMapper.instance)
    }

    private class CreatePropertyFileIdsMapper:  Function<ALCreatePropertyFileResponse, SingleSource<out List<Int>>> {

        override fun apply(it: ALCreatePropertyFileResponse): SingleSource<out List<Int>> {
            // A missing output or ID list yields an empty list, and null entries are dropped: [12,
            // null, 13] gives [12, 13].
            val ids = it.output?.fileAttachmentIDs?.filterNotNull() ?: emptyList()
            return Single.just(ids)
        }

        companion object {
            val instance = CreatePropertyFileIdsMapper()
        }
    }

    override fun getLocation(): Single<List<SelectLocationResidentItem>> {
        // distinctBy keeps the first entry per estateId before the filter runs, so if that first
        // entry is non-functional, a later functional duplicate with the same id is also dropped.
        val list = GlobalALData.estateList
                .distinctBy { it.estateId }
                .filter { it.estateId != null && it.estateId != 0 && !it.isNonFunctional }
                .map {
                    Timber.d("name:${it.nameEng}, id:${it.estateId}")
                    val id = it.estateId ?: -1
                    // The when covers every LanguageCode without an else, and a missing name for
                    // the current language becomes an empty string.
                    val name = when(OneAppLanguageManager.currentLanguage) {
                        LanguageCode.en -> it.nameEng ?: ""
                        LanguageCode.zh_hk -> it.nameTChi ?: ""
                        LanguageCode.zh_cn -> it.nameSChi ?: ""
                    }
                    SelectLocationResidentItem.Item(id = id, name = name)
                }
        return Single.just(list)
    }

    override fun getPropertyType(): Single<List<SelectPropertyTypeResidentItem>> {
        // The list is built from GlobalALData at call time, so later changes to that data do not
        // reach a Single already returned.
        val list = GlobalALData.propertyTypeList.map {
            SelectPropertyTypeResidentItem(id = it.code, displayName = it.name, propertyType = PropertyType.getPropertyType(it.code))
        }
        return Single.just(list)
    }

    override fun getBlock(estateId: Int): Single<List<SelectBlockResidentItem>> {
        // An estateId not found in the list gives an empty list rather than an error.
        val estate = GlobalALData.estateList.firstOrNull { it.estateId == estateId }
        // Comparing with false excludes blocks whose isDummy is null as well as true.
        val blockList = estate?.blockList?.filter { it.isDummy == false }?.map {
            // A null blockId is shown with id -1.
            SelectBlockResidentItem(id = it.blockId ?: -1, displayName = it.name)
        } ?: emptyList()
        return Single.just(blockList)
    }

    override fun getFloor(estateId: Int, blockId: Int): Single<List<SelectFloorResidentItem>> {
        val estate = GlobalALData.estateList.firstOrNull { it.estateId == estateId }
        // Floors are matched only by blockId within the chosen estate.
        val floorList = estate?.floorList?.filter { it.blockId == blockId }?.map {
            SelectFloorResidentItem(id = it.floorId ?: -1, displayName = it.name)
        } ?: emptyList()
        return Single.just(floorList)
    }

    override fun getFlat(estateId: Int, blockId: Int, floorId: Int): Single<List<SelectFlatResidentItem>> {
        val estate = GlobalALData.estateList.firstOrNull { it.estateId == estateId }
        // A unit must match both the chosen block and the chosen floor: a unit on floor 3 of
        // another block is excluded.
        val floorList = estate?.unitList?.filter { it.blockId == blockId && it.floorId == floorId }?.map {
            SelectFlatResidentItem(id = it.unitId ?: -1, displayName = it.name)
        } ?: emptyList()
        return Single.just(floorList)
    }
}
