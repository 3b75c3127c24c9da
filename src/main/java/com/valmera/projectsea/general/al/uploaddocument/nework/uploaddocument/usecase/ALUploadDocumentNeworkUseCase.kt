/*
 * Declares the one call for sending an office address update, which returns the raw response body
 * as an RxJava Single.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateOfficeAddressRequest

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

interface ALUploadDocumentNeworkUseCase {
    fun updateOfficeAddress(request: ALUpdateOfficeAddressRequest): Single<ResponseBody>
}
