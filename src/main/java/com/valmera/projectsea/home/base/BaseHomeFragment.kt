/*
 * Base for home fragments that gives them the activity-scoped HomeViewModel and lets them react to
 * privacy reconsent state. observeReconsentState clears both the PICS and PIPL consent states and
 * then collects OneAppPrivacyConsentManager.reconsentState through launchCollect, using the view
 * lifecycle and the RESUMED state. Pipl and Pics bundles route to a page. NoAction clears both
 * states again and updates the user profile. Reset and Waiting do nothing.
 */
package com.valmera.projectsea.home.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.home.HomeViewModel
import timber.log.Timber

abstract class BaseHomeFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Declared at construction but resolved lazily, so every fragment of the same activity shares
     * one HomeViewModel; it can only be read once the fragment is attached.
     */
    private val activityViewModelLazy: Lazy<HomeViewModel> = activityViewModels()
    val activityViewModel: HomeViewModel get() = activityViewModelLazy.value

    fun observeReconsentState() {
        Timber.tag("reconsentState").d("home observeReconsentState start")

        OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
        OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()

        // Uses viewLifecycleOwner, so this must be called only after the fragment's view exists.
        OneAppPrivacyConsentManager.reconsentState.launchCollect(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { reconsentBundle ->
            Timber.tag("reconsentState").d("home reconsentState $reconsentBundle")
            when (reconsentBundle) {
                is OneAppPrivacyConsentManager.ReconsentBundle.Pipl -> {
                    routeToPage(reconsentBundle.bundle)
                }
                is OneAppPrivacyConsentManager.ReconsentBundle.Pics -> {
                    routeToPage(reconsentBundle.bundle)
                }
                is OneAppPrivacyConsentManager.ReconsentBundle.NoAction -> {
                    OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
                    OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
                    OneAppPrivacyConsentManager.updateUserProfile()
                }
                OneAppPrivacyConsentManager.ReconsentBundle.Reset -> {
                }
                OneAppPrivacyConsentManager.ReconsentBundle.Waiting -> {
                }
            }
        }
    }
}
