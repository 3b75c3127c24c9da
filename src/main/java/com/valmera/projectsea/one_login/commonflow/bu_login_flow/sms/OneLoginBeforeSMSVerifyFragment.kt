/*
 * Requests an SMS code for a K11 or AL login while showing a full-screen loading view, then hands
 * the login flow to its next routine based on the outcome. The caller builds the fragment through
 * create, which stores the bundle in the arguments; toBundle reads it back lazily on first use.
 * afterView starts the request, and observe wires each view model LiveData to
 * activityVM.gotoNextRoutine, often calling popFragment first. Cancel paths share one rule: an AL
 * re-auth flow sets RESULT_CANCELED and closes, and every other flow returns to the entry page.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBeforeSmsVerifyK11Binding
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.k11.OneLoginSMSItem
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginBeforeSMSVerifyFragment : BaseOneLoginFragment<FragmentOneLoginBeforeSmsVerifyK11Binding>() {
    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must stay
         * identical.
         */
        fun create(bundle: OneLoginBeforeSMSVerifyBundle): OneLoginBeforeSMSVerifyFragment {
            return OneLoginBeforeSMSVerifyFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ONE_LOGIN_BEFORE_SMS_VERIFY" to bundle,
                )
            }
        }

        /**
         * Throws when the arguments are null or hold no bundle under the key, so a fragment built
         * without create fails on its first access to bundle.
         */
        fun toBundle(bundle: Bundle?): OneLoginBeforeSMSVerifyBundle {
            return bundle?.getParcelable<OneLoginBeforeSMSVerifyBundle>("EXTRA_ONE_LOGIN_BEFORE_SMS_VERIFY")
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel by viewModel<OneLoginBeforeSMSVerifyViewModel>()

    /**
     * Parsed lazily on first use, which comes after the arguments set in create are already in
     * place.
     */
    private val bundle by lazy { toBundle(arguments) }

    override fun layout(): Int {
        return R.layout.fragment_one_login_before_sms_verify_k11
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base call runs first, and binding is touched only after it returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Takes the app style from the activity's bundle, the same style that every dialog on this
        // screen uses.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = activityVM.bundle.appStyle,
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // Only AL items pass their mobileCheckMessage as the second argument; K11 items pass null.
        viewModel.requestSMSCode(
            bundle.authItem,
            if (bundle.authItem is OneLoginLoginAuthItem.AL) (bundle.authItem as OneLoginLoginAuthItem.AL).loginAuth.mobileCheckMessage else null,
        )
    }

    override fun observe() {
        super.observe()
        // On an error, resolve builds the observer. Its dialog action applies the shared cancel
        // rule: AL re-auth closes the flow with a cancelled result, and anything else goes back to
        // the entry page.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = activityVM.bundle.appStyle,
                callback = {},
                dialogActionCallback = {
                    val loginAuth = bundle.authItem
                    if (loginAuth is OneLoginLoginAuthItem.AL && loginAuth.loginAuth.isReAuthFlow) {
                        // The result is set before the routine moves on, so the cancelled result
                        // is already recorded when the activity closes.
                        requireActivity().setResult(Activity.RESULT_CANCELED)
                        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.Close())
                    } else {
                        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.BackToEntryPage())
                    }
                },
            ),
        )

        // Fires when too many codes have been requested. A K11 flow shows the server's error
        // message, or a generic one when that is null, while AL always shows its own
        // attempt-exceeded text. The primary button switches to password login, and the negative
        // button uses the shared cancel rule.
        viewModel.requestSmsExceedMaxLiveData.observe(viewLifecycleOwner) { result ->
            dialogManager()?.showDoubleButtonDialog(
                appStyle = activityVM.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = when (bundle.authItem) {
                    is OneLoginLoginAuthItem.K11 -> result.error?.message ?: getAppString("v4_general_unknown_error_message")
                    is OneLoginLoginAuthItem.AL -> getAppString("v4_al_login_gen_sendOtpAttemptExceeded_error")
                },
                primaryButtonText = getAppString("v5_gen_login_phone_otp_login_with_password"),
                negativeButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                primaryButtonAction = {
                    val dialogActivity = requireActivity()
                    if (dialogActivity is OneLoginActivity) {
                        // The pop happens only when the host is OneLoginActivity; with any other
                        // host the code skips it and still routes to the password page.
                        dialogActivity.popFragment()
                    }
                    when (val loginAuth = bundle.authItem) {
                        is OneLoginLoginAuthItem.K11 -> {
                            // Passes a null request SMS item because no code was issued for this
                            // password route.
                            activityVM.gotoNextRoutine(
                                OneLoginCommonFlowRoutineScope.BeforeSMS.GoToK11Password(
                                    OneLoginK11SMSBundle(
                                        oneLoginLoginAuthInfo = loginAuth.loginAuth,
                                        oneLoginK11RequestSMSItem = null,
                                    )
                                )
                            )
                        }
                        is OneLoginLoginAuthItem.AL -> {
                            // Skips the OTP step with directlyToALPassword set to true, and passes
                            // pinId as -1.
                            activityVM.gotoNextRoutine(
                                OneLoginCommonFlowRoutineScope.BeforeSMS.GoToALPassword(
                                    OneLoginALSMSBundle(
                                        oneLoginAlLoginAuthInfo = loginAuth.loginAuth,
                                        pinId = -1,
                                        directlyToALPassword = true,
                                    )
                                )
                            )
                        }
                    }
                },
                negativeButtonAction = {
                    val loginAuth = bundle.authItem
                    if (loginAuth is OneLoginLoginAuthItem.AL && loginAuth.loginAuth.isReAuthFlow) {
                        requireActivity().setResult(Activity.RESULT_CANCELED)
                        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.Close())
                    } else {
                        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.BackToEntryPage())
                    }
                },
            )
        }

        // AL-only routes chosen by the view model. DIALOG_HOT_LINE offers a call to the hotline or
        // a dismiss that follows the cancel rule, and PASSWORD goes straight to AL password login.
        viewModel.alBeforeSMSRouteLiveData.observe(viewLifecycleOwner) {
            when (it) {
                OneLoginBeforeSMSVerifyALRoute.DIALOG_HOT_LINE -> {
                    // The primary button dials the number held in a string resource. It does not
                    // route, so the dialog's button actions decide where the flow goes next.
                    dialogManager()?.showDoubleButtonDialog(
                        appStyle = activityVM.bundle.appStyle,
                        title = getAppString("v4_al_login_gen_popup_duplicateEmailError_title"),
                        message = getAppString("v4_al_login_gen_popup_duplicateEmailError_msg"),
                        primaryButtonText = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call"),
                        negativeButtonText = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_dismiss"),
                        primaryButtonAction = {
                            gotoCallPhone(requireActivity(), getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call_number"))
                        },
                        negativeButtonAction = {
                            val loginAuth = bundle.authItem
                            if (loginAuth is OneLoginLoginAuthItem.AL && loginAuth.loginAuth.isReAuthFlow) {
                                // The same cancel rule as the error and exceeded dialogs: AL
                                // re-auth gets RESULT_CANCELED and Close, and anything else gets
                                // BackToEntryPage.
                                requireActivity().setResult(Activity.RESULT_CANCELED)
                                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.Close())
                            } else {
                                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.BackToEntryPage())
                            }
                        },
                    )
                }
                OneLoginBeforeSMSVerifyALRoute.PASSWORD -> {
                    val fragment = requireActivity()
                    if (fragment is OneLoginActivity) {
                        fragment.popFragment()
                    }
                    // Gets the AL bundle from the view model rather than from this fragment's
                    // arguments.
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BeforeSMS.GoToALPassword(viewModel.getALSMSBundle()))
                }
            }
        }

        // K11 success path. The returned request item is wrapped together with the K11 auth info
        // into LoadSuccess. AL items are ignored here because AL success arrives on the separate
        // LiveData below.
        viewModel.getOnRequestSMSCodeLiveData().observe(viewLifecycleOwner) {
            when (bundle.authItem) {
                is OneLoginLoginAuthItem.K11 -> {
                    val fragment = requireActivity()
                    if (fragment is OneLoginActivity) {
                        fragment.popFragment()
                    }
                    activityVM.gotoNextRoutine(
                        OneLoginCommonFlowRoutineScope.BeforeSMS.LoadSuccess(
                            OneLoginSMSItem.K11(
                                OneLoginK11SMSBundle(
                                    oneLoginLoginAuthInfo = (bundle.authItem as OneLoginLoginAuthItem.K11).loginAuth,
                                    oneLoginK11RequestSMSItem = it,
                                )
                            )
                        )
                    )
                }

                is OneLoginLoginAuthItem.AL -> {}
            }
        }
        // AL success path. The pop happens before the type check, so a K11 item would be popped
        // without any routine following; only AL routes, using the view model's AL bundle.
        viewModel.getOnRequestSMSALCodeLiveData().observe(viewLifecycleOwner) {
            val fragment = requireActivity()
            if (fragment is OneLoginActivity) {
                fragment.popFragment()
            }
            when (bundle.authItem) {
                is OneLoginLoginAuthItem.K11 -> {

                }

                is OneLoginLoginAuthItem.AL -> {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonFlowRoutineScope.BeforeSMS.LoadSuccess(
                            OneLoginSMSItem.AL(viewModel.getALSMSBundle())
                        )
                    )
                }
            }
        }
        // true shows the loading view and false dismisses it. Both are driven entirely by the view
        // model.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
    }

    /**
     * Returns true for every item. Only an AL re-auth that is not a password reset also sets
     * RESULT_CANCELED. For example, with isReAuthFlow true and isResetPassword true, no result is
     * set.
     */
    override fun onFragmentBackPressed(): Boolean {
        val loginAuth = bundle.authItem
        if (loginAuth is OneLoginLoginAuthItem.AL && loginAuth.loginAuth.isReAuthFlow && !loginAuth.loginAuth.isResetPassword) {
            /**
             * BackPressed return Activity.result_cancel
             */
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }
        return true
    }
}
