/*
 * Drives a screen where the user chooses whether to pay with a K Dollar account, for either a
 * facilities booking or a management fee, depending on the bundle's end point. Login and binding
 * state from K11UserManager and ALUserManager resolve into a KDPAccountState, while the balance
 * held in KDPUserManager is compared against a minimum to decide eligibility. Selection, balance,
 * loading and account state are combined into the primary account state and the next button model.
 * The member profile is fetched on creation, and validateCurrentAccountState must run before
 * updateAccountSelection can do anything, because only it seeds the selection.
 */
package com.valmera.projectsea.general.kdp.account.al.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPKDollarBalanceUseCase
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.compareIsSamePhoneNumber
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.kdp.account.al.KDPALAccountBundle
import com.valmera.projectsea.general.kdp.account.al.model.KDPAccountState
import com.valmera.projectsea.general.kdp.account.al.model.KDPPrimaryAccountSelectionState
import kotlin.math.max

class KDPALAccountViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KDPALAccountBundle,
    private val errorHandler: ErrorHandler,
    private val getKDPMemberProfileUseCase: GetKDPMemberProfileUseCase,
    private val getKDPKDollarBalanceUseCase: GetKDPKDollarBalanceUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Both end points start disabled with their own label; the combined button model below only
     * copies this with a different status, so the label never changes.
     */
    private val defaultButtonModel by lazy {
        when (bundle.endPoint) {
            is AccountEndPoint.ResidenceFacilitiesBooking -> OneAppButtonDisplayModel(
                text = getAppString("v4_al_facilities_reservation_payment_kDollar_next_btn"),
                status = OneAppButtonStatus.DISABLE
            )

            is AccountEndPoint.ManagementFee -> OneAppButtonDisplayModel(
                text = getAppString("v4_al_mgmtFee_selectAccount_next_btn"),
                status = OneAppButtonStatus.DISABLE
            )
        }
    }

    private val accountSelection = MutableLiveData<Boolean>()
    val isAccountSelected: LiveData<Boolean>
        get() = accountSelection

    /**
     * The larger of the global minimum and the booking's settlement amount; for example, a global
     * minimum of 50 and a settlement of 120 gives 120, while a management fee gets max(global
     * minimum, 0).
     */
    val minimumKDollarAmount by lazy {
        val requiredAmount = when (val endPoint = bundle.endPoint) {
            is AccountEndPoint.ResidenceFacilitiesBooking -> endPoint.settlementKDP
            is AccountEndPoint.ManagementFee -> 0
        }
        max(GlobalOneAppData.useKDollarMinimumAmount, requiredAmount)
    }

    private val accountStateData = SingleLiveData<KDPAccountState>()
    val currentAccountState: LiveData<KDPAccountState>
        get() = accountStateData

    private val loadingState = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean>
        get() = loadingState

    /**
     * Hidden when K11 is bound to KDP, or when it is unbound and the mobiles differ; shown when
     * unbound with matching mobiles and in every other state, including not logged in.
     */
    val isShowLoginBindingBox: LiveData<Boolean> = currentAccountState.map {
        when (it) {
            KDPAccountState.LoginK11WithKDPAndSameMobile -> false
            is KDPAccountState.LoginK11WithoutKDP -> it.isSameMobileAsNWC
            else -> true
        }
    }

    /**
     * A missing balance counts as not enough, so the account stays unusable until a balance
     * arrives.
     */
    private val hasEnoughKDollar: LiveData<Boolean> = KDPUserManager.pointBalanceLiveData.map {
        it.kDollarBalance?.toInt()?.let { kDollar ->
            kDollar >= minimumKDollarAmount
        } ?: false
    }

    val primaryAccountState: LiveData<KDPPrimaryAccountSelectionState> = isAccountSelected.combine(
        hasEnoughKDollar
    ) { selected, hasEnoughBalance ->
        if (hasEnoughBalance != true) {
            KDPPrimaryAccountSelectionState.INVALID
        } else if (selected == true) {
            KDPPrimaryAccountSelectionState.SELECTED
        } else {
            KDPPrimaryAccountSelectionState.UNSELECTED
        }
    }

    private val buttonModelData = MutableLiveData(defaultButtonModel)
    val buttonModelLiveData: LiveData<OneAppButtonDisplayModel> =
        buttonModelData.combine(currentAccountState, hasEnoughKDollar, loadingLiveData, isAccountSelected) { _, _, hasEnoughPrimaryAccount, loading, accountSelected ->
            if (loading == true) {
                defaultButtonModel.copy(status = OneAppButtonStatus.LOADING)
            } else if (accountSelected == true && hasEnoughPrimaryAccount == true) {
                defaultButtonModel.copy(status = OneAppButtonStatus.ENABLE)
            } else {
                defaultButtonModel
            }
        }

    val errorLiveData = MutableLiveData<Result<Unit>>()

    init {
        fetchMemberProfile()
    }

    fun fetchMemberProfile() {
        val subscription = getKDPMemberProfileUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                // The profile reaches the screen only through KDPUserManager's shared state;
                // nothing in this view model is updated directly.
                KDPUserManager.updateUserData(it, false)
            }, {
            })
        compositeDisposable.add(subscription)
    }

    fun updateAccountSelection() {
        // The toggle is ignored when the balance is insufficient or when no initial selection has
        // been set yet.
        if (hasEnoughKDollar.value == true) {
            accountSelection.value?.let {
                accountSelection.value = !it
            }
        }
    }

    fun updateKDPPointBalance() {
        val subscription = getKDPKDollarBalanceUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({
                // The new balance flows through KDPUserManager.pointBalanceLiveData into
                // hasEnoughKDollar, and from there into the button and primary account state.
                KDPUserManager.updateUserPointBalance(it, false)
            }, {
            })
        compositeDisposable.add(subscription)
    }

    fun validateCurrentAccountState() {
        // Checked in order: not logged in, then bound to KDP, otherwise compare the K11 and AL
        // mobiles, with missing parts compared as empty strings.
        if (K11UserManager.isLogin().not()) {
            accountStateData.value = KDPAccountState.NonLoginK11
        } else {
            if (K11UserManager.isBindedKDPUser()) {
                accountStateData.value = KDPAccountState.LoginK11WithKDPAndSameMobile
            } else {
                accountStateData.value =
                    KDPAccountState.LoginK11WithoutKDP(
                        compareIsSamePhoneNumber(
                            (K11UserManager.userLiveData.value?.mobileCountryCode ?: "") to (K11UserManager.userLiveData.value?.mobile
                                ?: ""),
                            (ALUserManager.userLiveData.value?.countryCode
                                ?: "") to (ALUserManager.userLiveData.value?.mobile ?: "")
                        )
                    )
            }
        }
        // Pick the initial selection only once, based on the first resolved state
        accountStateData.value?.let {
            // Once set, later validation calls keep the user's toggle instead of resetting it; not
            // logged in starts unselected, unbound starts selected only when the mobiles differ,
            // and every other state starts selected.
            if (accountSelection.value == null) {
                when (it) {
                    KDPAccountState.NonLoginK11 -> accountSelection.value = false
                    is KDPAccountState.LoginK11WithoutKDP -> accountSelection.value =
                        !it.isSameMobileAsNWC

                    else -> accountSelection.value = true
                }
            }
        }
    }

}
