/*
 * Shows a themed list of malls and merchants where spending can be registered, and sends the user
 * on to receipt scanning once the chosen place allows it. A tap on a row goes through the
 * adapter's click listener to a mall or merchant handler. Each handler records the choice in the
 * selection view model and then runs a proceed step that checks K11 login and KDP binding before
 * calling goToScanReceipt. If the user must log in first, the proceed step is stored as a
 * continuation. The user LiveData observer replays it once after login succeeds. A mall passed to
 * create is tapped for the user on the first list emission, and a flag in the fragment arguments
 * records that this has been done.
 */
package com.valmera.projectsea.registerspending.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileViewModel
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingMallCode
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.registerspending.R
import com.valmera.projectsea.registerspending.RegisterSpendingActivity
import com.valmera.projectsea.registerspending.RegisterSpendingRoutine
import com.valmera.projectsea.registerspending.base.BaseRegisterSpendingFragment
import com.valmera.projectsea.registerspending.databinding.FragmentRegisterSpendingLocationSelectionBinding
import com.valmera.projectsea.registerspending.main.adapter.RegisterSpendingLocationListAdapter
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem
import com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class RegisterSpendingLocationSelectionFragment :
    BaseRegisterSpendingFragment<FragmentRegisterSpendingLocationSelectionBinding>() {

    /**
     * Built on first access rather than at construction, because requireActivity only works once
     * the fragment is attached. The cast throws if the host is not a RegisterSpendingActivity.
     */
    private val adapterLazy = lazy {
        val activity = requireActivity() as RegisterSpendingActivity
        val themeModel = activity.themeModel

        RegisterSpendingLocationListAdapter(themeModel)
    }
    private val viewModelLazy: Lazy<RegisterSpendingLocationSelectionViewModel> =
        viewModel()

    private val profileViewModelLazy: Lazy<GotoEditProfileViewModel> = viewModel()
    private val profileViewModel: GotoEditProfileViewModel
        get() = profileViewModelLazy.value

    /**
     * Set to true only when the user accepts the login dialog. The user observer clears it with
     * compareAndSet, so the stored continuation runs at most once per login flow even if
     * userLiveData emits several times.
     */
    private val loginFlowPending = AtomicBoolean(false)

    /**
     * Holds the proceed step that was cut short by the login prompt, for example proceedForMall,
     * so the whole check can run again after login.
     */
    private var pendingAfterLogin: (() -> Unit)? = null

    private val locationAdapter: RegisterSpendingLocationListAdapter
        get() = adapterLazy.value

    private val selectionViewModel: RegisterSpendingLocationSelectionViewModel
        get() = viewModelLazy.value

    /**
     * A getter, so a new display model with the current localized title is built on each read.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackClick = { onBackClick() },
            title = getAppString("v4_gen_reg_spend_select_location_header"),
        )
    }

    override val screenName: String = "Gen-Reg-Spend-Select-Location"

    override val screenCategoryPageId: String =
        "Gen-Reg-Spend"

    override val screenLocation: String = "General"

    override fun afterView() {
        super.afterView()
        val activity = requireActivity() as RegisterSpendingActivity
        binding.theme = activity.themeModel

        setupList(binding)
    }

    override fun observe() {
        super.observe()
        // Every emission resubmits the whole list. The auto-selection below is retried on each
        // emission until the consumed flag is set.
        selectionViewModel.locationList.observe(viewLifecycleOwner) { list ->
            locationAdapter.submitList(list)

            // The mall passed in the arguments is auto-selected only once
            if (arguments?.getBoolean(TAG_REGISTER_SPENDING_MALL_CODE_CONSUMED) == true) return@observe

            // The safe cast gives null when no mall was passed, so a fragment made with
            // create(null) skips straight past the block below.
            val selectedMallCode =
                arguments?.getSerializable(TAG_REGISTER_SPENDING_MALL_CODE) as? RegisterSpendingMallCode

            if (selectedMallCode != null) {
                // Only MallItem rows can match, so headers and merchant rows are skipped. For
                // example, if the passed mall sits at position 2, the listener below gets position
                // 2 and getItem(2) returns that MallItem.
                val index = list.indexOfFirst {
                    (it as? RegisterSpendingLocationListItem.MallItem)?.mallCode == selectedMallCode
                }

                if (index != -1) {
                    // Invoking the adapter's own listener sends the auto-selection through the
                    // same dispatch as a real tap, so the 11SKIES reminder and the login and KDP
                    // checks still apply. If setupList has not set the listener yet, nothing
                    // happens.
                    locationAdapter.onItemClickListener?.invoke(BaseListAdapter.ItemClick(0, index))
                }

                // The flag is written even when the index is -1, so a mall that is missing from
                // this emission is not looked for in later ones. Because it lives in the
                // arguments, the flag survives fragment recreation and stops the mall from being
                // selected again.
                arguments?.putBoolean(TAG_REGISTER_SPENDING_MALL_CODE_CONSUMED, true)
            }
        }
        // Errors from the profile view model are handed to resolve with the K11 style; the
        // trailing block passed to it is empty.
        profileViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.K11,
            ) {
            }
        )

        // Feeds the profile view model's loading state into the selection view model's loading
        // LiveData, so a single overlay reflects both sources. postValue delivers the change
        // asynchronously on the main thread.
        profileViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                selectionViewModel.loading.postValue(true)
            } else {
                selectionViewModel.loading.postValue(false)
            }
        }

        selectionViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        profileViewModel.successAllProcessK11.observe(viewLifecycleOwner) {
        }
        // All three conditions must hold. The continuation is cleared before it is invoked, so if
        // it calls requireK11Login again, the new continuation is not wiped out afterwards.
        K11UserManager.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null && K11UserManager.isLogin() && loginFlowPending.compareAndSet(true, false)) {
                val next = pendingAfterLogin
                pendingAfterLogin = null
                next?.invoke()
            }
        }
        // The global flag is reset before closing so the same close signal is not handled again
        // when this or another observer subscribes later.
        GlobalK11Data.scanReceiptCloseLiveData.observe(viewLifecycleOwner) { close ->
            if (close) {
                GlobalK11Data.updateScanReceiptClose(false)
                onBackClick()
            }
        }
    }

    /**
     * The brand branch comes first. onMerchantClick sets a brand, and onMallClick clears it, so
     * the branch taken depends on the last kind of row tapped.
     */
    private fun goToScanReceipt() {
        if (!selectionViewModel.selectedBrandCode.isNullOrBlank()) {
            (requireActivity() as? RegisterSpendingActivity)?.let {
                with(RegisterSpendingRoutine) {
                    it.goToK11ScanReceipt(
                        brandCode = selectionViewModel.selectedBrandCode,
                    )
                }
            }
            return
        }

        // The mall branch runs only when a user value is present; otherwise nothing happens. With
        // no selected mall, it falls back to the last K11 mall code's keyApi.
        if (K11UserManager.userLiveData.value != null) {
            (requireActivity() as? RegisterSpendingActivity)?.let {
                with(RegisterSpendingRoutine) {
                    it.goToK11ScanReceipt(
                        keyMallCode = selectionViewModel.selectedMallCode?.keyMallCode
                            ?: GlobalOneAppData.getLastMallCode(
                                AppStyle.K11,
                            ).keyApi,
                    )
                }
            }
        }
    }

    /**
     * The brand code is cleared so that goToScanReceipt takes the mall branch.
     */
    private fun onMallClick(item: RegisterSpendingLocationListItem.MallItem) {
        Timber.d("[DEBUG] on mall click $item")
        selectionViewModel.selectedMallCode = item.mallCode
        selectionViewModel.selectedBrandCode = null

        // 11SKIES first shows a reminder and only proceeds when that dialog is dismissed. The
        // three listed malls proceed at once. Any other code stops here, but the selection above
        // has already been stored.
        when (item.mallCode) {
            RegisterSpendingMallCode.K11_11SKIES -> {
                dialogManager?.showSingleButtonDialog(
                    appStyle = AppStyle.getStyleByAppApplication(),
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_gen_reg_spend_select_location_popup_11skiesReminder_msg"),
                    dismissButtonText =
                        getAppString("v4_general_popup_default_dismiss_button"),
                ) {
                    proceedForMall()
                }
            }

            RegisterSpendingMallCode.K11_MUSEA,
            RegisterSpendingMallCode.K11_THE_FOREST,
            RegisterSpendingMallCode.K11_ART_MALL,
            -> proceedForMall()
            else -> return
        }
    }

    /**
     * When the user is not logged in, this method passes itself as the continuation. After login
     * the full check runs again, including the KDP binding check.
     */
    private fun proceedForMall() {
        if (K11UserManager.isLogin()) {
            // In KDP mode an unbound user sees the non-bind dialog. Its cancel button still
            // continues to scanning, so a mall never blocks an unbound user.
            if (GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()) {
                showKdpNonBindDialog()
            } else {
                goToScanReceipt()
            }
        } else {
            requireK11Login { proceedForMall() }
        }
    }

    /**
     * Same structure as proceedForMall, but it uses showKdpBindDialog. That dialog has no cancel
     * callback, so an unbound KDP user cannot scan for a merchant without binding.
     */
    private fun proceedForMerchant() {
        if (K11UserManager.isLogin()) {
            if (GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()) {
                showKdpBindDialog()
            } else {
                goToScanReceipt()
            }
        } else {
            requireK11Login { proceedForMerchant() }
        }
    }

    /**
     * Only merchants that accept online registration are selected. The mall code is cleared so
     * goToScanReceipt uses the brand branch. Other merchants get a dialog that offers their detail
     * page instead.
     */
    private fun onMerchantClick(item: RegisterSpendingLocationListItem.MerchantItem) {
        if (item.acceptOnlineRegisterSpending) {
            selectionViewModel.selectedBrandCode = item.brandCode
            selectionViewModel.selectedMerchantId = item.id
            selectionViewModel.selectedMallCode = null
            proceedForMerchant()
        } else {
            showOnlineNotSupportedDialog(item.id)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_register_spending_location_selection
    }

    private fun setupList(binding: FragmentRegisterSpendingLocationSelectionBinding) {
        binding.rvLocationList.adapter = locationAdapter

        // The click position is mapped back to the adapter item. The header row only toggles
        // expansion in the view model, and any other item type is ignored.
        locationAdapter.onItemClickListener = {
            val item = locationAdapter.getItem(it.position)

            when (item) {
                is RegisterSpendingLocationListItem.MallItem -> {
                    onMallClick(item)
                }
                is RegisterSpendingLocationListItem.MerchantItem -> {
                    onMerchantClick(item)
                }
                is RegisterSpendingLocationListItem.OtherPartnersHeader -> {
                    selectionViewModel.toggleOtherPartnersExpanded()
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the whole host activity rather than popping this fragment, using the navigation style
     * from the activity bundle.
     */
    override fun onBackClick() {
        with(RegisterSpendingRoutine) { (requireActivity() as RegisterSpendingActivity).close(
            exitStyle = activityViewModel.bundle.navigationEnterStyle,
        ) }
    }

    /**
     * Returning true marks the back press as handled, so it does not propagate further after the
     * activity close is started.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is used only after super.onCreateView has returned, so the loading model is
        // set on a binding that already exists; its app style comes from the activity bundle.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
                appStyle = activityViewModel.bundle.appStyle,
            )

        return view
    }

    /**
     * State is armed only when the action button is pressed. Cancelling leaves no continuation and
     * no pending flag, so a later login does not resume the flow.
     */
    private fun requireK11Login(onLoggedIn: () -> Unit) {
        showDoubleButtonDialog(
            title = getAppString("v4_gen_reg_spend_select_location_popup_login_title"),
            message = getAppString("v4_gen_reg_spend_select_location_popup_loginK11_msg"),
            actionButtonText = getAppString("v4_gen_reg_spend_select_location_popup_login_opt_loginK11"),
            cancelButtonText = getAppString("v4_gen_reg_spend_select_location_popup_login_opt_cancel"),
            action = {
                selectionViewModel.isOpenK11LoginFlow = true
                pendingAfterLogin = onLoggedIn
                loginFlowPending.set(true)
                routeToPage(
                    LoginRegisterBundle(
                        appStyle = AppStyle.K11,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    ),
                )
            },
        )
    }

    /**
     * Opens the KDP merchant brand detail page; the numeric merchant id is passed as its string
     * form in dataId.
     */
    private fun routeToMerchantDetail(merchantId: Long) {
        routeToPage(
            AnyPageAppBundle(
                appStyle = AppStyle.KDP,
                pageCode = PageCode.KDP_APP_MERCHANT_BRAND_DETAIL,
                mallCode = activityViewModel.bundle.mallCode,
                dataId = merchantId.toString(),
            ),
        )
    }

    private fun showOnlineNotSupportedDialog(merchantId: Long) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.getStyleByAppApplication(),
            title = getAppString("v1_register_spending_select_partner_online_register_not_supported_popup_title"),
            message = getAppString("v1_register_spending_select_partner_online_register_not_supported_popup_msg"),
            actionButtonText = getAppString("v1_register_spending_select_partner_online_register_not_supported_popup_view_details_btn"),
            cancelButtonText = getAppString("v1_register_spending_select_partner_online_register_not_supported_popup_back_btn"),
            action = { routeToMerchantDetail(merchantId) },
        )
    }

    /**
     * Routes to KDP migration targeting K11. It differs from showKdpNonBindDialog only in its
     * message and in having no continue-on-cancel path.
     */
    private fun showKdpBindDialog() {
        showDoubleButtonDialog(
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_gen_kdp_non_bind_popup_scanReceipt_kdp_msg"),
            actionButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_bind"),
            cancelButtonText = getAppString("v4_gen_reg_spend_select_location_popup_login_opt_cancel"),
            action = {
                selectionViewModel.isOpenK11LoginFlow = true
                routeToPage(
                    LoginRegisterBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.KDPMigration(targetBu = AppStyle.K11),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    ),
                )
            },
        )
    }

    /**
     * Its cancel button goes straight to goToScanReceipt, letting an unbound KDP user continue
     * without binding.
     */
    private fun showKdpNonBindDialog() {
        showDoubleButtonDialog(
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_gen_kdp_non_bind_popup_scanReceipt_klub11_msg"),
            actionButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_bind"),
            cancelButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_continue"),
            cancel = { goToScanReceipt() },
            action = {
                selectionViewModel.isOpenK11LoginFlow = true
                routeToPage(
                    LoginRegisterBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.KDPMigration(targetBu = AppStyle.K11),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    ),
                )
            },
        )
    }

    /**
     * Fills in the application's app style for every dialog. cancel defaults to null, so callers
     * that omit it get a cancel button with no callback.
     */
    private fun showDoubleButtonDialog(
        title: String,
        message: String,
        actionButtonText: String,
        cancelButtonText: String,
        cancel: (() -> Unit)? = null,
        action: () -> Unit,
    ) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.getStyleByAppApplication(),
            title = title,
            message = message,
            actionButtonText = actionButtonText,
            cancelButtonText = cancelButtonText,
            cancel = cancel,
            action = action,
        )
    }

    companion object {
        /**
         * The argument keys are private, so create is the only way to build arguments that the
         * observer in observe reads.
         */
        private const val TAG_REGISTER_SPENDING_MALL_CODE =
            "TAG_REGISTER_SPENDING_MALL_CODE"
        private const val TAG_REGISTER_SPENDING_MALL_CODE_CONSUMED =
            "TAG_REGISTER_SPENDING_MALL_CODE_CONSUMED"

        /**
         * The consumed flag is written only when a mall is given. Without one, Bundle.getBoolean
         * returns false for the missing key, but the null mall code still skips auto-selection.
         */
        fun create(
            selectedMallCode: RegisterSpendingMallCode?,
        ): RegisterSpendingLocationSelectionFragment {
            return RegisterSpendingLocationSelectionFragment().apply {
                arguments = Bundle().apply {
                    if (selectedMallCode != null) {
                        putSerializable(
                            TAG_REGISTER_SPENDING_MALL_CODE,
                            selectedMallCode,
                        )
                        putBoolean(TAG_REGISTER_SPENDING_MALL_CODE_CONSUMED, false)
                    }
                }
            }
        }
    }
}
