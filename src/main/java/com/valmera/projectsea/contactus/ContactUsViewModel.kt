/*
 * Drives a tabbed contact-us screen whose tabs depend on the app variant, the hidden-bundle flags,
 * KDP mode and the logged-in user's properties. The tab list is built once during construction.
 * Selecting a tab through updateTabPosition stores the position, starts the matching load and logs
 * a screen view. K11 and KDP tabs load web content, while every other tab loads a list of contact
 * items. Each load is an Rx Single kept in compositeDisposable; it sets loading to true on
 * subscribe, and on failure it logs, clears loading and usually posts an error.
 */
package com.valmera.projectsea.contactus

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.contactus.main.model.ContactItem
import com.valmera.projectsea.contactus.main.model.TabItemKey
import com.valmera.projectsea.contactus.main.usecase.GetALContactUsUseCase
import com.valmera.projectsea.contactus.main.usecase.GetK11ContactUsUseCase
import com.valmera.projectsea.contactus.main.usecase.GetKDPContactUsUseCase
import timber.log.Timber

class ContactUsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ContactUsBundle,
    private val alUserManager: ALUserManager,
    private val errorHandler: ErrorHandler,
    private val getK11ContactUsUseCase: GetK11ContactUsUseCase,
    private val getALContactUsUseCase: GetALContactUsUseCase,
    private val getKDPContactUsUseCase: GetKDPContactUsUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts at 0, the first tab, which logFirebaseScreenViewEvent also falls back to when the
     * value is null.
     */
    private val _currentTabPosition = MutableLiveData(0)
    val currentTabPosition: LiveData<Int> = _currentTabPosition

    /**
     * Starts true; only the error callbacks and updateLoadingState set it back to false, since
     * success paths leave it unchanged.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    private val _webContent = MutableLiveData<String>()
    val webContentLiveData: LiveData<String> = _webContent

    private val _contactUsList = MutableLiveData<List<ContactItem>>()
    val contactUsListLiveData: LiveData<List<ContactItem>> = _contactUsList

    /**
     * Read once when the view model is created, so later changes to the global flag are not seen
     * here.
     */
    val isKDPWhatAppButtonEnabled = GlobalOneAppData.isKDPWhatsappButtonEnabled

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val tabItemListCountLiveData = MutableLiveData<Int>()

    /**
     * Must stay below tabItemListCountLiveData, because getTabList writes to that property and
     * initializers run in declaration order.
     */
    val tabItemList = getTabList()

    private fun getTabList(): List<OneAppBasicTabItem<TabItemKey>> {
        return mutableListOf<OneAppBasicTabItem<TabItemKey>>().apply {

            when {
                // Tab ids are -2 for k11, 0 for nwc, -3 for kdp, and the estate id for property
                // tabs; ids of non-k11/kdp tabs are passed to getALContactUs, so the nwc tab
                // requests estate 0.
                GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 -> {
                    add(OneAppBasicTabItem(getAppString("v4_gen_settings_contact_k11"), TabItemKey("k11", -2)))
                    if (!GlobalOneAppData.hideAlInK11Bundle) {
                        add(OneAppBasicTabItem(getAppString("v4_gen_settings_contact_nwc"), TabItemKey("nwc", 0)))
                    }
                }
                GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.AL -> {
                    add(OneAppBasicTabItem(getAppString("v4_gen_settings_contact_nwc"), TabItemKey("nwc", 0)))
                    if (!GlobalOneAppData.hideK11InAlBundle) {
                        add(OneAppBasicTabItem(getAppString("v4_gen_settings_contact_k11"), TabItemKey("k11", -2)))
                    }
                }
            }

            if (GlobalKDPData.getIsKDPMode()) {
                add(OneAppBasicTabItem(getAppString("v4_gen_settings_contact_kdp"), TabItemKey("kdp", -3)))
            }

            // One tab per distinct estate of the logged-in user's properties
            if ((GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.AL || (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 && !GlobalOneAppData.hideAlInK11Bundle)) && alUserManager.isLogin()) {
                // Keeps the first property of each estate, and properties without an estate
                // collapse into one tab with id -1. For example, an AL app user with properties in
                // estates 5, 5 and 7, K11 not hidden and KDP off, gets nwc, k11 and two property
                // tabs, a count of 4. engName is null when the estate is missing from
                // GlobalALData.estateList.
                alUserManager.userLiveData.value?.propertyList?.distinctBy { it.estateId }?.map {
                    OneAppBasicTabItem(
                        it.displayName.orEmpty(),
                        TabItemKey(
                            key = "nwc_property",
                            id = it.estateId ?: -1,
                            engName = GlobalALData.estateList.find { estate -> estate.estateId == it.estateId }?.nameEng
                        )
                    )
                }?.let {
                    addAll(it)
                }
            }
        }.also {
            // Set synchronously on the constructing thread, since this runs inside the property
            // initializer.
            tabItemListCountLiveData.value = it.size
        }
    }

    fun getALContactUs(estateId: Int) {
        compositeDisposable.add(getALContactUsUseCase.execute(estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { _loading.value = true }
            .subscribe({
                // Success does not clear loading; the observer is left to call updateLoadingState.
                _contactUsList.value = it
            }, {
                Timber.e(it)
                _loading.value = false
                // This failure is treated as no contacts: only loading is cleared, and the list
                // keeps the empty value set by updateTabPosition.
                if (it !is NoSuchElementException) {
                    errorLiveData.value = Result.OnError(errorHandler.extraError(it))
                }
            }))
    }

    fun getKDPContactUs() {
        compositeDisposable.add(getKDPContactUsUseCase.getKDPContactUs()
            .compose(applySingleSchedulers())
            .doOnSubscribe { _loading.value = true }
            .subscribe({
                _webContent.value = it
            }, {
                Timber.e(it)
                _loading.value = false
                errorLiveData.value = Result.OnError(errorHandler.extraError(it))
            }))
    }

    fun getK11ContactUs() {
        compositeDisposable.add(getK11ContactUsUseCase.execute()
            .compose(applySingleSchedulers())
            .doOnSubscribe { _loading.value = true }
            .subscribe({
                _webContent.value = it
            }, {
                Timber.e(it)
                _loading.value = false
                errorLiveData.value = Result.OnError(errorHandler.extraError(it))
            }))
    }

    fun logFirebaseScreenViewEvent() {
        // The screen name comes from the current tab's key; kdp and unknown keys give null. A
        // property tab whose engName is "Harbour Point" yields
        // "gen-settings-contact-harbour-point", and a null engName yields "gen-settings-contact-".
        val screenName: String? = when (tabItemList.getOrNull(_currentTabPosition.value ?: 0)?.key?.key ?: "") {
            "k11" -> "gen-settings-contact-k11"
            "nwc" -> "gen-settings-contact-nwc"
            "nwc_property" -> "gen-settings-contact-${tabItemList.getOrNull(_currentTabPosition.value ?: 0)?.key?.engName.orEmpty().replace(" ", "-").lowercase()}"
            else -> null
        }
        // Logged as soon as the tab changes, before its load finishes.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "gen-settings")
            putString("screen_name", screenName)
            putString("screen_location", "General")
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        _loading.value = isLoading
    }

    fun updateTabPosition(pos: Int) {
        _currentTabPosition.value = pos

        // An out-of-range position maps to "", reaching the else branch, which clears the list but
        // starts no load because getOrNull returns null.
        when (tabItemList.getOrNull(pos)?.key?.key ?: "") {
            "k11" -> {
                getK11ContactUs()
            }
            "kdp" -> {
                getKDPContactUs()
            }
            else -> {
                // Cleared before the new request so items from the previous tab do not stay
                // visible while loading.
                _contactUsList.value = emptyList()
                tabItemList.getOrNull(pos)?.key?.let { getALContactUs(it.id) }
            }
        }

        // Runs after the position update so the logged screen matches the newly selected tab.
        logFirebaseScreenViewEvent()
    }

}
