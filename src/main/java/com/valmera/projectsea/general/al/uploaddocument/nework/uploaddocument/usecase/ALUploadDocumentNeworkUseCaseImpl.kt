/*
 * Implements the update call by passing the request straight to the repository and returning its
 * Single unchanged, with no mapping or scheduling here.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateOfficeAddressRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

/**
 * No member of RestfulApiUseCase is overridden in this class.
 */
class ALUploadDocumentNeworkUseCaseImpl(val alRepository: ALRepository) : ALUploadDocumentNeworkUseCase,
    RestfulApiUseCase {
    override fun updateOfficeAddress(request: ALUpdateOfficeAddressRequest): Single<ResponseBody> {
        return alRepository.updateOfficeAddress(request)
    }
}
