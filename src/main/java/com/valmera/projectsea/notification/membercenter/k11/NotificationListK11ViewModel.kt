/*
 * Loads the K11 inbox notifications for the logged-in member or else the guest user, and exposes
 * the full list, the subtab names and a per-subtab filtered list as LiveData. A fetch posts either
 * the items and subtabs or an empty-state item, and an error also sets errorLiveData.
 * updateFilterList works on the last loaded lists, so it only has content to filter after a fetch
 * has delivered.
 */
package com.valmera.projectsea.notification.membercenter.k11

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11GuestUser
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class NotificationListK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: InboxNotificationUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts with one Loading item so observers show a spinner until the first fetch replaces it
     * with items or an Empty item.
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
     * Blocks overlapping fetches; both callbacks reset it, so a failed request does not stop later
     * retries.
     */
    private val fetchInProgress: AtomicBoolean = AtomicBoolean(false)

    fun init() {}

    fun getK11ContentItem() {
        // getAndSet returns the old value, so only the call that flips false to true goes on; a
        // call made while a request is running returns at once.
        if (fetchInProgress.getAndSet(true)) {
            return
        }

        // With no login and no guest user set, the id is null and is passed to the use case as is.
        val userAccountNo = if (K11UserManager.isLogin()) {
            K11UserManager.getUserAccountNo()
        } else {
            val guestUser: K11GuestUser? = K11UserManager.guestUserLiveData.value
            guestUser?.guestUserId
        }

        // The result is a pair: first holds the list items, second the subtab names.
        useCase.getK11InboxNotification(userAccountNo)
            .compose(applySingleSchedulers())
            .subscribe({
               fetchInProgress.set(false)
               // An empty result shows the empty-state image and text and leaves the subtabs
               // unchanged.
               if (it.first.isEmpty()) {
                   mutableContentItems.postValue(
                       listOf(
                           NotificationContentListItem.Empty(
                               AssetFile.Image("K11oneapp_k11_result_empty"),
                               getAppString("v4_gen_notification_klub11_empty")
                           )
                       )
                   )
               } else {
                   mutableSubtabItems.postValue(it.second ?: emptyList())
                   mutableContentItems.postValue(it.first ?: emptyList())
               }
                UnreadCountManager.apiSuccessInNotificationListK11()
            }, {
                fetchInProgress.set(false)
                // On failure the list also falls back to the empty state, so the spinner does not
                // stay on screen.
                mutableContentItems.postValue(
                    listOf(
                        NotificationContentListItem.Empty(
                            AssetFile.Image("K11oneapp_k11_result_empty"),
                            getAppString("v4_gen_notification_klub11_empty")
                        )
                    )
                )
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                Timber.e(it)
            })
    }

    fun updateFilterList(pos: Int) {
        // Position 0 is the unfiltered tab and republishes the whole list, including any Loading
        // or Empty item.
        if (pos == 0) {
            mutableFilterItems.postValue(contentItemsLiveData.value)
            return
        }
        val category = subtabItemsLiveData.value?.get(pos)
        val result = mutableListOf<NotificationContentListItem>()
        // Example: with subtabs [All, Offers, Events] and pos 2, only WithTitleItem and CommonItem
        // entries whose category is Events are kept, in order; other item kinds are dropped.
        contentItemsLiveData.value?.forEach {
            if (it is NotificationContentListItem.WithTitleItem && it.category == category) {
                result.add(it)
            }
            if (it is NotificationContentListItem.CommonItem && it.category == category) {
                result.add(it)
            }
        }
        mutableFilterItems.postValue(result)
    }
}
