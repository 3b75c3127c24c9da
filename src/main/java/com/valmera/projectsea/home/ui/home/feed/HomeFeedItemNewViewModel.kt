/*
 * Keeps the paging state for one feed tab and asks the fragment's listener to fetch pages of ten
 * items. The caller reports results back through updateLoadMoreState, and that clears the loading
 * flag that blocks overlapping requests.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import timber.log.Timber

class HomeFeedItemNewViewModel(
    application: Application, schedulerProvider: SchedulerProvider,
    val bundle: HomeFeedNewBundle
) : BaseViewModel(application, schedulerProvider) {

    private var page: Int = 1
    private var hasLoadMore: Boolean = true
    private var loading: Boolean = false

    /**
     * Skeleton tabs never load, while a Tab requests the current page, which is 1 at the start.
     */
    fun callHomeFeedAPI(listener: HomeFeedNewFragment.HomeFeedListener?) {
        if (bundle.tabItem is HomeFeedTabsItem.Tab) {
            listener?.onFragmentCreate(bundle.tabItem, page, pageSize)
        }
    }

    fun loadMore(listener: HomeFeedNewFragment.HomeFeedListener?) {
        Timber.d("Load more--> page:$page , hasLoadMore:$hasLoadMore, loading:$loading")
        // Once a call finds no more pages and nothing loading, page becomes 0, and this check
        // fails from then on.
        if (page > 0 && hasLoadMore && !loading) {
            if (bundle.tabItem is HomeFeedTabsItem.Tab) {
                if (bundle.tabItem.key == "new_shops") { //// block loadmore for tab new shop
                    return
                }
                page++
                loading = true
                listener?.onLoadMore(bundle.tabItem, page, pageSize)
            }

        } else if (!loading) {
            page = 0
        }
    }

    fun updateLoadMoreState(hasLoadMore:Boolean, loading:Boolean) {
        this.hasLoadMore = hasLoadMore
        this.loading = loading
    }

    companion object {
        const val pageSize = 10
    }
}
