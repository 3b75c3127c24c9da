/*
 * Loads the location list for a selection screen, shows it filtered by a debounced search keyword,
 * and fetches companies for a given id. Text from searchByKeyword goes through a subject and a 300
 * ms quiet period, then lands in keywordLiveData. That LiveData is combined with the loaded
 * locations through SearchFilterFunction. Both loads share loadingLiveData and errorLiveData. An
 * empty result or a NoSuchElementException becomes a single Empty placeholder, and every
 * subscription is added to the inherited compositeDisposable.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SelectLocationNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val workSpaceNeworkUseCase: WorkSpaceNeworkUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Gets Result.OnError from either load when the failure is anything other than
     * NoSuchElementException.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true when a load subscribes and back to false when it ends, whether it succeeds or
     * fails.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Written only by the debounced search stream, never directly by searchByKeyword.
     */
    private val keywordLiveData = MutableLiveData<String>()

    private val searchSubject = PublishSubject.create<String>()

    /**
     * Unfiltered source list; after an empty fetch it holds a one-element Empty list rather than
     * nothing.
     */
    private val locationsLiveData = MutableLiveData<List<SelectLocationNeworkItem>>()

    // Locations filtered by the current search keyword
    val getNeworkLiveData: LiveData<List<SelectLocationNeworkItem>> =
        locationsLiveData.combine(keywordLiveData, SearchFilterFunction)

    /**
     * Receives either the fetched companies or a one-element Empty list, never an empty list.
     */
    val getNeworkCompany = SingleLiveData<List<CompanyNeworkItem>>()


    /**
     * Runs on construction, so the keyword stream is live and locations start loading without any
     * call from the screen.
     */
    init {
        observeSearchKeyword()
        loadLocations()
    }


    private fun observeSearchKeyword() {
        // If a new value arrives within 300 ms, the pending one is dropped, so typing "t", "to",
        // "tow" quickly emits only "tow". An error ends the stream after ErrorLogger logs it.
        val disposable = searchSubject
            .throttleWithTimeout(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                Timber.d("[DEBUG] searchKeyWord $query ")
                // Assigning value needs the main thread, which is why observeOn comes first.
                keywordLiveData.value = query
            }, ErrorLogger)

        compositeDisposable.add(disposable)
    }

    fun getCompany(id: Int) {
        val disposable = workSpaceNeworkUseCase.getCompany(id)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                { companies ->
                    if (companies.isEmpty()) {
                        getNeworkCompany.value = listOf(CompanyNeworkItem.Empty())
                    } else {
                        getNeworkCompany.value = companies
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                    // An empty source is treated as "no data": it shows the placeholder instead of
                    // an error.
                    if (throwable is NoSuchElementException) {
                        getNeworkCompany.value = listOf(CompanyNeworkItem.Empty())
                    } else {
                        val error = ALErrorHandler().extraError(throwable)
                        errorLiveData.value = Result.OnError(error)
                    }
                }
            )
        compositeDisposable.add(disposable)

    }

    /**
     * Public so it can be called again to reload; each call adds one more subscription.
     */
    fun loadLocations() {
        val disposable = workSpaceNeworkUseCase.getLocation(
        ).compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                { locations ->
                    if (locations.isEmpty()) {
                        locationsLiveData.value = listOf(SelectLocationNeworkItem.Empty())
                    } else {
                        locationsLiveData.value = locations
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                    // Same empty-versus-error split as getCompany.
                    if (throwable is NoSuchElementException) {
                        locationsLiveData.value = listOf(SelectLocationNeworkItem.Empty())
                    } else {
                        val error = ALErrorHandler().extraError(throwable)
                        errorLiveData.value = Result.OnError(error)
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    fun searchByKeyword(key: String) {
        searchSubject.onNext(key)
    }

    private object SearchFilterFunction :
        (List<SelectLocationNeworkItem>?, String?) -> List<SelectLocationNeworkItem> {

        override fun invoke(
            locations: List<SelectLocationNeworkItem>?,
            keyword: String?,
        ): List<SelectLocationNeworkItem> {

            // Non-Item entries such as Empty always pass. A null keyword becomes "", which every
            // name contains. Towers "North Tower" and "South Wing" with keyword "tower" leave only
            // "North Tower".
            return locations.orEmpty().filter {
                when (it) {
                    is SelectLocationNeworkItem.Item -> it.towerName.contains(other = keyword.orEmpty(), ignoreCase = true)
                    else -> true
                }
            }.let {
                // Keyword "xyz" matches nothing, so the result is [Empty()] rather than an empty
                // list.
                it.ifEmpty { listOf(SelectLocationNeworkItem.Empty()) }
            }
        }
    }

    /**
     * Logs the error and does nothing else, so nothing reaches errorLiveData.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

}
