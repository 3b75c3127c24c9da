/*
 * Fetches a terms-and-conditions detail for the partner and type carried in the bundle as soon as
 * the view model is built, and exposes it for a web view. A single loading flag drives two
 * opposite visibilities, so the spinner and the web view are never shown at the same time. A
 * successful result lands in a state flow, and its description is wrapped into styled HTML. Any
 * failure is posted to a LiveData instead.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel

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
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.KDPPointConversionTncBundle
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.model.PointConversionTncDetail
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.usecase.TncUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KDPPointConversionTncViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: TncUseCase,
    private val bundle: KDPPointConversionTncBundle,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Receives only error results; the success path never writes here.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts eagerly, so a value exists before any collector appears; false maps to GONE and true
     * maps to VISIBLE.
     */
    val loadingVisibility = isLoading.map {
        return@map if (it) View.VISIBLE
        else View.GONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, View.GONE)

    /**
     * Mirror of loadingVisibility: VISIBLE while idle, GONE while loading.
     */
    val webViewVisibility = isLoading.map {
        return@map if (!it) View.VISIBLE
        else View.GONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, View.VISIBLE)

    private val mutableDataStateFlow: MutableStateFlow<PointConversionTncDetail?> = MutableStateFlow(null)

    val dataStateFlow: StateFlow<PointConversionTncDetail?>
        get() = mutableDataStateFlow

    /**
     * The source starts at null and sharing is eager, so this first holds null and then the HTML
     * built from an empty description, until real data arrives.
     */
    val webviewContentStateFlow = mutableDataStateFlow.map {
        getFormattedPointConversionPromotionDetailHtmlStr(it?.desc.orEmpty())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Runs after the property initializers above, so the flows it writes to already exist.
     */
    init {
        getPartnerList()
    }

    private fun getPartnerList() {
        viewModelScope.launch {
            isLoading.value = true
            val result = useCase.execute(
                partnerId = bundle.partnerId,
                tncType = bundle.tncType
            )
            // Cleared before branching, so loading ends on both success and failure.
            isLoading.value = false

            // Any Result that is neither success nor error falls back to the default error.
            when (result) {
                is Result.OnSuccess -> {
                    mutableDataStateFlow.value = result.data
                }
                is Result.OnError -> errorLiveData.value = result.error.toResult()
                else -> errorLiveData.value = Result.OnError(Error.defaultError)
            }
        }
    }


    fun getFormattedPointConversionPromotionDetailHtmlStr(desc: String): String {
        val padding = Padding(0F, 0F, 40F, 0F)
        return HtmlTemplateBuilder.formattedHtmlString(
            content = desc,
            fontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                fontSize = "16",
                fontColor = "#33302C",
                fontLineHeight = "22px",
            ),
            padding = padding,
            css = ".desc{padding: 24px 20px 20px 20px}",
        )
    }
}
