/*
 * Loads the purchase history page by page from the use case and publishes the growing list as
 * cards, requesting page 1 as soon as the view model is built. loadPage is the single request
 * path: the loading flag drops overlapping calls, the first page alone drives loadingLiveData, a
 * success fills or extends the list, and an error stops further paging and publishes to
 * errorLiveData. loadMore only continues when more pages remain and no request is running. Each
 * subscription joins compositeDisposable from BaseViewModel.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.membership.kdp.purchasehistory.usecase.KDPPurchaseHistoryUseCase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class KDPPurchaseHistoryViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: KDPPurchaseHistoryUseCase,
) : BaseViewModel(application, schedulerProvider) {

    companion object {
        const val CASH_OUT_EMAIL = "enquiry@mail.example"
    }

    /**
     * Set when a request starts and cleared in doFinally, so a loadPage call made while one is
     * running is dropped, not queued.
     */
    private var loading = false

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val itemsLiveData: MutableLiveData<List<KDPPurchaseHistoryItem>> = MutableLiveData(emptyList())
    val cards: LiveData<List<KDPPurchaseHistoryItem>> = itemsLiveData

    /**
     * Starts at 1 and advances only after a successful page that reports more data, so a failed or
     * final page is never skipped past.
     */
    private var nextPage = 1
    private var hasMore = true

    init {
        loadPage(isFirstPage = true)
    }

    /**
     * Runs after success and after error, since it is called from doFinally; later pages load
     * without touching the loading indicator.
     */
    private fun onRequestFinished(isFirstPage: Boolean) {
        loading = false
        if (isFirstPage) {
            loadingLiveData.value = false
        }
    }

    private inner class SubscribeLoadingConsumer(
        private val isFirstPage: Boolean,
    ) : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            if (isFirstPage) {
                loadingLiveData.value = true
            }
        }
    }

    private inner class PageLoadedConsumer(
        private val isFirstPage: Boolean,
    ) : Consumer<KDPPurchaseHistoryUseCase.Page> {
        override fun accept(t: KDPPurchaseHistoryUseCase.Page) {
            // The first page replaces the list and later pages append to it, e.g. 10 shown items
            // plus a 10-item page gives 20.
            val existing = if (isFirstPage) emptyList() else (itemsLiveData.value ?: emptyList())
            itemsLiveData.value = existing + t.items
            hasMore = t.hasMore
            // With 10 per page, a full third page moves nextPage from 3 to 4; a short page leaves
            // it at 3.
            if (t.hasMore) {
                nextPage++
            }
        }
    }

    private fun loadPage(isFirstPage: Boolean) {
        if (loading) return
        loading = true

        val disposable =
            useCase
                .getTopUpHistory(nextPage)
                .compose(applyIOSingleSchedulers())
                .doOnSubscribe(SubscribeLoadingConsumer(isFirstPage))
                .doFinally { onRequestFinished(isFirstPage) }
                .subscribe(
                    PageLoadedConsumer(isFirstPage),
                    object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            Timber.e(t)
                            // After an error loadMore returns at once, so no later page is
                            // requested by this view model.
                            hasMore = false
                            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(t))
                        }
                    },
                )

        compositeDisposable.add(disposable)
    }

    fun loadMore() {
        if (!hasMore || loading) return
        loadPage(isFirstPage = false)
    }
}
