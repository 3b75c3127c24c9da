/*
 * Loads redeemable gifts through the use case and exposes them as rows for a list. The row list
 * starts as a single Loading row, so the screen shows progress before the first result arrives. On
 * success the use case's list replaces it. On failure it becomes one Empty row with a localized
 * message, and failures other than NoSuchElementException are also posted to errorLiveData.
 */
package com.valmera.projectsea.redeem.al.landing.redeemable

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

class MyGiftALRedeemableListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: MyGiftALLandingUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val mutableContentItemsLiveData = MutableLiveData<List<MyGiftALListItem>>(
        listOf(
            MyGiftALListItem.Loading()
        )
    )
    /**
     * Read-only view of the rows, so only this class can change them.
     */
    val contentItemsLiveData = mutableContentItemsLiveData as LiveData<List<MyGiftALListItem>>

    /**
     * Each call starts a new request, and the fragment calls it on every resume.
     */
    fun getRedeemableItem() {
        usecase.redeemable
            .compose(applySingleSchedulers())
            .subscribe({
                mutableContentItemsLiveData.value = it
            }, {
                val data = buildList {
                    add(
                        MyGiftALListItem.Empty(
                            msg = getAppString("v4_al_member_gift_redeemable_list_empty_placeholder")
                        )
                    )
                }
                // NoSuchElementException is handled as "no gifts": only the placeholder row is
                // shown and no error is posted.
                when (it) {
                    is NoSuchElementException -> {
                        mutableContentItemsLiveData.value = data
                    }
                    else -> {
                        // The error is converted by ALErrorHandler and posted before the list is
                        // swapped to the placeholder.
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                        mutableContentItemsLiveData.value = data
                    }
                }
            })
    }
}
