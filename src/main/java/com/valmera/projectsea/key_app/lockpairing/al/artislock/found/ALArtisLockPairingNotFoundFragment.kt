/*
 * Shows the "lock not found" screen of the AL ArtisLock pairing flow, which lives inside an
 * ALArtisLockPairingParentFragment. afterView sets the button theme and wires two actions: the
 * rescan button calls popFragment on the parent, and the troubleshoot text opens the FAQ through
 * the parent. A back press instead pops to the landing screen by tag. Every navigation call goes
 * through the parent fragment, with ALArtisLockPairingRoutine as the receiver.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingNotFoundBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.ALArtisLockPairingLandingFragment

/**
 * create() in the companion returns a fresh instance with no arguments.
 */
class ALArtisLockPairingNotFoundFragment :
    BaseALArtisLockPairingFragment<FragmentAlArtislockPairingNotFoundBinding>() {

    override fun layout(): Int = R.layout.fragment_al_artislock_pairing_not_found
    override val screenLocation: String
        get() = "General"
    override val screenName: String
        get() = "gen-key-activate-artislock-locknotfound"
    override val screenCategoryPageId: String
        get() = "gen-key"

    /**
     * super.afterView() runs first, then the data-binding variables are filled.
     */
    override fun afterView() {
        super.afterView()

        binding.apply {

            // The AL style theme is stored in the binding variable btnThemeModel, so the layout
            // can style the button from it.
            val thisBtnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            btnThemeModel = thisBtnThemeModel

            /**
             * Action Button
             */
            actionButton.model =
                OneAppButtonDisplayModel(
                    displayText = getAppString("v4_gen_key_activate_artisLock_lockNotFound_rescan_btn"),
                    status = OneAppButtonStatus.ENABLE,
                )
            actionButton.listener =
                object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                    override fun onButtonClick() {
                        // requireParentFragment throws if this fragment is not nested, and the
                        // cast throws if the parent is another type; with(...) lets the routine's
                        // members resolve on the parent.
                        with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).popFragment() }
                    }
                }

            tvArtisLockTroubleShoot.onSingleClick {
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFAQ() }
            }
        }
    }

    /**
     * The tag is the landing fragment's simple class name, so this pop matches only if that
     * fragment was added under the same string.
     */
    override fun onBackClick() {
        with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).popFragmentByTag(
            ALArtisLockPairingLandingFragment::class.java.simpleName) }
    }

    companion object {
        fun create(): ALArtisLockPairingNotFoundFragment {
            return ALArtisLockPairingNotFoundFragment()
        }
    }
}
