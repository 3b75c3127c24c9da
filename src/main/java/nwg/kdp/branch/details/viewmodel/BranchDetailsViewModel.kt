/*
 * Loads the details of one branch and exposes them to the UI as flows. Construction starts a load
 * on the IO dispatcher. The load shows the loading state, asks the use case for the branch,
 * publishes the result and derives from it whether a CTA button shows. It then marks the API as
 * called and hides loading. The list of rows is held separately and is filled only by the UI
 * through updateUiItemList. The pending action, the login flag and the two popup event flows
 * support CtaNavigationHandler.
 */
package nwg.kdp.branch.details.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseViewModel
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.branch.details.usecase.GetBranchDetailUseCase
import nwg.kdp.common.handler.CtaNavigationHandler

class BranchDetailsViewModel(
    private val branchId: String,
    app: Application,
    private val getBranchDetailUseCase: GetBranchDetailUseCase,
) : BaseViewModel(app), CtaNavigationHandler {
    override var pendingAction: (() -> Unit)? = null
    override var isRequestedLoginOrKdpBinding: Boolean = false

    /**
     * With replay of 1, a collector that subscribes after the load finishes still receives the
     * latest result. Each reload replaces it.
     */
    private val resultFlow by lazy { MutableSharedFlow<ResultState<KDPFormattedBranchDetail, KDPError>>(replay = 1) }
    private val hasCalledApiFlow by lazy { MutableStateFlow(false) }
    private val showCtaFlow by lazy { MutableStateFlow(false) }
    private val itemListFlow by lazy { MutableStateFlow<List<BranchDetailListType>>(emptyList()) }
    val itemList: StateFlow<List<BranchDetailListType>> by lazy { itemListFlow.asStateFlow() }
    val branchDetail: SharedFlow<ResultState<KDPFormattedBranchDetail, KDPError>> by lazy { resultFlow.asSharedFlow() }
    val hasCalledApi: StateFlow<Boolean> by lazy { hasCalledApiFlow.asStateFlow() }
    val showCTABtn: StateFlow<Boolean> by lazy { showCtaFlow.asStateFlow() }

    /**
     * Loading begins as soon as the view model is built, and calling loadBranchDetail again
     * repeats the whole sequence.
     */
    init {
        loadBranchDetail()
    }

    override val popupLoginBUEvent = MutableSharedFlow<AppStyle>()
    override val popupBindKDPEvent = MutableSharedFlow<AppStyle>()

    fun loadBranchDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            showMainLoading()
            val result = getBranchDetailUseCase.execute(branchId)
            resultFlow.emit(result)
            // The flag is true only for a successful result that carries a non-null ctaButton. An
            // error, or a success without a button, emits false.
            showCtaFlow.emit(result.asSuccess?.data?.ctaButton != null)
            // This is emitted after the result and the CTA flag, so by the time it turns true both
            // of those have already been sent.
            hasCalledApiFlow.emit(true)
            hideMainLoading()
        }
    }


    /**
     * The whole list is replaced. A StateFlow does not re-emit when the new list equals the
     * current one.
     */
    fun updateUiItemList(list: List<BranchDetailListType>) {
        itemListFlow.value = list
    }
}
