/*
 * Loads one e-shop order by id and turns it into display state for an order detail screen. An
 * OnPageInit event sent to handleEvent raises the loading flag and fetches the order through the
 * use case inside viewModelScope. On success the order becomes an OrderDetailPage; on failure an
 * error is posted. The page joins a delivery-status state, which can sort its line items, with a
 * transaction summary whose numbers are already formatted as strings. Every result branch clears
 * the loading flag.
 */
package com.valmera.projectsea.al_eshop.order

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.al_eshop.model.OrderDeliveryStatus
import com.valmera.projectsea.al_eshop.order.usecase.ALEShopGetOrderDetailUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeInt
import com.valmera.projectsea.base.utils.toStringOrEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class ALEshopOrderDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    private val orderDetailUseCase: ALEShopGetOrderDetailUseCase
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    /**
     * The pickup code button state is fixed at construction with a localized label and enabled
     * status. Nothing in this class changes it, and btnLiveData exposes this same instance.
     */
    private val pickupCodeBtnLiveData: LiveData<OneAppButtonDisplayModel> =
        MutableLiveData(
            OneAppButtonDisplayModel(
                getAppString("v5_al_eshop_order_details_pickup_code_btn"),
                OneAppButtonStatus.ENABLE,
            ),
        )

    /**
     * Only handleEvent writes this backing flow; callers observe it read-only through isLoading.
     */
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = pickupCodeBtnLiveData
    /**
     * Stays null until a fetch succeeds with a non-null order. A later failed fetch leaves the
     * last page in place.
     */
    val orderDetailViewState = MutableStateFlow<OrderDetailPage?>(null)

    val errorLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()

    /**
     * The exception may be null, since it comes straight from result.error.exception. It is logged
     * first, then wrapped by ALErrorHandler into an OnError result.
     */
    private fun handleError(exception: Exception?) {
        Timber.e(exception)
        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(exception))
    }

    fun handleEvent(event: ALEshopOrderDetailEvent) {
        when (event) {
            is ALEshopOrderDetailEvent.OnPageInit -> {
                // The flag is raised before the coroutine starts so the UI sees loading at once,
                // and each of the three branches below resets it.
                mutableLoading.value = true
                viewModelScope.launch {
                    when (val result = fetchOrderDetail(event.orderId)) {
                        is Result.OnSuccess -> {
                            populateViewState(result.data, event.orderId)
                            mutableLoading.value = false
                        }
                        is Result.OnError -> {
                            handleError(exception = result.error.exception)
                            mutableLoading.value = false
                        }
                        else -> {
                            mutableLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * A null order does nothing, so the view state keeps whatever value it held before.
     */
    private fun populateViewState(orderDetail: Order?, orderId: String) {
        // Only line items in these statuses count toward tabStatusCount. For example, items in
        // DELIVERY, ReadyForPickUp and one status outside the set give a count of 2. Null
        // lineItems give a null count.
        val allowedStatuses = setOf(
            OrderDeliveryStatus.DELIVERY,
            OrderDeliveryStatus.InDelivery,
            OrderDeliveryStatus.ReadyForPickUp,
            OrderDeliveryStatus.ShipmentArranged
        )
        orderDetail?.let {
            val orderDeliveryStatusViewState = EShopDeliveryStatusViewState(
                orderId,
                orderDetail.lineItems,
                showReminder = orderDetail.acceptedAlcoholDisclaimer == true,
                tabStatusCount = orderDetail.lineItems?.count { it.status in allowedStatuses },
                orderBagItemCount = orderDetail.lineItems?.size?.toString().orEmpty()
            )

            // Both item-count fields use the same expression, so null lineItems give an empty
            // string in each.
            val orderTransactionDetailViewState = EShopTransactionDetailViewState(
                orderNum = orderDetail.orderNumber.orEmpty(),
                orderSubTotal = orderDetail.itemsTotal.toStringOrEmpty(),
                orderBagItemCount = orderDetail.lineItems?.size?.toString().orEmpty(),
                shippingFee = orderDetail.deliveryFee.takeIf { it != 0.0 }?.toString().orEmpty(),
                promoCodeDiscountedValue = orderDetail.promotionDiscount.takeIf { it != 0.0 }?.toString().orEmpty(),
                useKDollarPrefix = when (orderDetail.useKDollar) {
                    // The prefix text is used only when useKDollar is neither null nor 0.
                    null, 0 -> ""
                    else -> getAppString("v5_al_eshop_order_details_transaction_detail_use_k_dollar_price_format")
                },
                showPromoCodeValue = (orderDetail.promotionDiscount ?: 0.0) > 0.0,
                appliedKDollar = orderDetail.useKDollar.toStringOrEmpty(),
                orderTotalAmount = orderDetail.paymentTotal.toStringOrEmpty(),
                contactName = orderDetail.contactPerson.orEmpty(),
                contactPhone = orderDetail.contactNum.orEmpty(),
                contactCountryCode = orderDetail.countryCode.orEmpty(),
                remark = orderDetail.customerRemarks.orEmpty(),
                showRemark = orderDetail.customerRemarks.isNullOrEmpty().not()
            )

            orderDetailViewState.value = OrderDetailPage(
                deliveryStatusViewState = orderDeliveryStatusViewState,
                transactionViewState = orderTransactionDetailViewState,
                pickupCode = orderDetail.pickupCode
            )
        }
    }

    private suspend fun fetchOrderDetail(orderId: String): Result<Order> {
        return orderDetailUseCase.getOrderDetail(orderId.toSafeInt())
    }

    sealed class ALEshopOrderDetailEvent {
        data class OnPageInit(val orderId: String) : ALEshopOrderDetailEvent()
    }

    @Parcelize
    data class EShopDeliveryStatusViewState(
        val orderNumber: String,
        val orderItemList: List<LineItem>?,
        val showReminder: Boolean,
        val tabStatusCount: Int?,
        val orderBagItemCount: String
    ) : Parcelable {
        /**
         * Items sort by status order, then delivery type order, then self-pickup option order
         * (only for SELF_PICKUP items, otherwise 0). Ties are broken by the leading digits of
         * displayDeliveryMethodForSorting, then by its leading non-digit text. A null order counts
         * as 0, and a null list returns null.
         */
        fun getSortedOrderItemList(): List<LineItem>? {
            return orderItemList?.sortedWith(
                compareBy<LineItem>(
                    { it.status?.order ?: 0 },
                    { it.deliveryType?.order ?: 0 },
                    {
                        when (it.deliveryType) {
                            LineItem.DeliveryType.SELF_PICKUP -> it.selfPickupOption?.order ?: 0
                            else -> 0
                        }
                    },
                    {
                        // The digit run is compared as a String, not a number, so "12A" gives
                        // "12", which sorts before "3" from "3B".
                        it.displayDeliveryMethodForSorting.takeWhile { char -> char.isDigit() }
                    },
                    {
                        // This takes the text before the first digit, so any value starting with a
                        // digit yields an empty key here; "12A" gives "".
                        it.displayDeliveryMethodForSorting.takeWhile { char -> !char.isDigit() }
                    }
                )
            )
        }
    }

    @Parcelize
    data class EShopTransactionDetailViewState(
        val orderNum: String,
        val orderSubTotal: String,
        val orderBagItemCount: String,
        val shippingFee: String,
        val promoCodeDiscountedValue: String?,
        val useKDollarPrefix: String,
        val showPromoCodeValue: Boolean,
        val appliedKDollar: String,
        val orderTotalAmount: String,
        val contactName: String,
        val contactCountryCode: String,
        val contactPhone: String,
        val remark: String,
        val showRemark: Boolean

    ) : Parcelable

    /**
     * pickupCode is passed through from the order unchanged and may be null.
     */
    data class OrderDetailPage(
        val deliveryStatusViewState: EShopDeliveryStatusViewState,
        val transactionViewState: EShopTransactionDetailViewState,
        val pickupCode: String?,
    )
}
