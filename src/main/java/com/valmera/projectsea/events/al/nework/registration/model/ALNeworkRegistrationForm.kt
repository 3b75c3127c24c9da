/*
 * Groups the name, phone and email fields of the registration form.
 */
package com.valmera.projectsea.events.al.nework.registration.model

data class ALNeworkRegistrationForm(
    val nameItem: ALNeworkRegistrationFormItem,
    val phoneItem: ALNeworkRegistrationFormItem,
    val emailItem: ALNeworkRegistrationFormItem
)
