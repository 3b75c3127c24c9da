/*
 * Declares one call that turns an input string into an asynchronous boolean result.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.usecase

import io.reactivex.rxjava3.core.Single

interface OneLoginForgotPasswordK11UseCase {
    fun execute(email: String): Single<Boolean>
}
