/*
 * Shows the screen where the user picks which KDP account pays for one of two AL flows: management
 * fee or residence facilities booking. create() stores the AccountEndPoint in the arguments. That
 * bundle feeds this fragment's own view model, while the activity-scoped KDPAccountViewModel
 * supplies mallCode, its own endPoint and the navigation style. observe() maps the view model's
 * account and selection states, plus KDPUserManager's global user and balance, onto the layout.
 * The action button and the EventBus event for logging into another account both end in
 * routeToNextPage, which passes a user and point balance to the host activity's confirm-payment
 * routine. onResume refreshes the balance and account state each time the screen returns.
 */
package com.valmera.projectsea.general.kdp.account.al

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.event.kdp.KDPLoginOtherAccountSuccessEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentKdpAlAccountBinding
import com.valmera.projectsea.general.kdp.account.KDPAccountActivity
import com.valmera.projectsea.general.kdp.account.KDPAccountRoutine
import com.valmera.projectsea.general.kdp.account.al.model.KDPAccountState
import com.valmera.projectsea.general.kdp.account.al.model.KDPPrimaryAccountSelectionState
import com.valmera.projectsea.general.kdp.account.al.viewmodel.KDPALAccountViewModel
import com.valmera.projectsea.general.kdp.account.viewmodel.KDPAccountViewModel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Must be hosted by KDPAccountActivity, because onBackClick and routeToNextPage cast
 * requireActivity() to it and would throw a ClassCastException under any other host.
 */
class KDPALAccountFragment : BaseFragment<FragmentKdpAlAccountBinding>() {

    companion object {
        /**
         * Stores the endpoint under "bundle_kdp_al_account", the only key bundleLazy reads, so an
         * instance built without this factory throws as soon as the bundle, the view model or a
         * screen property is first read.
         */
        fun create(endPoint: AccountEndPoint): KDPALAccountFragment {
            return KDPALAccountFragment().apply {
                arguments = bundleOf(
                    "bundle_kdp_al_account" to KDPALAccountBundle(endPoint),
                )
            }
        }
    }

    /**
     * Evaluated once, on first access. The safe cast turns a missing or wrongly typed argument
     * into null, and the elvis then throws instead of returning null.
     */
    private val bundleLazy = lazy {
        arguments?.get("bundle_kdp_al_account") as? KDPALAccountBundle
            ?: throw Exception("missing bundle")
    }

    fun getAlBundle(): KDPALAccountBundle {
        return bundleLazy.value
    }

    /**
     * Resolved from the host activity, so this instance is shared with the activity and any
     * sibling fragments; it must not be read before the fragment is attached.
     */
    private val activityViewModelLazy = activityViewModels<KDPAccountViewModel>()

    fun getActivityViewModel(): KDPAccountViewModel {
        return activityViewModelLazy.value
    }

    /**
     * Koin builds the view model with the fragment's bundle as its parameter, so the first read
     * also triggers bundleLazy and inherits its exception when arguments are missing.
     */
    private val viewModelLazy = viewModel<KDPALAccountViewModel> { parametersOf(getAlBundle()) }

    fun getAlViewModel(): KDPALAccountViewModel {
        return viewModelLazy.value
    }

    // Guards against routing to the migration page more than once
    private var migrationRouted = false

    override fun layout(): Int = R.layout.fragment_kdp_al_account

    /**
     * Built once on first use. Both icon callbacks run later, when tapped, so they read the bundle
     * at click time rather than at construction.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickBackIcon = { onBackClick() },
            onClickRightIcon = {
                dialogManager?.showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    message = when (getAlBundle().endPoint) {
                        is AccountEndPoint.ManagementFee -> {
                            getAppString("v4_al_mgmtFee_selectAccount_kdp_info_popup_msg")
                        }

                        is AccountEndPoint.ResidenceFacilitiesBooking -> {
                            getAppString("v4_al_facilities_reservation_payment_kDollar_kdp_info_popup_msg")
                        }
                    },
                    buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                ) { }
            },
        )
    }

    fun getActionbarModel(): OneAppActionBarDisplayModel {
        return actionbarModelLazy.value
    }

    private val actionbarThemeModelLazy = lazy {
        // Arguments are positional, so their order must match OneAppActionBarThemeModel's
        // constructor exactly.
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            AssetFile.Image("K11oneapp_al_info_light"),
            null,
            R.color.common_white_100,
            R.color.al_blue_6,
        )
    }

    fun getActionbarThemeModel(): OneAppActionBarThemeModel {
        return actionbarThemeModelLazy.value
    }

    /**
     * Shared by the action bar back icon and the system back press. It uses the navigation enter
     * style from the activity's bundle, not from this fragment's bundle.
     */
    private fun onBackClick() {
        with(KDPAccountRoutine) { (requireActivity() as KDPAccountActivity).popBackOrClose(getActivityViewModel().bundle.navigationEnterStyle) }
    }

    /**
     * Pushes the models into the data-bound layout and wires every click handler. bindLabels runs
     * last, after all bindings are set.
     */
    override fun afterView() {
        super.afterView()
        binding.run {
            vm = getAlViewModel()
            actionbarModel = getActionbarModel()
            actionbarThemeModel = getActionbarThemeModel()
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = AppStyle.AL
            )

            // Opens the KDP login flow aimed at AL with the activity's endpoint. This fragment
            // continues to the next page from onLoginOtherKDPAccountEvent when a
            // KDPLoginOtherAccountSuccessEvent reaches it.
            btnPayWithOtherAccount.onSingleClick {
                routeToPage(
                    bundle = LoginRegisterBundle(
                        AppStyle.KDP,
                        getActivityViewModel().bundle.mallCode,
                        endPoint = LoginRegisterEndPoint.KDPLogin(
                            targetBu = AppStyle.AL,
                            endpoint = getActivityViewModel().bundle.endPoint,
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
            binding.cvKDPLoginBindK11Container.onSingleClick {
                // The state is read when the card is tapped, not when it was drawn. NonLoginK11
                // opens the K11 login page, and LoginK11WithoutKDP may open KDP migration. Any
                // other state, or a null value, makes the tap do nothing.
                when (val value = getAlViewModel().currentAccountState.value) {
                    is KDPAccountState.NonLoginK11 -> {
                        val appStyle = AppStyle.K11
                        routeToPage(
                            LoginRegisterBundle(
                                appStyle = appStyle,
                                mallCode = getActivityViewModel().bundle.mallCode,
                                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    is KDPAccountState.LoginK11WithoutKDP -> {
                        // When the mobile number does not match, the tap is ignored. This mirrors
                        // the automatic routing condition in observe().
                        if (value.isSameMobileAsNWC) {
                            routeToPage(
                                LoginRegisterBundle(
                                    appStyle = AppStyle.KDP,
                                    mallCode = getActivityViewModel().bundle.mallCode,
                                    endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.K11),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
            // Uses a plain click listener rather than onSingleClick, so each rapid tap calls
            // updateAccountSelection.
            binding.cvKDPAccountContainer.setOnClickListener {
                getAlViewModel().updateAccountSelection()
            }

            binding.actionButton.listener =
                object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                    override fun onButtonClick() {
                        // Both global LiveData values must already hold data; if either is still
                        // null, the tap silently does nothing. This path always pays with the
                        // account held by KDPUserManager.
                        val user = KDPUserManager.userLiveData.value ?: return
                        val pointBalance = KDPUserManager.pointBalanceLiveData.value ?: return
                        routeToNextPage(
                            user = user,
                            pointBalance = pointBalance,
                        )
                    }
                }
            bindLabels(binding)
        }
    }

    /**
     * Picks the static texts from the activity bundle's endpoint. The minimum-spending line
     * formats the template with useKDollarMinimumAmount.toString(), so for a template containing
     * %s, a value of 100 prints "100" while a Double 100.0 prints "100.0".
     */
    private fun bindLabels(dataBinding: FragmentKdpAlAccountBinding) {
        when (getActivityViewModel().bundle.endPoint) {
            is AccountEndPoint.ManagementFee -> {
                dataBinding.run {
                    tvKDPAccountTitle.text = getAppString("v4_al_mgmtFee_selectAccount_header")
                    tvKDPAccountMessage.text = getAppString("v4_al_mgmtFee_selectAccount_desc")
                    tvKDPPrimaryAccountLabel.text = getAppString("v4_al_mgmtFee_selectAccount_primaryAcc_title")
                    btnPayWithOtherAccount.text = getAppString("v4_al_mgmtFee_selectAccount_otherAcc_btn")
                    tvMinimumSpending.text = getAppString("v4_al_mgmtFee_selectAccount_kdp_use_k_dollar_min_amount").format(GlobalKDPData.useKDollarMinimumAmount.toString())
                }
            }
            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                dataBinding.run {
                    tvKDPAccountTitle.text = getAppString("v4_al_facilities_reservation_payment_kDollar_header")
                    tvKDPAccountMessage.text = getAppString("v4_al_facilities_reservation_payment_kDollar_desc")
                    tvKDPPrimaryAccountLabel.text = getAppString("v4_al_facilities_reservation_payment_kDollar_primaryAcc_title")
                    btnPayWithOtherAccount.text = getAppString("v4_al_facilities_reservation_payment_kDollar_otherAcc_btn")
                    tvMinimumSpending.text = getAppString("v4_al_facilities_reservation_payment_kDollar_kdp_use_k_dollar_min_amount").format(GlobalKDPData.useKDollarMinimumAmount.toString())
                }
            }
        }
    }

    /**
     * Every observer here is tied to viewLifecycleOwner, so it is dropped when the view is
     * destroyed and re-added when the view is recreated.
     */
    override fun observe() {
        super.observe()
        with(getAlViewModel()) {
            // Sets the K11 card's title, message and button text from two inputs: the account
            // state and the activity bundle's endpoint.
            currentAccountState.observe(viewLifecycleOwner) { value ->
                when(value) {
                    is KDPAccountState.NonLoginK11 -> {
                        when (getActivityViewModel().bundle.endPoint) {
                            is AccountEndPoint.ManagementFee -> {
                                binding.tvKDPLoginBindK11Title.text = getAppString("v4_al_mgmtFee_selectAccount_login_klub11Acc_title")
                                binding.tvKDPLoginBindK11Message.text = getAppString("v4_al_mgmtFee_selectAccount_login_klub11Acc_desc")
                                binding.tvKDPLoginBindK11Button.text = getAppString("v4_al_mgmtFee_selectAccount_login_klub11Acc_login_btn")
                            }
                            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                                binding.tvKDPLoginBindK11Title.text = getAppString("v4_al_facilities_reservation_payment_kDollar_login_klub11Acc_title")
                                binding.tvKDPLoginBindK11Message.text = getAppString("v4_al_facilities_reservation_payment_kDollar_login_klub11Acc_desc")
                                binding.tvKDPLoginBindK11Button.text = getAppString("v4_al_facilities_reservation_payment_kDollar_login_klub11Acc_login_btn")
                            }
                        }
                    }
                    is KDPAccountState.LoginK11WithoutKDP -> {
                        when (getActivityViewModel().bundle.endPoint) {
                            is AccountEndPoint.ManagementFee -> {
                                binding.tvKDPLoginBindK11Title.text = getAppString("v4_al_mgmtFee_selectAccount_klub11Acc_bind_kdp_title")
                                binding.tvKDPLoginBindK11Message.text = getAppString("v4_al_mgmtFee_selectAccount_klub11Acc_bind_kdp_desc")
                                binding.tvKDPLoginBindK11Button.text = getAppString("v4_al_mgmtFee_selectAccount_klub11Acc_bind_kdp_bind_btn")
                            }
                            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                                binding.tvKDPLoginBindK11Title.text = getAppString("v4_al_facilities_reservation_payment_kDollar_klub11Acc_bind_kdp_title")
                                binding.tvKDPLoginBindK11Message.text = getAppString("v4_al_facilities_reservation_payment_kDollar_klub11Acc_bind_kdp_desc")
                                binding.tvKDPLoginBindK11Button.text = getAppString("v4_al_facilities_reservation_payment_kDollar_klub11Acc_bind_kdp_bind_btn")
                            }
                        }
                        // Each LoginK11WithoutKDP emission launches a separate coroutine on the
                        // fragment's lifecycle. It waits until resumed, then 300 ms more, and
                        // checks the captured emission rather than the current state.
                        // migrationRouted lets only the first matching emission open migration,
                        // even across later emissions or view recreation while this instance
                        // lives.
                        lifecycleScope.launchWhenResumed {
                            delay(300)
                            if (value.isSameMobileAsNWC && migrationRouted.not()) {
                                migrationRouted = true
                                routeToPage(
                                    LoginRegisterBundle(
                                        appStyle = AppStyle.KDP,
                                        mallCode = getActivityViewModel().bundle.mallCode,
                                        endPoint = LoginRegisterEndPoint.KDPMigration(
                                            targetBu = AppStyle.K11
                                        ),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    )
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
            // SELECTED draws a 1 dp al_brown_4 border around the account card. Any other value,
            // including null, sets zero width and a transparent colour, so the border never
            // lingers after deselection.
            primaryAccountState.observe(viewLifecycleOwner) { value ->
                binding.run {
                    if (value == KDPPrimaryAccountSelectionState.SELECTED) {
                        cvKDPAccountContainer.setStrokeWidth(
                            dpToPx(1F, requireContext())
                        )
                        cvKDPAccountContainer.setStrokeColor(
                            getResColor(requireContext(), R.color.al_brown_4)
                        )
                    } else {
                        cvKDPAccountContainer.setStrokeWidth(0)
                        cvKDPAccountContainer.setStrokeColor(
                            getResColor(requireContext(), android.R.color.transparent)
                        )
                    }
                }
            }
        }

        // These LiveData objects belong to KDPUserManager, not this screen. Their latest values
        // are re-delivered to each new view, and the action button reads the same values.
        KDPUserManager.run {
            with(pointBalanceLiveData) {
                observe(viewLifecycleOwner) { balance ->
                    binding.tvKDPUserAmount.text = balance.displayUsePoint
                }
            }
            with(userLiveData) {
                observe(viewLifecycleOwner) { user ->
                    binding.tvKDPUserName.text = user.getDisplayFirstNameLastName()
                    binding.tvKDPUserPhone.text = user.getDisplayCountryCodeWithPhoneNumber(true)
                }
            }
        }

        with(getAlViewModel()) {
            // Errors from the AL view model go through the shared resolve handler in AL style; the
            // extra callback is empty.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@KDPALAccountFragment.resolve(AppStyle.AL) { }
            )
        }
    }

    /**
     * Chosen from the fragment's own bundle, so reading it before arguments are set throws through
     * bundleLazy.
     */
    override val screenName: String get() {
        return when (getAlBundle().endPoint) {
            is AccountEndPoint.ManagementFee -> {
                "al-resi-mgmtfee-selectaccount"
            }
            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                "al-resi-facilities-reservation-payment-kdollar"
            }
        }
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    /**
     * Follows the same endpoint split as screenName, giving one category per flow.
     */
    override val screenCategoryPageId: String get() {
        return when (getAlBundle().endPoint) {
            is AccountEndPoint.ManagementFee -> {
                "al-resi-mgmtfee"
            }
            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                "al-resi-facilities"
            }
        }
    }

    /**
     * Registered for the fragment's whole lifetime, not just while its view exists, so events
     * still arrive while this fragment sits on the back stack. EventBus throws if the same object
     * registers twice, so this must stay paired with onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Takes the same path as the action bar back icon and reports the press as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Delivered on the main thread because the handler navigates. A null event, or one whose
     * account has no user, does nothing. The other account's balance is passed along unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOtherKDPAccountEvent(event: KDPLoginOtherAccountSuccessEvent?) {
        event?.run {
            Timber.d("[DEBUG] onLoginOtherKDPAccountEvent $event")
            otherKDPAccount.user?.let { user ->
                routeToNextPage(
                    user = user,
                    pointBalance = otherKDPAccount.pointBalance,
                )
            }
        }
    }

    /**
     * Each resume launches a new coroutine that refreshes the point balance first and then
     * re-validates the account state, in that order.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            getAlViewModel().updateKDPPointBalance()
            getAlViewModel().validateCurrentAccountState()
        }
    }

    /**
     * The single exit point for both the action button and the other-account event. It merges the
     * chosen user and balance with the payment details carried by this fragment's bundle endpoint.
     */
    fun routeToNextPage(
        user: KDPUser,
        pointBalance: KDPUserPointBalance,
    ) {
        when (val endPoint = getAlBundle().endPoint) {
            is AccountEndPoint.ManagementFee -> {
                // Inside run, the fields alUserProperty and the afterBill values come from the
                // smart-cast ManagementFee endpoint. mallCode comes from the activity bundle.
                endPoint.run {
                    with(KDPAccountRoutine) { (requireActivity() as KDPAccountActivity).goToManagementFeeConfirmPayment(
                        mallCode = getActivityViewModel().bundle.mallCode,
                        endPoint = ManagementFeeEndPoint.ConfirmPayment(
                            user = user,
                            pointBalance = pointBalance,
                            property = alUserProperty,
                            afterBillChargeRate = afterBillChargeRate,
                            afterBillDate = afterBillDate,
                            afterBillKDP = afterBillKDP,
                        ),
                    ) }
                }
            }
            is AccountEndPoint.ResidenceFacilitiesBooking -> {
                endPoint.run {
                    // The booking fields come from the ResidenceFacilitiesBooking endpoint.
                    // settlementKDP is converted to a Double for the fee, and the chosen user is
                    // passed as kdpUser.
                    with(KDPAccountRoutine) { (requireActivity() as KDPAccountActivity).goToResidenceFacilityBookingConfirmPayment(
                        mallCode = getActivityViewModel().bundle.mallCode,
                        endPoint = FacilitiesEndPoint.ResidencePayWithKDollars(
                            estateId = estateId,
                            bookingId = bookingId,
                            facilityId = facilityId,
                            unitId = unitId,
                            imageUrl = imageUrl,
                            facilityName = facilityName,
                            facilityVenue = facilityVenue,
                            facilityDate = facilityDate,
                            refNo = refNo,
                            property = property,
                            fee = settlementKDP.toDouble(),
                            kdpUser = user,
                            pointBalance = pointBalance,
                            propertyName = propertyName,
                        )
                    ) }
                }
            }
        }
    }

}
