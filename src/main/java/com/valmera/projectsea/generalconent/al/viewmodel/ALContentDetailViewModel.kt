/*
 * Feeds AL content detail to the UI through a loading flag and a Result holding the item list.
 * Items come either from the use case's Single, with loading switched on and off around the
 * subscription, or from a JSON string parsed synchronously, which leaves loading untouched. Both
 * paths write into the same result LiveData, so the last one to finish wins.
 */
package com.valmera.projectsea.generalconent.al.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem
import com.valmera.projectsea.generalconent.al.usecase.ALContentDetailUseCase
import timber.log.Timber

class ALContentDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ALContentDetailUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel(application, schedulerProvider) {

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData
    private val resultLiveData = MutableLiveData<Result<List<ALContentDetailItem>>>()
    val getALContentDetailLiveData: LiveData<Result<List<ALContentDetailItem>>>
        get() = resultLiveData

    fun getALContentDetailByCode(code: String) {
        useCase.getALContentDetai(code)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                resultLiveData.value = Result.OnSuccess(it)
            }, {
                // Errors are logged first, then mapped by errorHandler before observers see them.
                Timber.e(it)
                resultLiveData.value = Result.OnError(errorHandler.extraError(it))
            }).addToDisposable()
    }

    fun getALContentDetailBySource(source: String) {
        try {
            val alContentDetailResponse = Gson().fromJson<ALContentDetailResponse>(source, object : TypeToken<ALContentDetailResponse>() {}.type)
            // A null from fromJson, as Gson returns for empty input, fails the !! check and goes
            // through the same error path as malformed JSON.
            val model = ALContentDetailItem.toModel(alContentDetailResponse!!)
            resultLiveData.value = Result.OnSuccess(model)
        } catch (e: Exception) {
            val error = errorHandler.extraError(e)
            resultLiveData.value = Result.OnError(error)
        }
    }

}
