/*
 * Runs the CIAM sign-in, or the KDP binding when the precondition asks for it, as soon as the
 * fragment is created, through OneAppCIAMHelper. The helper gets a callback that hides the loading
 * view and hands the SDK's own screens to the host activity. On success the member is logged to
 * analytics and crash reporting, the phone and user info are stored in the shared login view
 * model, and the CIAM login flow opens. On failure the SDK screen is popped and the activity goes
 * back or closes. A result listener on "REQUEST_CIAM_FLOW" returns to this fragment once that
 * later flow reports its end.
 */
package com.valmera.projectsea.one_login.login.ciam_sdk_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsUserId
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamSdkFlowBinding
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backOrClose
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine.backToTargetPage
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.goToCIAMLoginFlow
import com.valmera.projectsea.one_login.routine.OneLoginLoginRoutine.gotoCIAMLogin
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class OneLoginCIAMSDKFlowFragment :
    BaseOneLoginLoginFragment<FragmentOneLoginCiamSdkFlowBinding>() {
    /**
     * Parsed lazily from arguments on first use, so a fragment not built through create throws at
     * that point rather than at construction.
     */
    private val bundle by lazy { toBundle(arguments) }

    companion object {
        /**
         * The key "EXTRA_BUNDLE_CIAM_SDK" must match the one toBundle reads, or every later access
         * to the bundle fails.
         */
        fun create(bundle: OneLoginCIAMSDKFlowBundle): OneLoginCIAMSDKFlowFragment {
            return OneLoginCIAMSDKFlowFragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE_CIAM_SDK" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or lack the parcelable under the expected key; it
         * never returns a default.
         */
        fun toBundle(bundle: Bundle?): OneLoginCIAMSDKFlowBundle {
            return bundle?.getParcelable<OneLoginCIAMSDKFlowBundle>("EXTRA_BUNDLE_CIAM_SDK")
                ?: throw Exception("Missing Argument")
        }
    }

    override fun layout(): Int = R.layout.fragment_one_login_ciam_sdk_flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate before the flow starts, so a result sent by the follow-up CIAM
        // flow is not missed. Results that are not an end-of-flow signal are ignored.
        setFragmentResultListener("REQUEST_CIAM_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginCIAMSDKFlowFragment CIAM")
            if (OneLoginCIAMFlowFragment.isEndFlow(bundle)) {
                (requireActivity() as? OneLoginActivity)?.backToTargetPage(
                    targetTag = OneLoginCIAMSDKFlowFragment::class.java.simpleName,
                    exitStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }
        }
        // Called from onCreate, so the helper call runs again each time the fragment is created,
        // including when it is recreated from saved state.
        startFlow()
    }

    private fun startFlow() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = if (bundle.oneLoginPrecondition is OneLoginPrecondition.KDPBinding) {
                binding.vLoading.show()
                // The phone joins country code and number with no separator, e.g. "65" and
                // "81234567" give "6581234567", and is an empty string when no phone data is set.
                // The callback defers gotoCIAMLogin until the fragment is resumed, so the
                // transaction is not run while it is paused.
                OneAppCIAMHelper.ciamKDPBinding(
                    context = requireActivity(),
                    coroutineScope = requireActivity().lifecycleScope,
                    uiStyle = loginActivityVM.targetBULogin.appStyle,
                    phone = loginActivityVM.phoneData?.let { it.countryCode + it.phone }.orEmpty(),
                    navigationCIAM = { idFragment, fragment ->
                        binding.vLoading.hide()
                        lifecycleScope.launchWhenResumed {
                            (activity as? OneLoginActivity)?.gotoCIAMLogin(
                                idFragment, fragment
                            )
                        }
                    }
                )
            } else {
                binding.vLoading.show()
                // Every precondition other than KDPBinding ends up here; MobileProvided starts a
                // sign-up, and all others start a plain login.
                OneAppCIAMHelper.ciamLogin(
                    context = requireActivity(),
                    coroutineScope = requireActivity().lifecycleScope,
                    userInitiate = if (bundle.oneLoginPrecondition is OneLoginPrecondition.MobileProvided) OneAppCIAMUserInitiateType.SignUp else OneAppCIAMUserInitiateType.Login,
                    uiStyle = loginActivityVM.targetBULogin.appStyle,
                    phone = loginActivityVM.phoneData?.let { it.countryCode + it.phone }.orEmpty(),
                    navigationCIAM = { idFragment, fragment ->
                        binding.vLoading.hide()
                        lifecycleScope.launchWhenResumed {
                            (activity as? OneLoginActivity)?.gotoCIAMLogin(
                                idFragment, fragment
                            )
                        }
                    }
                )
            }
            // Only Success and Fail are handled; for any other result neither branch runs and no
            // navigation happens.
            if (result is CIAMResult.Success) {
                withContext(Dispatchers.Main) {
                    // Analytics and the crash reporting id are updated with the member id before
                    // the view model is changed.
                    onOneIdLogin(true, result.data.memberId)
                    // Replaces any phone the user entered earlier with the country code and phone
                    // returned by CIAM.
                    loginActivityVM.phoneData = OneLoginPhoneData(
                        result.data.countryCode,
                        result.data.phone
                    )
                    loginActivityVM.ciamUserInfo = result.data

                    // Add the target BU's member preference when the user has other preferences but not this one
                    if (loginActivityVM.ciamUserInfo?.membershipPreferences.isNullOrEmpty().not() &&
                        loginActivityVM.ciamUserInfo?.membershipPreferences?.contains(loginActivityVM.targetBULogin.memberPreference) != true
                    ) {
                        // A copy is stored with the target's preference appended, e.g. [A, B] with
                        // target C becomes [A, B, C]. A null or empty list is left as it is, and
                        // so is a list that already has C.
                        loginActivityVM.ciamUserInfo = loginActivityVM.ciamUserInfo?.copy(
                            membershipPreferences = loginActivityVM.ciamUserInfo?.membershipPreferences?.toMutableList()
                                ?.apply {
                                    add(loginActivityVM.targetBULogin.memberPreference)
                                }
                        )
                    }

                    // withResumed holds the navigation until the activity is resumed; if
                    // requireSafeActivity returns null, nothing navigates.
                    requireSafeActivity()?.lifecycle?.withResumed {
                        (requireSafeActivity() as? OneLoginActivity)?.goToCIAMLoginFlow(
                            OneLoginCIAMFlowBundle(
                                oneLoginPrecondition = bundle.oneLoginPrecondition
                            )
                        )
                        // Logs the full user info as JSON, after navigation has been requested.
                        Timber.d("CIAM onAuthenticated userInfo: ${result.data.toJsonString()}")
                    }
                }
            } else if (result is CIAMResult.Fail) {
                withContext(Dispatchers.Main) {
                    // The member id is null here, so the crash reporting id becomes an empty
                    // string.
                    onOneIdLogin(false, null)
                    Timber.d("CIAM onAuthenticationFailed throwable: ${result.message}")
                    // The SDK fragment named by the result is popped first, then backOrClose
                    // leaves this screen.
                    requireSafeActivity()?.lifecycle?.withResumed {
                        (requireSafeActivity() as? OneLoginActivity)?.popFragment(
                            result.idFragment, true
                        )
                        (requireSafeActivity() as? OneLoginActivity)?.backOrClose(
                            enterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The loading view is configured once the base class has inflated the layout and set
            // up binding: 72x72, light, in the caller's app style.
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityVM.bundle.appStyle
            )
        }
    }

    /**
     * Always returns true, whatever state the helper call is in.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    //one id
    fun onOneIdLogin(
        isSuccess: Boolean,
        oneLoginMemberId: String?
    ) {
        // Receives the member id as given, so a failed login passes null.
        AnalyticsUserInfoTracker.logWhenUpdateUser(
            oneIdMemberID = oneLoginMemberId
        )
        // A null id becomes "", so a failure clears any earlier crash reporting id.
        OneAppCrashlyticsUserId.oneId = oneLoginMemberId.orEmpty()

        val prefix = OneLoginPurpose.getOneLoginPurpose(activityVM.bundle.appStyle).appPatchKeyPrefix

        // Success is sent as "1" or "0", and the screen name is lower-cased with Locale.ROOT so
        // the result does not depend on the device locale; a null screen name is sent as "".
        analyticsTracker.logEvent("one_id_login") {
            putString("event_success", if (isSuccess) "1" else "0")
            putString("screen_name", (screenName ?: "").lowercase(Locale.ROOT))
            putString("screen_location", activityVM.bundle.appStyle.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }
}
