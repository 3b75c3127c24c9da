/*
 * Shows the mission results of a global search in a list, backed by a GlobalSearchDetailViewModel
 * resolved through the parent fragment rather than this one. createView binds the view model,
 * wires the retry button and prepares the list, and observe then feeds the adapter from
 * missionResultFlow and scrolls to the top when mainLoading turns true. Scrolling to the end of
 * the list asks the view model for another page while missionHasNextPage holds. Tapping a mission
 * row logs an analytics event and then opens a not-supported dialog carrying that mission's id.
 */
package nwg.kdp.global_search.contents

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.model.NotSupportFeatureType
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.global_search.R
import nwg.kdp.global_search.adapter.GlobalSearchAdapter
import nwg.kdp.global_search.adapter.GlobalSearchAdapter.Companion.showLoading
import nwg.kdp.global_search.databinding.FragmentGlobalSearchContentDetailBinding
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.viewmodel.GlobalSearchDetailViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class GlobalSearchMissionDetailFragment : BaseFragment<FragmentGlobalSearchContentDetailBinding>() {

    override val layout: Int = R.layout.fragment_global_search_content_detail

    /**
     * Resolved against requireParentFragment(), so this fragment must sit inside a parent
     * fragment; the first access throws otherwise.
     */
    override val viewModel: GlobalSearchDetailViewModel by lazy { requireParentFragment().getViewModel<GlobalSearchDetailViewModel>() }

    /**
     * Built on first use and reused afterwards, so createView and observe work on the same adapter
     * instance.
     */
    val adapter by lazy {
        GlobalSearchAdapter()
    }

    /**
     * The view model is bound into the layout before setupResultRecycler attaches the adapter, and
     * the retry button calls reloadAll rather than loading only the next page.
     */
    override fun createView() {
        binding.also {
            it.vm = viewModel
            it.layoutRetry.btnLoadingFailedRetry.onClickDebounce { viewModel.reloadAll() }
        }
        setupResultRecycler()
    }

    /**
     * Both collectors run only while the view lifecycle is at least RESUMED. repeatOnLifecycle
     * cancels them below that state and restarts them on return, and collectLatest drops a block
     * still running when a newer value arrives.
     */
    override fun observe() {
        val mainLoading = viewModel.mainLoading
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // False values leave the scroll position untouched; only a true value moves the
                // list back to its first row.
                mainLoading.collectLatest { if (it) binding.rvGlobalSearchContentDetail.scrollToPosition(0) }
            }
        }
        val missionResultFlow = viewModel.missionResultFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                missionResultFlow.collectLatest {
                    // An empty list sets the retry flag and any non-empty list clears it, before
                    // the adapter receives the new list.
                    viewModel.setShowRetry(it.isEmpty())
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun setupResultRecycler() {
        binding.rvGlobalSearchContentDetail.adapter = adapter

        // Only Missions rows react; every other row type falls into the empty else branch.
        adapter.setOnItemClickListener { itemClick ->
            when (val it = adapter.getItem(itemClick.position)) {
                is GlobalSearchUIModel.Missions -> {
                    // Only a click reported with id 2 acts; any other id on a mission row does
                    // nothing.
                    if (itemClick.id == 2) {
                        // The event carries the current keyword, a fixed result type and the
                        // mission id as a string, and is logged before the dialog opens.
                        analyticsTracker.logEvent(
                            eventName = "search_result_click",
                            bundle = bundleOf(
                                "search_text" to viewModel.currentKeyword,
                                "search_result_type" to "mission",
                                "mission_id" to it.item.id.toString()
                            )
                        )
                        notSupportFeatureToKdpAppDialog(
                            NotSupportFeatureType.Mission(
                                data = it.item.id.toString()
                            )
                        )
                    }
                }

                else -> {

                }
            }
        }

        // Request the next page once the list is scrolled to its end
        binding.rvGlobalSearchContentDetail.let { rv ->
            if (rv.isAttachedToWindow) {
                // The flag guards the trigger. compareAndSet sets it on a call that finds it
                // false, and because the return below skips ab.set(false), the next onScrolled
                // call fails compareAndSet, skips the end test and clears the flag again.
                val ab = AtomicBoolean(false)
                rv.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // The cast requires a LinearLayoutManager and throws
                            // ClassCastException otherwise; orientation picks which axis is
                            // tested.
                            if ((rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                                // The end counts as reached when the list can still scroll back
                                // (-1) but not forward (1). A list short enough never to scroll
                                // fails the first test, so it never asks for a page.
                                if (ab.compareAndSet(false, true) && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(
                                        1
                                    )
                                ) {
                                    // With no next page the end is still consumed: the flag stays
                                    // set and nothing loads.
                                    if (viewModel.missionHasNextPage) {
                                        adapter.showLoading()
                                        viewModel.missionLoadMore()
                                    }
                                    return
                                }
                            } else {
                                // Same end test on the horizontal axis, for a horizontal layout
                                // manager.
                                if (ab.compareAndSet(false, true) && recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollHorizontally(
                                        1
                                    )
                                ) {
                                    if (viewModel.missionHasNextPage) {
                                        adapter.showLoading()
                                        viewModel.missionLoadMore()
                                    }
                                    return
                                }
                            }
                            // Reached on every call that did not trigger, which re-arms the guard.
                            ab.set(false)
                        }
                    }
                )
            } else {
                // An unattached list defers scroll registration until it is attached.
                rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing itself first keeps a later re-attach from adding a second
                        // scroll listener.
                        rv.removeOnAttachStateChangeListener(this)
                        // Same logic as the attached branch, with its own flag.
                        val ab = AtomicBoolean(false)
                        rv.addOnScrollListener(
                            object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    if ((rv.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                                        if (ab.compareAndSet(false, true) && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(
                                                1
                                            )
                                        ) {
                                            if (viewModel.missionHasNextPage) {
                                                adapter.showLoading()
                                                viewModel.missionLoadMore()
                                            }
                                            return
                                        }
                                    } else {
                                        if (ab.compareAndSet(false, true) && recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollHorizontally(
                                                1
                                            )
                                        ) {
                                            if (viewModel.missionHasNextPage) {
                                                adapter.showLoading()
                                                viewModel.missionLoadMore()
                                            }
                                            return
                                        }
                                    }
                                    ab.set(false)
                                }
                            }
                        )
                    }

                    // Left empty; detaching does nothing here.
                    override fun onViewDetachedFromWindow(v: View) {}

                })
            }
        }
    }
}
