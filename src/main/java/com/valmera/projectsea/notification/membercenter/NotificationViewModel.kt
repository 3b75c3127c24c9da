/*
 * Loads AL app data, then the logged-in member's address estate IDs, and turns the estates that
 * match AL estate data into extra notification tabs published as LiveData. getAppData runs
 * ALAppDataManager.requiresData on the IO dispatcher and, on success, calls getAddressEstateId
 * from the main thread. getAddressEstateId posts the fetched IDs to addressEstateIds, or builds
 * tabs straight away when no member is logged in. getALEstateTabItems reads the IDs currently held
 * by addressEstateIdLiveData together with GlobalALData. Progress goes to loadingLiveData and
 * failures to errorLiveData as Result.OnError.
 */
package com.valmera.projectsea.notification.membercenter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabItem
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabsDisplayModel
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NotificationViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: NotificationBundle,
    private val alAppDataUseCase: ALAppDataUseCase,
    private val inboxNotificationUseCase: InboxNotificationUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private val addressEstateIds = MutableLiveData<List<Int>>() // Estate ID
    val addressEstateIdLiveData: LiveData<List<Int>> = addressEstateIds

    private val extraTabItems = MutableLiveData<List<NotificationTabItem>>()  // 只有AL
    val extraTabItemsLiveData: LiveData<List<NotificationTabItem>> = extraTabItems


    val isKDPNotificationEnabled = GlobalOneAppData.oneAppSystemVariable?.isKDPNotificationEnabled() ?: false

    /**
     * Extra AL tabs are numbered from this count so their indices come after the fixed tabs; if
     * the fixed list has 3 items, the first extra tab gets index 3.
     */
    private val notificationTabCount = NotificationTabsDisplayModel.getNotificationTabItems(null, isKDPNotificationEnabled).size

    fun init() {

    }


    fun getAddressEstateId() {
        if (ALUserManager.isLogin()) {
            inboxNotificationUseCase.getALMemberAddressEstateIds()
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.postValue(true)
                }
                .doFinally {
                    loadingLiveData.postValue(false)
                }
                .subscribe({
                    addressEstateIds.postValue(it)
                }, {
                    loadingLiveData.postValue(false)
                    // The throwable is turned into a Result.OnError by BasicErrorHandler before it
                    // reaches observers.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        } else {
            // With no login, no IDs are fetched, so the tabs are built from whatever
            // addressEstateIds already holds. If nothing was ever posted, this yields an empty
            // list.
            loadingLiveData.postValue(false)
            getALEstateTabItems()
        }
    }


    fun getAppData() {
        loadingLiveData.postValue(true)
        // 拉取AppData
        viewModelScope.launch(Dispatchers.IO) {
            var error: Exception? = null
            // The exception is kept in error so the main-thread block can report it. If
            // requiresData returns false without throwing, error stays null and extraError
            // receives null.
            val isSuccess = async {
                try {
                    ALAppDataManager.requiresData()
                } catch (e: Exception) {
                    Timber.e(e)
                    error = e
                    false
                }
            }.await()
            // LiveData.value may only be set on the main thread, hence the switch before updating
            // loading and error state.
            withContext(Dispatchers.Main) {
                loadingLiveData.value = false

                if (isSuccess) {
                    getAddressEstateId()
                } else {
                    loadingLiveData.postValue(false)
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                }
            }
        }
    }


    // 根据会员地址所属的Estate，从AL数据里生成额外的Tab
    fun getALEstateTabItems() {
        // When AL is hidden in the K11 app, an empty list is posted, which also clears any tabs
        // posted earlier.
        if (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 && GlobalOneAppData.hideAlInK11Bundle) {
            extraTabItems.postValue(emptyList())
            return
        }

        // This is the current value only; it is null until addressEstateIds has been posted to and
        // that post has been applied.
        val inboxNotificationEstateIds = addressEstateIdLiveData.value ?: null // 查到的所有ALestateID
        val alEstates = GlobalALData.appDataLiveData.value?.estateIdList


        val extraTabs = ArrayList<NotificationTabItem>()
        var tabIndex = notificationTabCount

        // An inbox ID is skipped if a tab with that estateId already exists. For example, IDs [5,
        // 5, 7] give one tab for 5 and one for 7, numbered n and n+1. Several AL estates sharing
        // one matching ID each still add a tab.
        inboxNotificationEstateIds?.forEach { inboxEstateId ->
            // 先去重
            if (extraTabs.none { tabItem ->
                    tabItem.estateId?.let { tabItem.estateId == inboxEstateId } ?: false
                }) {
                alEstates?.forEach { al ->

                    al.estateId?.let {
                        if (it == inboxEstateId) {
                            // A null or empty logo path is passed to the tab as null. Otherwise
                            // the path is kept as it is.
                            if (al.logoPath.isNullOrEmpty()) {
                                extraTabs.add(
                                    NotificationTabItem(
                                        tabIndex++,
                                        AppStyle.AL,
                                        null,
                                        al.displayName,
                                        al.estateId,
                                        null
                                    )
                                )
                            } else {
                                extraTabs.add(
                                    NotificationTabItem(
                                        tabIndex++,
                                        AppStyle.AL,
                                        null,
                                        al.displayName,
                                        al.estateId,
                                        al.logoPath
                                    )
                                )
                            }
                        }
                    }

                }
            }
        }

        // A list is posted even when it is empty, so observers always get a fresh result.
        extraTabItems.postValue(extraTabs)
    }
}
