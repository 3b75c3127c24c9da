/*
 * Contract for loading privacy policy text as a Result from a suspend call.
 */
package com.valmera.projectsea.privatepolicy.main.usecase

import com.valmera.projectsea.base.model.Result

interface GetKDPPrivacyPolicyTermsUseCase {
    suspend fun getKDPPrivacy(): Result<String>
}
