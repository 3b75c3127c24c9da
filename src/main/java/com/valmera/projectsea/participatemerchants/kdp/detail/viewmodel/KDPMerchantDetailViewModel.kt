/*
 * Loads a merchant's detail and explore promotions through the use case when the view model is
 * created, and exposes them to the screen as LiveData. getMerchantDetailItem applies the base
 * class's schedulers, sets loadingLiveData to true on subscribe and back to false when the call
 * ends. It posts the detail and at most five explore items, and reports failures through
 * errorLiveData. Each subscription is added to the base class's disposables. The icons, the
 * view-all button label and the KDP button theme are fixed at construction.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.participatemerchants.kdp.detail.KDPMerchantDetailBundle
import com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP
import com.valmera.projectsea.participatemerchants.kdp.detail.usecase.KDPMerchantDetailUseCase

class KDPMerchantDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KDPMerchantDetailUseCase,
    val bundle: KDPMerchantDetailBundle
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set only to true, and only when the fetched list has five or fewer items. Nothing here ever
     * sets it to false.
     */
    val isLessThan5ItemsLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val merchantItemMutableLiveData = MutableLiveData<MerchantDetailItem>()
    val merchantItemLiveData: LiveData<MerchantDetailItem>
        get() = merchantItemMutableLiveData
    private val exploreListMutableLiveData = MutableLiveData<List<MerchantExploreItemKDP>>()
    val exploreListLiveData: LiveData<List<MerchantExploreItemKDP>>
        get() = exploreListMutableLiveData

    val kdpClockIcon = AssetFile.Image("K11oneapp_kdp_clock")
    val kdpPhoneIcon = AssetFile.Image("K11oneapp_kdp_phone_display")
    val kdpLocationIcon = AssetFile.Image("K11oneapp_kdp_location_display")

    private val btnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            label = "v4_kdp_member_merchant_details_viewAll_btn".getAppString(),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnMutableLiveData

    val btnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)

    /**
     * Loading starts as soon as the view model is built, using bundle.merchantId.
     */
    init {
        // Init load DetailItem and The Scope's List
        getMerchantDetailItem()
    }

    fun getMerchantDetailItem() {
        useCase.getKDPMerchant(bundle.merchantId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe(
                {
                    // Post MerchantItem data
                    merchantItemMutableLiveData.postValue(it.first)

                    // Post the Scope Items
                    val dataList = it.second
                    // With 3 items, the flag becomes true and all 3 are posted. With 8 items, only
                    // the first five are posted and the flag keeps its previous value.
                    if(dataList.size <= 5){
                        // setValue, unlike the postValue calls around it, delivers at once and
                        // must run on the main thread.
                        isLessThan5ItemsLiveData.value = true
                        exploreListMutableLiveData.postValue(dataList)
                    }else {
                        val subList = dataList.subList(0,5)
                        exploreListMutableLiveData.postValue(subList)
                    }

                },
                {
                    // The throwable is turned into a Result.OnError by BasicErrorHandler.
                    // doFinally still clears the loading flag.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                }
            ).addToDisposable()
    }

}
