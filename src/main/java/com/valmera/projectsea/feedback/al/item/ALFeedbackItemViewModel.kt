/*
 * Holds the feedback page's screen state as LiveData and fills it from the use case. init() picks
 * the load path from bundle.type. For AnyPage it fetches the banner URL and then the contacts. For
 * ResidenceHome it takes the banner from the bundle and loads the contacts directly. Any other
 * type loads nothing. Requests are added to compositeDisposable and run through
 * applyIOSingleSchedulers.
 */
package com.valmera.projectsea.feedback.al.item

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

class ALFeedbackItemViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ALFeedbackItemUseCase,
    val bundle: ALFeedbackItemBundle
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts true, so loading shows before any request subscribes.
     */
    val isLoading = MutableLiveData(true)
    val feedbackBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_resi_feedback_feedback_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val bannerUrlLiveData = MutableLiveData<String>()
    /**
     * Starts empty so observers have a list before the first load ends.
     */
    val feedbackContactItemList = MutableLiveData<List<ALFeedbackContactItem>>(emptyList())

    /**
     * Nothing is requested until this is called.
     */
    fun init() {
        when (bundle.type) {
            ALFeedbackItemType.AnyPage -> loadResidenceBanner()
            ALFeedbackItemType.ResidenceHome -> {
                bannerUrlLiveData.value = bundle.galleryImageUrl.orEmpty()
                loadFeedbackContactItems()
            }
            else -> { }
        }
    }

    fun loadFeedbackContactItems() {
        compositeDisposable.add(
            useCase.getFeedbackItemDetail(bundle.estateId)
                .compose(applyIOSingleSchedulers())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({ feedbackList ->
                    feedbackContactItemList.value = feedbackList
                }, { throwable ->
                    Timber.e(throwable)
                    // A NoSuchElementException is treated as having no contacts, giving a truly
                    // empty list without the Space row and no error. Any other error is passed
                    // through ALErrorHandler to errorLiveData.
                    if (throwable is NoSuchElementException) {
                        feedbackContactItemList.value = emptyList()
                    } else {
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(throwable))
                    }
                })
        )
    }

    /**
     * Banner errors are ignored and leave bannerUrlLiveData unset. isLoading is not changed here,
     * so it stays true from its initial value until the contact request finishes.
     */
    fun loadResidenceBanner() {
        compositeDisposable.add(
            useCase
                .getResidenceZoneImageUrl(bundle.estateId)
                .compose(applyIOSingleSchedulers())
                .doOnSubscribe { }
                // Contact items are loaded once the banner request ends, whether it succeeded or not
                .doFinally { loadFeedbackContactItems() }
                .subscribe({ imageUrl ->
                    bannerUrlLiveData.value = imageUrl
                }, { })
        )
    }
}
