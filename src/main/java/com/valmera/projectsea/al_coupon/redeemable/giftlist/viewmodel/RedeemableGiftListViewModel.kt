package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase.RedeemableGiftDetailUseCase
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.usecase.RedeemableGiftListUseCase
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
import kotlinx.coroutines.launch

/**
 * The gift set of one redeemable promotion: loads its header and gifts as soon as it is created,
 * keeps the member's selection (at most the set's selection quantity), and redeems the selected
 * gifts in one request, then follows the bundle's redemption status until it is no longer in
 * progress.
 */
class RedeemableGiftListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RedeemableGiftListBundle,
    private val useCase: RedeemableGiftListUseCase,
    private val redeemUseCase: RedeemableGiftDetailUseCase
) : BaseViewModel(application, schedulerProvider) {

    enum class NOCBundleRedemptionStatus {
        IN_PROGRESS, SUCCESS, FAILED;

        companion object {
            /**
             * The server's status strings are not in the tree; each status is matched by its own
             * name, and anything else counts as failed.
             */
            fun fromRawValue(rawValue: String?): NOCBundleRedemptionStatus =
                values().firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: FAILED
        }
    }

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
    val isRedeeming: StateFlow<Boolean> = MutableStateFlow(false)
    val redeemLandingItem: StateFlow<RedeemableGiftItem?> = MutableStateFlow(null)
    val redeemItemList: StateFlow<List<RedeemableGiftListAdapterItem>> = MutableStateFlow(emptyList())
    val formattedQuantityLabel: StateFlow<String> = MutableStateFlow("")
    val redeemBtnState: StateFlow<OneAppButtonDisplayModel> = MutableStateFlow(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_member_gift_redeemable_details_select_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    /**
     * No replay: a result emitted while nothing collects is not delivered later.
     */
    val isSuccessPostSelectedGift: SharedFlow<Boolean> = MutableSharedFlow()

    private val selectedItems = mutableListOf<RedeemableGiftListAdapterItem>()

    init {
        getRedeemItemList()
    }

    fun getRedeemItemList() {
        viewModelScope.launch {
            getMutable(isLoading).value = true
            val result = useCase.getPromotionRewardsList(type = bundle.type, id = bundle.promotionId)
            getMutable(isLoading).value = false
            when (result) {
                is Result.OnSuccess -> {
                    selectedItems.clear()
                    getMutable(redeemLandingItem).value = result.data?.first
                    getMutable(redeemItemList).value = result.data?.second.orEmpty()
                    updateSelection()
                }
                is Result.OnError -> errorLiveData.value = Result.OnError(result.error)
                else -> Unit
            }
        }
    }

    /**
     * Keeps the selection in step with the rows' check boxes. When the selection is full, the
     * other rows stop being selectable; the redeem button is enabled only then.
     */
    fun selectItem(select: Boolean, item: RedeemableGiftListAdapterItem) {
        if (select) {
            if (item !in selectedItems) selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        updateSelection()
    }

    private fun updateSelection() {
        val limit = redeemLandingItem.value?.selectionQuantity ?: 0
        val full = limit > 0 && selectedItems.size >= limit
        redeemItemList.value.forEach { row ->
            if (row !in selectedItems) row.isSelectable.set(!full)
        }
        getMutable(redeemBtnState).value = redeemBtnState.value.copy(
            status = if (full) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
        viewModelScope.launch {
            getMutable(formattedQuantityLabel).value =
                SelectionQuantityLabel().create(selectedItems.size, redeemLandingItem.value)
        }
    }

    /**
     * Redeems the selected gifts, ordered by id, as one comma-separated reward id, then asks for
     * the bundle's redemption status every two seconds until it is no longer in progress.
     */
    fun redeemsItems() {
        if (selectedItems.isEmpty()) return
        val rewardIds = selectedItems.sortedWith(ByIdComparator()).joinToString(",", transform = ItemIdString)
        viewModelScope.launch {
            getMutable(isRedeeming).value = true
            getMutable(redeemBtnState).value = redeemBtnState.value.copy(status = OneAppButtonStatus.LOADING)
            val result = redeemUseCase.postPromotionReward(
                promotionId = bundle.promotionId,
                rewardId = rewardIds,
                type = bundle.type
            )
            when (result) {
                is Result.OnSuccess -> followRedemptionStatus()
                is Result.OnError -> {
                    endRedeeming()
                    errorLiveData.value = Result.OnError(result.error)
                }
                else -> endRedeeming()
            }
        }
    }

    private fun followRedemptionStatus() {
        useCase.postNocBundleRedemptionStatus(bundle.promotionId)
            .repeatWhen(DelayAfterCompletion)
            .filter(NotInProgressPredicate)
            .firstOrError()
            .compose(applySingleSchedulers())
            .subscribe({ status ->
                endRedeeming()
                if (status == NOCBundleRedemptionStatus.SUCCESS) {
                    viewModelScope.launch { getMutable(isSuccessPostSelectedGift).emit(true) }
                } else {
                    errorLiveData.value = Result.OnError(Error.defaultError)
                }
            }, {
                endRedeeming()
                errorLiveData.value = Result.OnError(Error.defaultError)
            })
            .addToDisposable()
    }

    private fun endRedeeming() {
        getMutable(isRedeeming).value = false
        getMutable(redeemBtnState).value = redeemBtnState.value.copy(status = OneAppButtonStatus.ENABLE)
    }
}
