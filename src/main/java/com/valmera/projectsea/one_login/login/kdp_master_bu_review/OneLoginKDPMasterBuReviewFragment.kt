/*
 * Shows a review screen of the user's memberships, offering other memberships to join, for the
 * target BU carried in the fragment's arguments. The arguments bundle drives the view model's
 * construction, which also receives a priority list with the target BU's entry moved to the front.
 * The view model's two membership lists feed two adapters, and the adapter callbacks go either to
 * view-model actions or to the activity's routine navigation. A PIPL consent event opens a
 * separate page, whose result resumes the view model's binding flow. The returnedFromPipl flag
 * lets onResume skip analytics and reload for that return only.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLConstant
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MigrationRegistrationDestinationManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginKdpMasterBuReviewBinding
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewBundle
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.model.OneLoginKDPMasterBUReviewTheme
import com.valmera.projectsea.one_login.login.kdp_master_bu_review.viewmodel.OneLoginKDPMasterBUReviewViewModel
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.otherbujoin.OneLoginOtherBUJoinAdapter
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemType
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessAdapter
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Collections

/**
 * Gets the shared activity view models, the analytics tracker, binding setup and the afterView and
 * observe hooks from BaseOneLoginLoginFragment.
 */
class OneLoginKDPMasterBuReviewFragment : BaseOneLoginLoginFragment<FragmentOneLoginKdpMasterBuReviewBinding>() {
    /**
     * Injected through Koin and used only in afterView, to record that the migration status page
     * was shown.
     */
    private val destinationManager by inject<MigrationRegistrationDestinationManager>()
    /**
     * Decoded lazily on first use, so it throws from toBundle at that point if the arguments lack
     * the parcel.
     */
    private val bundle by lazy { toBundle(arguments) }
    private val viewModel by viewModel<OneLoginKDPMasterBUReviewViewModel> {
        // Copies the shared priority list so the reordering below leaves
        // OneLoginCommonLogicManager's list untouched.
        val dynamicBundle = OneLoginCommonLogicManager.oneLoginPriorityList.toMutableList()
        val currentPriority = OneLoginPriority.getOneLoginPriority(bundle.targetBU.apiKey)
        // Move the target BU's priority to the front of the list
        currentPriority?.let {
            // When the priority is not in the list, indexOf gives -1, the range 0..-1 is empty and
            // the order stays as it was.
            val priorityIndex = dynamicBundle.indexOf(it)
            // Rotates rather than just swapping. With [A, B, C, D] and C at index 2: i=0 changes
            // nothing, i=1 gives [B, A, C, D], i=2 gives [C, A, B, D], so the other entries keep
            // their relative order.
            for (i in 0..priorityIndex) {
                Collections.swap(dynamicBundle, 0, i)
            }
        }
        val targetBU = bundle.targetBU

        // The view model's constructor takes these positional parameters in this order; a null
        // mobile-check response is replaced by a default-constructed one.
        parametersOf(
            targetBU,
            bundle,
            dynamicBundle,
            bundle.mobileCheckResponse ?: OneLoginMobileCheckResponse()
        )
    }

    /**
     * Built lazily from the target BU's app style, and bound to the layout in onCreateView.
     */
    private val theme by lazy { OneLoginKDPMasterBUReviewTheme.create(bundle.targetBU.appStyle) }
    private val membershipAdapter by lazy { OneLoginRegSuccessAdapter(bundle.targetBU, "oneLoginOverview") }
    /**
     * Clicks on T&C, PICS and BU info become activity routines; checkbox clicks and joins are
     * handled by the view model.
     */
    private val otherMembershipAdapter by lazy {
        OneLoginOtherBUJoinAdapter(bundle.targetBU).apply {
            itemListener = object : OneLoginOtherBUJoinAdapter.ItemListener {
                override fun onClickTnc(item: OneLoginOtherBUJoinItem) {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonRoutineScope.Membership.LinkClickTnC(
                            when (item.buItemType) {
                                OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11
                                OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC
                                OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP
                            }
                        )
                    )
                }

                override fun onClickPICS(item: OneLoginOtherBUJoinItem) {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonRoutineScope.Membership.LinkClickPic(
                            when (item.buItemType) {
                                OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11
                                OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC
                                OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP
                            }
                        )
                    )
                }

                override fun onClickConsentAffiliatesCheckBox(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickOtherMembershipListConsentAffiliatesCheckBox(item)
                }

                override fun onClickConsentCheckBox(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickOtherMembershipListConsentCheckBox(item)
                }

                override fun onClickBU(item: OneLoginOtherBUJoinItem) {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonRoutineScope.Membership.BtnClickJoinBUInfo(
                            when (item.buItemType) {
                                OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11
                                OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC
                                OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP
                            }
                        )
                    )
                }

                override fun onClickTnCPICS(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickTnCPICSCheckBox(item)
                }
            }
            // The view model handles the join first and the analytics event is then logged right
            // away, whatever the join's outcome; the second callback argument is ignored.
            onClickJoinBtn = { item, _ ->
                viewModel.onClickJoinBtn(item)
                analyticsTracker.logEvent("join_kdp_bu_success") {
                    putParamString("target_bu", when (item.buItemType) {
                        OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11.firebaseName
                        OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC.firebaseName
                        OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP.firebaseName
                    })
                    putString("screen_name", screenName)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    putString("screen_location", screenLocation)
                }
            }
        }
    }

    /**
     * Gives the same value as screenName, built from the target BU's lowercased patch-key prefix.
     * For a prefix "ABC" it is "abc-one-login-kdpmaster-continue".
     */
    override val screenCategoryPageId: String get() {
        return "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.lowercase()}-one-login-kdpmaster-continue"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override val screenName: String get() {
        return "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.lowercase()}-one-login-kdpmaster-continue"
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_kdp_master_bu_review
    }

    /**
     * Attaches the adapters here so the observers in observe() have a list to submit to.
     */
    override fun afterView() {
        super.afterView()
        val endpoint = activityVM.bundle.entryPoint
        // Only a MigrationRegistrationDestination entry whose afterLoginChecking is false marks
        // the status page as shown.
        if (endpoint is OneLoginEntryPoint.MigrationRegistrationDestination && endpoint.afterLoginChecking == false) {
            destinationManager.data.setStatusPageShown()
        }
        binding.membershipList.adapter = membershipAdapter
        binding.otherMembershipList.adapter = otherMembershipAdapter
        // Clears the KDP-only temporary BU data before routing back to the entry point, so that
        // data does not outlive this screen.
        binding.continueButton.setListener(OneAppButtonDisplayModel.OneAppButtonClickListener {
            KDPUserManager.cleanKDPOnlyBUTempData()
            loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.CIAMLoginFlow.BackToEntryPoint())
        })
    }

    override fun observe() {
        super.observe()
        // Error handling comes from resolve with the target BU's style; the trailing lambda passed
        // to it is empty.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(bundle.targetBU.appStyle) {})
        viewModel.membershipList.observe(viewLifecycleOwner) {
            membershipAdapter.submitList(it)
        }
        viewModel.otherMembershipList.observe(viewLifecycleOwner) {
            otherMembershipAdapter.submitList(it)
        }
        // The collector runs while the view lifecycle is at least CREATED. Each rpcPIPLEvent opens
        // the PIPL page with REQUEST_CODE_PIPL_RESULT, and the reply arrives in
        // onFragmentActivityResult.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.rpcPIPLEvent.collect {
                    routeToPage(
                        OneAppPIPLBundle(
                            appStyle = bundle.targetBU.appStyle,
                            entryPoint = OneAppPIPLEntryPoint.MemberPRCAddendum(
                                webContent = it.webContent,
                                memberShip = it.membershipType,
                            ),
                            consentVersion = OneAppOneLoginPIPLConsentVersion.General,
                            requestCode = OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is read only after super.onCreateView has inflated the layout; the view
        // model, theme and button model are bound before the view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.theme = theme
        binding.continueCardButtonModel = OneAppButtonThemeModel.getThemeModel(bundle.targetBU.appStyle)
        return view
    }

    override fun viewCreatedForFirebase() {
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        // The flag is set for any PIPL reply, including a cancel, so the next onResume skips the
        // screen_view event and the reload.
        if (requestCode == OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT) {
            returnedFromPipl = true
            // The flow resumes only on RESULT_OK with data that yields a parsed PIPL result; any
            // other reply leaves the view model as it was.
            if (resultCode == Activity.RESULT_OK && data != null) {
                OneAppPIPLBundle.getPIPIResult(data)?.let {
                    viewModel.resumeBindingFlow(it)
                }
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Gives true only while isLoading is true; false or a not-yet-set value gives false.
        return viewModel.isLoading.value == true
    }

    /**
     * Set in onFragmentActivityResult and cleared by the next onResume, so it suppresses exactly
     * one resume.
     */
    private var returnedFromPipl = false

    override fun onResume() {
        super.onResume()
        // Returning from PIPL skips logging and reload, because resumeBindingFlow has already
        // moved the view model on and a reload could replace that state.
        if (returnedFromPipl) {
            returnedFromPipl = false
        } else {
            analyticsTracker.logEvent("screen_view") {
                putString("screen_name", screenName)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putString("screen_location", screenLocation)
                putString("screen_category_pageid", screenCategoryPageId)

            }
            // Every ordinary resume, including the first, refreshes both membership lists through
            // the view model.
            viewModel.reload()
        }
    }

    //region Argument related
    companion object {
        /**
         * Shared by create and toBundle, so both must use this key for the parcel to round-trip.
         */
        private const val BUNDLE_ONE_LOGIN_MASTER_BU_MEMBERSHIPS = "BUNDLE_ONE_LOGIN_MASTER_BU_MEMBERSHIPS"

        /**
         * The only setup path that fills the arguments toBundle expects; a fragment built another
         * way fails on first access to bundle.
         */
        fun create(bundle: OneLoginKDPMasterBUReviewBundle): OneLoginKDPMasterBuReviewFragment {
            return OneLoginKDPMasterBuReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_ONE_LOGIN_MASTER_BU_MEMBERSHIPS, bundle)
                }
            }
        }

        fun toBundle(bundle: Bundle?): OneLoginKDPMasterBUReviewBundle {
            // Missing arguments or a missing parcel both end in the same "Argument is missing"
            // exception.
            return bundle?.getParcelable(BUNDLE_ONE_LOGIN_MASTER_BU_MEMBERSHIPS) ?: throw Exception("Argument is missing")
        }
    }
    //endregion
}
