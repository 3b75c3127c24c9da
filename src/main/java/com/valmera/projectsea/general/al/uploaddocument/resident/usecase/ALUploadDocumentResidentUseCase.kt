/*
 * Declares the two remote steps of attaching a resident document: uploading one image to get
 * attachment IDs, then updating the property with those IDs.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.usecase

import com.valmera.projectsea.api.api.al.response.ALUpdatePropertyResponse
import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.model.UploadDocumentResidentItem
import io.reactivex.rxjava3.core.Single

interface ALUploadDocumentResidentUseCase {

    fun createPropertyFile(item: ProofOfIdentityImageItem): Single<List<Int>>

    fun updateProperty(item: UploadDocumentResidentItem): Single<ALUpdatePropertyResponse.Output>
}
