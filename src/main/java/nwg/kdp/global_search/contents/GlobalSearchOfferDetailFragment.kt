/*
 * Shows offer search results in a list, backed by a view model taken from the parent fragment so
 * both work on the same search state. createView binds the view model, wires the retry button and
 * sets up the list. observe then collects two view-model flows while the view is resumed: one
 * scrolls to the top on refresh, the other fills the adapter. Scrolling to the end of the list
 * asks the view model for the next page, and tapping an offer logs an analytics event and opens
 * its detail page.
 */
package nwg.kdp.global_search.contents

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.KdpAppPageCode
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.global_search.R
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.global_search.adapter.GlobalSearchAdapter
import nwg.kdp.global_search.adapter.GlobalSearchAdapter.Companion.showLoading
import nwg.kdp.global_search.databinding.FragmentGlobalSearchContentDetailBinding
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class GlobalSearchOfferDetailFragment :
    BaseFragment<FragmentGlobalSearchContentDetailBinding>() {

    // Shared with the parent fragment
    private val viewModelLazy: Lazy<GlobalSearchDetailViewModel> = lazy {
        // requireParentFragment throws if this fragment has no parent, so the lazy view model must
        // not be read before the fragment is attached.
        requireParentFragment().getViewModel<GlobalSearchDetailViewModel>()
    }
    private val adapterLazy: Lazy<GlobalSearchAdapter> = lazy { GlobalSearchAdapter() }
    override val viewModel: GlobalSearchDetailViewModel by viewModelLazy
    private val adapter: GlobalSearchAdapter by adapterLazy

    override val layout: Int = R.layout.fragment_global_search_content_detail

    override fun createView() {
        binding.vm = viewModel
        binding.layoutRetry.btnLoadingFailedRetry.onClickDebounce { viewModel.reloadAll() }
        setupResultRecycler()
    }

    private fun setupResultRecycler() {
        binding.rvGlobalSearchContentDetail.adapter = adapter
        adapter.setOnItemClickListener { clickItem ->
            val item = adapter.getItem(clickItem.position) as GlobalSearchUIModel
            // Only a click reported with id 0 on an Offer item is handled; other ids and other
            // item types do nothing.
            if (clickItem.id == 0 && item is GlobalSearchUIModel.Offer) {
                analyticsTracker.logEvent(
                    "search_result_click",
                    bundleOf(
                        "search_text" to viewModel.currentKeyword,
                        "search_result_type" to "offer",
                        "offer_id" to item.item.id.toString()
                    )
                )
                appNavigator.navigateTo(
                    KdpAppPageCode.OfferDetail,
                    bundleOf("extra_destination_data" to item.item.id.toString())
                )
            }
        }
        val recycler = binding.rvGlobalSearchContentDetail

        // Loads the next page once the list is scrolled to its end
        fun loadMoreListener(): RecyclerView.OnScrollListener {
            // Each listener instance gets its own flag. After a triggered event the flag stays
            // set, so the next onScrolled call evaluates to false and clears it again.
            val reachedEndFlag = AtomicBoolean(false)
            return object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast assumes the list uses a LinearLayoutManager; any other layout
                    // manager makes it throw.
                    val layoutManager = recycler.layoutManager as LinearLayoutManager
                    val reachedEnd = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                        // Requiring backward scroll as well means a list short enough to fit on
                        // screen never triggers a page load.
                        reachedEndFlag.compareAndSet(false, true) &&
                            recyclerView.canScrollHorizontally(-1) &&
                            !recyclerView.canScrollHorizontally(1)
                    } else {
                        reachedEndFlag.compareAndSet(false, true) &&
                            recyclerView.canScrollVertically(-1) &&
                            !recyclerView.canScrollVertically(1)
                    }
                    if (reachedEnd) {
                        // The loading row is added only when another page exists, so reaching the
                        // last page leaves the list unchanged.
                        if (viewModel.offerHasNextPage) {
                            adapter.showLoading()
                            viewModel.offerLoadMore()
                        }
                        return
                    }
                    reachedEndFlag.set(false)
                }
            }
        }

        // When the list is not yet attached, adding the scroll listener waits until it is. The
        // attach listener removes itself first, so the scroll listener is added only once.
        if (recycler.isAttachedToWindow) {
            recycler.addOnScrollListener(loadMoreListener())
        } else {
            recycler.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    recycler.removeOnAttachStateChangeListener(this)
                    recycler.addOnScrollListener(loadMoreListener())
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
    }

    override fun observe() {
        val mainLoading = viewModel.mainLoading
        lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and starts
            // again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainLoading.collectLatest { refresh ->
                    if (refresh) binding.rvGlobalSearchContentDetail.scrollToPosition(0)
                }
            }
        }
        val offerResultFlow = viewModel.offerResultFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                offerResultFlow.collectLatest { list ->
                    viewModel.setShowRetry(list.isEmpty())
                    adapter.submitList(list)
                }
            }
        }
    }
}
