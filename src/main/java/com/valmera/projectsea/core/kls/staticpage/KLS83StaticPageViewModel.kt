/*
 * Holds screen state for a static page: one request through the use case feeds three LiveData
 * streams for content, a loading flag and an error. postApiPage drives all of them. The loading
 * flag starts false, becomes true on subscribe and returns to false when the request ends either
 * way.
 */
package com.valmera.projectsea.core.kls.staticpage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import kotlin.Unit

class KLS83StaticPageViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: KLS83StaticPageUseCase
) : BaseViewModel(application, schedulerProvider) {

    private val staticPageContent = MutableLiveData<KLS83StaticPageContent>()

    val getPageLiveData : LiveData<KLS83StaticPageContent>
        get() = staticPageContent

   private val loading = MutableLiveData<Boolean>(false)
    val loadingState: MutableLiveData<Boolean>
        get() = loading

    private val error = MutableLiveData<Result<Unit>>()
    val errorLiveData: MutableLiveData<Result<Unit>>
        get() = error

    fun postApiPage() {
        usecase
            .getStaticPageContent()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                   staticPageContent.value = it
                },
                { throwable ->
                    errorLiveData.value =
                        Result.OnError(BasicErrorHandler().extraError(throwable))
                }
            )
    }

}
