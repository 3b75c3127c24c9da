package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase

import com.valmera.projectsea.api.api.k11.response.ActivateAccessKeyResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.model.ActivateAccessKeyData

/**
 * 디지털키 개통 KLS83 UseCase
 */
interface KeyActiveKLS83UseCase {

    /**
     * 디지털키 개통
     */
    suspend fun activateAccessKey(value: String): Result<ActivateAccessKeyResponse>

    /**
     * 액세스키 데이터를 로컬 캐시에 저장
     */
    suspend fun saveAccessKey(data: ActivateAccessKeyData): Boolean
}
