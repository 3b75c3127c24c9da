/*
 * Success holds data plus a required idFragment; failure holds a message and an optional
 * idFragment.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

sealed class CIAMResult<T> {
    class Success<T>(val data: T, val idFragment: String) : CIAMResult<T>()
    class Fail<T>(val message: String, val idFragment: String? = null) : CIAMResult<T>()
}
