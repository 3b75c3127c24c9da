/*
 * Exception with no cause whose message is always the fixed text CIAMInitException.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

class CIAMInitException: Exception() {

    override val message: String = "CIAMInitException"
}
