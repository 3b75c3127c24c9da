/*
 * Declares an invokable suspending SSO token request that takes a domain, a token type and an
 * optional member tier.
 */
package nwg.kdp.base.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPRetrieveSSOTokenResponse

interface WebViewRequestSsoTokenUseCase {
    suspend operator fun invoke(
        ssoDomain: String,
        tokenType: String,
        kdpMemberTier: Long?
    ): ResultState<KDPRetrieveSSOTokenResponse, KDPError>?
}
