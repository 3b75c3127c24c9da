/*
 * Contract for logging out, with a separate AL call; both emit Unit.
 */
package com.valmera.projectsea.membership.usecase

import io.reactivex.rxjava3.core.Single

interface MembershipLogoutUseCase {

    fun execute(): Single<Unit>

    fun logoutALUser(): Single<Unit>
}
