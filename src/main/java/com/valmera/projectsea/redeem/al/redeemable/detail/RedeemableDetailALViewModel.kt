/*
 * Loads one promotion reward's details through the use case as soon as the view model is built,
 * and lets the user select that reward with a second use-case call. Both calls read the same three
 * ids from the bundle. Each call reports progress, result and failure through LiveData. The select
 * button's state follows the selection call.
 */
package com.valmera.projectsea.redeem.al.redeemable.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.redeem.al.redeemable.usecase.RedeemableALUseCase

class RedeemableDetailALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RedeemableDetailALBundle,
    private val usecase: RedeemableALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set to true when the load call subscribes and back to false when it ends, whether it
     * succeeded or failed.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Both calls write here, and every failure becomes the same default error, so the thrown cause
     * is not passed on.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val redeemDetailItemData = MutableLiveData<RedeemableDetailItem>()
    val redeemDetailItemLiveData: LiveData<RedeemableDetailItem>
        get() = redeemDetailItemData
    /**
     * Starts false and then holds whatever value the selection call emits.
     */
    val isSuccessPostSelectedGift = MutableLiveData(false)
    /**
     * Starts enabled with the localized select label; later updates copy this model and change
     * only its status.
     */
    private val selectBtnData =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                name = getAppString("v4_al_member_gift_redeemable_details_select_btn"),
                status = OneAppButtonStatus.ENABLE
            )
        )
    val selectBtnLiveData: LiveData<OneAppButtonDisplayModel> = selectBtnData


    /**
     * Loading starts at construction, and observers that attach later still get the result because
     * LiveData keeps its latest value.
     */
    init {
        getRedeemDetailItem()
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun enableSelectButton() {
        selectBtnData.value =
            selectBtnLiveData.value?.copy(status = OneAppButtonStatus.ENABLE)
    }

    /**
     * Public, so the screen can call it again to reload the details.
     */
    fun getRedeemDetailItem() {
        usecase.getPromotionReward(bundle.promotionId, bundle.rewardId, bundle.type)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally { hideLoading() }
            .subscribe(
                { redeemDetailItemData.value = it },
                { errorLiveData.value = Result.OnError(Error.defaultError) }
            )
    }

    /**
     * The button shows LOADING while the request runs, and doFinally sets it back to ENABLE after
     * both success and error.
     */
    fun postSelectedGift() {
        usecase.postPromotionReward(bundle.promotionId, bundle.rewardId, bundle.type)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                selectBtnData.value =
                    selectBtnLiveData.value?.copy(status = OneAppButtonStatus.LOADING)
            }
            .doFinally { enableSelectButton() }
            .subscribe(
                { isSuccessPostSelectedGift.value = it },
                { errorLiveData.value = Result.OnError(Error.defaultError) }
            )
    }
}
