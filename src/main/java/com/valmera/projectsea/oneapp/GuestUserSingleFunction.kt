/*
 * Adapts AppGuestTokenUseCase.getK11GuestUser into a () -> Single<K11GuestUser>, resolving the use
 * case from the scope at each invocation.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.user.model.K11GuestUser
import com.valmera.projectsea.oneapp.general.usecase.AppGuestTokenUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

class GuestUserSingleFunction(private val scope: Scope) :
    () -> Single<K11GuestUser> {
    /**
     * The Single is passed through unchanged, with no scheduler or error handling added here.
     */
    override fun invoke() = scope.get<AppGuestTokenUseCase>().getK11GuestUser()
}
