/*
 * Singleton that supplies the nullable CIAM token from
 * OneLoginApiConstants.getTokenCIAMTokenIgnoreException as a no-argument function.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants

object CIAMTokenProvider : () -> String? {

    override fun invoke(): String? {
        return OneLoginApiConstants.getTokenCIAMTokenIgnoreException()
    }
}
