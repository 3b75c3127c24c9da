/*
 * Keeps app-wide cached values: two check timestamps, a profile-fetch flag, and two lists
 * published as read-only StateFlows that start empty. List updates are emitted from coroutines
 * launched in the injected app scope, so a read straight after an update call may still return the
 * previous list. Readers collect the StateFlows to follow later changes.
 */
package nwg.kdp.app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.MallAndMerchantModel
import nwg.kdp.base.common.manager.AppCacheManager
import nwg.kdp.base.utils.injectAppCoroutineScope

internal class AppCacheManagerImpl : AppCacheManager {

    /**
     * The scope is obtained through this delegate only when an update call first launches on it.
     */
    private val scopeLazy = injectAppCoroutineScope()
    private val scope by scopeLazy

    /**
     * Stays 0 until onPicsChecked runs, then holds wall-clock milliseconds from
     * System.currentTimeMillis.
     */
    override var picsLastCheckTime = 0L
        private set


    override fun onPicsChecked() {
        picsLastCheckTime = System.currentTimeMillis()
    }

    override var piplLastCheckTime = 0L
        private set

    override fun onPiplChecked() {
        piplLastCheckTime = System.currentTimeMillis()
    }

    // ----------------[mall list region]----------------

    private val mallAndMerchantFlow = MutableStateFlow(value = emptyList<MallAndMerchantModel>())

    override fun updateMallAndMerchant(data: List<MallAndMerchantModel>) {
        // The emit runs asynchronously, and StateFlow skips a list equal to its current value, so
        // re-sending equal data does not notify collectors.
        scope.launch {
            mallAndMerchantFlow.emit(data)
        }
    }

    /**
     * Wrapping once means every getter call returns the same read-only view of the mutable flow.
     */
    private val mallAndMerchantLazy = lazy { mallAndMerchantFlow.asStateFlow() }


    override fun requestMallAndMerchantList() {

    }

    override val mallAndMerchantList: StateFlow<List<MallAndMerchantModel>>
        get() = mallAndMerchantLazy.value

    // ----------------[global search keywords region]----------------

    private val globalSearchKeywordsFlow = MutableStateFlow(value = emptyList<String>())

    private val globalSearchKeywordsLazy = lazy { globalSearchKeywordsFlow.asStateFlow() }

    override fun requestGlobalSearchKeywords() {
    }

    override fun updateGlobalSearchKeywords(data: List<String>) {
        scope.launch {
            globalSearchKeywordsFlow.emit(data)
        }
    }

    override val globalSearchKeywords: StateFlow<List<String>>
        get() = globalSearchKeywordsLazy.value

    // ----------------[profile region]----------------

    override var isProfileFetchNeeded: Boolean = true

}
