/*
 * Search step of the pairing flow: it shows a spinner and asks the shared parent view model to
 * scan for BLE devices. Depending on which parent result fires, it moves to the found or not-found
 * screen. Both routes cast requireParentFragment() to ALArtisLockPairingParentFragment, so any
 * other host throws a ClassCastException. Pressing back resets the parent's scan state before the
 * default back handling runs.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.search

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingSearchBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment

class ALArtisLockPairingSearchFragment
    : BaseALArtisLockPairingFragment<FragmentAlArtislockPairingSearchBinding>() {
    companion object {
        fun create(): ALArtisLockPairingSearchFragment {
            return ALArtisLockPairingSearchFragment()
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_artislock_pairing_search
    }

    override val screenCategoryPageId: String get() {
        return "gen-key"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override val screenName: String get() {
        return "gen-key-activate-artislock-search"
    }

    override fun afterView() {
        super.afterView()
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size40x40,
            OneAppLoadingType.Light,
            AppStyle.AL,
            show = true
        )
        // The scan starts only after the spinner model is bound, so the spinner is already visible
        // while the scan runs.
        parentViewModel.scanBleDevices()
    }

    override fun observe() {
        super.observe()
        parentViewModel.onFoundBleDeviceSuccess.observe(viewLifecycleOwner) {
            // Only an explicit true navigates. A null or false value leaves the screen as it is.
            if (it == true) {
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFound() }
            }
        }
        parentViewModel.onFoundBleDeviceFailed.observe(viewLifecycleOwner) {
            // Any non-null failure value triggers navigation, whatever it holds.
            it?.let {
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockNotFound() }
            }
        }
    }

    override fun onBackClick() {
        parentViewModel.resetScanState()
        super.onBackClick()
    }
}
