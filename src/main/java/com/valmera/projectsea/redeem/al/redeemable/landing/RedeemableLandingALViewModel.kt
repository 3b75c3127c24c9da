/*
 * Loads one promotion's landing header and its redeemable items as soon as the view model is
 * created, and exposes them through LiveData. One Rx request marks loading on subscribe and clears
 * it when the request finishes. Success splits the paired result into the header and the list,
 * while any failure posts a single default error.
 */
package com.valmera.projectsea.redeem.al.redeemable.landing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.redeem.al.model.RedeemableItemAL
import com.valmera.projectsea.redeem.al.redeemable.usecase.RedeemableALUseCase

class RedeemableLandingALViewModel (
        application: Application,
        schedulerProvider: SchedulerProvider,
        val bundle: RedeemableLandingALBundle,
        private val usecase: RedeemableALUseCase,

) : BaseViewModel(app = application, schedulerProvider = schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val landingItemData = MutableLiveData<RedeemableLandingItem>()
    val redeemLandingItemLiveData: LiveData<RedeemableLandingItem>
        get() = landingItemData

    private val redeemItemListData = MutableLiveData<List<RedeemableItemAL>>()
    val redeemItemListLiveData: LiveData<List<RedeemableItemAL>>
        get() = redeemItemListData

    /**
     * The load starts at construction, so the latest values are already held for observers that
     * attach later; calling getRedeemLandingItem again reruns the same request.
     */
    init {
        getRedeemLandingItem()
    }

    fun getRedeemLandingItem() {
        usecase.getPromotionRewardsList(type = bundle.type, id = bundle.promotionId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe({
                    landingItemData.value = it.first!!
                    // A null list is published as an empty list, so list observers never receive
                    // null from this path.
                    redeemItemListData.value = it.second ?: emptyList()
                }, {
                    // The throwable is discarded, so every failure maps to the same default error.
                    errorLiveData.value = Result.OnError(Error.defaultError)
                }).addToDisposable()
    }
}
