/*
 * Sends a resident's proof-of-identity image and a property update to the repository, then
 * reshapes the replies into plain results. createPropertyFile encodes the image at its path as
 * Base64 and returns the attachment IDs the server reports. updateProperty sends the member ID,
 * the address ID and the item's image ID list, and returns the reply's output. Both calls pick the
 * service name from the global build environment, so that global must be set before either runs.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.usecase

import android.content.Context
import com.valmera.projectsea.api.api.al.request.ALCreatePropertyFileRequest
import com.valmera.projectsea.api.api.al.request.ALUpdatePropertyRequest
import com.valmera.projectsea.api.api.al.response.ALCreatePropertyFileResponse
import com.valmera.projectsea.api.api.al.response.ALUpdatePropertyResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.model.UploadDocumentResidentItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ALUploadDocumentResidentUseCaseImpl(
    private val context: Context,
    private val alRepository: ALRepository,
    private val alUserManager: ALUserManager,
) : ALUploadDocumentResidentUseCase, RestfulApiUseCase {

    override fun createPropertyFile(item: ProofOfIdentityImageItem): Single<List<Int>> {
        // The image is read and encoded as soon as this method is called, before any subscription.
        // The UAT service name is used only when the build environment is UAT; every other
        // environment uses the default name.
        return alRepository
            .createPropertyFile(
                env = if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT) {
                    "NWDService_UAT"
                } else {
                    "NWDService"
                },
                ALCreatePropertyFileRequest(
                    uploadFile = ALCreatePropertyFileRequest.FileData(
                        propertyFiles = listOf(
                            ALCreatePropertyFileRequest.FileData.PropertyFile(
                                fileBase64 = getImageBase64String(imagePath = item.imagePath),
                                fileExtension = item.extension,
                                fileName = item.name,
                            )
                        )
                    )
                )
            )
            .flatMap(FileIdsMapper)
    }

    override fun updateProperty(item: UploadDocumentResidentItem): Single<ALUpdatePropertyResponse.Output> {
        // memberId is read from the user manager when this method builds the request, not when the
        // returned Single is subscribed.
        return alRepository
            .updateProperty(
                env = if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.UAT) {
                    "NWDService_UAT"
                } else {
                    "NWDService"
                },
                ALUpdatePropertyRequest(
                    property = ALUpdatePropertyRequest.ALUpdatePropertyRequestData(
                        memberId = alUserManager.memberId,
                        addressID = item.addressId,
                        fileAttachmentIDs = item.getImageIdList(),
                    )
                )
            )
            .map(OutputMapper)
    }

    private object FileIdsMapper : Function<ALCreatePropertyFileResponse, SingleSource<List<Int>>> {
        override fun apply(response: ALCreatePropertyFileResponse): SingleSource<List<Int>> {
            // Drops null IDs and turns a missing output or list into an empty list. For example,
            // output [12, null, 7] gives [12, 7], and a null output gives [].
            return Single.just(response.output?.fileAttachmentIDs?.filterNotNull().orEmpty())
        }
    }

    private object OutputMapper : Function<ALUpdatePropertyResponse, ALUpdatePropertyResponse.Output> {
        override fun apply(response: ALUpdatePropertyResponse): ALUpdatePropertyResponse.Output {
            // A reply with a null output makes this mapper throw, which ends the returned Single
            // with an error instead of a value.
            return response.output!!
        }
    }
}
