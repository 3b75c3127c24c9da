/*
 * Declares the digital lock data operations: one refreshes the stored lock list without returning
 * it, one returns it as a Single, and two convert raw data into lock models.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import io.reactivex.rxjava3.core.Single

interface ALKeyAppDataUseCase {
    /**
     * Returns nothing, so callers get the fetched locks only through the stored cache.
     */
    fun getDigitalLock(refreshAcxCert: Boolean = false)
    fun getDigitalLockResponse(): Single<KeyDataResponse>
    fun getDigitalLockCache(rawString: String): ALDigitalLockResponse?
    fun getDigitalLockFromRaw(rawData: KeyDataResponse?): OneAppALDigitalLockResponse?
}
