/*
 * Holds the result keys, the valid password length and the list of Koin modules for this feature:
 * loginRegisterModule plus the AL and KDP AL modules.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.loginregister.al.loginRegisterALModule
import com.valmera.projectsea.loginregister.kdp.al.kdpALModule

object LoginRegisterConstants {
    const val RESULT_ESTATE_ID = "estate_id"
    const val RESULT_CLEAR_PROPERTY_ESTATE_NAME = "clear_property_estate_name"
    const val AL_PASSWORD_VALID_LENGTH = 8
    val modules = listOf(
        loginRegisterModule,
        loginRegisterALModule,
        kdpALModule,
    )
}
