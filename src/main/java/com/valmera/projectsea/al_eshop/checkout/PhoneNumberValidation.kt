/*
 * Two-state outcome of a phone number check: passed or invalid.
 */
package com.valmera.projectsea.al_eshop.checkout

sealed class PhoneNumberValidation {
    data object Passed       : PhoneNumberValidation()
    data object Invalid      : PhoneNumberValidation()
}
