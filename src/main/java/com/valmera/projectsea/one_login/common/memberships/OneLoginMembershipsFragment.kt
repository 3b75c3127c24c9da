/*
 * Shows the One Login membership overview. It has three lists: verified memberships, unverified
 * memberships awaiting verification, and other BUs the user can join. Each list is filled from its
 * own LiveData on the view model. Clicks in the lists and on the toolbar become routine steps sent
 * to the activity view model, which picks the next page. Results from the PIPL consent page, the
 * verify-BU flow and the bound-to-One-Login flow come back here and make the view model either
 * resume binding or reload. onResume reloads every time, except once after a PIPL result, and that
 * skip works only if the result callback runs before onResume.
 */
package com.valmera.projectsea.one_login.common.memberships

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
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
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsBundle
import com.valmera.projectsea.one_login.common.memberships.model.OneLoginMembershipsTheme
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipsBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType
import com.valmera.projectsea.one_login.register.otherbujoin.OneLoginOtherBUJoinAdapter
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemType
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessAdapter
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class OneLoginMembershipsFragment :
    BaseOneLoginFragment<FragmentOneLoginMembershipsBinding>() {

    companion object {
        /**
         * Stores the bundle under the private key that toBundle reads, so this factory is the only
         * way to give the fragment its arguments.
         */
        fun create(bundle: OneLoginMembershipsBundle): OneLoginMembershipsFragment {
            return OneLoginMembershipsFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(BUNDLE, bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key, so a fragment
         * built without create fails on first use of its bundle.
         */
        fun toBundle(bundle: Bundle?): OneLoginMembershipsBundle {
            return bundle?.getParcelable(BUNDLE)
                ?: throw Exception("Argument is missing")
        }

        private const val BUNDLE = "BUNDLE_ONE_LOGIN_REGISTER_MEMBERSHIPS"
    }

    // Set when coming back from the PIPL consent page so the next onResume skips its reload
    private var returningFromPiplFlow: Boolean = false

    /**
     * Lazy, so the arguments are read on first access, which comes after the framework has
     * restored them.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }
    /**
     * Koin passes these parameters by position: target BU, full bundle, priority list, then the
     * mobile check response. A null response is replaced with a default-constructed one.
     */
    private val viewModel: OneLoginMembershipsViewModel by viewModel {
        parametersOf(
            bundle.targetBU,
            bundle,
            OneLoginCommonLogicManager.getOneLoginPriorityList(),
            bundle.mobileCheckResponse ?: OneLoginMobileCheckResponse()
        )
    }

    /**
     * Derived from the target BU's app style and bound to the layout in onCreateView.
     */
    private val theme by lazy {
        OneLoginMembershipsTheme.create(bundle.targetBU.appStyle)
    }

    private val regSuccessAdapter: OneLoginRegSuccessAdapter by lazy {
        OneLoginRegSuccessAdapter(bundle.targetBU, "oneLoginOverview")
    }

    private val unverifiedMembershipListAdapter
            by lazy { OneLoginMembershipsUnverifiedMembershipListAdapter(bundle.targetBU) }

    private val migrationDestinationManager by inject<MigrationRegistrationDestinationManager>()

    override fun afterView() {
        super.afterView()

        // Marks the migration status page as shown only for the migration registration entry point
        // when afterLoginChecking equals false exactly.
        val entryPoint = activityVM.bundle.entryPoint
        if (entryPoint is OneLoginEntryPoint.MigrationRegistrationDestination && entryPoint.afterLoginChecking == false) {
            migrationDestinationManager.data.setStatusPageShown()
        }

        binding.membershipList.adapter = regSuccessAdapter
        binding.unverifiedMembershipList.adapter = unverifiedMembershipListAdapter
                .apply {
                    // K11 and NWC map to their own purposes, and any other item type falls back to
                    // K11. The purpose is stored on the view model before routing, and the
                    // verify-BU result listener in onCreate later reads it for the
                    // connect_bu_success event.
                    onClickVerifyBtn = { item, position ->
                        val purpose = when(item.type) {
                            OneLoginVerifyBuItemType.K11 -> OneLoginPurpose.K11
                            OneLoginVerifyBuItemType.NWC -> OneLoginPurpose.NWC
                            else -> OneLoginPurpose.K11
                        }
                        viewModel.targetBu = purpose
                        activityVM.gotoNextRoutine(
                            OneLoginCommonRoutineScope.Membership
                                .BtnClickVerifyBU(bundle.targetBU, purpose, item.type, bundle.mobileCheckResponse)
                        )
                    }
                }
        // This adapter is a lazy property declared further down, so this first access is what
        // builds it and its listeners.
        binding.otherMembershipList.adapter = otherMembershipListAdapter
        // Sends the view model's back click through the fragment's own back handling, so it gets
        // the same loading check as a system back press.
        viewModel.onClickBackBtn = {
            fragmentOnBackPressed()
        }
        viewModel.onClickProfileBtn = {
            activityVM.gotoNextRoutine(
                OneLoginCommonRoutineScope.Membership
                    .BtnClickProfile(bundle.targetBU)
            )
        }
    }

    /**
     * Built from the activity bundle's end point BU, not this fragment's target BU. A prefix of
     * "abc" gives "ABC-One-Login-OverView", and the category page id below gives the same string.
     */
    override val screenName: String get() {
        return "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-OverView"
    }

    override val screenCategoryPageId: String get() {
        return "${activityVM.bundle.endPoint.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-OverView"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_memberships
    }

    override fun observe() {
        super.observe()
        // Errors go to a handler styled with the target BU's app style, with an empty extra
        // callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(bundle.targetBU.appStyle) {})
        // Each list is replaced as a whole through submitList whenever its LiveData emits.
        viewModel.membershipList.observe(viewLifecycleOwner) {
            regSuccessAdapter.submitList(it)
        }
        viewModel.unverifiedMembershipList.observe(viewLifecycleOwner) {
            unverifiedMembershipListAdapter.submitList(it)
        }
        viewModel.otherMembershipList.observe(viewLifecycleOwner) {
            otherMembershipListAdapter.submitList(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // the view, so a recreated view collects again from scratch.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.rpcPIPLEvent.collect {
                    // Every PIPL event opens the consent page with REQUEST_CODE_PIPL_RESULT, the
                    // same code onFragmentActivityResult checks to recognise the answer.
                    routeToPage(
                        OneAppPIPLBundle(
                            appStyle = bundle.targetBU.appStyle,
                            requestCode = OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT,
                            entryPoint = OneAppPIPLEntryPoint.MemberPRCAddendum(
                                webContent = it.webContent,
                                memberShip = it.membershipType
                            ),
                            consentVersion = OneAppOneLoginPIPLConsentVersion.General
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super inflates the view, so the view model and theme are
        // set inside also and not before.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.setVm(viewModel)
            binding.setTheme(theme)
        }
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        // Any answer with this request code sets the flag, including a cancel, so a cancelled
        // consent also skips the next reload.
        if (requestCode == OneAppPIPLConstant.REQUEST_CODE_PIPL_RESULT) {
            returningFromPiplFlow = true
            // Binding resumes only on RESULT_OK with non-null data from which a PIPL result can be
            // read; any other outcome does nothing further.
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    OneAppPIPLBundle.getPIPIResult(it)?.let {
                        viewModel.resumeBindingFlow(it)
                    }
                }
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returning true while loading swallows the press with no navigation. Otherwise the
        // routine decides where to go, and true is still returned so default back handling never
        // runs here.
        if (viewModel.isLoading.value == true) return true
        activityVM.gotoNextRoutine(OneLoginCommonRoutineScope.Membership.BtnClickBack)
        return true
    }

    /**
     * Each link handler maps K11, NWC and KDP with an exhaustive when, so adding an item type
     * breaks compilation here until it is mapped.
     */
    private val otherMembershipListAdapter by lazy {
        OneLoginOtherBUJoinAdapter(bundle.targetBU).apply {
            itemListener = object : OneLoginOtherBUJoinAdapter.ItemListener {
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

                // The checkbox toggles are handled by the view model, which updates the
                // other-membership list it publishes.
                override fun onClickConsentAffiliatesCheckBox(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickOtherMembershipListConsentAffiliatesCheckBox(item)
                }

                override fun onClickConsentCheckBox(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickOtherMembershipListConsentCheckBox(item)
                }

                override fun onClickTnCPICS(item: OneLoginOtherBUJoinItem) {
                    viewModel.onClickTnCPICSCheckBox(item)
                }

                override fun onClickBU(item: OneLoginOtherBUJoinItem) {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonRoutineScope
                            .Membership.BtnClickJoinBUInfo(
                                when (item.buItemType) {
                                    OneLoginOtherBUJoinItemType.K11 -> OneLoginPurpose.K11
                                    OneLoginOtherBUJoinItemType.NWC -> OneLoginPurpose.NWC
                                    OneLoginOtherBUJoinItemType.KDP -> OneLoginPurpose.KDP
                                }
                            )
                    )
                }
            }

            // Only the item is passed on to the view model; the position is not used.
            onClickJoinBtn = { item, position ->
                viewModel.onClickJoinBtn(item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the verify-BU flow sends its result
        // back.
        setFragmentResultListener("REQUEST_VERIFY_BU_FLOW") { _, bundle ->
            if (OneLoginVerifyBuFlowFragment.isFragmentResult(bundle)) {
                // A missing or non-list value, or any exception, gives an empty list, and elements
                // that are not OneLoginBoundOneLoginBU are dropped. For example, a list of two
                // bound BUs and one string gives size 2.
                val listBoundOneLoginBU = try {
                    bundle.getSerializable(
                        "RESULT_VERIFY_BU_FLOW_LIST"
                    ).let { it as? List<*> }?.let {
                        it.filterIsInstance<OneLoginBoundOneLoginBU>()
                    }.orEmpty()
                } catch (e: Exception) {
                    listOf()
                }
                Timber.d("listBoundOneLoginBU: ${listBoundOneLoginBU.size}")
                // The event is logged only if a verify click set targetBu. The auto-connected BUs
                // are joined with commas, so two BUs give "a,b" built from their firebase names.
                viewModel.targetBu?.let { targetBu ->
                    analyticsTracker.logEvent("connect_bu_success") {
                        putParamString("target_bu", targetBu.firebaseName)
                        putParamString(
                            "auto_connected_bu",
                            listBoundOneLoginBU.joinToString(",") { it.firebaseName })
                        putParamString("screen_location", loggingScreenLocation)
                        putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }
                }

                // reload
                viewModel.reload()
            }
        }
        // Any result that the bound flow fragment recognises as its own triggers a reload; other
        // results under this key are ignored.
        setFragmentResultListener("REQUEST_BOUND_TO_ONE_LOGIN_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: member ship status")
            if (OneLoginBoundToOneLoginFlowFragment.isFragmentResult(bundle)) {
                // reload
                viewModel.reload()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before returning, so only one resume is skipped and the next one
        // reloads again.
        if (returningFromPiplFlow) {
            returningFromPiplFlow = false
            return
        }
        viewModel.reload()
    }
}
