/*
 * Shows the step where a fingerprint gets a display name, then moves on to the scan screen. create
 * stores a parcelable bundle in the fragment arguments, and toBundle reads it back lazily on first
 * use. onCreateView binds the view model, action bar and theme models. afterView wires the next
 * button, which hides the keyboard and asks KeyActivity through KeyRoutine to open the reader with
 * the bundle's fields plus the typed name. The back icon goes through onFragmentBackPressed, which
 * pops this fragment from KeyActivity.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlManageFingerPrintSetupDisplayNameBinding
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.ALFingerPrintReaderBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class ALManageFingerPrintSetupDisplayNameFragment : BaseFragment<FragmentAlManageFingerPrintSetupDisplayNameBinding>() {
    companion object {
        private const val BUNDLE_KEY_SETUP_FINGER_PRINT = "bundle_setup_finger_print"

        /**
         * Build instances through this factory, since toBundle throws when the argument is absent.
         */
        fun create(
            bundle: ALManageFingerPrintSetupDisplayNameBundle
        ) =
            ALManageFingerPrintSetupDisplayNameFragment().apply {
                arguments =
                    bundleOf(
                        BUNDLE_KEY_SETUP_FINGER_PRINT to bundle
                    )
            }

        /**
         * Throws a generic Exception if the Bundle is null or holds no parcelable under the key,
         * so a fragment made without create fails when its arguments are read.
         */
        fun toBundle(bundle: Bundle?): ALManageFingerPrintSetupDisplayNameBundle {
            return bundle?.getParcelable(BUNDLE_KEY_SETUP_FINGER_PRINT)
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Decoded once on first access; the only read is in the next button's click handler, so a
     * missing argument surfaces at that click, not at creation.
     */
    private val bundleLazy = lazy {
        toBundle(arguments)
    }
    private val bundle: ALManageFingerPrintSetupDisplayNameBundle
        get() = bundleLazy.value

    /**
     * Lazy without locking; the Koin lookup runs on first read, which is the binding assignment in
     * onCreateView.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ALManageFingerPrintSetupDisplayNameViewModel>()
    }
    private val setupViewModel: ALManageFingerPrintSetupDisplayNameViewModel
        get() = viewModelLazy.value

    override fun layout() = R.layout.fragment_al_manage_finger_print_setup_display_name

    override val screenLocation: String get() = "General"

    override val screenCategoryPageId: String get() = "gen-key"

    override val screenName: String get() = "gen-key-artislock-fingerprints-create-name"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is touched only after super.onCreateView returns, and the view it produced is
        // returned unchanged at the end.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = setupViewModel
        // The left icon delegates to onFragmentBackPressed, so icon taps and that override share
        // one pop path.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_gen_key_artislock_fingerprints_create_name_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6,
        )
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun afterView() {
        super.afterView()
        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The keyboard is hidden before navigating, whether or not the activity turns out
                // to be a KeyActivity.
                requireContext().hideKeyboard(binding.btnNext)
                (requireActivity() as? KeyActivity)?.let {
                    // Copies the five bundle fields in order and appends the name; a null
                    // displayName is sent as an empty string.
                    with(KeyRoutine) { it.goToFingerPrintReader(
                        ALFingerPrintReaderBundle(
                            bundle.estateId,
                            bundle.propertyName,
                            bundle.lockId,
                            bundle.lockName,
                            bundle.token,
                            setupViewModel.displayName.orEmpty()
                        )) }
                }
            }
        })
    }

    /**
     * Returns true even when the activity is not a KeyActivity and nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KeyActivity)?.popFragment()
        return true
    }
}
