/*
 * Opens the mandatory form pre-loading screen for a given precondition once it is run, for example
 * after the fragment resumes.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine

class MandatoryFormWhenResumedAction(
    private val fragment: OneLoginPreLoadingFragment,
    private val precondition: RegistrationPrecondition
): () -> Unit? {
    override fun invoke(): Unit? {
        // Returns null and navigates nowhere when the activity is not a OneLoginActivity.
        return (fragment.requireSafeActivity() as? OneLoginActivity)?.let {
            OneLoginRegisterRoutine.goToMandatoryFormPreLoading(
                it,
                OneLoginMandatoryFormPreLoadingBundle(precondition)
            )
        }
    }
}
