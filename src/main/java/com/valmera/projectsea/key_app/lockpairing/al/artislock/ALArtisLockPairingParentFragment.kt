/*
 * Hosts the ArtisLock pairing flow as a parent fragment whose child fragments hold the individual
 * steps. create stores the bundle in the arguments, which are read lazily and passed to the
 * Koin-built view model. afterView then sets up the default container from the end point, but only
 * when no child is on the back stack. Back presses go to the children newest first, and a one-shot
 * flag suppresses a single transition animation.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingParentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALArtisLockPairingParentFragment : BaseFragment<FragmentAlArtislockPairingParentBinding>() {

    companion object{
        fun create(bundle: ALArtisLockPairingBundle) : ALArtisLockPairingParentFragment{
            return ALArtisLockPairingParentFragment().apply {
                arguments = bundleOf("bundle_al_artis_lock_pairing" to bundle)
            }
        }
    }

    override fun layout() = R.layout.fragment_al_artislock_pairing_parent

    /**
     * Read lazily on first access, and a missing or wrong-typed argument throws, so the fragment
     * must be built through create.
     */
    private val bundle: ALArtisLockPairingBundle by lazy {
        arguments?.get("bundle_al_artis_lock_pairing") as? ALArtisLockPairingBundle
            ?: throw Exception("missing bundle")
    }

    val parentViewModel by viewModel<ALArtisLockPairingParentViewModel> { parametersOf(bundle) }

    /**
     * Callers set this before a transaction, and the next onCreateAnimation call consumes it and
     * resets it to false.
     */
    var disableFragmentAnimations = false

    override fun afterView() {
        super.afterView()
        //change to main container if we are not inside any of the navigation graphs
        if (childFragmentManager.backStackEntryCount <= 0) {
            with(ALArtisLockPairingRoutine) { setupMainDefaultContainer(
                endPoint = parentViewModel.bundle.endPoint) }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): android.view.animation.Animation? {
        Timber.d("[DEBUG] ALArtisLockPairingParentFragment disableFragmentAnimations $disableFragmentAnimations")
        return if (disableFragmentAnimations) {
            disableFragmentAnimations = false
            // A zero-duration animation, so that one transition shows no visible movement.
            object : android.view.animation.Animation() {}.apply { duration = 0 }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    /**
     * Always returns true, so the host never handles the press itself. Children are asked newest
     * first, and each child that does not consume the press triggers popBackOrClose with a
     * left-in-left-out exit.
     */
    override fun onFragmentBackPressed(): Boolean {
        //send the back press into the children fragments
        for (fragment in childFragmentManager.fragments.reversed()) {
            //if they don't consume the press, close the flow
            if (fragment is BaseFragment<*> && !fragment.onFragmentBackPressed()) {
                with(ALArtisLockPairingRoutine) { popBackOrClose(
                    exitStyle = NavigationEnterStyle.LeftInLeftOut) }
            }
        }
        return true
    }

    fun updateActionBar(displayModel: OneAppActionBarDisplayModel, themeModel: OneAppActionBarThemeModel) {
        binding.actionbarModel = displayModel
        binding.actionbarThemeModel = themeModel
    }
}
