/*
 * Shows the success screen after a fingerprint is added. The done button pops back to the landing
 * fragment when the host is KeyActivity, then sets a fragment result keyed by the landing
 * fragment's simple class name with REQUEST_AL_ADD_FINGER_PRINT_SUCCESS set to true. onCreateView
 * binds the view model, the action bar title and the AL-styled theme models to the layout, and
 * afterView wires the button listener. onFragmentBackPressed returns true on every call.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintPlaceSuccessBinding
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class ALFingerPrintPlaceSuccessFragment : BaseFragment<FragmentAlFingerPrintPlaceSuccessBinding> () {
    companion object {
        fun create() = ALFingerPrintPlaceSuccessFragment()

    }
    private val viewModel: ALFingerPrintPlaceSuccessViewModel by viewModel()

    override fun afterView() {
        super.afterView()

        binding.btnDone.setListener(object: OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val activity = requireActivity()
                // If the host is not KeyActivity the pop is skipped, but the fragment result below
                // is still set.
                val keyAct = if (activity is KeyActivity) activity else null
                keyAct?.let {
                    // Pops by the landing fragment's simple class name, the same string that
                    // serves as the result request key below.
                    it.popFragment(ALManageFingerPrintLandingFragment::class.java.simpleName)
                }
                // The result is set after the pop, so it is issued once the back stack has already
                // been unwound to the landing fragment.
                setFragmentResult(
                    ALManageFingerPrintLandingFragment::class.java.simpleName,
                    bundleOf("REQUEST_AL_ADD_FINGER_PRINT_SUCCESS" to true)
                )
            }
        })
    }

    override val screenLocation: String
        get() = "General"

    override val screenCategoryPageId: String
        get() = "gen-key"

    override fun layout() = R.layout.fragment_al_finger_print_place_success

    override val screenName: String get() = "gen-key-artislock-fingerprints-create-success"

    override fun onFragmentBackPressed(): Boolean =
        true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is filled in only after the super call, and the view that call returns is
        // passed back unchanged.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            vm = viewModel
            // The header text is looked up through getAppString by key at creation time, not
            // stored in the layout.
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                tittle = getAppString("v4_gen_key_artislock_fingerprints_create_success_header")
            )
            actionbarThemeModel = OneAppActionBarThemeModel(
                tittleStyle = Style2.heading3,
                backgroundColor = R.color.al_blue_6,
                tittleColor = R.color.common_white_100
            )
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        }



        return rootView
    }
}
