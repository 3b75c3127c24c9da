/*
 * Sends OneLogin bind calls through the repository and always passes true as the second postBind
 * argument. The two methods that return a Single unwrap the API envelope with
 * resolveRestfulApiResponse and pass the body through unchanged, so callers get the bind response
 * itself.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository
import io.reactivex.rxjava3.core.Single

class OneLoginAutoBindActionUseCaseImpl(
    private val repository: OneLoginRepository
) : OneLoginAutoBindActionUseCase, RestfulApiUseCase {

    override fun postOneLoginBind(
        request: OneLoginBindRequest,
        oldMemberNumber: String?
    ): Single<OneLoginBindResponse> {
        return repository.postBind(request, true, oldMemberNumber).map {
            it.resolveRestfulApiResponse { it }
        }
    }

    /**
     * Starts the request at once with an empty OneLoginBindRequest; the result is never observed
     * or returned.
     */
    override fun postOneLoginBindAsync(oldMemberNumber: String?) {
        repository.postBind(
            OneLoginBindRequest(),
            true,
            oldMemberNumber
        ).subscribe()
    }

    /**
     * Makes the same call as the async variant, but returns the unwrapped response for the caller
     * to subscribe to.
     */
    override fun postOneLoginBindAfterPIPLConsent(oldMemberNumber: String?): Single<OneLoginBindResponse> {
        return repository.postBind(
            OneLoginBindRequest(),
            true,
            oldMemberNumber
        ).map {
            it.resolveRestfulApiResponse { it }
        }
    }
}
