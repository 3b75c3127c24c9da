/*
 * Tests home feed paging on the view model that HomeConstants' modules provide for a tab, plus the
 * way the feed adapter appends a page. Each view model comes from a fresh Koin start with the
 * Application and a scheduler provider added, and the tab key in its bundle sets how it pages. The
 * view model reports page requests through a HomeFeedListener whose calls are logged as
 * "create|more key page/size", so each test's expected list pins down which requests were made and
 * in what order. updateLoadMoreState stands in for a page coming back, setting whether more exists
 * and whether a load is running.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.home.HomeConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job: a home feed tab's paging (HomeFeedItemNewViewModel from HomeConstants' homeModule). The tab asks for
 * page 1 when created, the next page of 10 on each load more once the last one has come back, and the
 * new-shops tab never pages. The feed's adapter inserts each next page after the rows already shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedPagingJobTest {

    /**
     * Filled by the listener in call order and compared whole at the end of each paging test.
     */
    private val requests = mutableListOf<String>()
    private val listener = object : HomeFeedNewFragment.HomeFeedListener {
        override fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
            requests += "create ${tabItem.key} $page/$pageSize"
        }
        override fun onLoadMore(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) {
            requests += "more ${tabItem.key} $page/$pageSize"
        }
        // Scrolling to top is not under test, so this callback records nothing.
        override fun onScrollToTop() {}
    }

    @After
    fun tearDown() {
        // Every feedViewModel call starts Koin, so it is stopped after each test to let the next
        // one start again.
        stopKoin()
    }

    /**
     * Starts Koin on each call, so a second call in the same test needs stopKoin first, or
     * startKoin would find Koin already running.
     */
    private fun feedViewModel(key: String): HomeFeedItemNewViewModel {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            modules(HomeConstants.modules + module {
                // The Application and a SchedulerProvider are supplied here for the home modules
                // to resolve when the view model is built.
                single<Application> { app }
                single<SchedulerProvider> { RxSchedulerProvider() }
            })
        }.koin
        val tab = HomeFeedTabsItem.Tab(position = 0, title = key, mallCode = MallCode.AL_HOME, key = key)
        // The bundle carries the tab and an empty list of initial items; the tab's key picks the
        // paging behaviour checked below.
        return koin.get { parametersOf(HomeFeedNewBundle(tab, emptyList())) }
    }

    @Test
    fun createAsksPageOneAndLoadMoreWaitsForTheLastPage() {
        val viewModel = feedViewModel("for_you")
        // Creation asks for page 1 of 10.
        viewModel.callHomeFeedAPI(listener)
        // This asks for page 2 and leaves the feed loading until the state is updated.
        viewModel.loadMore(listener)
        // still loading page 2: a second load more asks nothing
        viewModel.loadMore(listener)
        // Stands in for page 2 coming back with more to load, so the next load more asks for page
        // 3.
        viewModel.updateLoadMoreState(hasLoadMore = true, loading = false)
        viewModel.loadMore(listener)
        assertEquals(listOf("create for_you 1/10", "more for_you 2/10", "more for_you 3/10"), requests)
    }

    @Test
    fun newShopsTabNeverPagesAndAnEndedFeedStops() {
        val shops = feedViewModel("new_shops")
        // The new-shops tab still asks for page 1 when created, but its load more adds nothing to
        // the log.
        shops.callHomeFeedAPI(listener)
        shops.loadMore(listener)
        // Koin is stopped here because the next feedViewModel call starts it again.
        stopKoin()
        val ended = feedViewModel("promotions")
        // Marking the feed as having no more pages must make load more ask nothing.
        ended.updateLoadMoreState(hasLoadMore = false, loading = false)
        ended.loadMore(listener)
        // Even after the state says more exists again, this feed's load more must ask nothing,
        // since the expected log holds only the new-shops creation.
        ended.updateLoadMoreState(hasLoadMore = true, loading = false)
        ended.loadMore(listener)
        assertEquals(listOf("create new_shops 1/10"), requests)
    }

    @Test
    fun aNextPageIsInsertedAfterTheRowsAlreadyShown() {
        // The listener and callback slots are null; only list changes are checked.
        val adapter = HomeFeedItemAdapter(RecyclerView.RecycledViewPool(), null, null, null, null, null)
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only ranged inserts and ranged changes are logged, so a rebind of the rows already
            // shown would appear as a "changed" entry.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart+$itemCount" }
        })
        // setList raises neither a ranged insert nor a ranged change, since the log ends up
        // holding only updateList's event.
        adapter.setList(listOf(HomeFeedItem.Divider(), HomeFeedItem.Divider(), HomeFeedItem.Divider()))
        // Three rows are shown and two are added, so the insert must start at position 3 with a
        // count of 2, for 5 rows in all.
        adapter.updateList(listOf(HomeFeedItem.Divider(), HomeFeedItem.Divider()))
        assertEquals(listOf("inserted 3+2"), events)
        assertEquals(5, adapter.itemCount)
    }
}
