/*
 * Holds the UI state for the success step of the Citi point conversion flow. It keeps a loading
 * flag and a button model that starts enabled, with its label looked up from the success
 * back-to-home key. Only this class can write the button state, and observers read it through
 * btnLiveData.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle

internal class CitiPointSuccessKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: CitiPointSuccessKDPBundle,
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The button model is set at construction, and nothing in this class changes it afterwards.
     */
    private val buttonLiveDataMutable = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            name = "v4_kdp_conversion_citi_success_back_to_home_button".getAppString(),
            status = OneAppButtonStatus.ENABLE,
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = buttonLiveDataMutable
}
