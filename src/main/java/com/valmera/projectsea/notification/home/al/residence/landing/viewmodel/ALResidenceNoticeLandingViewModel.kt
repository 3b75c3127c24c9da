/*
 * Loads a residence's notice categories and its notices for a landing screen, and exposes the
 * tabs, notices, loading state and errors as LiveData. Category loading starts on construction. A
 * successful category fetch builds the tabs and then starts the notice fetch, so notices load only
 * after categories succeed. The loading flag turns on when the category request subscribes. It
 * turns off either when that request fails or when the notice request ends. Read notifications are
 * sent without handling the result or the error.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeLandingBundle
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeCategory
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeCategoryUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALNotifyResidenceNoticeIsReadUseCase

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class ALResidenceNoticeLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    val bundle: ALResidenceNoticeLandingBundle,
    private val categoryUseCase: ALGetResidenceNoticeCategoryUseCase,
    private val noticeUseCase: ALGetResidenceNoticeUseCase,
    private val notifyReadUseCase: ALNotifyResidenceNoticeIsReadUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableTabItemList: MutableLiveData<List<OneAppBasicTabItem<ALNoticeCategory>>> =
        MutableLiveData()
    val tabItemList: LiveData<List<OneAppBasicTabItem<ALNoticeCategory>>> = mutableTabItemList

    private val mutableNoticeList: MutableLiveData<List<ALNoticeItem>> = MutableLiveData()
    val noticeList: LiveData<List<ALNoticeItem>> = mutableNoticeList

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    private val mutableErrorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val errorLiveData: MutableLiveData<Result<Unit>> get() = mutableErrorLiveData

    val deepLinkNoticeItem = SingleLiveData<ALNoticeItem>()

    /**
     * Set to true when the notice request ends in any way, including disposal, whether or not a
     * matching notice was found. Nothing here sets it back to false.
     */
    var isDeepLinkHandled = false

    init {
        // Fetching starts as soon as the view model is built. Each later call to loadCategories
        // adds another subscription to compositeDisposable.
        loadCategories()
    }

    fun loadCategories() {
        val disposable = categoryUseCase.execute(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { /* no-op */ }
            .subscribe({
                Timber.d("[DEBUG] category list $it")
                // Each category becomes a tab labelled with its title that carries the category
                // itself.
                mutableTabItemList.value = it.map { item ->
                    OneAppBasicTabItem(item.title, item)
                }
                // Chaining the notice fetch here keeps the loading flag true across both requests,
                // because only the notice request's doFinally clears it on the success path.
                loadNotices()
            }, {
                mutableErrorLiveData.value = errorHandler.extraError(it).toResult()
                // The notice fetch never starts after a category failure, so the loading flag must
                // be cleared here.
                mutableLoading.value = false
            })
        compositeDisposable.addAll(disposable)
    }

    fun loadNotices() {
        val disposable = noticeUseCase.execute(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe(NoOpSubscribeConsumer)
            .doFinally {
                finishNoticeLoad()
            }
            .subscribe({
                mutableNoticeList.value = it
                // Matches by string form, so a notice with id 42 matches a noticeId of "42".
                // Notices with a null id never match, and among duplicates the first one wins.
                bundle.noticeId?.let { noticeId ->
                    it.firstOrNull { notice -> notice.id?.toString() == noticeId }?.let { notice ->
                        deepLinkNoticeItem.value = notice
                    }
                }
            }, {
                // The loading flag is not cleared here because doFinally does that after this
                // error callback.
                mutableErrorLiveData.value = errorHandler.extraError(it).toResult()
            })
        compositeDisposable.addAll(disposable)
    }

    fun notifyNoticeRead(noticeId: String) {
        val disposable = notifyReadUseCase.execute(bundle.estateId, noticeId)
            .compose(applySingleSchedulers())
            .subscribe(NoOpResponseConsumer, NoOpErrorConsumer)
        compositeDisposable.addAll(disposable)
    }

    private fun finishNoticeLoad() {
        mutableLoading.value = false
        isDeepLinkHandled = true
    }

    /**
     * Passed to doOnSubscribe so the notice request does not set the loading flag again; the
     * category request has already set it.
     */
    private object NoOpSubscribeConsumer : Consumer<Disposable> {
        override fun accept(t: Disposable) { /* no-op */ }
    }

    private object NoOpResponseConsumer : Consumer<ALBaseResponse> {
        override fun accept(t: ALBaseResponse) { /* no-op */ }
    }

    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) { /* no-op */ }
    }
}
