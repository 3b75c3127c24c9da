/*
 * Contract for changing a password, either from old and new passwords or from a prebuilt AL
 * request; each emits a Boolean.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest

import io.reactivex.rxjava3.core.Single

interface MembershipChangePasswordUseCase {
    fun execute(oldPassword: String, newPassword: String): Single<Boolean>
    fun changePasswordAL(request: ALChangePasswordRequest): Single<Boolean>
}
