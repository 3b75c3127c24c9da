/*
 * Pairs a member number with a nested set of auth and refresh tokens. toModel takes an
 * UpdateTokenScope, but each branch returns the given model unchanged, including null.
 */
package com.valmera.projectsea.base.content.user.model

import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope

/**
 * Contain Token & memberNumber infomation
 */
data class KDPUserToken(
    val kdpMemberNum: String? = null,
    val token: UserToken? = null
) {
    /**
     * Each token has its own Int expiry field. Every field may be null.
     */
    data class UserToken(
        val authToken: String? = null,
        val authTokenExpiredAt: Int? = null,
        val refreshToken: String? = null,
        val refreshTokenExpiredAt: Int? = null
    )

    companion object {
        fun toModel(
            scope: UpdateTokenScope,
            model: KDPUserToken?
        ): KDPUserToken? {
            // The when covers every scope with no else branch, so adding a scope forces a decision
            // here.
            return when (scope) {
                UpdateTokenScope.LoadCache -> {
                    model
                }
                UpdateTokenScope.FromK11 -> {
                    model
                }
                UpdateTokenScope.FromAL -> {
                    model
                }
                UpdateTokenScope.RefreshTokenGetKDPTokenK11 -> model
                UpdateTokenScope.RefreshTokenGetKDPTokenAL -> model
                UpdateTokenScope.OneLoginApiLogicFlowLogin -> model
            }
        }
    }
}
