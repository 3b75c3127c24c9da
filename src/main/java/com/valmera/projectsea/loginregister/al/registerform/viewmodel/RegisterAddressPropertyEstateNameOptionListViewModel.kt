/*
 * Supplies the estate picker used during registration: a list of estates read once from the shared
 * app data, with duplicate and zero ids removed, then narrowed by a search keyword. Keystrokes
 * enter through onSearchKeyword into a subject. They are debounced and set the keyword LiveData on
 * the main thread, and the combined list re-filters from it.
 */
package com.valmera.projectsea.loginregister.al.registerform.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class RegisterAddressPropertyEstateNameOptionListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    alAppData: GlobalALData
) : BaseViewModel(app, schedulerProvider) {

    private val searchSubject = PublishSubject.create<String>()
    private val keywordLiveData = MutableLiveData<String>()
    val searchKeyword: LiveData<String> = keywordLiveData
    private val estateList = MutableLiveData<List<Estate>?>()

    // Estates whose display name contains the current keyword, ignoring case
    val propertyEstateNameList = estateList.combine(searchKeyword) { list, keyword ->
        list?.filter { it.displayName.contains(keyword ?: "", ignoreCase = true) } ?: listOf()
    }

    init {
        // This is a snapshot taken once at construction, so later app data changes are not picked
        // up; with no value yet the list is null and the filtered list is empty.
        estateList.value = alAppData.appDataLiveData.value?.estateIdList
            ?.distinctBy { it.estateId }
            ?.filter {
                // distinctBy runs first and keeps the first estate per id, so all null-id entries
                // collapse into one, which this filter then drops.
                it.estateId != null && it.estateId != 0
            }

        setupSearch()
    }

    fun onSearchKeyword(keyword: String) {
        searchSubject.onNext(keyword)
    }

    fun setupSearch() {
        // throttleWithTimeout emits only after 300 ms with no newer keyword, so typing "a" then
        // "ab" quickly sets only "ab"; errors are swallowed.
        searchSubject
            .throttleWithTimeout(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                keywordLiveData.value = it
            }, IgnoreErrorConsumer)
            .addToDisposable()
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {}
    }
}
