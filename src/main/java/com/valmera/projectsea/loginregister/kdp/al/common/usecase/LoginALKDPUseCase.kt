/*
 * Contract for logging in with a country code, phone number and password, emitting one user.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.base.content.user.kdp.User

import io.reactivex.rxjava3.core.Single

interface LoginALKDPUseCase {
    operator fun invoke(countryCode: String, phoneNumber: String, password: String): Single<User>
}
