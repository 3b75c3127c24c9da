/*
 * Holds the state for the About KDP screen: a fixed tab list, the fetched content string, and the
 * loading and error states. getAboutKDP subscribes to the use case and sets loading when the
 * subscription starts. It then posts either the content or an error result. Each subscription is
 * added to the inherited compositeDisposable.
 */
package com.valmera.projectsea.aboutclub.kdp.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.aboutclub.kdp.AboutKDPTab
import com.valmera.projectsea.aboutclub.kdp.usecase.AboutKDPUseCase
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.LoadingState
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

internal class AboutKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: AboutKDPUseCase
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<LoadingState>()

    private val mutableAboutKDPLiveData = MutableLiveData<String>()
    val getAboutKDPLiveData: LiveData<String> = mutableAboutKDPLiveData

    /**
     * tabItemList has no backing field, so reading it here, above its declaration, still gets the
     * five tabs. The getter builds that list on each call.
     */
    val tabLiveData = MutableLiveData(tabItemList)

    /**
     * apiKey is passed to the use case as its id.
     */
    fun getAboutKDP(apiKey: String) {
        useCase.getAboutKDP(apiKey)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = LoadingState.OnLoading() }
            .subscribe(
                {
                    mutableAboutKDPLiveData.value = it
                },
                {
                    // On failure, the error is logged, loadingLiveData is set to OnError, and
                    // errorLiveData gets the error converted by BasicErrorHandler.
                    Timber.e(it)
                    loadingLiveData.value = LoadingState.OnError()
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Each read returns a new list with the same five tabs in this order, and tabLiveData starts
     * with that order.
     */
    val tabItemList: List<AboutKDPTab>
        get() = listOf(
            AboutKDPTab.ABOUT_KDP,
            AboutKDPTab.FAQ,
            AboutKDPTab.CONTACT_US,
            AboutKDPTab.TNC,
            AboutKDPTab.PRIVACY_POLICY
        )

}
