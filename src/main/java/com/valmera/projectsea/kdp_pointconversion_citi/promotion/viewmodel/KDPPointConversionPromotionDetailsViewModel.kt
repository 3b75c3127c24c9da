/*
 * Drives a promotion detail screen by loading one partner's detail when the view model is created
 * and exposing the result as flows for the view. A single loading flag feeds two derived
 * visibility flows, so the spinner and the web view always show opposite states. A loaded detail
 * is turned into an HTML string for the web view, while failures are posted to errorLiveData
 * instead.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.kdpwebview.Padding
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.KDPPointConversionPromotionDetailsBundle
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.model.PointConversionPromotionDetail
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.usecase.PromotionDetailsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KDPPointConversionPromotionDetailsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: PromotionDetailsUseCase,
    private val bundle: KDPPointConversionPromotionDetailsBundle
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Only failures are posted here: an error result is converted, and any other non-success
     * result becomes the default error.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starting eagerly keeps a current value even before the view collects; the initial GONE
     * matches the loading flag's initial false.
     */
    val loadingVisibility: StateFlow<Int> = loadingState.map {
        if (it) View.VISIBLE else View.GONE
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, View.GONE
    )
    val webViewVisibility: StateFlow<Int> = loadingState.map {
        if (it) View.GONE else View.VISIBLE
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, View.VISIBLE
    )

    private val mutableDetailStateFlow: MutableStateFlow<PointConversionPromotionDetail?> = MutableStateFlow(null)
    val dataStateFlow: StateFlow<PointConversionPromotionDetail?> = mutableDetailStateFlow
    /**
     * A null detail or a null desc is formatted as an empty description, so the null seed lasts
     * only until the first mapped value arrives.
     */
    val webviewContentStateFlow: StateFlow<String?> = dataStateFlow.map {
        getFormattedPointConversionPromotionDetailHtmlStr(it?.desc ?: "")
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )

    init {
        // Called from init, so each instance fetches once, and there is no retry path in this
        // class.
        getPartnerList()
    }

    // Loads the promotion detail for the bundle's partner
    private fun getPartnerList() {
        viewModelScope.launch {
            loadingState.value = true
            val result = useCase.execute(bundle.partnerId)
            // The flag is cleared before branching, so both the success path and the error paths
            // hide the spinner.
            loadingState.value = false
            when (result) {
                is Result.OnSuccess -> {
                    mutableDetailStateFlow.value = result.data
                }
                is Result.OnError -> {
                    errorLiveData.value = result.error.toResult()
                }
                else -> {
                    errorLiveData.value = Result.OnError(Error.defaultError)
                }
            }
        }
    }

    fun getFormattedPointConversionPromotionDetailHtmlStr(
        desc: String
    ): String {
        // The styling is fixed here, so every description is rendered with the same font, color,
        // line height, padding and CSS.
        return HtmlTemplateBuilder.formattedHtmlString(
            descString = desc,
            fontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                fontSize = "16",
                fontColor = "#33302C",
                fontLineHeight = "22px"
            ),
            padding = Padding(0f, 0f, 40f, 0f),
            customizedCss = ".desc{padding: 24px 20px 20px 20px}"
        )
    }
}
