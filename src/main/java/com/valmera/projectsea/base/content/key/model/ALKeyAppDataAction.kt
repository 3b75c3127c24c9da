/*
 * Holds function values supplied by its creator, so consumers can request, read from cache and
 * convert KeyDataResponse data without depending on how each step works; the cache lookup and
 * conversion may return null.
 */
package com.valmera.projectsea.base.content.key.model

import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import io.reactivex.rxjava3.core.Single

data class ALKeyAppDataAction(
    val getDigitalLock: (isSmartKey: Boolean) -> Unit,
    val getDigitalLockResponse: () -> Single<KeyDataResponse>,
    val getDigitalLockCache: (key: String) -> KeyDataResponse?,
    val getDigitalLockFromRaw: (keyRawData: KeyDataResponse?) -> OneAppALDigitalLockResponse?,
    val refreshAcxCert: () -> Unit
)
