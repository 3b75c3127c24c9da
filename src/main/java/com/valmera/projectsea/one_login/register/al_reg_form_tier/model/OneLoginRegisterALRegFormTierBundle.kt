/*
 * Carries a single email string as a Parcelable payload for the tier registration form.
 */
package com.valmera.projectsea.one_login.register.al_reg_form_tier.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterALRegFormTierBundle(
    val email: String
) : Parcelable
