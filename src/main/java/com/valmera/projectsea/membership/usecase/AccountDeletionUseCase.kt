/*
 * Declares account deletion as two request paths returning RxJava Singles of BaseOneAppResponse,
 * plus helpers for the signed token and a header value.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.AccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface AccountDeletionUseCase {
    /**
     * Callers going through this interface may omit email; in Kotlin the default empty string also
     * applies to overriding implementations.
     */
    fun postAccountDelete(
        request: AccountDeletionRequest,
        email: String? = "",
        currentTimestamp: Long
    ): Single<BaseOneAppResponse>

    fun postOneAppAccountDeletion(
        headers: Map<String, String>,
        request: OneAppAccountDeletionRequest
    ): Single<BaseOneAppResponse>

    fun createJWTToken(memberId: String, email: String?, currentTimestamp: Long): String

    fun getIssHeaderValue(): String
}
