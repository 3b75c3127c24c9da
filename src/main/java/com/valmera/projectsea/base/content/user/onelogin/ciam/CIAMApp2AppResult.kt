package com.valmera.projectsea.base.content.user.onelogin.ciam

/**
 * Result of an app-to-app login. Failed always wraps a Reason; NotAuthenticated carries the
 * callback to run when the request is rejected.
 */
sealed class CIAMApp2AppResult {
    object Success : CIAMApp2AppResult()
    data class Failed(val reason: Reason) : CIAMApp2AppResult() {
        sealed class Reason {
            /* SDK Exception*/
            data class SDKException(val e: Throwable) : Reason()

            /* Phone number does not match */
            data object PhoneNumberNotMatch : Reason()

            /* Not authenticated; carries the action to run on rejection */
            data class NotAuthenticated(val rejectAction: () -> Unit) : Reason()

            /* Profile fetch failed*/
            data object ProfileFetchFailed : Reason()
        }
    }
}
