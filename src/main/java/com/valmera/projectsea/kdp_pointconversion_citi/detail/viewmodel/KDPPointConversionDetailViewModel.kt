/*
 * Fetches one partner's point-conversion detail when the view model is created and exposes it as a
 * state flow. The card images, button model and page title are each derived from that flow. Every
 * derived flow uses Eagerly sharing, so it follows the model from construction onward. Loading
 * status and single-shot errors go out through LiveData around the use case call.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.kdp_pointconversion_citi.detail.KDPPointConversionDetailBundle
import com.valmera.projectsea.kdp_pointconversion_citi.detail.model.PointConversionDetailUiModel
import com.valmera.projectsea.kdp_pointconversion_citi.detail.usecase.KDPPointConversionDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KDPPointConversionDetailViewModel(
    application: Application, schedulerProvider: SchedulerProvider,
    private val bundle: KDPPointConversionDetailBundle,
    private val useCase: KDPPointConversionDetailUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Read once from the bundle; every later load reuses this id.
     */
    private val id: Long = bundle.id

    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts enabled with the continue title; only its name is replaced later.
     */
    private val btnDisplayModel = MutableStateFlow(
        OneAppButtonDisplayModel(
            status = OneAppButtonStatus.ENABLE,
            titleId = "button_pointsConversion_continue"
        )
    )
    private val mutableUiModel = MutableStateFlow<PointConversionDetailUiModel?>(null)

    val uiModel: StateFlow<PointConversionDetailUiModel?> = mutableUiModel

    /**
     * Until a model arrives, or if it is null, the list is empty.
     */
    val creditImageUrlList: StateFlow<List<String>> = uiModel.map {
        it?.cardFaceImages ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The map writes the new title into btnDisplayModel, so the stored button keeps the latest
     * name; a null model sets the name to null.
     */
    val btnStateFlow: StateFlow<OneAppButtonDisplayModel> = uiModel.map {
        btnDisplayModel.value = btnDisplayModel.value.copy(name = it?.ctaButtonTitle)
        btnDisplayModel.value
    }.stateIn(viewModelScope, SharingStarted.Eagerly, btnDisplayModel.value)

    /**
     * Shows an empty string until a model with a title loads.
     */
    val convertCitiPointTitleStateFlow : StateFlow<String> = uiModel.map{it?.pageTitle ?: ""}.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    fun loadPartnerInfo() {
        viewModelScope.launch {
            // True before the suspending call and false after it, whatever the result.
            loadingLiveData.value = true
            val result = useCase.getPartnerInfo(id)
            loadingLiveData.value = false
            // Any other Result subtype is reported as the default error.
            when (result) {
                is Result.OnSuccess -> mutableUiModel.value = result.data
                is Result.OnError -> errorLiveData.value = result.error.toResult()
                else -> errorLiveData.value = Result.OnError(Error.defaultError)
            }
        }
    }


    /**
     * Runs after all the property initializers above, so every flow exists before the first load
     * starts.
     */
    init {
        loadPartnerInfo()
    }

}
