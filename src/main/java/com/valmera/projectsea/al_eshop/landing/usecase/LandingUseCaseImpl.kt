/*
 * Loads landing content from the repository through ALEshopSafeCall and maps the raw response into
 * the app's Landing model. A successful call with a payload becomes a success, a failed call
 * passes its own error on, and anything else becomes the default error.
 */
package com.valmera.projectsea.al_eshop.landing.usecase

import com.valmera.projectsea.al_eshop.model.Landing
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class LandingUseCaseImpl(val repository: ALRepository) : LandingUseCase, RestfulApiUseCase {

    override suspend fun getLanding(): Result<Landing> {
        val result = ALEshopSafeCall { repository.getLanding() }
        // A success whose data is null leaves data null, so it falls through to the default error
        // rather than producing a success.
        val data = if (result is Result.OnSuccess) result.data else null
        return when {
            data != null -> Result.OnSuccess(Landing.from(data))
            // Passes on the error from the call itself instead of replacing it with the default.
            result is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

}
