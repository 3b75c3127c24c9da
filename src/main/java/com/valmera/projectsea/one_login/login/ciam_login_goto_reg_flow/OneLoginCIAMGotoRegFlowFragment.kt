/*
 * Decides which login routine comes next, based on the entry point passed in the fragment
 * arguments and on the current user state, while it shows a loading indicator. A BULogin entry
 * point first goes to the BU login page. The fragment then waits for that page's
 * "REQUEST_BU_LOGIN_SUCCESS" result. Every other entry point is routed straight away. Routing
 * checks KDP-only mode first, then whether the CIAM user has membership preferences. It then hands
 * off to the KDP master BU flow, registration or membership review through
 * loginActivityVM.gotoNextRoutine.
 */
package com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamGotoRegFlowBinding
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.viewmodel.OneLoginCIAMGotoRegFlowViewModel
import com.valmera.projectsea.one_login.login.membership_review.OneLoginMembershipReviewBundle
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.CIAMLoginFlow
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.CIAMLoginGotoRegFlow
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class OneLoginCIAMGotoRegFlowFragment : BaseOneLoginLoginFragment<FragmentOneLoginCiamGotoRegFlowBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two strings must stay
         * identical.
         */
        fun create(bundle: OneLoginCIAMGotoRegFlowBundle): OneLoginCIAMGotoRegFlowFragment {
            return OneLoginCIAMGotoRegFlowFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_ONE_LOGIN_CIAM_GOTO_REG_FLOW" to bundle
                )
            }
        }

        fun toBundle(bundle: Bundle?): OneLoginCIAMGotoRegFlowBundle {
            // Throws if the arguments are null or the key is absent, so the fragment has to be
            // built through create.
            return bundle?.getParcelable<OneLoginCIAMGotoRegFlowBundle>("EXTRA_KEY_ONE_LOGIN_CIAM_GOTO_REG_FLOW") ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Resolved on first access, which is the routeEntryPoint call in onCreate, after the arguments
     * are already attached.
     */
    private val bundle by lazy { toBundle(arguments) }

    private val viewModel: OneLoginCIAMGotoRegFlowViewModel by viewModel()

    override fun layout() = R.layout.fragment_one_login_ciam_goto_reg_flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before routeEntryPoint runs, so the BU login page can report back here. A
        // false result, or a missing key (getBoolean defaults to false), ends the flow.
        setFragmentResultListener("REQUEST_BU_LOGIN_SUCCESS") { _, bundle ->
            val result = bundle.getBoolean("RESULT_BU_LOGIN_SUCCESS")
            Timber.d("onFragmentResult: REQUEST_BU_LOGIN_SUCCESS $result")
            if (result) {
                // The qualified this is needed because the lambda parameter named bundle shadows
                // the property.
                routeByUserState(this@OneLoginCIAMGotoRegFlowFragment.bundle.entryPoint)
            } else {
                finishFlow()
            }
        }

        // Runs on every onCreate, and savedInstanceState is not checked before routing.
        routeEntryPoint()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returns true for every back press, at any stage of the routing.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is filled in only after super has inflated the view. The loading style comes
        // from the activity bundle's appStyle.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = viewModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityVM.bundle.appStyle
            )
        }
    }

    private fun routeEntryPoint() {
        val entryPoint = bundle.entryPoint
        // The BU login data is forwarded unchanged. Routing by user state then waits for the
        // fragment result.
        if (entryPoint is GoToMembershipReviewEntryPoint.BULogin) {
            loginActivityVM.gotoNextRoutine(
                CIAMLoginGotoRegFlow.GoToBuLoginFlowPage(
                    entryPoint.countryCode,
                    entryPoint.phone,
                    entryPoint.purpose,
                    entryPoint.oneLoginMobileCheckResponse
                )
            )
        } else {
            routeByUserState(entryPoint)
        }
    }

    /**
     * The KDP-only check wins over the membership checks, and returning early skips them entirely.
     */
    private fun routeByUserState(entryPoint: GoToMembershipReviewEntryPoint) {
        // 저장된 KDP온리 데이터가 있으면 해당 데이터 기반으로 루틴 처리
        if (KDPUserManager.isKDPOnlyBuMode()) {
            loginActivityVM.gotoNextRoutine(
                CIAMLoginFlow.RouteToKDPMasterBUFlow(
                    targetBu = loginActivityVM.targetBULogin
                )
            )
            return
        } else {
            // Temporary KDP-only BU data is cleared whenever that mode is not active.
            KDPUserManager.cleanKDPOnlyBUTempData()
        }

        // A null ciamUserInfo also lands here. In that case registrationPrecondition is null,
        // because the let block never runs.
        if (loginActivityVM.ciamUserInfo?.membershipPreferences == null) {
            loginActivityVM.gotoNextRoutine(
                CIAMLoginGotoRegFlow.GoToRegisterFlow(
                    targetBu = loginActivityVM.targetBULogin,
                    registrationPrecondition = loginActivityVM.ciamUserInfo?.let { userInfo ->
                        RegistrationPrecondition.CIAMSignedUp(
                            userInfo,
                            loginActivityVM.profileOptions,
                            null,
                            true
                        )
                    },
                    entryPoint = entryPoint
                )
            )
        } else {
            // Membership preferences are known to be non-null here because of the check above.
            loginActivityVM.gotoNextRoutine(
                CIAMLoginGotoRegFlow.RouteToMembershipReview(
                    bundle = OneLoginMembershipReviewBundle(
                        membershipPreference = loginActivityVM.ciamUserInfo?.membershipPreferences ?: emptyList()
                    ),
                    entryPoint = entryPoint
                )
            )
        }
    }

    private fun finishFlow() {
        // Reached only when the BU login result is false.
        loginActivityVM.gotoNextRoutine(CIAMLoginGotoRegFlow.FinishFlow())
    }

}
