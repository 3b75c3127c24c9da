/*
 * Loads one partner's detail and its related explore list through PartnersKDPUseCase at
 * construction, and exposes them to the screen along with loading, error and list-size state and a
 * fixed action button model. getPartnerDetailItem toggles loadingLiveData around the request,
 * splits a successful result pair into the detail item and a list capped at five, and wraps
 * failures with BasicErrorHandler into errorLiveData.
 */
package com.valmera.projectsea.partners.kdp.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP
import com.valmera.projectsea.partners.usecase.PartnersKDPUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class PartnersDetailKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: PartnerDetailKDPBundle,
    private val usecase: PartnersKDPUseCase,
) : BaseViewModel(application, schedulerProvider) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val partnersItemMutableLiveData = MutableLiveData<PartnerDetailItem>()
    val partnersItemLiveData: LiveData<PartnerDetailItem> = partnersItemMutableLiveData

    private val partnersExploreListMutableLiveData =
        MutableLiveData<List<PartnerExploreItemKDP>>()
    val partnersExploreListLiveData: LiveData<List<PartnerExploreItemKDP>> =
        partnersExploreListMutableLiveData

    /**
     * Set true when the list is cut to five, so the screen can offer more; it is not touched when
     * the list is empty.
     */
    val isMoreThan5ItemsStateFlow = MutableStateFlow(false)
    /**
     * Set true only for an empty list and never set back to false here.
     */
    val isNoItemsStateFlow = MutableStateFlow(false)

    /**
     * Starts loading at construction, so observers get data without calling getPartnerDetailItem;
     * calling it again repeats the request.
     */
    init {
        getPartnerDetailItem()
    }

    private val btnDisplayLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_kdp_member_partner_details_action_btn"),
            OneAppButtonStatus.ENABLE,
        ),
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnDisplayLiveData

    fun getPartnerDetailItem() {
        usecase.getKDPPartner(bundle.partnerId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                {
                    // The pair's first element is the detail item and its second is the explore
                    // list.
                    partnersItemMutableLiveData.value = it.first!!
                    val partnerList = it.second
                    when {
                        partnerList.isEmpty() -> {
                            isNoItemsStateFlow.value = true
                            partnersExploreListMutableLiveData.value = partnerList
                        }
                        // For example, eight partners set the flag and publish indices 0 to 4,
                        // while exactly five fall to the else branch with the flag false.
                        partnerList.size > 5 -> {
                            isMoreThan5ItemsStateFlow.value = true
                            val partnerListLimitTo5 = partnerList.subList(0, 5)

                            partnersExploreListMutableLiveData.value = partnerListLimitTo5
                        }
                        else -> {
                            isMoreThan5ItemsStateFlow.value = false
                            partnersExploreListMutableLiveData.value = partnerList
                        }
                    }
                },
                {
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                },
            )
    }
}
