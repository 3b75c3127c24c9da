/*
 * Implements the KDP content contract by passing each call straight to the Ktor client, with no
 * caching or mapping in between.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.content.client.KDPContentKtorApiClient
import com.valmera.projectsea.api.api.kdp.content.request.TermsType

class KdpContentRepositoryImpl(
    private val kdpContentKtorApiClient: KDPContentKtorApiClient
) : KdpContentRepository {

    /**
     * Privacy has no client method of its own; it reuses the terms call with a fixed TermsType.
     */
    override suspend fun getKdpPrivacy() =
        kdpContentKtorApiClient.getKdpTerms(TermsType.KDP_APP_OVERALL_PRIVATE_POLICY)

    override suspend fun getKdpTerms(termsType: TermsType) =
        kdpContentKtorApiClient.getKdpTerms(termsType)

    override suspend fun getMerchantLogo() = kdpContentKtorApiClient.getMerchantLogo()
}
