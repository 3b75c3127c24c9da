/*
 * Loads the AL home story feed through the use case, keeps it in a state flow, and exposes a
 * display list that puts a join-now item first for logged-out users. Init emits two skeleton
 * placeholders and then starts the first fetch. Every fetch signals that the refresh is done,
 * whatever the outcome. A fetched list replaces the state only if compareList finds it different,
 * or if the caller forces a refresh. NoSuchElementException clears the feed, and other errors go
 * to errorLiveData.
 */
package com.valmera.projectsea.home.al.home.whatsnew.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.home.al.home.whatsnew.usecase.HomeWhatsNewALUseCase
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeWhatsNewALViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val homeWhatsNewALUseCase: HomeWhatsNewALUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Fired from doFinally, so it fires once after every fetch, on success and on failure.
     */
    val updateLastDateRefreshLogic = SingleUnitLiveData()

    private val whatsNewState = MutableStateFlow<List<HomeContentItem>>(emptyList())
    private val whatsNewFlow: SharedFlow<List<HomeContentItem>> = whatsNewState.asSharedFlow()

    /**
     * Login status is read only when the state emits, so the join-now item is added or removed
     * only when a new state value arrives.
     */
    val happeningFullList: Flow<List<HomeContentItem>> = whatsNewFlow.map {
        it.toMutableList().apply {
            //add join now section in case not logged in
            if (!ALUserManager.isLogin()) {
                add(0, HomeContentItem.JoinNow.addJoinNowSection())
            }
        }
    }.distinctUntilChanged()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val scrollToTopEvent = SingleUnitLiveData()

    private fun signalRefreshDone() {
        updateLastDateRefreshLogic.call()
    }

    init {
        // Placeholders go in first so the screen has content while the first fetch runs.
        startSkeletonLoading()
        getWhatsNew()
    }

    private fun startSkeletonLoading() {
        viewModelScope.launch {
            whatsNewState.emit(listOf(HomeContentItem.Skeleton(), HomeContentItem.Skeleton()))
        }
    }

    fun getWhatsNew(
        scrollToTop: Boolean = false,
        isForceRefresh: Boolean = false
    ) {
        compositeDisposable.add(
            homeWhatsNewALUseCase.getALStory(MallCode.AL_HOME)
                .compose(applySingleSchedulers())
                .doOnSubscribe(SubscribeNoOpConsumer)
                .doFinally {
                    // This runs after success and after error alike.
                    signalRefreshDone()
                }.subscribe(
                    { items ->
                        if (!HomeContentItem.compareList(whatsNewState.value, items)) {
                            //Scroll to top if there's new list
                            if (scrollToTop) scrollToTopEvent.call()
                            // For example, while the two skeletons are in state, any fetched list
                            // that compareList finds different replaces them; scrollToTopEvent
                            // fires before the new list is emitted.
                            viewModelScope.launch {
                                whatsNewState.emit(items)
                            }
                        } else if (isForceRefresh) {
                            // An unchanged list is emitted again only on a forced refresh.
                            viewModelScope.launch {
                                //refresh when users log in/log out to update the "join now" tab/section
                                whatsNewState.emit(items)
                            }
                        }
                    },
                    {
                        Timber.e(it)
                        // An empty feed arrives as NoSuchElementException and is shown as an empty
                        // list, not as an error.
                        if (it is NoSuchElementException) {
                            //no feed to display
                            viewModelScope.launch {
                                whatsNewState.emit(emptyList())
                            }
                        } else {
                            // Other errors leave the current list in place, which on first load
                            // means the skeletons.
                            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                        }
                    }
                )
        )
    }

    /**
     * Forces a refresh so the join-now section follows the new login status.
     */
    fun notifyGetWhatsNewListWithLoginStatusChange() {
        Timber.d("[DEBUG] notifyGetWhatsNewList")
        getWhatsNew(isForceRefresh = true)
    }
}
