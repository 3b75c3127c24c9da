/*
 * Sends an activation value to the server and caches the resulting key data locally.
 * activateAccessKey wraps the repository call in OneAppApiSafeCall and reshapes its result.
 * saveAccessKey writes the converted data into the shared K11KeyAppDataManager cache.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase

import com.valmera.projectsea.api.api.k11.request.ActivateAccessKeyRequest
import com.valmera.projectsea.api.api.k11.response.ActivateAccessKeyResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.model.ActivateAccessKeyData

class KeyActiveKLS83UseCaseImpl(
    private val repository: K11Repository,
) : KeyActiveKLS83UseCase, RestfulApiUseCase {

    override suspend fun activateAccessKey(value: String): Result<ActivateAccessKeyResponse> {
        val innerResult = OneAppApiSafeCall {
            repository.activateAccessKey(ActivateAccessKeyRequest(value))
        }

        // Only a success carrying non-null data is passed through; a success whose data is null
        // falls into the run block below.
        return innerResult.let { it as? Result.OnSuccess }?.data?.let<ActivateAccessKeyResponse, Result<ActivateAccessKeyResponse>> {
            Result.OnSuccess(it)
        } ?: kotlin.run {
            // A server or call error keeps its own error; any other outcome becomes
            // Error.defaultError.
            if (innerResult is Result.OnError) {
                innerResult.error.toResult<ActivateAccessKeyResponse>()
            } else {
                Result.OnError(Error.defaultError)
            }
        }
    }


    override suspend fun saveAccessKey(data: ActivateAccessKeyData): Boolean {
        K11KeyAppDataManager.addCachedASTKeyInfo(data.toModel())
        // Returns true whenever the cache call returns without throwing.
        return true
    }
}
