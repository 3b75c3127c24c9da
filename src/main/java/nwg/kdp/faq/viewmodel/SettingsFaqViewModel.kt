/*
 * Loads the FAQ content once, when the view model is created, and exposes the result to the UI as
 * a shared flow. The init block shows in-page loading and reads both arrow images from the app
 * patch. It then runs the use case, emits its result and hides loading again.
 */
package nwg.kdp.faq.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.apppatch.AppPatchHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse
import nwg.kdp.base.BaseViewModel
import nwg.kdp.faq.usecase.GetFaqContentUseCase

class SettingsFaqViewModel(
    app: Application,
    private val getFaqContentUseCase: GetFaqContentUseCase
) : BaseViewModel(app) {

    /**
     * With replay set to 1, the latest result is kept, so a collector that subscribes after the
     * fetch still receives it.
     */
    private val mutableFaqFlowLazy: Lazy<MutableSharedFlow<ResultState<KDPFormattedFaqsResponse, KDPError>>> = lazy {
        MutableSharedFlow<ResultState<KDPFormattedFaqsResponse, KDPError>>(replay = 1)
    }
    private fun getMutableFaqFlow() = mutableFaqFlowLazy.value
    private val faqResultLazy: Lazy<SharedFlow<ResultState<KDPFormattedFaqsResponse, KDPError>>> = lazy {
        getMutableFaqFlow().asSharedFlow()
    }
    /**
     * This is a read-only view of the same flow, so only this class can emit into it.
     */
    val faqResult by faqResultLazy

    init {
        viewModelScope.launch(Dispatchers.IO) {
            showInPageLoading()
            // A missing image is sent as an empty string instead of null, so the use case always
            // receives two arguments.
            getMutableFaqFlow().emit(
                getFaqContentUseCase.execute(
                    //The arrow icon images are stored on the app patch
                    loadAppImage("K11oneapp_kdp_expand_up.png") ?: "",
                    loadAppImage("K11oneapp_kdp_expand_down.png") ?: ""
                )
            )
            hideInPageLoading()
        }
    }

    fun loadAppImage(imageKey: String): String? {
        return AppPatchHelper.getAppImageBase64(imageKey)
    }
}
