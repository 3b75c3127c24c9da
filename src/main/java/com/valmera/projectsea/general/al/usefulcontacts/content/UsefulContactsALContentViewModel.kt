/*
 * Filters the useful-contacts content in the bundle by a code and publishes the matching rows for
 * the UI to observe. getFilterUsefulContact passes the code and the bundle's content list to the
 * use case, and stores the emitted list in filterContentItems, which is exposed read-only.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem
import com.valmera.projectsea.general.al.usefulcontacts.content.usecase.UsefulContactsContentALUseCase
import timber.log.Timber

class UsefulContactsALContentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val contentBundle: UsefulContactsALContentBundle,
    private val useCase: UsefulContactsContentALUseCase,
) : BaseViewModel(application, schedulerProvider) {

    private val filterContentItems = MutableLiveData<List<UsefulContactsALListItem>>()
    val filterContentItemsLiveData: LiveData<List<UsefulContactsALListItem>> = filterContentItems

    fun getFilterUsefulContact(code: String) {
        // Each call adds a new subscription without cancelling earlier ones, so whichever finishes
        // last sets the value.
        compositeDisposable.add(
            useCase.getFilterUsefulContact(code, contentBundle.contentList)
                .compose(applySingleSchedulers())
                .subscribe({
                    filterContentItems.value = it
                }, {
                    // Errors are only logged, and the live data keeps its previous list.
                    Timber.d(it)
                })
        )
    }


}
