/*
 * Abstract view model for the scan-confirm step that passes the application, scheduler provider
 * and polling use case up to the one-parking scan base. Subclasses supply the continue and retake
 * listeners, button models and retake labels the screen binds. A state flow tracks loading.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.upload_spending.one_parking.base.BaseOneParkingScanViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCase
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseUploadSpendingOneParkingScanConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    useCasePolling: UploadSpendingOneParkingPollingUseCase
) : BaseOneParkingScanViewModel(
    application = app,
    schedulerProvider = schedulerProvider,
    useCasePolling = useCasePolling,
) {

    /**
     * Holds the same polling use case instance that was passed to the base constructor, but only
     * this class can reach it.
     */
    private val pollingUseCase2 = useCasePolling

    abstract val onClickContinueListener: OneAppButtonDisplayModel.OneAppButtonClickListener
    abstract val onClickRetakeListener: () -> Unit

    abstract val btnContinueModel: LiveData<OneAppButtonDisplayModel>
    abstract val btnContinueThemeModel: OneAppButtonThemeModel

    abstract val btnRetakeText: String
    abstract val btnRetakeContentDescription: String
    /**
     * Starts false and is publicly mutable, so anything holding the view model can switch the
     * loading state.
     */
    val _isLoading = MutableStateFlow(false)
}
