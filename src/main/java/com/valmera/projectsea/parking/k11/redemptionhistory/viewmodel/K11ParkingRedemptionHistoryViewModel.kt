/*
 * Loads the signed-in user's parking redemption history for one mall and shows it to the view
 * through LiveData. getApiRedemptionHistory reads the account number and current language, then
 * calls the use case on the schedulers from applySingleSchedulers. loadingLiveData is switched on
 * and off around the request. On success the history list is replaced. On failure it is replaced
 * with a single Empty item, and exceptions outside a fixed set also post an error result.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem
import com.valmera.projectsea.parking.k11.redemptionhistory.usecase.K11ParkingRedemptionHistoryUseCase
import java.net.ProtocolException
import java.util.NoSuchElementException
import retrofit2.HttpException

class K11ParkingRedemptionHistoryViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: K11ParkingRedemptionHistoryUseCase,
    private val mallcode: K11ParkingMall
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Set only by onError, for throwables that are not in its silent set.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Becomes true when the Single is subscribed and false when it ends, on success or on error,
     * through doOnSubscribe and doFinally.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    private val _historyListLiveData = MutableLiveData<List<K11ParkingRedemptionHistoryListItem>>()
    val historyListLiveData: LiveData<List<K11ParkingRedemptionHistoryListItem>> = _historyListLiveData

    fun getApiRedemptionHistory() {
        val vip = K11UserManager.getUserAccountNo()
        val languageCode = OneAppLanguageManager.currentLanguage.keyK11
        // With no account number, no request is made and no LiveData changes, so the loading state
        // and the list keep their old values.
        if (vip != null) {
            // The mall's keyApi value is sent as the mall code, and the language's keyK11 value is
            // sent as lang.
            usecase.getParkingRedemptionHistory(vip, languageCode, mallcode.keyApi)
                .compose(applySingleSchedulers())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    updateHistory(it)
                }, {
                    onError(it)
                })
        }
    }

    private fun showLoading() {
        loadingLiveData.value = true
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun updateHistory(listItems: List<K11ParkingRedemptionHistoryListItem>) {
        _historyListLiveData.value = listItems
    }

    private fun onError(e: Throwable) {
        // This is set before the exception type is checked, so every failure clears the old items
        // and shows the empty state.
        _historyListLiveData.value = listOf(K11ParkingRedemptionHistoryListItem.Empty())
        when (e) {
            is RestfulApiResponseException,
            is NoSuchElementException,
            is HttpException,
            is ProtocolException -> {
                // These failures only show the empty list, no error is reported
            }
            else -> {
                // Any other throwable goes to BasicErrorHandler.extraError, and the result is
                // wrapped in Result.OnError for the view to show.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(e))
            }
        }
    }
}
