/*
 * Drives the gift detail screen. On construction it fetches one reward through the use case, using
 * the promotion id, reward id and type from the bundle, and it later submits that same reward when
 * the user selects it. The public state is read-only StateFlow and SharedFlow, and the view model
 * writes it through getMutable. Errors from both the fetch and the submit go to one LiveData.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.RedeemableGiftDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase.RedeemableGiftDetailUseCase
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class RedeemableGiftDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RedeemableGiftDetailBundle,
    private val useCase: RedeemableGiftDetailUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * True only while getPromotionReward is suspended. It is cleared before the result is checked,
     * so it resets after both success and error.
     */
    val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Shared error channel for both requests. Each failure posts a new Result.OnError, so
     * observers see a value per failure even when the error repeats.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val redeemDetailItem: StateFlow<RedeemableDetailItem?> = MutableStateFlow(null)

    /**
     * Starts as ENABLE. postSelectedGift switches it to LOADING for the length of the post, then
     * back to ENABLE whatever the outcome.
     */
    val selectBtnState: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_member_gift_redeemable_details_select_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )

    /**
     * Built with no replay and no buffer. If no collector is active when the submit succeeds, the
     * emitted Unit is dropped. Otherwise emit suspends until each collector receives it.
     */
    val isSuccessPostSelectedGift: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * Runs the fetch once for each view model instance. Callers may invoke
     * getRedeemDetailItemFromApi again to retry.
     */
    init {
        getRedeemDetailItemFromApi()
    }

    fun getRedeemDetailItemFromApi() {
        viewModelScope.launch {
            getMutable(isLoading).value = true
            val result = useCase.getPromotionReward(
                promotionId = bundle.promotionId,
                rewardId = bundle.rewardId,
                type = bundle.type
            )
            getMutable(isLoading).value = false

            // Result variants other than success and error are ignored. redeemDetailItem keeps its
            // last value, which is null before any success.
            when (result) {
                is Result.OnSuccess -> getMutable(redeemDetailItem).value = result.data
                is Result.OnError -> {
                    errorLiveData.value = Result.OnError(result.error)
                }
                else -> Unit
            }
        }
    }

    fun postSelectedGift() {
        viewModelScope.launch {
            // Only the status changes. The copy keeps the button name, and the returned state is
            // unused.
            getMutable(selectBtnState).updateAndGet { currentState ->
                currentState.copy(status = OneAppButtonStatus.LOADING)
            }
            val result = useCase.postPromotionReward(
                promotionId = bundle.promotionId,
                rewardId = bundle.rewardId,
                type = bundle.type
            )
            // The button is re-enabled before the result is branched on, so a failed post leaves
            // it clickable again.
            getMutable(selectBtnState).updateAndGet { currentState ->
                currentState.copy(status = OneAppButtonStatus.ENABLE)
            }
            when (result) {
                is Result.OnSuccess -> getMutable(isSuccessPostSelectedGift).emit(Unit)
                is Result.OnError -> if (result.error.message == "Out of stock") {
                    errorLiveData.value = Result.OnError(
                        Error.getGeneralSystemError(getAppString("v5_al_member_gift_redeemable_details_popup_outOfSync_msg"))
                    )
                } else {
                    errorLiveData.value = Result.OnError(result.error)
                }
                else -> Unit
            }
        }
    }
}
