/*
 * Outcome of handling an app link: a link type on success, a fail type otherwise.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

sealed class CIAMAppLinkResult {
    class Success(val appLinkType: CIAMAppLinkType) : CIAMAppLinkResult()
    class Fail(val failType: CIAMAppLinkResultFailType) : CIAMAppLinkResult()
}
