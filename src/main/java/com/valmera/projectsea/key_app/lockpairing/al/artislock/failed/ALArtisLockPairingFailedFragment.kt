/*
 * Shows a lock pairing failure screen using texts passed in through its fragment arguments, and
 * routes the user onward from there. The create factory stores the bundle in the arguments.
 * afterView reads the bundle on first use and fills in the title, the message and three tappable
 * items. Each tap casts the parent fragment to ALArtisLockPairingParentFragment and calls a
 * navigation extension from ALArtisLockPairingRoutine, so this fragment must be hosted by that
 * parent.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.failed

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFailedBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment

class ALArtisLockPairingFailedFragment: BaseALArtisLockPairingFragment<FragmentAlArtislockPairingFailedBinding>() {

    companion object {

        /**
         * Use this factory instead of the constructor, because reading the bundle in afterView
         * throws when the arguments lack it.
         */
        fun create(bundle: ALArtisLockPairingFailedBundle): ALArtisLockPairingFailedFragment {
            val fragment = ALArtisLockPairingFailedFragment()
            fragment.arguments = bundleOf(ARG_PAIRING_FAILED_BUNDLE to bundle)
            return fragment
        }
        private const val ARG_PAIRING_FAILED_BUNDLE = "artis_lock_paired_failed"

    }

    /**
     * Kept as a separate Lazy, so the argument is read once, on first use; a missing or wrongly
     * typed argument raises an exception at that point, not when the fragment is built.
     */
    private val bundleLazy = lazy {
        arguments?.get(ARG_PAIRING_FAILED_BUNDLE) as? ALArtisLockPairingFailedBundle ?: throw Exception("missing bundle")
    }
    private val bundle by bundleLazy

    override fun afterView() {
        super.afterView()
        with(binding) {
            tvPairingFailedTitle.text = bundle.title
            tvPairingFailedMessage.text = bundle.message
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            actionButton.model = (
                OneAppButtonDisplayModel(
                    buttonText = bundle.buttonText,
                    status = OneAppButtonStatus.ENABLE
                )
            )
            actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Tapping the action button returns to the lock search step of the parent
                    // flow.
                    with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).backToALResidenceArtisLockSearch() }
                }
            })

            tvBackToHome.text = bundle.backText
            tvBackToHome.onSingleClick {
                // Passes the selected property's estate id as text, or an empty string when no
                // property or id is set.
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goBackToHome(parentViewModel.selectedProperty?.estateId?.toString() ?: "") }
            }

            tvFAQ.text = bundle.faqText
            tvFAQ.onSingleClick {
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFAQ() }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_al_artislock_pairing_failed

    /**
     * The title text is looked up by key on each call, and the back icon forwards to onBackClick.
     */
    override fun getActionbarModel(): OneAppActionBarDisplayModel {
        return OneAppActionBarDisplayModel(
            icon = OneAppActionBarIconSize.size40x40,
            onBackClicked = { onBackClick() },
            title = getAppString("v4_gen_key_activate_artisLock_failed_header")
        )
    }

    /**
     * Left empty, so the action bar back icon has no effect on this screen.
     */
    override fun onBackClick() {
    }

    override fun getActionbarThemeModel(): OneAppActionBarThemeModel {
        return OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            iconTint = null,
            titleColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    override val screenCategoryPageId: String get() = "gen-key"

    override val screenName: String get() = "gen-key-activate-artislock-failed"

    override val screenLocation: String get() = "General"
}
