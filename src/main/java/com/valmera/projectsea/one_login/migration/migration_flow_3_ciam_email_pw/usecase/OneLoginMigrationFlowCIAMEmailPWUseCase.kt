/*
 * Contract for fetching a one-time identity token: callers pass a request and subscribe to a
 * Single that emits one response or an error.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginIdentityTokenResponse

import io.reactivex.rxjava3.core.Single

interface OneLoginMigrationFlowCIAMEmailPWUseCase {

    fun getOneTimeToken(request: OneLoginIdentityTokenRequest): Single<OneLoginIdentityTokenResponse>

}
