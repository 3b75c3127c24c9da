/*
 * Declares two fingerprint operations, delete and rename. Each takes a token, a String lock id and
 * a request, and returns a Single that emits one ALBaseResponse.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase

import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditFingerPrintRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface ALEditFingerPrintNameUseCase {
    fun deleteFingerPrint(token: String, lockId: String, request: ALDeleteFingerPrintRequest): Single<ALBaseResponse>
    fun editFingerPrintName(token: String, lockId: String, request: ALEditFingerPrintRequest): Single<ALBaseResponse>
}
