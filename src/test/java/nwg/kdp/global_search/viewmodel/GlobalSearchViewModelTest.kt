/*
 * Drives GlobalSearchViewModel on Robolectric with hand-written fakes for the search use case, the
 * cache and the analytics tracker, each recording what the view model asks of it. Preview calls
 * land in searched and logged events in events. getKeywords answers with whatever keywordsResult
 * holds at call time. Tests push input through the view model's public calls, then move the main
 * looper with idleUntil when waiting for an outcome or settle when checking that nothing happens.
 * Results are read from the view model's state flows, a collected preview flow and the fakes'
 * lists.
 */
package nwg.kdp.global_search.viewmodel

import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import nwd.kdp.shared.model.MallAndMerchantModel
import nwd.kdp.shared.network.BaseError
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranchResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissionResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOfferResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse.GlobalSearchPreviewData
import nwg.kdp.base.common.manager.AppCacheManager
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.global_search.usecase.GlobalSearchUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The global search screen's rules: a typed keyword runs one preview search after the debounce and
 * hides the quick search; clearing brings quick search back; the keyword list is cached only when
 * its call succeeds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GlobalSearchViewModelTest {
    /**
     * Gets one entry per getPreview call, so its size counts preview searches and its contents
     * show each keyword sent.
     */
    private val searched = mutableListOf<String>()
    /**
     * Entries read "name:search_text". The list is guarded by its own lock because logEvent may
     * run off the test thread while the test reads the list.
     */
    private val events = mutableListOf<String>()
    /**
     * Mutable so a test can change what getKeywords returns between two calls.
     */
    private var keywordsResult: ResultState<List<String>, KDPError> = ResultState.Success(listOf("coffee"))
    /**
     * One shared instance, so the result check can compare the success against it.
     */
    private val preview = GlobalSearchPreviewData(emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * Only getKeywords and getPreview answer. The other three throw IllegalStateException through
     * error, so any call to them fails the test.
     */
    private val useCase = object : GlobalSearchUseCase {
        override suspend fun getKeywords() = keywordsResult
        override suspend fun getPreview(keywords: String): ResultState<GlobalSearchPreviewData, KDPError> {
            searched += keywords
            return ResultState.Success(preview)
        }
        override suspend fun getMissionResult(keywords: String, page: Long): ResultState<GlobalSearchMissionResponse, KDPError> = error("unused")
        override suspend fun getOfferResult(keywords: String, page: Long, limit: Long?): ResultState<GlobalSearchOfferResponse, KDPError> = error("unused")
        override suspend fun getBranchResult(keywords: String, page: Long, limit: Long?): ResultState<GlobalSearchBranchResponse, KDPError> = error("unused")
    }

    /**
     * Only the global search keyword flow is live, and updates are written straight into it. Every
     * other member is an inert default.
     */
    private val cache = object : AppCacheManager {
        override val globalSearchKeywords = MutableStateFlow<List<String>>(emptyList())
        override fun requestGlobalSearchKeywords() {}
        override fun updateGlobalSearchKeywords(data: List<String>) { globalSearchKeywords.value = data }
        override fun requestMallAndMerchantList() {}
        override val mallAndMerchantList: StateFlow<List<MallAndMerchantModel>> = MutableStateFlow(emptyList())
        override fun updateMallAndMerchant(data: List<MallAndMerchantModel>) {}
        override val picsLastCheckTime = 0L
        override val piplLastCheckTime = 0L
        override fun onPicsChecked() {}
        override fun onPiplChecked() {}
        override var isProfileFetchNeeded = false
    }

    /**
     * Records only logEvent, and every other tracker call does nothing.
     */
    private val tracker = object : AnalyticsTracker {
        override fun initInstance() {}
        override fun setScreeName(screenName: String, bundle: Bundle?) {}
        override fun setUserId(userId: String?) {}
        override fun setUserProperty(key: String, value: String?) {}
        override fun clearUserId() {}
        override fun logEvent(eventName: String, bundle: Bundle?, error: BaseError?) {
            synchronized(events) { events += eventName + ":" + bundle?.getString("search_text") }
        }
        override fun enableLog() {}
    }

    /**
     * JUnit 4 makes a new test-class instance per test method, so every test gets its own view
     * model and fresh fakes.
     */
    private val viewModel = GlobalSearchViewModel(
        RuntimeEnvironment.getApplication() as Application, cache, tracker, useCase
    )

    // The view model starts its flows on the main looper, which Robolectric runs (and its clock moves,
    // for the debounce) only when idled.
    private fun idleUntil(done: () -> Boolean) {
        // Caps the wait at five seconds of wall-clock time. On timeout the loop just stops, and
        // the caller's assertions report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Runs a fixed ten rounds, about 500 ms of looper time and at least 300 ms of real time. It is
     * used for checks where there is no completion to wait for.
     */
    private fun settle() = repeat(10) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    @Test
    fun typedKeywordRunsOnePreviewSearchAndHidesQuickSearch() {
        // Collected on Dispatchers.Default so that waiting on first does not block the test
        // thread, which has to idle the looper. settle gives the collector time to start before
        // the keyword is sent.
        val result = CoroutineScope(Dispatchers.Default).async { viewModel.globalSearchPreviewResultFlow.first() }
        settle()
        viewModel.onSearchKeywordUpdate("coffee")
        idleUntil { result.isCompleted }

        // getCompleted is an experimental coroutines call, which is what the OptIn on the class
        // covers.
        assertEquals(ResultState.Success<GlobalSearchPreviewData, KDPError>(preview), result.getCompleted())
        // Exactly one entry means the keyword was searched once.
        assertEquals(listOf("coffee"), searched)
        // The quick-search flag and the analytics event may arrive after the preview result, so
        // the test waits a second time for both.
        idleUntil { !viewModel.isShowQuickSearch.value && events.isNotEmpty() }
        assertFalse(viewModel.isShowQuickSearch.value)
        assertEquals(listOf("search_keyword:coffee"), synchronized(events) { events.toList() })
    }

    @Test
    fun clearingTheKeywordShowsQuickSearchAndRetryHidesIt() {
        // Checked with no idling, so turning retry on hides quick search within the call itself.
        viewModel.setShowRetry(true)
        assertFalse(viewModel.isShowQuickSearch.value)

        // An empty keyword flips both flags back within the call: quick search shown, retry
        // hidden.
        viewModel.onSearchKeywordUpdate("")
        assertTrue(viewModel.isShowQuickSearch.value)
        assertFalse(viewModel.isShowRetry.value)
        // After twenty settle rounds, about one second of looper time, there must still be no
        // preview call for the empty keyword.
        repeat(2) { settle() }
        assertTrue(searched.isEmpty())
    }

    @Test
    fun keywordListIsCachedOnlyWhenItsCallSucceeds() {
        // The first call fails with status 500, and the keyword flow must stay empty after
        // settling.
        keywordsResult = ResultState.Error(500, KDPError(errorCode = "E500"))
        viewModel.getQuickSearchKeywords()
        settle()
        assertEquals(emptyList<String>(), viewModel.quickSearchKeywordsFlow.value)

        // The same view model now gets two keywords. The test waits until the flow is non-empty,
        // then checks that it holds exactly those two.
        keywordsResult = ResultState.Success(listOf("coffee", "tea"))
        viewModel.getQuickSearchKeywords()
        idleUntil { viewModel.quickSearchKeywordsFlow.value.isNotEmpty() }
        assertEquals(listOf("coffee", "tea"), viewModel.quickSearchKeywordsFlow.value)
    }
}
