/*
 * Holds the state of the redeemable list screen and starts loading items through the use case when
 * it is created. During a load it publishes a loading flag, then the item list, and on failure an
 * error. Views observe StateFlows for content and page visibility and a LiveData for errors. The
 * three single-event LiveData fields are never written by this class.
 */
package com.valmera.projectsea.al_coupon.redeemable.list.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.list.usecase.RedeemableListUseCase
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RedeemableListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: RedeemableListUseCase,
) : BaseViewModel(application, schedulerProvider) {

    val isSuccessRedeemALLiveData = SingleLiveData<Boolean>()
    val isFromReadyRedeemPageLiveData = SingleLiveData<Boolean>()
    val isBackFromGiftDetailPageLiveData = SingleLiveData<Boolean>()
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    val contentItemsStateFlow: StateFlow<List<RedeemableListAdapterItem>> = MutableStateFlow(emptyList())

    val isSelectTab = MutableStateFlow(true)

    val inPageLoading: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The page shows only when the tab is selected and no load is running, so it stays false while
     * a load is in progress. Eagerly starts collecting at creation, and false is the value until
     * the first combine runs.
     */
    val isShowRedeemableListPage: StateFlow<Boolean> = combine(isSelectTab, inPageLoading) { selectTab, inPageLoading ->
        selectTab && inPageLoading == false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        getRedeemableItem()
    }

    fun getRedeemableItem() {
        viewModelScope.launch {
            // Loading is cleared before the result is examined, so both success and error end the
            // loading state.
            inPageLoading.mutable.value = true
            val getRedeemableListResult = usecase.getRedeemableList()
            inPageLoading.mutable.value = false
            when (getRedeemableListResult) {
                is Result.OnSuccess -> {
                    contentItemsStateFlow.mutable.value = getRedeemableListResult.data ?: emptyList()
                }

                is Result.OnError -> {
                    // Errors whose exception is a KotlinNullPointerException are not posted to
                    // errorLiveData; all other errors are.
                    if (getRedeemableListResult.error.exception !is KotlinNullPointerException) {
                        errorLiveData.value = Result.OnError(getRedeemableListResult.error)
                    }
                    // On error the list is replaced with the error's data, or with an empty list,
                    // so earlier content is not kept.
                    contentItemsStateFlow.mutable.value = getRedeemableListResult.data ?: emptyList()
                }

                else -> {}
            }
        }
    }
}
