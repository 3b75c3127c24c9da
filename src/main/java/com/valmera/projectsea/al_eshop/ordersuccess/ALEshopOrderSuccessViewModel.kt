/*
 * Drives the order-confirmation screen from the order in the bundle and the shared login-flow
 * flag. Each displayed value is a StateFlow built with map and stateIn(Eagerly), derived directly
 * or indirectly from orderStateFlow or isLoginFlowState. Texts switch between member and
 * non-member strings whenever the login flag changes. Clicking the view-order button emits the
 * order id on navigateToOrderDetails, which the view collects to navigate.
 */
package com.valmera.projectsea.al_eshop.ordersuccess

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOneDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ALEshopOrderSuccessViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  baseALEshopUseCase: BaseALEshopUseCase,
  val bundle: ALEshopOrderSuccessBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

  /**
   * Seeded from the bundle. Because the amount and reward flows map over it, assigning a new order
   * recomputes them.
   */
  val orderStateFlow = MutableStateFlow(bundle.order)

  // True only when the order earns both points and K-Dollar
  private val showEarnRewardsState: StateFlow<Boolean> =
    orderStateFlow.map { order ->
      val pointsToBeEarned = order.metaData?.pointsToBeEarned
      val kDollarToBeEarned = order.metaData?.kDollarToBeEarned
      // For example, 100 points with 0.0 K-Dollar gives false, and 100 points with null K-Dollar
      // also gives false.
      pointsToBeEarned != null && pointsToBeEarned > 0 && kDollarToBeEarned != null && kDollarToBeEarned > 0.0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * Starts as false, so every login-dependent text shows its non-member variant until the
   * manager's flow emits.
   */
  private val isLoginFlowState: StateFlow<Boolean> =
    KDPUserManager.isLoginFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val confirmationTextState: StateFlow<String> =
    isLoginFlowState.map { isLogin ->
      if (isLogin) {
        getAppString("v5_al_eshop_checkout_order_confirmed_kdp_member_title")
      } else {
        getAppString("v5_al_eshop_checkout_order_confirmed_title")
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  val confirmationEmailTextState: StateFlow<String> =
    isLoginFlowState.map { isLogin ->
      if (isLogin) {
        // The order is read through .value when the login flag emits. This text is rebuilt only
        // when the flag changes, not when orderStateFlow changes.
        String.format(
          getAppString("v5_al_eshop_checkout_order_confirmed_kdp_member_msg"),
          orderStateFlow.value.maskedEmail
        )
      } else {
        String.format(
          getAppString("v5_al_eshop_checkout_order_confirmed_msg"),
          orderStateFlow.value.maskedEmail
        )
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  val showKDollarSectionState: StateFlow<Boolean> =
    showEarnRewardsState.map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val kDollarAmountState: StateFlow<String> =
    orderStateFlow.map { order ->
      order.metaData?.kDollarToBeEarned?.let {
        // Amounts below 1 keep one decimal, so 0.5 stays 0.5. Larger amounts are truncated by
        // toInt, so 12.8 becomes 12. A null amount gives an empty string.
        if (it < 1.0) {
          it.convertToCurrencyStringWithOneDecimalPoint()
        } else {
          it.toInt().convertToCurrencyString()
        }
      } ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  val kPointAmountState: StateFlow<String> =
    orderStateFlow.map { order ->
      val kPoints = order.metaData?.pointsToBeEarned?.convertToCurrencyString()
      String.format(getAppString("v5_al_eshop_checkout_order_confirmed_k_dollar_earn_points_format"), kPoints)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  /**
   * With no replay, an id emitted while no collector is active is not kept for later collectors.
   */
  val navigateToOrderDetails = MutableSharedFlow<Int>()

  /**
   * The initial value is the non-member button, so the button has a label and is enabled before
   * the login flag arrives.
   */
  val viewOrderButtonStateFlow: StateFlow<OneAppButtonDisplayModel> = isLoginFlowState.map { isLogin ->
    if (isLogin) {
      OneAppButtonDisplayModel(
        getAppString("v5_al_eshop_checkout_order_confirmed_kdp_member_btn_confirm"),
        OneAppButtonStatus.ENABLE
      )
    } else {
      OneAppButtonDisplayModel(
        getAppString("v5_al_eshop_checkout_order_confirmed_btn_confirm"),
        OneAppButtonStatus.ENABLE
      )
    }
  }.stateIn(
    viewModelScope, SharingStarted.Eagerly, OneAppButtonDisplayModel(
    getAppString("v5_al_eshop_checkout_order_confirmed_btn_confirm"),
    OneAppButtonStatus.ENABLE
  )
  )

  val backLandingButtonTextStateFlow: StateFlow<String> =
    isLoginFlowState.map { isLogin ->
      if (isLogin) {
        getAppString("v5_al_eshop_checkout_order_confirmed_kdp_member_btn_close")
      } else {
        getAppString("v5_al_eshop_checkout_order_confirmed_btn_close")
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

  val viewOrderButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
    override fun onButtonClick() {
      viewModelScope.launch {
        // The id comes from the bundle's order, not from orderStateFlow.value. It stays the
        // original order's id even if the state flow is reassigned.
        navigateToOrderDetails.emit(bundle.order.id)
      }
    }
  }
}
