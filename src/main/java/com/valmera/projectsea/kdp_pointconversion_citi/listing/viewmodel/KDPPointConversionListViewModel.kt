/*
 * Loads the partner list once, when the view model is created, and exposes it through a state
 * flow, with loading and error signals as LiveData. The init block calls getPartnerList, which
 * launches a coroutine in viewModelScope and raises the loading flag. It then awaits the use case,
 * clears the flag and routes the result. Success replaces the list, with null becoming empty; an
 * error is forwarded; any other result becomes a default error.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner
import com.valmera.projectsea.kdp_pointconversion_citi.listing.usecase.KDPPartnerListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KDPPointConversionListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val partnerListUseCase: KDPPartnerListUseCase,
) : BaseViewModel(app, schedulerProvider) {
    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Starts empty, so collectors see an empty list until a successful load replaces it.
     */
    private val partnerListFlow: MutableStateFlow<List<KDPPointConversionPartner>> = MutableStateFlow(listOf())
    val partnerListStateFlow: StateFlow<List<KDPPointConversionPartner>> = partnerListFlow

    init {
        getPartnerList()
    }

    private fun getPartnerList() {
        viewModelScope.launch {
            loadingLiveData.value = true
            partnerListUseCase.getPartnerList()
                .also {
                    // Cleared before the result is inspected, so loading ends on every outcome,
                    // including errors.
                    loadingLiveData.value = false
                }
                .let {
                    when (it) {
                        is Result.OnSuccess -> {
                            partnerListFlow.value = it.data ?: listOf()
                        }
                        is Result.OnError -> {
                            errorLiveData.value = it.error.toResult()
                        }
                        else -> {
                            errorLiveData.value = Result.OnError(com.valmera.projectsea.base.model.Error.defaultError)
                        }
                    }
                }
        }
    }
}
