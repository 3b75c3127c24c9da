/*
 * Drives a three-tab search result screen for offers, branches and missions: it loads each tab's
 * pages from the use case and exposes them as flows for the UI. getAllResults starts one load per
 * tab in parallel. Each load function fetches on the IO dispatcher, drops responses whose keyword
 * or page no longer match the tab's recorded job, merges later pages onto the list held in that
 * tab's replay cache, and publishes a pagination that also feeds the first-tab-with-items index.
 * The load-more functions advance a tab's page counter, append a Loading placeholder and relaunch
 * that tab's loader, while an error on a later page steps the counter back. resetPageCount cancels
 * running loads, clears the lists and resets the counters, and getAllResults waits for its
 * clearing job before it starts.
 */
package nwg.kdp.global_search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPagination
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.model.NoResultPageType
import nwg.kdp.global_search.usecase.GlobalSearchUseCase

class GlobalSearchDetailViewModel(
    app: Application,
    private val globalSearchUseCase: GlobalSearchUseCase,
    internal val oneLoginUserManager: OneLoginUserManager
) : BaseViewModel(app) {
    // 所有的 jobs：{first: String, second:Long, third: Job?}
    // first：關鍵字（keyword）
    // second：頁數
    // third：Job
    private var branchJob: Triple<String, Long, Job?>? = null
    private var missionJob: Triple<String, Long, Job?>? = null
    private var offerJob: Triple<String, Long, Job?>? = null
    /**
     * Set by resetPageCount to the coroutine that emits the empty lists; getAllResults joins it so
     * the cleared lists reach collectors before any new results.
     */
    private var clearJob: Job? = null
    /**
     * Keyword used for follow-up pages; each load function updates it whenever it is called with a
     * non-null keyword, and the load-more functions and reloadAll pass it back in.
     */
    var currentKeyword = ""
        private set
    /**
     * replay = 1 makes replayCache hold the latest list for this tab; the loaders and load-more
     * functions read replayCache[0] as the current list to append to or trim, and the branch and
     * mission flows below work the same way.
     */
    private val offerResultsMutable by lazy { MutableSharedFlow<List<GlobalSearchUIModel>>(replay = 1) }
    val offerResultFlow: SharedFlow<List<GlobalSearchUIModel>> by lazy { offerResultsMutable.asSharedFlow() }
    /**
     * No replay and no buffer: an emit with no collector is dropped, and one with collectors waits
     * until they take it, so a screen that starts collecting after a load misses that pagination.
     */
    private val offerPaginationMutable by lazy { MutableSharedFlow<GlobalSearchPagination>() }
    val offerPaginationFlow: SharedFlow<GlobalSearchPagination> by lazy { offerPaginationMutable.asSharedFlow() }
    /**
     * Holds the page last requested (already advanced by offerLoadMore while its load runs) and
     * the total reported by the server; both start at 1, so offerHasNextPage stays false until a
     * response reports a larger total.
     */
    private var offerPage = 1L
    private var offerTotalPage = 1L

    private val branchResultsMutable by lazy { MutableSharedFlow<List<GlobalSearchUIModel>>(replay = 1) }

    val branchResultFlow: SharedFlow<List<GlobalSearchUIModel>> by lazy { branchResultsMutable.asSharedFlow() }
    private val branchPaginationMutable by lazy { MutableSharedFlow<GlobalSearchPagination>() }

    val branchPaginationFlow: SharedFlow<GlobalSearchPagination> by lazy { branchPaginationMutable.asSharedFlow() }
    private var branchPage = 1L
    private var branchTotalPage = 1L

    private val missionResultsMutable by lazy { MutableSharedFlow<List<GlobalSearchUIModel>>(replay = 1) }
    private val missionPaginationMutable by lazy { MutableSharedFlow<GlobalSearchPagination>() }

    val missionResultFlow: SharedFlow<List<GlobalSearchUIModel>> by lazy { missionResultsMutable.asSharedFlow() }
    val missionPaginationFlow: SharedFlow<GlobalSearchPagination> by lazy { missionPaginationMutable.asSharedFlow() }

    private var missionPage = 1L
    private var missionTotalPage = 1L

    // 第一個有資料的分頁位置（offer、branch、mission）
    val firstTabLocationWithItem: Flow<Int> by lazy {
        // combineTransform emits only after each of the three pagination flows has emitted at
        // least once, which is why the first-page error, missing-pagination and logged-out paths
        // emit an empty GlobalSearchPagination.
        combineTransform(
            offerPaginationMutable,
            branchPaginationMutable,
            missionPaginationMutable
        ) { offerPagination, branchPagination, missionPagination ->
            val paginations = listOf(offerPagination, branchPagination, missionPagination)
            // A null totalPage counts as 0; if no tab has pages, indexOfFirst gives -1 and
            // coerceAtLeast turns it into 0. Example: totals 0, 3 and null give index 1, the
            // branch tab.
            emit(paginations.indexOfFirst { (it.totalPage ?: 0L) > 0L }.coerceAtLeast(0))
        }
    }

    private val retryStateMutable by lazy { MutableStateFlow(false) }
    val isShowRetry: StateFlow<Boolean> by lazy { retryStateMutable.asStateFlow() }

    /**
     * True only while the server has reported more pages than the current one, e.g. page 2 of 5;
     * with the initial values 1 and 1 it is false.
     */
    val branchHasNextPage get() = branchPage < branchTotalPage
    val missionHasNextPage get() = missionPage < missionTotalPage
    val offerHasNextPage get() = offerPage < offerTotalPage

    /**
     * All three loads run as children of one coroutine so joinAll can wait for them before the
     * main loading is hidden; each child is recorded in its tab's Triple with the keyword and the
     * tab's current page, which the loaders compare against to drop stale responses.
     */
    fun getAllResults(keywords: String) {
        viewModelScope.launch {
            showMainLoading()
            // Waits for the clearing emits from resetPageCount so they cannot land after the new
            // results.
            clearJob?.join()
            val offerJob = launch { loadOfferPage(keywords) }
            this@GlobalSearchDetailViewModel.offerJob = Triple(keywords, offerPage, offerJob)

            val branchJob = launch { loadBranchPage(keywords) }
            this@GlobalSearchDetailViewModel.branchJob = Triple(keywords, branchPage, branchJob)

            val missionJob = launch { loadMissionPage(keywords) }
            this@GlobalSearchDetailViewModel.missionJob = Triple(keywords, missionPage, missionJob)

            listOf(offerJob, branchJob, missionJob).joinAll()
            hideMainLoading()
        }

    }

    /**
     * Fetches one branch page of 20 items and publishes it. A non-null keyword replaces
     * currentKeyword and forces the fetch even without a next page, while null fetches only if
     * branchHasNextPage. page defaults to branchPage as read at call time, which branchLoadMore
     * has already incremented.
     */
    internal suspend fun loadBranchPage(
        keywords: String?,
        page: Long = branchPage,
    ) {
        if (keywords != null) {
            currentKeyword = keywords
        }
        if (branchHasNextPage || keywords != null) {
            // On an Error for the current request, a counter above 1 is stepped back by one so the
            // same page can be requested again, and the cached list is re-emitted without its
            // Loading item; on page 1 the tab gets an empty list. ResultState values other than
            // Error and Success are ignored.
            when (val result = withContext(Dispatchers.IO) { globalSearchUseCase.getBranchResult(currentKeyword, page, 20L) }) {
                is ResultState.Error -> {
                    // 如果拿資料發生異常
                    // 檢查目前這個 Job 是否跟 VM 持有的 keywords 一致
                    if (branchJob?.first == keywords &&
                        branchJob?.second == page
                    ) {
                        // 如果目前這個頁數大於最小頁數
                        if (branchPage > 1) {
                            // 減少頁數
                            branchPage--
                            var filterResults = listOf<GlobalSearchUIModel>()
                            // 過濾 emit 的資料
                            branchResultsMutable.replayCache.firstOrNull()?.let { emitValues ->
                                filterResults = emitValues.excludeFilteredItems()
                            }

                            // 重新 emit
                            branchResultsMutable.emit(filterResults)
                        } else {
                            // 第一頁發生異常時，送出空列表
                            branchResultsMutable.emit(listOf())
                            // The empty pagination lets the combine in firstTabLocationWithItem
                            // still produce a value although this tab failed.
                            branchPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                        }
                    } else {
                        // A failed response for an older keyword or page is discarded, so it
                        // cannot step back a counter that a newer request now owns.
                        return
                    }
                }
                is ResultState.Success -> {
                    val resultData = result.data
                    // 如果目前這個 Job 跟 VM 持有的關鍵字不一致
                    if (branchJob?.first != keywords ||
                        branchJob?.second != page
                    ) {
                        // The tab's record now names another keyword or page, so this result must
                        // not overwrite newer data or counters.
                        return
                    }
                    // The counters move only when the server sends both page and totalPage; the
                    // pagination object is emitted either way.
                    resultData.pagination?.let { pagination ->
                        if (pagination.page != null && pagination.totalPage != null) {
                            // 更新目前頁數
                            branchPage = pagination.page!!
                            // 更新最大展示頁數
                            branchTotalPage = pagination.totalPage!!
                        }
                        branchPaginationMutable.emit(pagination)
                    } ?: run {
                        // Without a pagination, only a first-page load emits an empty one, which
                        // keeps the tab-index combine supplied.
                        if (page == 1L) branchPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                    }

                    val branches = resultData.data?.branches
                    // A response with no branches replaces the whole list with a single MERCHANT
                    // NoResult item, even on a later page.
                    val emitValues = if (branches.isNullOrEmpty()) {
                        listOf(GlobalSearchUIModel.NoResult(NoResultPageType.MERCHANT))
                    } else {
                        mutableListOf<GlobalSearchUIModel>().apply {
                            // Earlier items are kept only when the response reports a page above 1
                            // and the cached list does not contain the NoResult placeholder.
                            // Example: cache [A, B, Loading] and page 2 with [C] give [A, B, C];
                            // page 1 with [C] gives [C].
                            if (branchResultsMutable.replayCache.isNotEmpty()) {
                                val replayCache = branchResultsMutable.replayCache[0]
                                val currentPage = resultData.pagination?.page
                                // 非第一頁時保留先前的資料
                                if (currentPage != null &&
                                    !replayCache.contains(GlobalSearchUIModel.NoResult(NoResultPageType.MERCHANT)) &&
                                    currentPage > 1L
                                ) {
                                    addAll(replayCache)
                                }
                            }
                            // 移除 Loading
                            removeIf { it is GlobalSearchUIModel.Loading }
                            // The Loading item is removed after the cache has been copied, so the
                            // placeholder added by branchLoadMore is dropped before the new page
                            // is appended.
                            addAll(branches.map { response ->
                                GlobalSearchUIModel.Branches(response)
                            })
                        }.toList()
                    }
                    // 餵資料
                    branchResultsMutable.emit(emitValues)
                }
                else -> {}
            }
        }
    }

    /**
     * Mission counterpart of loadBranchPage, with two differences: it fetches only for a logged-in
     * user, and the use case is called without a page size. For a logged-out user it emits just an
     * empty pagination and leaves the mission result list untouched.
     */
    internal suspend fun loadMissionPage(
        keywords: String?,
        page: Long = missionPage,
    ) {
        if (oneLoginUserManager.isLogin()) {
            if (keywords != null) {
                currentKeyword = keywords
            }
            if (missionHasNextPage || keywords != null) {
                when (val result = withContext(Dispatchers.IO) { globalSearchUseCase.getMissionResult(currentKeyword, page) }) {
                    is ResultState.Error -> {
                        // 如果拿資料發生異常
                        // 檢查目前這個 Job 是否跟 VM 持有的 keywords 一致
                        if (missionJob?.first != keywords ||
                            missionJob?.second != page
                        ) {
                            return
                        }

                        if (missionPage > 1) {
                            // 減少頁數
                            missionPage--
                            var filterResults = listOf<GlobalSearchUIModel>()
                            // 過濾 emit 的資料
                            missionResultsMutable.replayCache.firstOrNull()?.let { emitValues ->
                                filterResults = emitValues.excludeFilteredItems()
                            }

                            // 重新 emit
                            missionResultsMutable.emit(filterResults)
                        } else {
                            // 第一頁發生異常時，送出空列表
                            missionResultsMutable.emit(listOf())
                            missionPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                        }
                    }
                    is ResultState.Success -> {
                        val resultData = result.data

                        // 如果目前這個 Job 跟 VM 持有的關鍵字不一致
                        if (missionJob?.first != keywords ||
                            missionJob?.second != page
                        ) {
                            return
                        }
                        resultData.pagination?.let { pagination ->
                            if (pagination.page != null && pagination.totalPage != null) {
                                missionPage = pagination.page!!
                                missionTotalPage = pagination.totalPage!!
                            }
                            missionPaginationMutable.emit(pagination)
                        } ?: run {
                            if (page == 1L) missionPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                        }
                        // resultData.data is used directly as the mission list, whereas the branch
                        // and offer responses wrap their lists inside data.
                        val missions = resultData.data
                        val emitValues = if (missions.isNullOrEmpty()) {
                            listOf(GlobalSearchUIModel.NoResult(NoResultPageType.MISSION))
                        } else {
                            mutableListOf<GlobalSearchUIModel>().apply {
                                if (missionResultsMutable.replayCache.isNotEmpty()) {
                                    val replayCache =
                                        missionResultsMutable.replayCache[0]
                                    val currentPage = resultData.pagination?.page
                                    // Same merge rule as for branches: earlier missions are kept
                                    // only past page 1 and only when the cache does not contain
                                    // the MISSION NoResult.
                                    if (currentPage != null &&
                                        !replayCache.contains(GlobalSearchUIModel.NoResult(NoResultPageType.MISSION)) &&
                                        currentPage > 1L
                                    ) {
                                        addAll(replayCache)
                                    }
                                }
                                removeIf { it is GlobalSearchUIModel.Loading }
                                addAll(missions.map {
                                    GlobalSearchUIModel.Missions(it)
                                })
                            }.toList()
                        }
                        missionResultsMutable.emit(emitValues)
                    }
                    else -> {}
                }
            }
        } else {
            // 未登入
            missionPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
        }
    }

    /**
     * Offer counterpart of loadBranchPage, with 20 items per page and OFFER as the NoResult type.
     */
    internal suspend fun loadOfferPage(
        keywords: String?,
        page: Long = offerPage,
    ) {
        if (keywords != null) {
            currentKeyword = keywords
        }
        if (offerHasNextPage || keywords != null) {
            when (val result = withContext(Dispatchers.IO) { globalSearchUseCase.getOfferResult(currentKeyword, page, 20L) }) {
                is ResultState.Error -> {
                    // 如果拿資料發生異常
                    // 檢查目前這個 Job 是否跟 VM 持有的 keywords 一致
                    if (offerJob?.first != keywords ||
                        offerJob?.second != page
                    ) {
                        return
                    }

                    // After an error on the current request, a counter above 1 is stepped back by
                    // one so the page can be retried; at page 1 the offer tab is cleared instead.
                    if (offerPage > 1) {
                        // 減少頁數
                        offerPage--
                        var filterResults = listOf<GlobalSearchUIModel>()
                        // 過濾 emit 的資料
                        offerResultsMutable.replayCache.firstOrNull()?.let { emitValues ->
                            filterResults = emitValues.excludeFilteredItems()
                        }

                        // 重新 emit
                        offerResultsMutable.emit(filterResults)
                    } else {
                        // 第一頁發生異常時，送出空列表
                        offerResultsMutable.emit(listOf())
                        offerPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                    }
                }
                is ResultState.Success -> {
                    val resultData = result.data

                    // 如果目前這個 Job 跟 VM 持有的關鍵字不一致
                    if (offerJob?.first != keywords ||
                        offerJob?.second != page
                    ) {
                        return
                    }
                    resultData.pagination?.let { pagination ->
                        if (pagination.page != null && pagination.totalPage != null) {

                            // 更新目前頁數
                            offerPage = pagination.page!!
                            // 更新最大展示頁數
                            offerTotalPage = pagination.totalPage!!
                        }
                        offerPaginationMutable.emit(pagination)
                    } ?: run {
                        if (page == 1L) offerPaginationMutable.emit(GlobalSearchPagination(null, null, null, null))
                    }

                    val offers = resultData.data?.offers
                    val emitValues = if (offers.isNullOrEmpty()) {
                        listOf(GlobalSearchUIModel.NoResult(NoResultPageType.OFFER))
                    } else {
                        mutableListOf<GlobalSearchUIModel>().apply {
                            if (offerResultsMutable.replayCache.isNotEmpty()) {
                                val replayCache = offerResultsMutable.replayCache[0]
                                val currentPage = resultData.pagination?.page
                                // 非第一頁時保留先前的資料
                                if (currentPage != null &&
                                    !replayCache.contains(GlobalSearchUIModel.NoResult(NoResultPageType.OFFER)) &&
                                    currentPage > 1L
                                ) {
                                    addAll(replayCache)
                                }
                            }
                            removeIf { it is GlobalSearchUIModel.Loading }
                            addAll(offers.map { offersDTO ->
                                GlobalSearchUIModel.Offer(offersDTO)
                            })
                        }.toList()
                    }
                    offerResultsMutable.emit(emitValues)
                }
                else -> {}
            }
        }
    }

    /**
     * Loads the next branch page on request from the UI. The call is ignored while the recorded
     * job is still running for the same keyword and the current branchPage; a null job counts as
     * not running. Example: page 1 of 3 becomes page 2, the list gets a Loading tail and the
     * record becomes (keyword, 2, job), so a second tap before that job ends matches and is
     * ignored.
     */
    fun branchLoadMore() {
        if (branchJob?.third?.isCompleted == false &&
            branchJob?.first == currentKeyword &&
            branchJob?.second == branchPage
        ) {
            /*
                Reject duplicate clicks
             */
        } else if (branchHasNextPage) {
            // Incremented before the launch so that loadBranchPage's default page argument and the
            // new record both use the next page.
            branchPage++
            val branchReplayCache = branchResultsMutable.replayCache.firstOrNull()

            if (branchReplayCache != null) {
                val newResult = branchReplayCache.withLoadingItem()

                // emit suspends, so it runs in a coroutine; the Loading tail shows progress at the
                // end of the list until the loader replaces or strips it.
                viewModelScope.launch {
                    branchResultsMutable.emit(newResult)
                }
            }

            // Any older branch load is cancelled so that only the new request can publish.
            branchJob?.third?.cancel()

            val job = viewModelScope.launch {
                loadBranchPage(currentKeyword)
            }
            // The loader checks its response against this triple, so a tap that starts a newer
            // load turns the previous response stale.
            branchJob = Triple(currentKeyword, branchPage, job)
        }
    }
    /**
     * Mission counterpart of branchLoadMore, with the same duplicate check, page step, Loading
     * tail and cancellation.
     */
    fun missionLoadMore() {
        if (missionJob?.third?.isCompleted == false &&
            missionJob?.first == currentKeyword &&
            missionJob?.second == missionPage
        ) {
            /*
                Reject duplicate clicks
             */
        } else if (missionHasNextPage) {
            missionPage++
            val missionReplayCache = missionResultsMutable.replayCache.firstOrNull()

            if (missionReplayCache != null) {
                val newResult = missionReplayCache.withLoadingItem()
                viewModelScope.launch {
                    missionResultsMutable.emit(newResult)
                }
            }

            missionJob?.third?.cancel()
            val job = viewModelScope.launch {
                loadMissionPage(currentKeyword)
            }
            missionJob = Triple(currentKeyword, missionPage, job)
        }
    }


    /**
     * Offer counterpart of branchLoadMore, with the same duplicate check, page step, Loading tail
     * and cancellation.
     */
    fun offerLoadMore() {
        if (offerJob?.third?.isCompleted == false &&
            offerJob?.first == currentKeyword &&
            offerJob?.second == offerPage
        ) {
            /*
                Reject duplicate clicks
             */
        } else if (offerHasNextPage) {
            offerPage++
            val offerReplayCache = offerResultsMutable.replayCache.firstOrNull()

            if (offerReplayCache != null) {
                val newResult = offerReplayCache.withLoadingItem()
                viewModelScope.launch {
                    offerResultsMutable.emit(newResult)
                }
            }

            offerJob?.third?.cancel()
            val job = viewModelScope.launch {
                loadOfferPage(currentKeyword)
            }
            offerJob = Triple(currentKeyword, offerPage, job)
        }
    }

    // 在列表最後加上 Loading（已有 Loading 或 NoResult 時不加）
    private fun List<GlobalSearchUIModel>.withLoadingItem(): List<GlobalSearchUIModel> {
        // An empty list has no last item, so it gets a lone Loading; a list ending in Loading is
        // not given a second one, and one ending in NoResult is left as it is.
        var result = toMutableList()
        val lastItem = result.lastOrNull()
        if (lastItem !is GlobalSearchUIModel.Loading && lastItem !is GlobalSearchUIModel.NoResult) {
            result = result.toMutableList().apply { add(GlobalSearchUIModel.Loading) }
        }
        return result
    }

    /**
     * Hides the retry state, then reruns all three loads for currentKeyword; the page counters are
     * not reset here, so each tab requests its current page.
     */
    fun reloadAll() {
        setShowRetry(false)
        getAllResults(currentKeyword)
    }

    /**
     * Cancels running loads before clearing, so a cancelled request does not publish into the
     * cleared lists. The three empty emits run later in clearJob, while the counters reset at
     * once; the next getAllResults joins clearJob before loading.
     */
    fun resetPageCount() {
        offerJob?.third?.cancel()
        branchJob?.third?.cancel()
        missionJob?.third?.cancel()
        clearJob = viewModelScope.launch {
            offerResultsMutable.emit(listOf())
            branchResultsMutable.emit(listOf())
            missionResultsMutable.emit(listOf())
        }

        offerPage = 1
        offerTotalPage = 1
        branchPage = 1
        branchTotalPage = 1
        missionPage = 1
        missionTotalPage = 1
    }

    /**
     * The value is held in a StateFlow, so setting the same value twice notifies collectors only
     * once.
     */
    fun setShowRetry(isRetry: Boolean) {
        retryStateMutable.value = isRetry
    }

    // 移除列表中的 Loading
    private fun List<GlobalSearchUIModel>.excludeFilteredItems(): List<GlobalSearchUIModel> {
        // Used on load errors to strip the Loading placeholder added by load-more; all other items
        // keep their order.
        val result = toMutableList()
        result.removeIf { it is GlobalSearchUIModel.Loading }
        return result.toList()
    }
}
