/*
 * Shows merchant search results in a list and reacts to taps and scrolling, using a
 * GlobalSearchDetailViewModel that belongs to the parent fragment. createView binds that view
 * model to the layout, wires the retry button and sets up the list. A tap on a branch row logs an
 * analytics event and opens the branch detail page. Reaching the end of the list asks the view
 * model for the next page. observe collects the loading and result flows only while the view is
 * resumed, and passes the results to the adapter.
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.global_search.R
import nwg.kdp.global_search.adapter.GlobalSearchAdapter
import nwg.kdp.global_search.adapter.GlobalSearchAdapter.Companion.showLoading
import nwg.kdp.global_search.databinding.FragmentGlobalSearchContentDetailBinding
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.concurrent.atomic.AtomicBoolean

class GlobalSearchMerchantDetailFragment : BaseFragment<FragmentGlobalSearchContentDetailBinding>() {
    /**
     * The view model is taken from the parent fragment, so this fragment shares it with the parent
     * and anything else that asks it. The lazy block runs on first use, which must happen after
     * attachment, because requireParentFragment throws when there is no parent.
     */
    private val viewModelLazy = lazy {
        requireParentFragment().getViewModel<GlobalSearchDetailViewModel>()
    }

    override val viewModel: GlobalSearchDetailViewModel
        get() = viewModelLazy.value

    /**
     * The adapter is built once per fragment instance, on first use, and is reused if the view is
     * recreated.
     */
    private val adapterLazy = lazy {
        GlobalSearchAdapter()
    }

    private val adapter: GlobalSearchAdapter
        get() = adapterLazy.value

    override val layout: Int
        get() = R.layout.fragment_global_search_content_detail

    override fun createView() {
        binding.vm = viewModel
        // Retry reloads everything through the view model rather than only the branch list.
        binding.layoutRetry.btnLoadingFailedRetry.onClickDebounce {
            viewModel.reloadAll()
        }
        setupResultRecycler()
    }

    private fun setupResultRecycler() {
        binding.rvGlobalSearchContentDetail.adapter = adapter
        adapter.setOnItemClickListener { clickItem ->
            val item = adapter.getItem(clickItem.position)
            // Only an item click whose id is 1 and whose row is a Branches item does anything;
            // every other id or row type is ignored.
            if (clickItem.id == 1 && item is GlobalSearchUIModel.Branches) {
                // The event is logged before navigating, and the shop id is sent as the string
                // form of the item id.
                analyticsTracker.logEvent(
                    "search_result_click",
                    bundleOf(
                        "search_text" to viewModel.currentKeyword,
                        "search_result_type" to "merchant",
                        "shop_id" to item.item.id.toString()
                    )
                )
                // The branch detail page gets the same id string together with the branch name,
                // wrapped in a BranchDetailBundle.
                appNavigator.navigateTo(
                    KdpAppPageCode.BranchDetail,
                    bundleOf(
                        "extra_destination_data" to
                                BranchDetailBundle(
                                    item.item.id.toString(),
                                    item.item.name
                                )
                    )
                )
            }
        }
        // Load the next page once the list is scrolled to its end
        binding.rvGlobalSearchContentDetail.apply {
            // If the list is already attached, the scroll listener is added now; otherwise adding
            // it waits until attachment.
            if (isAttachedToWindow) {
                // The flag swallows the callback that follows a trigger. A scroll that reaches the
                // end sets it to true and may load; the next callback fails compareAndSet, resets
                // the flag to false and returns. A later callback at the end can then trigger
                // again.
                val ab = AtomicBoolean(false)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The cast throws unless the layout manager is a LinearLayoutManager or a
                        // subclass. Its orientation decides which axis is checked.
                        when ((layoutManager as LinearLayoutManager).orientation) {
                            RecyclerView.HORIZONTAL -> {
                                // A trigger needs three things: the flag was free, the list can
                                // still scroll backward, and it cannot scroll forward. So a list
                                // short enough to fit on screen never loads more.
                                if (!ab.compareAndSet(false, true)
                                        || !recyclerView.canScrollHorizontally(-1)
                                        || recyclerView.canScrollHorizontally(1)
                                ) {
                                    ab.set(false)
                                    return
                                }
                                // The loading row is shown only when another page exists. Without
                                // one, the flag stays true until the next callback resets it.
                                if (viewModel.branchHasNextPage) {
                                    this@GlobalSearchMerchantDetailFragment.adapter.showLoading()
                                    viewModel.branchLoadMore()
                                }
                            }
                            else -> {
                                if (!ab.compareAndSet(false, true)
                                        || !recyclerView.canScrollVertically(-1)
                                        || recyclerView.canScrollVertically(1)
                                ) {
                                    ab.set(false)
                                    return
                                }
                                if (viewModel.branchHasNextPage) {
                                    this@GlobalSearchMerchantDetailFragment.adapter.showLoading()
                                    viewModel.branchLoadMore()
                                }
                            }
                        }
                    }
                })
            } else {
                // The attach listener removes itself first, so this scroll listener is added at
                // most once even if the view attaches again.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        val ab = AtomicBoolean(false)
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                when ((layoutManager as LinearLayoutManager).orientation) {
                                    RecyclerView.HORIZONTAL -> {
                                        if (!ab.compareAndSet(false, true)
                                                || !recyclerView.canScrollHorizontally(-1)
                                                || recyclerView.canScrollHorizontally(1)
                                        ) {
                                            ab.set(false)
                                            return
                                        }
                                        if (viewModel.branchHasNextPage) {
                                            this@GlobalSearchMerchantDetailFragment.adapter.showLoading()
                                            viewModel.branchLoadMore()
                                        }
                                    }
                                    else -> {
                                        if (!ab.compareAndSet(false, true)
                                                || !recyclerView.canScrollVertically(-1)
                                                || recyclerView.canScrollVertically(1)
                                        ) {
                                            ab.set(false)
                                            return
                                        }
                                        if (viewModel.branchHasNextPage) {
                                            this@GlobalSearchMerchantDetailFragment.adapter.showLoading()
                                            viewModel.branchLoadMore()
                                        }
                                    }
                                }
                            }
                        })
                    }

                    // Detaching is ignored, and any scroll listener already added stays on the
                    // list.
                    override fun onViewDetachedFromWindow(view: View) {
                        // Do nothing
                    }
                })
            }
        }
    }

    override fun observe() {
        val mainLoading = viewModel.mainLoading
        val state = Lifecycle.State.RESUMED
        // These collectors start each time the view reaches RESUMED and are cancelled when it
        // leaves that state. collectLatest drops a handler that is still running when a newer
        // value arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                mainLoading.collectLatest {
                    // When loading begins, the list goes back to its first item so that new
                    // results are not shown from an old scroll offset.
                    if (it) {
                        binding.rvGlobalSearchContentDetail.scrollToPosition(0)
                    }
                }
            }
        }
        val branchResultFlow = viewModel.branchResultFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                branchResultFlow.collectLatest { result ->
                    if (result.isEmpty()) {
                        viewModel.setShowRetry(true)
                    } else {
                        viewModel.setShowRetry(false)
                    }
                    // The list is submitted even when it is empty, so rows from earlier results
                    // are cleared.
                    adapter.submitList(result)
                }
            }
        }
    }
}
