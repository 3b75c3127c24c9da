/*
 * Backs a location picker for a new resident: it loads the locations once through the use case,
 * debounces typed search text, and exposes the list filtered by that text. The raw list and the
 * current keyword are held in two LiveData that combine passes to the filtering lambda, so
 * getResidentLocation is derived from both. Loading state and non-empty-result errors go out
 * through their own LiveData.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.usecase.NewResidentUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SelectLocationResidentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val newResidentUseCase: NewResidentUseCase
) :
    BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private val searchKeyword = MutableLiveData<String>()
    /**
     * Receives every keystroke; a value reaches searchKeyword only after the throttle in
     * observeSearchKeyword lets it through.
     */
    private val searchSubject = PublishSubject.create<String>()

    private val locationList = MutableLiveData<List<SelectLocationResidentItem>>()

    // Entries other than locations are always kept; an empty result becomes a single Empty entry
    private val _residentLocationFiltered =
        locationList.combine(searchKeyword) { locations: List<SelectLocationResidentItem>?, keyword: String? ->
            val list = (locations ?: emptyList()).filter {
                // Name matching ignores case, and a null keyword is treated as "", which every
                // name contains.
                when (it) {
                    is SelectLocationResidentItem.Item -> it.name.contains(keyword ?: "", true)
                    else -> true
                }
            }
            list.ifEmpty { listOf(SelectLocationResidentItem.Empty()) }
        }

    val getResidentLocation: LiveData<List<SelectLocationResidentItem>>
        get() = _residentLocationFiltered

    /**
     * The search subscription is set up before the first load.
     */
    init {
        observeSearchKeyword()
        loadResidentLocations()
    }

    private fun observeSearchKeyword() {
        // throttleWithTimeout emits a value only after 300 ms with no newer one, so typing "a"
        // then "ab" within 100 ms passes only "ab".
        compositeDisposable.add(
            searchSubject
                .throttleWithTimeout(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ key ->
                    Timber.d("[DEBUG] searchKeyWord $key ")
                    // The value is set here after observeOn switches to the main thread, because
                    // setValue must run on the main thread.
                    searchKeyword.value = key
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Public, so callers can trigger a reload; each call adds a new subscription to
     * compositeDisposable.
     */
    fun loadResidentLocations() {
        compositeDisposable.add(
            newResidentUseCase.getLocation()
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe({
                    locationList.value = it
                }, {
                    Timber.e(it)
                    // A NoSuchElementException is shown as no locations, a single Empty entry, and
                    // is not reported through errorLiveData.
                    if (it is NoSuchElementException) {
                        locationList.value = listOf(SelectLocationResidentItem.Empty())
                    } else {
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                    }
                })
        )
    }

    /**
     * Pushes the raw text without delay; the throttling happens downstream.
     */
    fun searchByKeyword(key: String) = searchSubject.onNext(key)

}
