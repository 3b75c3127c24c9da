/*
 * Loads the AL notices for one estate and exposes them as a list of NotificationALContentListItem
 * through LiveData. The list starts as a single Loading item. getALResidentItem then replaces it
 * with the fetched notices, or with a single Empty item when the user is not logged in, the result
 * is empty, or the request fails. Failures are also reported on errorLiveData. Only the first call
 * to getALResidentItem has any effect on a given instance.
 */
package com.valmera.projectsea.notification.membercenter.al.resident

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class NotificationListALResidentViewModel(application: Application, schedulerProvider: SchedulerProvider,
                                           private val useCase: InboxNotificationUseCase,
                                           private val alAppDataUseCase: ALAppDataUseCase) :
    BaseViewModel(application, schedulerProvider) {


    /**
     * The single Loading item lets observers show a placeholder before getALResidentItem posts a
     * result.
     */
    private val mutableContentItems = MutableLiveData<List<NotificationALContentListItem>>(listOf(NotificationALContentListItem.Loading()))
    val contentItemsLiveData: LiveData<List<NotificationALContentListItem>> = mutableContentItems
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    // Ensures the notices are requested only once
    private val loadingStarted = AtomicBoolean(false)
    fun init() {

    }
    fun getALResidentItem(estateId: String) {
        // getAndSet returns the previous value. The first call flips false to true and continues,
        // while every later call returns here, even one with a different estateId or one made
        // after a failed request.
        if (loadingStarted.getAndSet(true)) {
            return
        }
        // Logged-out users get no request and go straight to the Empty item.
        if (ALUserManager.isLogin()) {
            useCase.getALNotices(
                estateId
            ).compose(applySingleSchedulers())
                .subscribe({
                    // An empty notice list is swapped for one Empty item, so the screen shows the
                    // empty-state image and text instead of a blank list.
                    if (it.isEmpty()) {
                        mutableContentItems.postValue(
                            listOf(
                                NotificationALContentListItem.Empty(
                                    backgroundImage = AssetFile.Image("K11oneapp_al_result_empty"),
                                    desc = getAppString("v4_gen_notification_nwc_empty"),
                                )
                            )
                        )
                    } else {
                        mutableContentItems.postValue(it)
                    }

                }, {
                    // On failure, the list shows the same Empty item as the no-results case, and
                    // the error itself travels separately on errorLiveData.
                    mutableContentItems.postValue(
                        listOf(
                            NotificationALContentListItem.Empty(
                                backgroundImage = AssetFile.Image("K11oneapp_al_result_empty"),
                                desc = getAppString("v4_gen_notification_nwc_empty"),
                            )
                        )
                    )
                    // The throwable is converted by BasicErrorHandler and wrapped in
                    // Result.OnError. Unlike the list, this uses a direct value assignment rather
                    // than postValue.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    Timber.e(it)
                })
        } else {
            mutableContentItems.postValue(
                listOf(
                    NotificationALContentListItem.Empty(
                        backgroundImage = AssetFile.Image("K11oneapp_al_result_empty"),
                        desc = getAppString("v4_gen_notification_nwc_empty"),
                    )
                )
            )
        }


    }


}
