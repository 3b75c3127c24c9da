/*
 * Drives the share-digital-key landing screen for one lock: it fetches a user token, loads the
 * lock's entries with it, and splits them into an active list and a schedule list exposed as
 * LiveData, with loading and error state alongside. Loading starts from the constructor, which
 * resolves the bundle's tab key to a tab position and calls onTabChange. Either tab triggers the
 * same getToken then loadShareDigitalKeys chain, so both lists are filled whichever tab opens
 * first. loadingLiveData starts true and is cleared either when the token request fails or when
 * the load request ends.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.key_app.ShareDigitalKeyLandingTab
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCase

class ALShareDigitalKeyLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ShareDigitalKeyLandingBundle,
    private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase,
    private val alShareDigitalKeyLandingUseCase: ALShareDigitalKeyLandingUseCase
) : BaseViewModel(app, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val loadingMutableLiveData = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = loadingMutableLiveData
    /**
     * The keys here must match the strings in onTabChange; a key that matches no branch starts no
     * request and leaves loading true.
     */
    val tabItemList = listOf(
        OneAppBasicTabItem(ShareDigitalKeyLandingTab.ACTIVE.tabNameKey.getAppString(), "al_tab_active"),
        OneAppBasicTabItem(ShareDigitalKeyLandingTab.SCHEDULE.tabNameKey.getAppString(), "al_tab_schedule")
    )
    private val activeMutableLiveData = MutableLiveData<List<ALShareDigitalKeyLandingContentItem>>()
    private val activeLiveData: LiveData<List<ALShareDigitalKeyLandingContentItem>> = activeMutableLiveData
    private val scheduleMutableLiveData = MutableLiveData<List<ALShareDigitalKeyLandingContentItem>>()
    private val scheduleLiveData: LiveData<List<ALShareDigitalKeyLandingContentItem>> = scheduleMutableLiveData
    val activeShareDigitalKeyLiveDat: LiveData<List<ALShareDigitalKeyLandingContentItem>> get() = activeLiveData
    val scheduleShareDigitalKeyLiveData: LiveData<List<ALShareDigitalKeyLandingContentItem>> get() = scheduleLiveData

    init {
        val position = tabItemList.getPositionByKey(bundle.tabKey)
        // An unknown or missing tab key falls back to position 0, the active tab.
        onTabChange(position ?: 0)
    }

    private fun hideLoading() {
        loadingMutableLiveData.setValue(false)
    }

    private fun onTabChange(position: Int) {
        when (tabItemList.getOrNull(position)?.key) {
            "al_tab_active" -> {
                getToken()
            }
            "al_tab_schedule" -> {
                getToken()
            }
        }
    }

    /**
     * On success, loading stays true until loadShareDigitalKeys finishes, since only its doFinally
     * clears it.
     */
    fun getToken() {
        getALArtisLockUserTokenUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingMutableLiveData.setValue(true) }
            .subscribe({ userToken ->
                loadShareDigitalKeys(userToken.token)
            }, {
                loadingMutableLiveData.setValue(false)
                it.printStackTrace()
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    fun loadShareDigitalKeys(token: String){
        alShareDigitalKeyLandingUseCase.getShareDigitalKeyLanding(
            token,
            bundle.lockId.toString()
        )
            .compose(applySingleSchedulers())
            .doFinally(::hideLoading)
            .subscribe({ contentList ->
                if(contentList.isEmpty()){
                    showEmptyState()
                }else {
                    // Only Item entries with a non-null id are kept; those with isActive go to the
                    // active list and the rest to the schedule list, whatever their isSchedule
                    // value, and a list left empty gets a single Empty placeholder. E.g. A active,
                    // B inactive and C active with a null id give active [A] and schedule [B].
                    activeMutableLiveData.value = contentList.filterIsInstance<ALShareDigitalKeyLandingContentItem.Item>().filter { item -> item.id != null && item.isActive }.ifEmpty {
                        listOf(ALShareDigitalKeyLandingContentItem.Empty())
                    }
                    scheduleMutableLiveData.value = contentList.filterIsInstance<ALShareDigitalKeyLandingContentItem.Item>().filter { item -> item.id != null && !item.isActive }.ifEmpty {
                        listOf(ALShareDigitalKeyLandingContentItem.Empty())
                    }
                }

            }, {
                it.printStackTrace()
                showEmptyState()
                // Both lists still show placeholders, but a NoSuchElementException is not reported
                // through errorLiveData.
                if (it !is NoSuchElementException) {
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            })
    }

    /**
     * Replaces both lists with a single Empty placeholder each, used for an empty response and for
     * any load error.
     */
    fun showEmptyState() {
        activeMutableLiveData.value = listOf(ALShareDigitalKeyLandingContentItem.Empty())
        scheduleMutableLiveData.value = listOf(ALShareDigitalKeyLandingContentItem.Empty())
    }
}
