/*
 * Holds the merchant detail screen state. Construction launches one fetch that clears the list,
 * shows loading, emits the use case result into a one-slot replay flow, derives whether a CTA
 * button exists and flags that the API was called. Row lists are pushed in through
 * updateUiItemList, and handleTncShowHide toggles a terms row using the cached result. The login
 * and binding overrides only defer to the CtaNavigationHandler defaults.
 */
package nwg.kdp.merchant.details.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest
import nwg.kdp.base.BaseViewModel
import nwg.kdp.common.handler.CtaNavigationHandler
import nwg.kdp.merchant.details.model.MerchantDetailListType
import nwg.kdp.merchant.details.usecase.GetMerchantDetailUseCase

class MerchantDetailsViewModel(
    private val merchantId: String,
    app: Application,
    private val getMerchantDetailUseCase: GetMerchantDetailUseCase,
) : BaseViewModel(app), CtaNavigationHandler  {
    override var pendingAction: (() -> Unit)? = null
    override var isRequestedLoginOrKdpBinding: Boolean = false
    override val popupLoginBUEvent = MutableSharedFlow<AppStyle>()
    override val popupBindKDPEvent = MutableSharedFlow<AppStyle>()


    private val hasCalledApiState by lazy { MutableStateFlow<Boolean>(false) }
    private val hasCalledApiFlow by lazy { hasCalledApiState.asStateFlow() }

    private val showCtaState by lazy { MutableStateFlow<Boolean>(false) }
    private val showCtaFlow by lazy { showCtaState.asStateFlow() }

    private val itemListState by lazy { MutableStateFlow<List<MerchantDetailListType>>(emptyList()) }
    private val itemListFlow by lazy { itemListState.asStateFlow() }

    /**
     * A replay of one lets handleTncShowHide read the latest result from replayCache after it is
     * emitted, even with no active collector.
     */
    private val merchantDetailState by lazy { MutableSharedFlow<ResultState<KDPFormattedMerchantDetail, KDPError>>(1) }
    val merchantDetail: SharedFlow<ResultState<KDPFormattedMerchantDetail, KDPError>> =
        merchantDetailState.asSharedFlow()

    init {
        initApi()
    }

    val hasCalledApi: StateFlow<Boolean>
        get() = hasCalledApiFlow

    val itemList: StateFlow<List<MerchantDetailListType>>
        get() = itemListFlow


    val showCTABtn : StateFlow<Boolean>
        get() = showCtaFlow

    override fun afterLoginAndBinding() {
        super.afterLoginAndBinding()
    }

    private suspend fun loadMerchantDetail(merchantId: String) {
        val either = getMerchantDetailUseCase.execute(KDPMerchantDetailRequest(merchantId))
        merchantDetailState.emit(either)
        // The CTA shows only on a success whose data has a ctaButton; an error or a null button
        // emits false.
        showCtaState.emit(either.asSuccess?.data?.ctaButton != null)
    }

    fun handleTncShowHide() {
        // A TncContent row being present means the terms are expanded, so this index decides
        // whether the call removes the row or inserts it.
        val index = itemListState.value.indexOfFirst { it is MerchantDetailListType.TncContent }
        if (index >= 0){
            // remove
            val newList = itemListState.value.toMutableList().apply {
                removeAt(index)
            }
            itemListState.value = newList
        }else{
            // Reads the replayed result; before any fetch completes, or on a non-success state,
            // tnc stays null and the list is reassigned unchanged.
            val state = merchantDetail.replayCache.firstOrNull()
            val tnc = if (state is ResultState.Success) state.data.tnc else null
            // add
            itemListState.value = itemListState.value.toMutableList().apply {
                if (tnc != null){
                    // Inserts just before the last row, so in a four-row list the terms land at
                    // index 3, above the final row.
                    add(this.size - 1, MerchantDetailListType.TncContent(tnc))
                }
            }
        }
    }

    fun initApi() {

        // Runs on the IO dispatcher and clears the list before loading so stale rows are not shown
        // during the fetch; hasCalledApi turns true once the result is emitted, whatever its
        // state.
        viewModelScope.launch(Dispatchers.IO) {
            updateUiItemList(emptyList())
            showMainLoading()
            loadMerchantDetail(merchantId)
            hasCalledApiState.emit(true)
            hideMainLoading()
        }
    }

    override fun checkLoginAndKDP(): Boolean {
        return super.checkLoginAndKDP()
    }

    override fun triggerLoginDialog(scope: CoroutineScope, function: () -> Unit) {
        super.triggerLoginDialog(scope, function)
    }


    fun updateUiItemList(list: List<MerchantDetailListType>){
        itemListState.value = list
    }
}
