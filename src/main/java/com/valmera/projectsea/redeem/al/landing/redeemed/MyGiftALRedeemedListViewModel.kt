/*
 * Loads history through the use case and publishes the list for the fragment to render. Any
 * failure replaces the list with a single Empty placeholder row. A NoSuchElementException counts
 * as an empty history and raises no error; every other failure is also posted to errorLiveData.
 */
package com.valmera.projectsea.redeem.al.landing.redeemed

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

class MyGiftALRedeemedListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: MyGiftALLandingUseCase
    ): BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Starts with a single Loading row, so the first render shows a loading state before any
     * request finishes.
     */
    private val mutableContentItems = MutableLiveData<List<MyGiftALListItem>>(listOf(MyGiftALListItem.Loading()))
    val contentItemsLiveData get() = mutableContentItems as LiveData<List<MyGiftALListItem>>


    /**
     * Each call subscribes to usecase.history again, and its result overwrites the whole list.
     */
    fun getRedeemedItem(){
        usecase.history.compose(this.applySingleSchedulers())
            .subscribe({
                mutableContentItems.value = it
            },{
                val contentList = mutableListOf<MyGiftALListItem>()
                contentList.add(MyGiftALListItem.Empty(null, getAppString("v4_al_member_gift_used_list_empty_placeholder")))

                if(it is NoSuchElementException){
                    mutableContentItems.value = contentList
                }else{
                    // ALErrorHandler converts the throwable before it is wrapped as Result.OnError
                    // for the fragment's resolve handler.
                    val error = ALErrorHandler().extraError(it)
                    errorLiveData.value = Result.OnError(error)
                    mutableContentItems.value = contentList
                }
            })
    }
}
