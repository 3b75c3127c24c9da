/*
 * Fetches AL notifications through the use case for a logged-in user and publishes them as
 * LiveData. It also publishes sub tab labels built from the categories present, a filtered list
 * for the chosen sub tab, a loading flag and errors. getALContentItem fills contentItems, and from
 * a non-empty result it also fills subtabItems. updateFilterList then reads both values at once,
 * so it gives useful output only after a fetch has delivered. An empty result, a failure or a
 * logged-out user each turn the content into a single Empty item.
 */
package com.valmera.projectsea.notification.membercenter.al

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.membercenter.ui.content.al.ALCategories
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class NotificationListALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: InboxNotificationUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts as one Loading item, so the list shows a loading row before any fetch. It is later
     * replaced by the result or by an Empty item.
     */
    private val mutableContentItems =
        MutableLiveData<List<NotificationALContentListItem>>(listOf(NotificationALContentListItem.Loading()))
    private val contentItems: LiveData<List<NotificationALContentListItem>> = mutableContentItems
    private val errorResult = MutableLiveData<Result<Unit>>()

    private val mutableFilterItems = MutableLiveData<List<NotificationALContentListItem>>()
    private val filterItems: LiveData<List<NotificationALContentListItem>> = mutableFilterItems

    private val mutableSubtabItems = MutableLiveData<List<String>>()
    private val subtabItems: LiveData<List<String>> = mutableSubtabItems
    private val loading = MutableLiveData<Boolean>()
    private val requestInFlight = AtomicBoolean(false)

    val contentItemsLiveData: LiveData<List<NotificationALContentListItem>> get() = contentItems

    val errorLiveData: MutableLiveData<Result<Unit>> get() = errorResult

    val filterItemsLiveData: LiveData<List<NotificationALContentListItem>> get() = filterItems

    val loadingLiveData: MutableLiveData<Boolean> get() = loading
    val subtabItemsLiveData: LiveData<List<String>> get() = subtabItems

    fun init() {
    }

    fun getALContentItem() {
        // getAndSet only lets the caller through while the flag is false. It is set back to false
        // when the request finishes, so only one fetch runs at a time.
        if (requestInFlight.getAndSet(true)) return

        if (ALUserManager.isLogin()) {
            useCase.getALNotification()
                .compose(applySingleSchedulers())
                .doOnSubscribe { loading.postValue(true) }
                .doFinally {
                    loading.postValue(false)
                    requestInFlight.set(false)
                }
                .subscribe(
                    { result ->
                        if (result.isEmpty()) {
                            mutableContentItems.postValue(
                                listOf(
                                    NotificationALContentListItem.Empty(
                                        image = AssetFile.Image("K11oneapp_al_result_empty"),
                                        title = getAppString("v4_gen_notification_nwc_empty")
                                    )
                                )
                            )
                        } else {
                            mutableContentItems.postValue(result)
                            updateSubtabs(result)
                        }
                        // This is reached on every successful response, including an empty one,
                        // but never on failure.
                        UnreadCountManager.apiSuccessInNotificationListAL()
                    },
                    {
                        // On failure the list is first switched to Empty. Then the throwable is
                        // turned into a Result.OnError through BasicErrorHandler.extraError and
                        // set directly on errorResult.
                        mutableContentItems.postValue(
                            listOf(
                                NotificationALContentListItem.Empty(
                                    image = AssetFile.Image("K11oneapp_al_result_empty"),
                                    title = getAppString("v4_gen_notification_nwc_empty")
                                )
                            )
                        )
                        val errorHandler = BasicErrorHandler()
                        errorResult.value = Result.OnError(errorHandler.extraError(it))
                        Timber.e(it)
                    }
                )
        } else {
            // There is no subscription here, so doFinally never runs. Without this reset, every
            // later call would return early at the getAndSet check.
            requestInFlight.set(false)
            mutableContentItems.postValue(
                listOf(
                    NotificationALContentListItem.Empty(
                        image = AssetFile.Image("K11oneapp_al_result_empty"),
                        title = getAppString("v4_gen_notification_nwc_empty")
                    )
                )
            )
        }
    }

    /**
     * Builds the labels in a fixed order: All, Notice, Inbox, then Gifts, Latest News and Offers
     * in the order their items appear, then Facility Booking, then eShop. Each loop adds one label
     * per matching item, and distinct keeps the first occurrence. For example, the items
     * [NoDateItem OFFER, WithTitleItem NOTICE, NoDateItem GIFT, WithTitleItem NOTICE] give All,
     * Notice, Notice, Offers, Gifts. That becomes All, Notice, Offers, Gifts.
     */
    private fun updateSubtabs(contentListItem: List<NotificationALContentListItem>) {
        loading.postValue(true)
        val newSubTabs = mutableListOf<String>()
        if (contentListItem.isNotEmpty()) {
            // The only caller passes a non-empty list, so All is always at index 0.
            // updateFilterList treats position 0 as that tab.
            newSubTabs.add(getAppString("v4_gen_notification_nwc_all"))
        }

        for (item in contentListItem) {
            if (item is NotificationALContentListItem.WithTitleItem && item.category == ALCategories.NOTICE) {
                newSubTabs.add(getAppString("v4_gen_notification_nwc_notice"))
            }
        }
        for (item in contentListItem) {
            if (item is NotificationALContentListItem.WithTitleItem && item.category == ALCategories.INBOX) {
                newSubTabs.add(getAppString("v4_gen_notification_nwc_inbox"))
            }
        }
        for (item in contentListItem) {
            if (item is NotificationALContentListItem.NoDateItem) {
                when (item.category) {
                    ALCategories.GIFT -> newSubTabs.add(getAppString("v4_gen_notification_nwc_gifts"))
                    ALCategories.NEWS -> newSubTabs.add(getAppString("v4_gen_notification_nwc_latestNews"))
                    ALCategories.OFFER -> newSubTabs.add(getAppString("v4_gen_notification_nwc_offers"))
                    else -> Unit
                }
            }
        }
        for (item in contentListItem) {
            if (item is NotificationALContentListItem.CommonItem && item.category == ALCategories.FACILITY_BOOKING) {
                newSubTabs.add(getAppString("v4_gen_notification_nwc_facilityBooking"))
            }
        }
        for (item in contentListItem) {
            if (item is NotificationALContentListItem.OrderItem && item.category == ALCategories.AL_ESHOP_ORDER) {
                newSubTabs.add(getAppString("v4_gen_notification_nwc_eshop"))
            }
        }

        // Duplicate labels collapse into a single sub tab
        mutableSubtabItems.postValue(newSubTabs.distinct().toMutableList())
        loading.postValue(false)
    }

    /**
     * Position 0 republishes the whole content list. Any other position takes the label at that
     * index and keeps the items whose category.cat equals the label string. Empty and Loading
     * items are never kept. pos must be a valid index into the current subtabItems, or get throws.
     * If subtabItems has no value yet, the label is null and no item matches.
     */
    fun updateFilterList(pos: Int) {
        if (pos == 0) {
            mutableFilterItems.postValue(contentItems.value)
        } else {
            // Matching compares category.cat with the localized label from getAppString. A tab
            // therefore filters anything only where those two strings are equal.
            val subtabLabel = subtabItems.value?.get(pos)
            val fitterItems = mutableListOf<NotificationALContentListItem>()
            contentItems.value?.forEach {
                when (it) {
                    is NotificationALContentListItem.WithTitleItem ->
                        if (it.category.cat == subtabLabel) fitterItems.add(it)
                    is NotificationALContentListItem.CommonItem ->
                        if (it.category.cat == subtabLabel) fitterItems.add(it)
                    is NotificationALContentListItem.NoDateItem ->
                        if (it.category.cat == subtabLabel) fitterItems.add(it)
                    is NotificationALContentListItem.OrderItem ->
                        if (it.category.cat == subtabLabel) fitterItems.add(it)
                    is NotificationALContentListItem.Empty -> {
                    }
                    is NotificationALContentListItem.Loading -> {
                    }
                }
            }
            mutableFilterItems.postValue(fitterItems)
        }
    }
}
