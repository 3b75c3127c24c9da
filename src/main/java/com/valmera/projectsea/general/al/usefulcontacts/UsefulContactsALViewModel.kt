/*
 * Loads the useful-contacts screen data and exposes it as LiveData. getAppData first checks app
 * data on the IO dispatcher. On the main thread it then either requests contacts for the bundle's
 * estate or publishes an error. A successful contacts response fills contentItems, then
 * getTabItems builds the tabs from it. loadingLiveData goes true at the start and false on each
 * finishing path.
 */
package com.valmera.projectsea.general.al.usefulcontacts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import com.valmera.projectsea.general.al.usefulcontacts.landing.UsefulContactsLandingALBundle
import com.valmera.projectsea.general.al.usefulcontacts.landing.adapter.UsefulContactsALTab
import com.valmera.projectsea.general.al.usefulcontacts.landing.usecase.UsefulContactsALUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class UsefulContactsALViewModel(
    application: Application, schedulerProvider: SchedulerProvider,
    val contactsUseCase: UsefulContactsALUseCase,
    private val landingBundle: UsefulContactsLandingALBundle
) :
    BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    private val tabItems = MutableLiveData<List<UsefulContactsALTab>>()

    val tabItemsLiveData: LiveData<List<UsefulContactsALTab>>
        get() = tabItems

    private val contentItems = MutableLiveData<List<UsefulContactsDataList>>()

    val contentItemsLiveData: LiveData<List<UsefulContactsDataList>>
        get() = contentItems

    /**
     * True only when both the tab list and the content list are non-null and non-empty, so a fetch
     * that yields no contacts or no matching tabs reports false.
     */
    val successTabContent: LiveData<Boolean> = tabItemsLiveData.combine(contentItemsLiveData) { first, second ->
        !first.isNullOrEmpty() && !second.isNullOrEmpty()
    }

    fun getApiUsefulContact(estateId: String) {
        contactsUseCase.getUsefulContacts(estateId)
            .compose(applySingleSchedulers())
            .subscribe(
                { list: List<UsefulContactsDataList> ->
                    contentItems.value = list
                    // getTabItems reads contentItems.value, so it must run after the assignment
                    // above; it is also what clears the loading flag on success.
                    getTabItems()
                },
                { error: Throwable ->
                    loadingLiveData.setValue(false)
                    // NoSuchElementException is treated as an empty result: content is cleared but
                    // no error is published.
                    if (error is NoSuchElementException) {
                        contentItems.value = listOf()
                    } else {
                        val errorError = ALErrorHandler().extraError(error)
                        errorLiveData.value = Result.OnError(errorError)
                        contentItems.value = listOf()
                    }
                }
            )
    }

    fun getAppData() {
        loadingLiveData.setValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            var error: Exception? = null

            // A thrown exception is logged, stored in error for the main-thread branch and turned
            // into false, so the coroutine itself does not fail.
            val requireData = async {
                try {
                    ALAppDataManager.requiresData()
                } catch (e: Exception) {
                    Timber.e(e)
                    error = e
                    false
                }
            }
            val requireDataFinish = requireData.await()

            withContext(Dispatchers.Main) {
                // When the check returns false without throwing, error stays null and that null is
                // passed to the error handler.
                if (requireDataFinish) {
                    getApiUsefulContact(landingBundle.estateId)
                } else {
                    loadingLiveData.postValue(false)
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                }
            }
        }
    }

    fun getTabItems() {
        // If the global app data is not yet set, contactList is null and orEmpty yields no
        // matches, so no tabs are built.
        val contactList = GlobalALData.appDataLiveData.value?.alContactList
        // Codes are kept in content order, and codes with no matching contact are dropped. For
        // example, content codes [A, B, C] with contacts only for A and C give tabs [A, C]; size 2
        // then gets ALL prepended, giving 3 tabs.
        val tabs = contentItems.value.orEmpty().map {
            it.code
        }.mapNotNull { code ->
            contactList.orEmpty().find {
                it.code == code
            }?.let { contact ->
                UsefulContactsALTab(
                    contact.name,
                    contact.code
                )
            }
        }.toMutableList()

        // Prepend an "all" tab when more than one contact category is shown
        if (tabs.size > 1) {
            // Index 0 puts the all tab first; a single category gets no all tab.
            tabs.add(
                0,
                UsefulContactsALTab(
                    "v4_al_resi_propInfo_contact_all_tab",
                    "ALL"
                )
            )
        }

        tabItems.value = tabs
        loadingLiveData.setValue(false)
    }
}
