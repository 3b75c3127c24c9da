/*
 * Backs a tabbed privacy-policy screen: it builds the tab list once, then for each tab selection
 * either publishes a URL or fetches terms text as web content. The tab list is built from the
 * global app and KDP settings. updateTabPosition stores the position and the policy type before
 * doing anything else, because logFirebaseScreenViewEvent reads both to choose the screen name.
 * K11 terms come through an Rx Single, and KDP terms come through a coroutine. Either fetch
 * reports failures through errorLiveData and lowers the loading flag.
 */
package com.valmera.projectsea.privatepolicy

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.privatepolicy.main.usecase.GetK11PrivatePolicyTermsUseCase
import com.valmera.projectsea.privatepolicy.main.usecase.GetKDPPrivacyPolicyTermsUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

class PrivatePolicyViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: PrivatePolicyBundle,
    private val globalWebsite: GlobalWebsite,
    private val errorHandler: ErrorHandler,
    private val getK11TermsUseCase: GetK11PrivatePolicyTermsUseCase,
    private val getKdpTermsUseCase: GetKDPPrivacyPolicyTermsUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts at 0, so the first tab is assumed until updateTabPosition is called.
     */
    private val mutableTabPosition = MutableLiveData(0)

    private val mutableWebContent: MutableLiveData<String> = MutableLiveData()
    val webContentLiveData: LiveData<String>
        get() = mutableWebContent

    private val mutableUrl: MutableLiveData<String> = MutableLiveData()
    val urlLiveData: LiveData<String>
        get() = mutableUrl

    /**
     * Starts true, and no success path here sets it back to false; only a fetch error or
     * updateLoadingState lowers it.
     */
    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val currentTabPosition: LiveData<Int>
        get() = mutableTabPosition

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Read by logFirebaseScreenViewEvent to tell the two K11 screen names apart.
     */
    var privatePolicyType = PrivatePolicyType.K11_TERMS_TYPE_K11

    /**
     * Built once in the initializer, so later changes to the app type or KDP mode do not change
     * the tabs.
     */
    val tabItemList = getTabList()

    /**
     * Produces one to four tabs: onelogin always comes first, the app type then adds k11 and nwc
     * in an order that depends on the app, and kdp comes last in KDP mode. For example, a K11 app
     * in KDP mode gets onelogin, k11, nwc, kdp, so position 3 selects kdp.
     */
    private fun getTabList(): List<OneAppBasicTabItem<String>> {
        val list = mutableListOf<OneAppBasicTabItem<String>>()
        list.add(
            OneAppBasicTabItem(
                getAppString("v5_gen_settings_privacy_1id_header"),
                KEY_NWC_ONE,
            ),
        )

        // Any other app type adds no k11 or nwc tab.
        when (GlobalOneAppData.appApplicationDetail.appApplication) {
            AppApplication.K11 -> {
                list.add(
                    OneAppBasicTabItem(
                        getAppString("v4_gen_settings_privacy_k11_header"),
                        KEY_K11_PRIVATE,
                    ),
                )
                list.add(
                    OneAppBasicTabItem(
                        getAppString("v4_gen_settings_privacy_nwd_header"),
                        KEY_NWC_PRIVATE,
                    ),
                )
            }

            AppApplication.AL -> {
                list.add(
                    OneAppBasicTabItem(
                        getAppString("v4_gen_settings_privacy_nwd_header"),
                        KEY_NWC_PRIVATE,
                    ),
                )
                list.add(
                    OneAppBasicTabItem(
                        getAppString("v4_gen_settings_privacy_k11_header"),
                        KEY_K11_PRIVATE,
                    ),
                )
            }

            else -> {
                // do nothing
            }
        }

        if (GlobalKDPData.isKDPMode) {
            list.add(
                OneAppBasicTabItem(
                    getAppString("v4_gen_settings_privacy_kdp_header"),
                    KEY_KDP_PRIVATE,
                ),
            )
        }

        return list
    }

    fun getK11PrivatePolicyTerms(termsType: PrivatePolicyType?) {
        // A null type is stored as K11_TERMS_TYPE_K11, but the request below still sends an empty
        // key for it.
        privatePolicyType = termsType ?: PrivatePolicyType.K11_TERMS_TYPE_K11
        logFirebaseScreenViewEvent()
        // A successful response only replaces the web content and leaves the loading flag as it
        // was.
        val disposable = getK11TermsUseCase.execute(termsType?.apiKey.orEmpty())
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .subscribe(
                { response ->
                    mutableWebContent.value = response
                },
                { error ->
                    Timber.e(error)
                    mutableLoading.value = false
                    errorLiveData.value = Result.OnError(errorHandler.extraError(error))
                },
            )
        // Adds the subscription to BaseViewModel's compositeDisposable.
        compositeDisposable.add(disposable)
    }

    fun fetchKdpPrivacyTerms() {
        viewModelScope.launch {
            // Unlike the K11 path, this fetch neither raises the loading flag nor logs a screen
            // view. Result variants other than success and error are ignored.
            when (val result = getKdpTermsUseCase.getKDPPrivacy()) {
                is Result.OnSuccess -> {
                    mutableWebContent.value = result.data
                }

                is Result.OnError -> {
                    Timber.e(result.error.exception)
                    mutableLoading.value = false
                    errorLiveData.value = result.error.toResult()
                }
                else -> {}
            }
        }
    }

    fun logFirebaseScreenViewEvent() {
        // Reads the stored tab position, so the caller must update it first. A position outside
        // the list yields an empty key.
        val currentTabKey = tabItemList.getOrNull(mutableTabPosition.value ?: 0)?.key.orEmpty()
        val screenID = when (currentTabKey) {
            KEY_NWC_ONE -> {
                "gen-settings-privacy-oneid"
            }

            KEY_NWC_PRIVATE -> {
                "gen-settings-privacy-nwd"
            }

            KEY_K11_PRIVATE -> {
                if (privatePolicyType == PrivatePolicyType.K11_TERMS_TYPE_K11) {
                    "gen-settings-privacy-k11-k11"
                } else {
                    "gen-settings-privacy-k11-klub11"
                }
            }

            else -> {
                // The kdp key and unknown keys fall through to here, so the event is still sent
                // but its screen name is null.
                null
            }
        }

        analyticsTracker.logEvent(
            "screen_view",
        ) {
            putString("screen_category_pageid", "gen-settings")
            putString("screen_name", screenID)
            putString("screen_location", "General")
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation,
            )
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        mutableLoading.value = isLoading
    }

    fun updateTabPosition(pos: Int, termsType: PrivatePolicyType?) {
        // Set first, so the screen-view logging below reads the newly selected tab.
        mutableTabPosition.value = pos
        val currentTabKey = tabItemList.getOrNull(pos)?.key.orEmpty()
        // Stored before the branch so the K11 screen name reflects the type just chosen.
        privatePolicyType = termsType ?: PrivatePolicyType.K11_TERMS_TYPE_K11
        when (currentTabKey) {
            KEY_NWC_ONE -> mutableUrl.value = globalWebsite.oneLoginPrivatePolicy

            // Falls back to an empty URL while the global app data has no value.
            KEY_NWC_PRIVATE -> mutableUrl.value =
                GlobalALData.appDataLiveData.value?.privatePolicyPICSLink.orEmpty()

            KEY_K11_PRIVATE -> {
                // getK11PrivatePolicyTerms already logs the screen_view event.
                getK11PrivatePolicyTerms(termsType)
                return
            }

            // Returns without logging, so selecting the KDP tab sends no screen_view event.
            KEY_KDP_PRIVATE -> {
                fetchKdpPrivacyTerms()
                return
            }

            else -> {
                // do nothing
            }
        }
        // Reached for the URL tabs and for an unknown or out-of-range position.
        logFirebaseScreenViewEvent()
    }

    companion object {
        private const val KEY_NWC_ONE = "onelogin"
        private const val KEY_NWC_PRIVATE = "nwc"
        private const val KEY_KDP_PRIVATE = "kdp"
        private const val KEY_K11_PRIVATE = "k11"
    }
}
