/*
 * Handles a failed registration call as an RxJava Consumer: it runs the caller's callback, sets
 * the register button back to ENABLE, then logs the error.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonStatus

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class RegisterErrorHandler<T>(
    private val onError: () -> Unit,
    private val viewModel: OneLoginRegisterMandatoryFormConsentViewModel
) : Consumer<T> {

    fun onRegisterError(throwable: Throwable) {
        onError()
        with(viewModel) {
            registerBtnModelStateFlow.mutable.value =
                registerBtnModelStateFlow.mutable.value.copy(
                    status = OneAppButtonStatus.ENABLE
                )
        }
        Timber.e(throwable)
    }

    override fun accept(t: T) {
        // Every value received must be a Throwable, or this cast throws ClassCastException.
        onRegisterError(t as Throwable)
    }
}
