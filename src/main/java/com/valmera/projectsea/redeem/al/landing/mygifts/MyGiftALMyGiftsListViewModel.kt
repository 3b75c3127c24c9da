/*
 * Loads the member's gifts through the use case and exposes them as adapter rows. The list starts
 * as a single Loading row and is reset to it on each request. On success it is replaced with the
 * use case's items. On failure it becomes one Empty placeholder row. Failures other than
 * NoSuchElementException also post an error Result for the fragment to show.
 */
package com.valmera.projectsea.redeem.al.landing.mygifts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem
import com.valmera.projectsea.redeem.al.landing.usecase.MyGiftALLandingUseCase
import java.util.NoSuchElementException

class MyGiftALMyGiftsListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: MyGiftALLandingUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Carries only failures other than NoSuchElementException; the fragment observes it through
     * resolve.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val contentItemsMutable =
        MutableLiveData<List<MyGiftALListItem>>(listOf(MyGiftALListItem.Loading()))
    val contentItemsLiveData: LiveData<List<MyGiftALListItem>> = contentItemsMutable

    fun getMyGiftsItem() {
        // Set synchronously before subscribing, so the adapter shows the loading row while the
        // request runs.
        contentItemsMutable.value = listOf(MyGiftALListItem.Loading())
        useCase
            .myGifts
            .compose(applySingleSchedulers())
            .subscribe(
                {
                    // Both callbacks assign value directly, which LiveData only permits on the
                    // main thread.
                    contentItemsMutable.value = it
                },
                {
                    // The same single-row placeholder list is used for both failure branches; its
                    // text comes from the app string key.
                    val mutableList = mutableListOf<MyGiftALListItem>()
                    mutableList.add(
                        MyGiftALListItem.Empty(
                            null,
                            getAppString("v4_al_member_gift_myGift_list_empty_placeholder")
                        )
                    )
                    // Treated as the no-gifts case, so only the placeholder shows and no error is
                    // raised.
                    if (it is NoSuchElementException) {
                        contentItemsMutable.value = mutableList
                    } else {
                        // Other failures are mapped by ALErrorHandler and posted before the
                        // placeholder replaces the loading row.
                        val extraError = ALErrorHandler().extraError(it)
                        errorLiveData.value = Result.OnError(extraError)
                        contentItemsMutable.value = mutableList
                    }
                }
            )
    }
}
