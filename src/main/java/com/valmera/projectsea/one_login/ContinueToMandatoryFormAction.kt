/*
 * Moves from pre-loading to the mandatory form pre-loading screen once the precondition is a CIAM
 * sign-up. It first trims the fragment back stack, then pushes the new screen with a bundle built
 * from that precondition.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine

class ContinueToMandatoryFormAction(
    private val precondition: RegistrationPrecondition,
    private val fragment: OneLoginPreLoadingFragment
) : () -> Unit {
    override fun invoke() {
        // Any other precondition subtype makes this cast throw a ClassCastException.
        val registrationPrecondition = precondition as RegistrationPrecondition.CIAMSignedUp
        // Clears to the top fragment when isClearTop is set, otherwise pops only the current
        // fragment, before the form is pushed.
        if (registrationPrecondition.isClearTop) {
            (fragment.requireActivity() as? OneLoginActivity)?.let {
                OneLoginCommonRoutine.clearToTopFragment(it)
            }
        }else{
            (fragment.requireActivity() as? OneLoginActivity)?.popFragment()
        }

        (fragment.requireActivity() as? OneLoginActivity)?.let {
            // The bundle is built from the constructor's precondition, not from the cast copy.
            OneLoginRegisterRoutine.goToMandatoryFormPreLoading(
                it,
                OneLoginMandatoryFormPreLoadingBundle(precondition)
            )
        }
    }
}
