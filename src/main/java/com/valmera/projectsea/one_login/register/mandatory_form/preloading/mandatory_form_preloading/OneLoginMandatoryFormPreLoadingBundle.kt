/*
 * Parcelable argument for the mandatory form preloading screen, carrying an optional registration
 * precondition that defaults to null.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading

import android.os.Parcelable

import com.valmera.projectsea.one_login.model.RegistrationPrecondition

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMandatoryFormPreLoadingBundle(
    val precondition: RegistrationPrecondition? = null,
) : Parcelable
