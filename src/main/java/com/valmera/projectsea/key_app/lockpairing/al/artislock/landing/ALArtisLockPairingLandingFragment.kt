/*
 * Shows the start screen for ArtisLock pairing inside a parent pairing fragment and moves the user
 * to the next step. create() stores the bundle in the fragment arguments. afterView() copies the
 * bundle's property into the parent view model and points the action button at the location
 * permission page with the ARTISLOCK_PAIRING destination. When a fragment result carries the token
 * flag, the view model fetches a user token; observe() then saves that token in the parent view
 * model and moves to the search screen. Back, info and learn-more navigation are ignored while the
 * view model reports loading.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.landing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingLandingBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ALArtisLockPairingLandingFragment : BaseALArtisLockPairingFragment<FragmentAlArtislockPairingLandingBinding>() {

    companion object {
        /**
         * Result key checked in onFragmentResult; only a true value under it starts the token
         * request.
         */
        const val KEY_GET_ARTIS_LOCK_TOKEN = "key_get_artis_lock_token"

        /**
         * Build fragments here so the bundle lands under the argument key that the lazy bundle
         * property reads back.
         */
        fun create(bundle: ALArtisLockPairingLandingBundle): ALArtisLockPairingLandingFragment {
            return ALArtisLockPairingLandingFragment().apply {
                arguments = bundleOf("artis_lock_pairing_landing" to bundle)
            }
        }
    }

    /**
     * Resolved on first use; missing or wrongly typed arguments throw, so afterView fails fast
     * instead of running without a property.
     */
    private val bundle: ALArtisLockPairingLandingBundle by lazy {
        arguments?.get("artis_lock_pairing_landing") as? ALArtisLockPairingLandingBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * The owner is this fragment, so this view model and its loading state belong to this screen,
     * not to the parent.
     */
    private val viewModel: ALArtisLockPairingLandingViewModel by viewModel(owner = { ViewModelOwner.from(this) })

    override val screenLocation: String
        get() = "General"
    override val screenCategoryPageId: String
        get() = "gen-key"
    override val screenName: String
        get() = "gen-key-activate-artislock-start"

    // Action Bar
    @get:JvmName("actionbarModelDelegate")
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            beginIconClickListener = { onBackClick() },
            endIconClickListener = {
                if (viewModel.loading.value != true) {
                    // Guarded by the loading check so the FAQ cannot open while the token request
                    // is running.
                    with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFAQ() }
                }
            },
            titleText = getAppString("v4_gen_key_activate_artisLock_header")
        )
    }

    @get:JvmName("actionbarThemeModelDelegate")
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            backButtonIcon = AssetFile.Image("K11oneapp_al_back"),
            infoButtonIcon = AssetFile.Image("K11oneapp_al_info_light"),
            infoHeadingStyle = null,
            borderColorRes = R.color.common_white_100,
            tabActiveColorRes = R.color.al_blue_6
        )
    }

    override fun afterView() {
        super.afterView()

        // Shared with the other pairing screens through the parent view model, and set again from
        // the bundle each time the view is created.
        parentViewModel.selectedProperty = bundle.userProperty

        binding.vm = viewModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        binding.actionButton.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The button does not fetch the token itself; the fetch starts only from
                // onFragmentResult.
                with(KeyRoutine) { (requireActivity() as KeyActivity).goToLocationPermissionPage(
                    KeyPermissionOnCompleteDestination.ARTISLOCK_PAIRING) }
            }
        }
        binding.tvLearnMoreButton.onSingleClick {
            if (viewModel.loading.value != true) {
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockFAQ() }
            }
        }
    }

    override fun getActionbarModel(): OneAppActionBarDisplayModel = actionbarModel
    override fun getActionbarThemeModel(): OneAppActionBarThemeModel = actionbarThemeModel

    override fun layout(): Int = R.layout.fragment_al_artislock_pairing_landing

    override fun observe() {
        super.observe()

        // Null values are skipped, so only a delivered token triggers navigation.
        viewModel.onGetArtisLockUserTokenSuccess.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Stored in the parent view model before navigating, so the token is already set
                // when the search screen opens.
                parentViewModel.artisLockUserToken = it
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockSearch() }
            }
        }
        // Errors go through the shared AL-style resolver; the callback adds nothing after it.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL, callback = {

        }))
    }

    override fun onBackClick() {
        // Back is ignored during loading; otherwise the parent pops or closes with a left-in,
        // left-out animation.
        if (viewModel.loading.value != true) {
            with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).popBackOrClose(
                NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)

        Timber.d("[DEBUG] onFragmentResult $bundle")

        // getBoolean returns false when the key is absent, so unrelated results leave the view
        // model untouched.
        if (bundle.getBoolean(KEY_GET_ARTIS_LOCK_TOKEN)) {
            viewModel.getArtisLockUserToken()
        }
    }
}
