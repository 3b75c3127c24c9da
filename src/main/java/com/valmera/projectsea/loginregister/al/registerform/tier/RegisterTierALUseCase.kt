/*
 * Contract that delivers member info as an ALUser through a one-shot RxJava Single.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface RegisterTierALUseCase {
    fun getMemberInfo(): Single<ALUser>
}
