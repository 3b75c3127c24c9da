/*
 * Contract for fetching the AL member's info as one asynchronous ALUser result.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase

import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface OneLoginGetALMemberInfoUseCase {

    fun execute(): Single<ALUser>
}
