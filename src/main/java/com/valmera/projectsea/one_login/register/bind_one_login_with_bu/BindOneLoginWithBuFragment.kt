/*
 * Shows a registration screen listing business units that can still be verified and linked to the
 * login, and forwards each user choice to the registration activity's view model as a routine
 * event. The view model is built from the activity's target business unit and this fragment's
 * parcelable arguments, and it publishes the list. observe() turns that list into one row per
 * item, and each row's button records the chosen type before routing to verification. When
 * verification returns through the fragment result API, the listener set up in onCreate logs a
 * success event and marks the buttons verified. The "bind later" link and the view model's button
 * event both end in the same continue-later routine.
 */
package com.valmera.projectsea.one_login.register.bind_one_login_with_bu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowFragment
import com.valmera.projectsea.one_login.databinding.FragmentBindOneLoginWithBuBinding
import com.valmera.projectsea.one_login.databinding.ItemOneLoginBindingBuBinding
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme.BindOneLoginWithBuTheme
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel.BindOneLoginWithBuViewModel
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope.BindOneLoginWithBu
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BindOneLoginWithBuFragment: BaseOneLoginRegisterFragment<FragmentBindOneLoginWithBuBinding>() {

    companion object {
        private const val EXTRA_BIND_ONE_LOGIN_WITH_BU_BUNDLE = "EXTRA_BIND_ONE_LOGIN_WITH_BU_BUNDLE"

        /**
         * Stores the bundle under the private key that toBundle reads back, so both must keep
         * using the same constant.
         */
        fun create(bundle: BindOneLoginWithBuBundle) : BindOneLoginWithBuFragment {
            return BindOneLoginWithBuFragment().apply {
                arguments = bundleOf(EXTRA_BIND_ONE_LOGIN_WITH_BU_BUNDLE to bundle)
            }
        }

        fun Bundle?.toBundle(): BindOneLoginWithBuBundle {
            // Throws when arguments are null or hold no parcelable under the key. Because bundle
            // is lazy, the failure surfaces on first use of bundle or viewModel, not when the
            // fragment is created.
            return this?.getParcelable(EXTRA_BIND_ONE_LOGIN_WITH_BU_BUNDLE) ?: throw Exception("Missing Argument")
        }
    }

    override val screenName: String
        get() {
            // Example: with prefix "abc" and the REGISTER flow this gives
            // "ABC-One-Reg-Other-BU-Verify". Any other flow type gets the migration name.
            return if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER)
                "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg-Other-BU-Verify"
            else
                "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Migration-Other-BU-Verify"
        }

    override val screenCategoryPageId: String
        get() {
            return if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER)
                "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg"
            else
                "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Migration"
        }

    override val screenLocation: String
        get() = loggingScreenLocation

    /**
     * Koin passes these parameters by position, so their order must match the view model's
     * definition.
     */
    private val viewModel: BindOneLoginWithBuViewModel by viewModel {
        parametersOf(
            registerActivityVM.targetBURegister,
            bundle
        )
    }

    private val bundle by lazy {
        arguments.toBundle()
    }

    private val themeModel: BindOneLoginWithBuTheme by lazy {
        BindOneLoginWithBuTheme.getThemeModel(registerActivityVM.targetBURegister)
    }

    private val buttonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(registerActivityVM.bundle.endPoint.targetBU.appStyle)
    }

    /**
     * Holds the type of the last row clicked. The verify result listener reads it to name
     * target_bu, and it stays null until a row is clicked.
     */
    var verifyBU : OneLoginVerifyBuItemType? = null

    override fun layout(): Int {
        return R.layout.fragment_bind_one_login_with_bu
    }

    override fun afterView() {
        super.afterView()
        binding.tvBindLater.onSingleClick {
            onClickContinueLater()
        }
    }

    override fun observe() {
        viewModel.buToBeBindWithOneLogin.observe(viewLifecycleOwner) { listVerifyBu ->

            binding.llBuToBeBind.removeAllViews()
            listVerifyBu.forEach {
                // With attachToRoot true the row is added to the container at once, and the
                // returned binding still refers to that row.
                val mBindingBu = ItemOneLoginBindingBuBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.llBuToBeBind,
                    true
                )
                mBindingBu.item = it
                mBindingBu.btnUnverified.onSingleClick {
                    // Set before routing, so that the type is already known when the verification
                    // result comes back.
                    verifyBU = it.type
                    logVerifyBuClick(it.firebaseName)
                    registerActivityVM.gotoNextRoutine(
                        BindOneLoginWithBu.BtnClickVerifyBU(
                            it.type,
                            registerActivityVM.mobileCheckResponse,
                            this@BindOneLoginWithBuFragment.screenName
                        )
                    )
                }

            }
        }

        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            onClickContinueLater()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on the fragment's own lifecycle, so the listener exists before
        // and apart from the view.
        setFragmentResultListener("REQUEST_VERIFY_BU_FLOW") { requestKey, bundle ->

            if (OneLoginVerifyBuFlowFragment.isFragmentResult(bundle)) {
                // Items of other types are dropped. A missing key, a wrong type or a thrown
                // exception all give an empty list, so the success event is still logged.
                val listBoundBUOneLogin: List<OneLoginBoundOneLoginBU> = try {
                    (bundle.getSerializable("RESULT_VERIFY_BU_FLOW_LIST") as? List<*>)?.filterIsInstance<OneLoginBoundOneLoginBU>() ?: listOf()
                } catch (e: Exception) {
                    listOf()
                }

                // Maps the chosen type to the name used in analytics. For example, NWC gives "al",
                // and a null verifyBU gives null.
                val targetBu = when(verifyBU) {
                    OneLoginVerifyBuItemType.KDP -> "kdp"
                    OneLoginVerifyBuItemType.NWC -> "al"
                    OneLoginVerifyBuItemType.K11 -> "k11"
                    else -> {null}
                }

                analyticsTracker.logEvent("verify_bu_success") {
                    putParamString("target_bu",targetBu)
                    // Lists the linked units other than the target. For example, with target "kdp"
                    // and names ["kdp","k11"] the value is "k11". An empty list gives an empty
                    // string.
                    putParamString("auto_connected_bu", listBoundBUOneLogin.filterNot { it.firebaseName == targetBu }.joinToString(","){it.firebaseName})
                    // Uses the target unit's screen location, while the click event uses this
                    // fragment's loggingScreenLocation.
                    putParamString("screen_location",registerActivityVM.bundle.endPoint.targetBU.loggingScreenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                // Runs after logging and updates every verify button, not only the one that was
                // clicked.
                viewModel.updateAllButtonVerifyToVerified()
            }
        }

        setFragmentResultListener("REQUEST_KDP_PASSWORD_KEY") { _, bundle ->
            Timber.d("onFragmentResult: BindOneLoginWithBuFragment")
            // The KDP login success routine is posted only when the password screen's result
            // passes its isFragmentResult check.
            if (OneLoginLoginKDPWithPasswordFragment.isFragmentResult(bundle)) {
                registerActivityVM.gotoNextRoutine(BindOneLoginWithBu.KDPLoginSuccess())
            }
        }
    }

    private fun logVerifyBuClick(targetBu: String?) {
        analyticsTracker.logEvent("verify_bu_click") {
            putParamString("target_bu", targetBu)
            putParamString("screen_location", loggingScreenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }


    /**
     * Returns true for every back press, whatever the screen state.
     */
    override fun onFragmentBackPressed(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass call creates the binding, so the binding variables below can only be set
        // after it.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.btnThemeModel = buttonThemeModel
        binding.themeModel = themeModel
        binding.vm = viewModel

        // Uses the same appStyle as the button theme, so the spinner matches the target unit's
        // style.
        binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light, appStyle = registerActivityVM.bundle.endPoint.targetBU.appStyle)
        return v
    }

    private fun onClickContinueLater() {
        Timber.d("onClickContinueLater")
        // Always passes an empty list of other units to join, whatever was verified on this
        // screen.
        registerActivityVM.gotoNextRoutine(
            BindOneLoginWithBu.BtnClickContinueLater(
                registerActivityVM.targetBURegister,
                OneLoginOtherBUJoinBundle(listOf()),
                registerActivityVM.firebaseFlowType
            )
        )
    }
}
