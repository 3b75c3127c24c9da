/*
 * Declares the suspending contract for loading landing content, reporting success or failure
 * through Result.
 */
package com.valmera.projectsea.al_eshop.landing.usecase

import com.valmera.projectsea.al_eshop.model.Landing
import com.valmera.projectsea.base.model.Result

interface LandingUseCase {

    suspend fun getLanding(): Result<Landing>

}
