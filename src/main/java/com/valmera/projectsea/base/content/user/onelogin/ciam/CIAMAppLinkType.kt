/*
 * Kinds of app link: login, reset carrying a Unit result, or any other.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

sealed class CIAMAppLinkType {
    class LoginLink : CIAMAppLinkType()
    class ResetLink(val result: Unit) : CIAMAppLinkType()
    class Other : CIAMAppLinkType()
}
