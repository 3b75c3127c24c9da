/*
 * Bundles three injected callbacks that do the One Login bind, each taking a nullable member
 * number: one returns nothing and two return a Single with the bind response.
 */
package com.valmera.projectsea.one_login.manager.autobind

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse

import io.reactivex.rxjava3.core.Single

class OneLoginAutoBindAction(
    val postOneLoginBindAsync: (String?) -> Unit,
    val postOneLoginBind: (OneLoginBindRequest, String?) -> Single<OneLoginBindResponse>,
    val postOneLoginBindAfterCallPIPLConsent: (String?) -> Single<OneLoginBindResponse>
)
