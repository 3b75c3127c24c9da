/*
 * Collects a BLE key for a lock being paired and hands it, with the device, to the parent fragment
 * for the next step. create() stores an ALArtisLockPairingEnterBleKeyBundle in the arguments, and
 * the lazy bundle property reads it back on first use. afterView() binds the view model and
 * AL-style theme models to the layout and sets the next-button listener, which reads the typed key
 * at click time.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingEnterBleKeyBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ALArtisLockPairingEnterBleKeyFragment :
    BaseALArtisLockPairingFragment<FragmentAlArtislockPairingEnterBleKeyBinding>() {

    /**
     * Resolved on first access; a missing argument, or one of another type, becomes null through
     * as? and then throws.
     */
    private val bundle: ALArtisLockPairingEnterBleKeyBundle by lazy {
        val bundle = arguments?.get(BUNDLE) as? ALArtisLockPairingEnterBleKeyBundle
        return@lazy bundle ?: throw Exception("missing bundle")
    }

    private val viewModel: ALArtisLockPairingEnterBleKeyViewModel by viewModel()

    /**
     * Fixed screen identifiers the base class requires.
     */
    override val screenCategoryPageId: String get() {
        return "gen-key"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override val screenName: String get() {
        return "gen-key-activate-artislock-blekey"
    }

    override fun layout(): Int {
        return R.layout.fragment_al_artislock_pairing_enter_ble_key
    }

    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // with() puts ALArtisLockPairingRoutine in scope so its navigation call works on
                // the parent; any parent other than ALArtisLockPairingParentFragment throws
                // ClassCastException here.
                with(ALArtisLockPairingRoutine) { (requireParentFragment() as ALArtisLockPairingParentFragment).goToALResidenceArtisLockCustomKeyName(
                    bundle.bleDevice,
                    bleKeyName = binding.edtBleKey.text.toString()) }
            }

        })
    }

    companion object {
        /**
         * Key shared by create() and the bundle lookup; both must use it.
         */
        private const val BUNDLE = "bundle_enter_ble_key"

        fun create(bundle: ALArtisLockPairingEnterBleKeyBundle): ALArtisLockPairingEnterBleKeyFragment {
            return ALArtisLockPairingEnterBleKeyFragment().apply {
                arguments = bundleOf(BUNDLE to bundle)
            }
        }
    }
}
