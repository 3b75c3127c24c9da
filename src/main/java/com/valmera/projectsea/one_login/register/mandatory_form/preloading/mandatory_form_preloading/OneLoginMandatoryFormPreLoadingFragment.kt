/*
 * Decides where registration goes next as soon as the fragment is created, and shows a loader in
 * the meantime. Without membership preferences, it reports a finished flow to its parent, removes
 * itself and opens the BU selection page. Otherwise it reuses a cached mobile check or requests
 * one through its view model. That result is stored on the shared register view model before the
 * mandatory form opens. An error ends the flow through a dialog.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMandatoryFormPreLoadingBinding
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionEndPoint
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.viewmodel.OneLoginMandatoryFormPreLoadingViewModel
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine

import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginMandatoryFormPreLoadingFragment : BaseOneLoginRegisterFragment<FragmentOneLoginMandatoryFormPreLoadingBinding>() {

    // Arguments
    private val bundle by lazy { OneLoginMandatoryFormPreLoadingFragment.toBundle(arguments) }

    // View Model
    private val mandatoryFormViewModel: OneLoginMandatoryFormPreLoadingViewModel by viewModel()

    companion object {
        // Stores the bundle under the same key that toBundle reads, so fragments built here always
        // carry their argument.
        fun create(bundle: OneLoginMandatoryFormPreLoadingBundle): OneLoginMandatoryFormPreLoadingFragment {
            return OneLoginMandatoryFormPreLoadingFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE_PRELOADING" to bundle
                )
            }
        }

        // Throws when the arguments are null or hold no parcelable under that key.
        fun toBundle(bundle: Bundle?): OneLoginMandatoryFormPreLoadingBundle {
            return bundle?.getParcelable("EXTRA_BUNDLE_PRELOADING")
                ?: throw Exception("Missing Argument")
        }

        // For the parent's result listener: true only when this screen sent the finish flag, and
        // false when the key is absent.
        fun isFinish(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_PRELOADING_FINISH_FLOW, false)
        }

        //  Request Key
        const val REQUEST_PRELOADING_FINISH_FLOW = "REQUEST_PRELOADING_FINISH_FLOW"

        // Result Key
        const val RESULT_PRELOADING_FINISH_FLOW = "RESULT_PRELOADING_FINISH_FLOW"
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_mandatory_form_pre_loading
    }

    // Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as? OneLoginActivity)?.setupActivityBackground(android.R.color.transparent)

        // Routing starts here, before the layout exists, so navigation can happen without this
        // screen ever drawing its loader.
        checkFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after the base call returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The loader takes its style from the app style in the shared register bundle.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = registerActivityVM.bundle.appStyle
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? OneLoginActivity)?.setupActivityBackground(R.color.common_white_100)
    }

    // Functions
    override fun observe() {
        super.observe()

        // When the error dialog's action runs, the finish flag is sent to the parent first and
        // then the screen goes back or closes with a left-in, left-out transition.
        mandatoryFormViewModel.errorLiveData.observe(viewLifecycleOwner,
            resolve(registerActivityVM.bundle.appStyle, dialogActionCallback = {
                setFragmentResult(
                    REQUEST_PRELOADING_FINISH_FLOW,
                    bundleOf(RESULT_PRELOADING_FINISH_FLOW to true)
                )
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginCommonRoutine.backOrClose(it, NavigationEnterStyle.LeftInLeftOut)
                }
            }) { }
        )

        // Shows or dismisses the loader to follow the view model's loading state.
        mandatoryFormViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // The pair goes to updateMobileCheckResponse in reverse order, second then first. The
        // stack is then cleared before the mandatory form opens, the same as the cached branch of
        // checkFlow.
        mandatoryFormViewModel.mobileCheckLiveData.observe(viewLifecycleOwner) { pair ->
            registerActivityVM.updateMobileCheckResponse(pair.second, pair.first)
            (requireActivity() as? OneLoginActivity)?.let { OneLoginCommonRoutine.clearToTopFragment(it) }
            (requireActivity() as? OneLoginActivity)?.let { OneLoginRegisterRoutine.goToRegisterMandatoryForm(it) }
        }
    }

    private fun checkFlow() {
        // Also true when there is no user info at all. The finish flag goes to the parent, this
        // fragment pops itself, and BU selection opens with a MandatoryForm endpoint carrying the
        // precondition.
        if (registerActivityVM.ciamUserInfo?.membershipPreferences == null) {

            setFragmentResult(
                REQUEST_PRELOADING_FINISH_FLOW,
                bundleOf(RESULT_PRELOADING_FINISH_FLOW to true)
            )
            (requireActivity() as? OneLoginActivity)?.popFragment()

            (requireActivity() as? OneLoginActivity)?.let {
                OneLoginRegisterRoutine.goToBUSelectionPage(
                    it,
                    OneLoginRegisterBUSelectionBundle(
                        endPoint = OneLoginRegisterBUSelectionEndPoint.MandatoryForm(bundle.precondition)
                    )
                )
            }
        } else {
            // With no cached response a new one is fetched and handled by the mobileCheckLiveData
            // observer; with a cached one, navigation happens at once.
            if (registerActivityVM.mobileCheckResponse == null) {
                mandatoryFormViewModel.getMobileCheck(countryCode(), phone())
            } else {
                (requireActivity() as? OneLoginActivity)?.let { OneLoginCommonRoutine.clearToTopFragment(it) }
                (requireActivity() as? OneLoginActivity)?.let { OneLoginRegisterRoutine.goToRegisterMandatoryForm(it) }
            }
        }
    }

    // Getter Functions
    private fun countryCode(): String {
        // Falls back to an empty string when no phone data is stored.
        return registerActivityVM.phoneData?.countryCode ?: ""
    }

    private fun phone(): String {
        // Same fallback as countryCode when phone data is missing.
        return registerActivityVM.phoneData?.phone ?: ""
    }
}
