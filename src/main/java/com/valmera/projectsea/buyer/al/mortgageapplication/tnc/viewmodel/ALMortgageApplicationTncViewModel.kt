/*
 * Holds the state of the mortgage terms-and-conditions screen: whether the text was scrolled to
 * its end and whether the terms box is ticked, both starting false. Ticking the box switches the
 * next button between enabled and disabled. A click on that button is sent once as
 * ACTION_NEXT_CLICK through buttonClickLiveData.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class ALMortgageApplicationTncViewModel(app: Application,
                                        schedulerProvider: SchedulerProvider) : BaseViewModel(app, schedulerProvider) {

    companion object {
        const val ACTION_NEXT_CLICK = "ACTION_NEXT_CLICK"
    }

    private val bottomReached: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Exposes the same mutable instance as bottomReached, so code outside can both observe and set
     * this one value.
     */
    val isBottomReach: MutableLiveData<Boolean> = bottomReached

    private val tncChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTncChecked: MutableLiveData<Boolean> = tncChecked

    /**
     * Created on first read of buttonClickLiveData, so the listener and every observer share one
     * instance.
     */
    private val buttonClickLazy = lazy { SingleLiveData<String>() }

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.value = ACTION_NEXT_CLICK
        }
    }

    /**
     * Recomputed on each change of isTncChecked while observed: true gives the next label with
     * ENABLE, false gives the same label with DISABLE; bottom reach plays no part.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = isTncChecked.map {
        if (it) OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_tc_next_btn"),
            OneAppButtonStatus.ENABLE,
        )
        else OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_tc_next_btn"),
            OneAppButtonStatus.DISABLE
        )
    }

    val buttonClickLiveData: SingleLiveData<String>
        get() = buttonClickLazy.value

    fun onBottomReached() {
        bottomReached.value = true
    }

    fun onTncChecked() {
        // Flips the current value, so two taps return it to false; a null value stays null.
        tncChecked.value = tncChecked.value?.not()
    }

}
