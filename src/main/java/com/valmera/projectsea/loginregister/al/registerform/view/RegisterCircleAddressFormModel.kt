/*
 * Holds what RegisterCircleAddressForm displays: one option item per address field type, plus a
 * flag that the form binds as isNonFunctional.
 */
package com.valmera.projectsea.loginregister.al.registerform.view

import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType

data class RegisterCircleAddressFormModel(
    var isNonFunctionalProperty: Boolean,
    val itemMap: Map<RegisterAddressOptionType, RegisterAddressOptionItem>
)
