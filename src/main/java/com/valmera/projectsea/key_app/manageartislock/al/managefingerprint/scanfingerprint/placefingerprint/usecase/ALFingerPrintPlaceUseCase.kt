/*
 * Declares the contract for sending an add-fingerprint request for one lock and getting the
 * server's answer back as an RxJava Single.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase

import com.valmera.projectsea.api.api.al.request.ALAddFingerPrintRequest
import com.valmera.projectsea.api.api.al.response.ALAddFingerPrintResponse
import io.reactivex.rxjava3.core.Single

interface ALFingerPrintPlaceUseCase {

    /**
     * The operator modifier lets callers write useCase(token, lockId, request); lockId is a String
     * here, so an Int lock id must be converted first.
     */
    operator fun invoke(token: String, lockId: String, request: ALAddFingerPrintRequest): Single<ALAddFingerPrintResponse>

}
