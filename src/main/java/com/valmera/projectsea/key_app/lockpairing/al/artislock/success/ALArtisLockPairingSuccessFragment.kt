/*
 * Shows the success step of the lock pairing flow and reads its lock details from the fragment
 * arguments that create packs. The action button asks the parent pairing fragment to go back home
 * with the selected property's estate id. The fingerprint container instead builds a biometric
 * setup endpoint from the parent view model's bundle and selected property plus this lock. It
 * routes to that page and then closes the current activity. Back presses are consumed and do
 * nothing, so the screen is left only through one of these two actions.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.success

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingSuccessBinding

class ALArtisLockPairingSuccessFragment : BaseALArtisLockPairingFragment<FragmentAlArtislockPairingSuccessBinding>() {
    companion object {
        fun create(bundle: ALArtisLockPairingSuccessBundle) = ALArtisLockPairingSuccessFragment().apply {
            // The argument key must match the one toBundle reads, or the lazy lookup of bundle
            // throws.
            arguments = bundleOf("BUNDLE_AL_ARTIS_LOCK_SUCCESS" to bundle)
        }

        /**
         * Throws when the receiver is null or holds nothing under the key, so a fragment built
         * without create fails the first time bundle is accessed.
         */
        fun Bundle?.toBundle(): ALArtisLockPairingSuccessBundle {
            return this?.getParcelable<ALArtisLockPairingSuccessBundle>("BUNDLE_AL_ARTIS_LOCK_SUCCESS")
                ?: throw Exception("Missing Argument")
        }
    }

    override fun layout(): Int = R.layout.fragment_al_artislock_pairing_success

    /**
     * Lazy, so the arguments are read only on first use; a missing argument surfaces here as an
     * exception.
     */
    private val bundle: ALArtisLockPairingSuccessBundle by lazy { arguments.toBundle() }

    override fun afterView() {
        super.afterView()

        binding.apply {
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            actionButton.model = OneAppButtonDisplayModel(
                getAppString("v4_gen_key_activate_artisLock_success_back_btn"),
                OneAppButtonStatus.ENABLE
            )

            clSetupFingerprintContainer.onSingleClick {
                // A missing selected property or a null lock id makes the click a no-op, since the
                // setup endpoint needs both.
                val propertyModel = parentViewModel.selectedProperty ?: return@onSingleClick
                val lockId = bundle.lockId ?: return@onSingleClick
                // Estate id and property name come from the parent's bundle endpoint, not from the
                // selected property, while the property model itself is the selected one.
                val endPoint = ALKeyBiometricLoginEndPoint.SetupFingerPrint(
                    parentViewModel.bundle.endPoint.estateId.toString(),
                    parentViewModel.bundle.endPoint.propertyName,
                    lockId,
                    bundle.lockName,
                    propertyModel
                )
                routeToPage(
                    KeyBundle(
                        AppStyle.AL,
                        GlobalOneAppData.curLocationMallCode,
                        PageCode.KEY_DIGITAL_KEY,
                        KeyEndPoint.ManageArtisLockLogin(endPoint),
                        NavigationEnterStyle.LeftInLeftOut
                    )
                )
                // Runs after routeToPage, closing the hosting KeyActivity with the same transition
                // style; the cast fails if the host is a different activity.
                with(KeyRoutine) { (requireActivity() as KeyActivity).close(NavigationEnterStyle.LeftInLeftOut) }
            }
            actionButton.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Falls back to an empty estate id when no property is selected; the cast
                    // requires this fragment to be a child of the pairing parent fragment.
                    with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goBackToHome(parentViewModel.selectedProperty?.estateId?.toString() ?: "") }
                }
            }
        }

    }

    /**
     * Returns true after calling the empty onBackClick, so the back press is consumed and the
     * screen stays.
     */
    override fun onFragmentBackPressed() = true.apply { onBackClick() }

    /**
     * Empty, so the back press handled above has no visible effect.
     */
    override fun onBackClick() {}

    override fun getActionbarModel(): OneAppActionBarDisplayModel {
        return OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            text = getAppString("v4_gen_key_activate_artisLock_success_header")
        )
    }

    override fun getActionbarThemeModel(): OneAppActionBarThemeModel {
        return OneAppActionBarThemeModel(
            textTheme = Style2.heading3,
            textColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    /**
     * These three fixed strings give the base class this screen's location, category page id and
     * name.
     */
    override val screenLocation: String
        get() = "General"

    override val screenCategoryPageId: String
        get() = "gen-key"

    override val screenName: String
        get() = "gen-key-activate-artislock-success"
}
