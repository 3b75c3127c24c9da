/*
 * Holds a salutation code and name, checkable against a male flag.
 */
package com.valmera.projectsea.base.appflow.model.al

import com.valmera.projectsea.base.utils.equalsIgnoreCase

// region : - Salutation
data class ALSalutation(val code: String, val name: String) {

    fun isALSalutationByIsMale(isMale: Boolean): Boolean {
        // Any code matching neither Mr. nor Ms. yields false for either flag.
        return (this.code.equalsIgnoreCase("Mr.") && isMale) ||
                (this.code.equalsIgnoreCase("Ms.") && !isMale)
    }
}
// endregion
