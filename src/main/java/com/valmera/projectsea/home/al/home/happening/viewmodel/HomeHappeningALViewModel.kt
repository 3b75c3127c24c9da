/*
 * Holds the happenings list shown on the AL home screen and loads it through the use case.
 * Construction first posts two skeleton placeholders and then starts a load. Later reloads call
 * getHappening again. Every load, whether it succeeds or fails, fires updateLastDateRefreshLogic
 * from doFinally, and each subscription is added to the compositeDisposable inherited from
 * BaseViewModel.
 */
package com.valmera.projectsea.home.al.home.happening.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.home.al.home.happening.usecase.HomeHappeningALUseCase
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import java.util.NoSuchElementException

class HomeHappeningALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: HomeHappeningALUseCase
) : BaseViewModel(app, schedulerProvider) {

    val updateLastDateRefreshLogic = SingleUnitLiveData()
    private fun triggerUpdateLastDateRefresh() {
        updateLastDateRefreshLogic.call()
    }

    private val mutableHappeningList = MutableLiveData<List<HomeContentItem>>()

    val happeningListLiveData: LiveData<List<HomeContentItem>> = mutableHappeningList
    val errorLiveData = MutableLiveData<Result<Unit>>()

    val scrollToTopEvent = SingleUnitLiveData()

    /**
     * Order matters: the skeletons are set before the request, so the first result is compared
     * against them rather than against an empty value.
     */
    init {
        showSkeletons()
        getHappening()
    }

    /**
     * scrollToTopAfterSuccess fires the scroll event only when the content changed. forceUpdate
     * reposts the list even when compareList reports it unchanged.
     */
    fun getHappening(scrollToTopAfterSuccess: Boolean = false, forceUpdate: Boolean = false) {
        val disposable = useCase.getALHappeningsRevampedStory(MallCode.AL_HOME)
            .compose(applySingleSchedulers())
            .doOnSubscribe(DoOnSubscribeNoOp.noOp)
            .doFinally {
                triggerUpdateLastDateRefresh()
            }
            .subscribe(
                { happenings ->
                    val oldHappenings = mutableHappeningList.value ?: listOf()
                    // A missing current value counts as an empty list. Unchanged data leaves the
                    // LiveData untouched unless forceUpdate is set.
                    if (!HomeContentItem.compareList(oldHappenings, happenings)) {
                        if (scrollToTopAfterSuccess) {
                            // The scroll event is sent before the new list is posted.
                            scrollToTopEvent.call()
                        }
                        mutableHappeningList.value = happenings
                    } else if (forceUpdate) {
                        mutableHappeningList.value = happenings
                    }
                },
                {
                    Timber.e(it)
                    // NoSuchElementException is treated as no content: the list is cleared to
                    // empty and no error is posted. Any other failure posts a message from
                    // BasicErrorHandler to errorLiveData.
                    if (it is NoSuchElementException) {
                        mutableHappeningList.value = listOf()
                    } else {
                        val errMessage = BasicErrorHandler().extraError(it)
                        errorLiveData.value = Result.OnError(errMessage)
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * The two placeholder items stay until a load posts a list.
     */
    private fun showSkeletons() {
        val shimmerSkeletons = mutableListOf<HomeContentItem>().apply {
            repeat(2) {
                add(HomeContentItem.Skeleton())
            }
        }
        mutableHappeningList.value = shimmerSkeletons
    }

    /**
     * Ignores the subscription. One shared instance typed Any is passed to doOnSubscribe on every
     * load.
     */
    private class DoOnSubscribeNoOp<T> private constructor(): Consumer<Disposable> {
        override fun accept(t: Disposable) = Unit

        companion object {
            val noOp = DoOnSubscribeNoOp<Any>()
        }
    }
}
