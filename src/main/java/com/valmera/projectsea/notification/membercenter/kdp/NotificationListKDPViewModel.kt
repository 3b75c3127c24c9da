/*
 * Loads the logged-in member's KDP notifications and publishes the items, subtab names and load
 * errors through LiveData. getKDPContentItem replaces the initial Loading entry with the results
 * or with a single Empty placeholder. An atomic flag drops calls made while a request is in
 * flight. updateFilterList builds the filtered list from the latest content and subtab values, so
 * it relies on a fetch having delivered both first.
 */
package com.valmera.projectsea.notification.membercenter.kdp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class NotificationListKDPViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        private val useCase: InboxNotificationUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Starts with a single Loading item, so observers show a loading row before any fetch result
     * arrives.
     */
    private val mutableContentItems =
        MutableLiveData<List<NotificationContentListItem>>(listOf(NotificationContentListItem.Loading()))
    val contentItemsLiveData: LiveData<List<NotificationContentListItem>> = mutableContentItems

    private val mutableFilterItems = MutableLiveData<List<NotificationContentListItem>>()
    val filterItemsLiveData: LiveData<List<NotificationContentListItem>> = mutableFilterItems

    private val mutableSubtabItems = MutableLiveData<List<String>>()
    val subtabItemsLiveData: LiveData<List<String>> = mutableSubtabItems

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set when a fetch starts and cleared on every exit path, so a second call made before the
     * first completes returns without subscribing again.
     */
    private val isLoading = AtomicBoolean(false)

    fun init() {
    }

    fun getKDPContentItem() {
        // getAndSet returns the previous value; true means a fetch is already running, so this
        // call does nothing.
        if (isLoading.getAndSet(true)) {
            return
        }
        if (KDPUserManager.isLogin()) {
            val kdpMemberNumber = KDPUserManager.getKDPMemberNumber()
            // The result is a pair: the first part is the item list and the second part the subtab
            // names. The second argument is passed as null.
            useCase.getKDPNotifications(kdpMemberNumber, null)
                .compose(applySingleSchedulers())
                .subscribe(
                    { t ->
                        isLoading.set(false)
                        mutableSubtabItems.postValue(t.second)
                        if (t.first.isNullOrEmpty()) {
                            mutableContentItems.postValue(createEmptyItems())
                        } else {
                            mutableContentItems.postValue(t.first)
                        }
                        UnreadCountManager.apiSuccessInNotificationListKDP()
                    },
                    {
                        isLoading.set(false)
                        mutableContentItems.postValue(listOf(NotificationContentListItem.Empty(image = AssetFile.Image("K11oneapp_kdp_result_empty"),
                            description = getAppString("v4_gen_notification_nwc_empty"))))
                        // Unlike the posts above, this uses setValue, which LiveData allows only
                        // on the main thread.
                        errorLiveData.value =
                            Result.OnError(BasicErrorHandler().extraError(it))
                        Timber.e(it)
                    }
                )
        } else {
            // Logged-out users get no request; the flag is cleared, the subtabs are emptied and
            // the empty placeholder is shown.
            isLoading.set(false)
            mutableSubtabItems.postValue(listOf())
            mutableContentItems.postValue(listOf(NotificationContentListItem.Empty(image = AssetFile.Image("K11oneapp_kdp_result_empty"),
                description = getAppString("v4_gen_notification_nwc_empty")
            )))
        }
    }

    private fun createEmptyItems() = listOf(NotificationContentListItem.Empty(image = AssetFile.Image("K11oneapp_kdp_result_empty"),
        description = getAppString("v4_gen_notification_nwc_empty")))

    fun updateFilterList(pos: Int) {
        val listContent = contentItemsLiveData.value
        // Position 0 republishes the whole content list unfiltered and never reads the subtabs.
        if (pos == 0) {
            mutableFilterItems.postValue(listContent)
            return
        }
        val listSubTab = subtabItemsLiveData.value
        // The position indexes the subtab list directly: with subtabs [x, y, z], pos 2 selects
        // category z. A position past the end throws, and a null subtab list leaves category null.
        val category = listSubTab?.get(pos)

        val newList = arrayListOf<NotificationContentListItem>().apply {
            listContent?.forEach {
                // Only WithTitleItem and CommonItem entries with a matching category are kept;
                // every other item type, including Loading and Empty, is left out.
                if (it is NotificationContentListItem.WithTitleItem && it.category == category) {
                    this.add(it)
                }
                if (it is NotificationContentListItem.CommonItem && it.category == category) {
                    this.add(it)
                }
            }
        }
        // When nothing matches, the filtered list shows the same Empty placeholder as an empty
        // fetch.
        mutableFilterItems.postValue(newList.takeIf { it.isNotEmpty() } ?: createEmptyItems())
    }
}
