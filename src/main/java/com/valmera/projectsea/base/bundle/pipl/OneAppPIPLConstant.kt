/*
 * Holds one shared request code, 1003, for matching the consent result.
 */
package com.valmera.projectsea.base.bundle.pipl

object OneAppPIPLConstant {
    const val REQUEST_CODE_PIPL_RESULT = 1003
}
