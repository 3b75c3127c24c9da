/*
 * Runs the feedback list screen. loadFeedbackList asks the use case for the bundle's estate on IO
 * schedulers and publishes the outcome through LiveData fields. isLoading is set on subscribe and
 * cleared in doFinally, so it ends after both success and failure. refreshList simply repeats the
 * load.
 */
package com.valmera.projectsea.feedback.al.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import timber.log.Timber

class ALFeedbackListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ALFeedbackListUseCase,
    val bundle: ALFeedbackListBundle,
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * It starts as true, so the loading state shows before the first request subscribes.
     */
    val isLoading = MutableLiveData(true)
    val feedbackNewBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_resi_feedback_list_new_chat_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val feedbackItemList = MutableLiveData<List<ALFeedbackItem>>(emptyList())

    fun init() {
    }

    fun loadFeedbackList() {
        // A non-numeric estateId such as "abc" parses to null, so no request runs and isLoading
        // stays true.
        bundle.estateId.toIntOrNull()?.let { estateId ->
            compositeDisposable.add(
                useCase.getFeedbackList(estateId)
                    .compose(applyIOSingleSchedulers())
                    .doOnSubscribe { isLoading.value = true }
                    .doFinally(::hideLoading)
                    .subscribe({
                        feedbackItemList.value = it
                    }, {
                        Timber.e(it)
                        // A NoSuchElementException shows the same single Empty row the mapper
                        // gives for no data, not an error.
                        if (it is NoSuchElementException) {
                            feedbackItemList.value = listOf(ALFeedbackItem.Empty())
                        } else {
                            // Every other failure is wrapped by ALErrorHandler and sent to
                            // errorLiveData, and the previous list stays as it was.
                            errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                        }
                    })
            )
        }
    }

    private fun hideLoading() {
        isLoading.value = false
    }

    fun refreshList() {
        loadFeedbackList()
    }
}
