/*
 * Declares the suspend contract for fetching KDP content: onboarding terms by type, the privacy
 * text and the merchant logo, each wrapped in a Result whose payload may be null.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.content.request.TermsType
import com.valmera.projectsea.api.api.kdp.content.response.KDPOnBoardingTermsResponse
import com.valmera.projectsea.api.api.kdp.content.response.KdpMerchantLogoResponse
import com.valmera.projectsea.base.model.Result

interface KdpContentRepository {
    suspend fun getKdpPrivacy(): Result<KDPOnBoardingTermsResponse?>
    suspend fun getKdpTerms(termsType: TermsType): Result<KDPOnBoardingTermsResponse?>
    suspend fun getMerchantLogo(): Result<KdpMerchantLogoResponse?>
}
