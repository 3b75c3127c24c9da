/*
 * One form field, whose input and error text can be changed in place.
 */
package com.valmera.projectsea.events.al.nework.registration.model

data class ALNeworkRegistrationFormItem(
    val label: String,
    val placeHolder: String,
    var inputValue: String,
    var errorMessage: String? = null,
)
