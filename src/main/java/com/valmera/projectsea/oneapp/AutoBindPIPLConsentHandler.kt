/*
 * Exposes the auto-bind manager's post-consent step as a function that returns its Single
 * unchanged, with the element type erased.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager
import io.reactivex.rxjava3.core.Single

object AutoBindPIPLConsentHandler : () -> Single<*> {
    override fun invoke(): Single<*> {
        return OneLoginAutoBindManager.afterUpdatePIPLConsent()
    }
}
