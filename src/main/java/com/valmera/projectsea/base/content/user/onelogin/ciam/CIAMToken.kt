/*
 * Token outcome: success whose token may still be null, no session, or a failure carrying its
 * exception.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

sealed class CIAMToken {
    class Success(val token: String?) : CIAMToken()
    class FailNoSession : CIAMToken()
    class Fail(val exception: Exception) : CIAMToken()
}
