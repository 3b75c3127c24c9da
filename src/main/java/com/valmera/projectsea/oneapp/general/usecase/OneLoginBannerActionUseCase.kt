/*
 * Declares a suspend hook to run when the member center resumes.
 */
package com.valmera.projectsea.oneapp.general.usecase

interface OneLoginBannerActionUseCase {
    suspend fun onResumeMemberCenter()
}
