/*
 * Fragment screen where the user picks one of three tiers, CIRCLE, VIVA or DIAMOND, during AL
 * registration. A tier bundle goes in through the arguments via create. toBundle reads it back in
 * onCreateView and hands it to the Koin-built view model, which holds the selection. Tier clicks
 * go to the view model. The continue button reads the current selection and asks the register
 * activity's view model to move to the next routine step with it.
 */
package com.valmera.projectsea.one_login.register.al_reg_form_tier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierBinding
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTier
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierBundle
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneLoginRegisterALRegFormTierFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterAlRegFormTierBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must change
         * together.
         */
        fun create(bundle: OneLoginRegisterALRegFormTierBundle): OneLoginRegisterALRegFormTierFragment =
            OneLoginRegisterALRegFormTierFragment().apply {
                val args = Bundle().apply {
                    putParcelable("BUNDLE_ONE_LOGIN_REGISTER_AL_REG_FORM_TIER", bundle)
                }
                arguments = args
            }

        /**
         * Throws when the arguments are null or hold no bundle under that key, so the fragment
         * must be built through create.
         */
        fun toBundle(bundles: Bundle?): OneLoginRegisterALRegFormTierBundle =
            bundles?.getParcelable<OneLoginRegisterALRegFormTierBundle>("BUNDLE_ONE_LOGIN_REGISTER_AL_REG_FORM_TIER")
                ?: throw Exception("Argument is missing")
    }

    /**
     * Bundle register AL Form Tier
     */
    private var tierBundle: OneLoginRegisterALRegFormTierBundle? = null

    override fun layout(): Int = R.layout.fragment_one_login_register_al_reg_form_tier

    /**
     * ViewModel of [OneLoginRegisterALRegFormTierViewModel]
     */
    private val tierViewModel by viewModel<OneLoginRegisterALRegFormTierViewModel> { parametersOf(tierBundle) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This must run before the first read of tierViewModel. The Koin delegate is lazy and
        // evaluates parametersOf(tierBundle) on first access, so reading it earlier would pass
        // null.
        tierBundle = toBundle(arguments)
        binding.apply {
            model = tierViewModel
            theme = OneLoginRegisterALRegFormTierCardThemeModel.create()
        }
        return view
    }

    override fun afterView() {
        super.afterView()
        bindListeners()
    }

    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    private fun bindListeners() {
        tierViewModel.init()

        // Each tier button only forwards its enum to the view model, which updates the selection
        // state.
        binding.onClickCircle = View.OnClickListener {
            tierViewModel.onClickTier(OneLoginRegisterALRegFormTier.CIRCLE)
        }

        binding.onClickViva = View.OnClickListener {
            tierViewModel.onClickTier(OneLoginRegisterALRegFormTier.VIVA)
        }

        binding.onClickDiamond = View.OnClickListener {
            tierViewModel.onClickTier(OneLoginRegisterALRegFormTier.DIAMOND)
        }

        binding.btnContinue.listener =
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Falls back to CIRCLE if the LiveData holds null. The view model also starts
                    // it at CIRCLE, so a user who taps no tier continues with CIRCLE.
                    val currentSelectedTier =
                        tierViewModel.selectedTierLiveData.value ?: OneLoginRegisterALRegFormTier.CIRCLE
                    registerActivityVM.gotoNextRoutine(
                        OneLoginRegisterRoutineScope.ALRegFormTier.BtnClickContinue(currentSelectedTier)
                    )
                }
            }
    }

}
