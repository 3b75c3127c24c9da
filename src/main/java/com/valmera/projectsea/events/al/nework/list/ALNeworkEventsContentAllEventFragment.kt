/*
 * Shows the full event list in a RecyclerView, fed by LiveData from a view model owned by the
 * parent fragment. The observe method pushes each new list into the adapter and toggles the
 * empty-state text and image from a separate boolean stream. The setupList method, run from
 * afterView, attaches the adapter, item spacing and click handling. A click reads the tapped item
 * and asks the hosting EventsActivity, through EventsRoutine, to open that event's detail screen.
 */
package com.valmera.projectsea.events.al.nework.list

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.events.EventsRoutine
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.list.adapter.ALNeworkAllEventListAdapter
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventsContentBundle
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsContentAllEventBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALNeworkEventsContentAllEventFragment :
    BaseFragment<FragmentAlNeworkEventsContentAllEventBinding>() {
    /**
     * Read lazily on first access, so a fragment built without create fails only then, with an
     * exception.
     */
    private val bundle: ALNeworkEventsContentBundle by lazy {
        arguments?.get("bundle_al_nework_events_content_all_event") as? ALNeworkEventsContentBundle
            ?: throw Exception("missing bundle")
    }

    // The view model is scoped to the parent fragment so it is shared with it
    private val viewModel: ALNeworkEventsListViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    private val adapter: ALNeworkAllEventListAdapter by lazy { ALNeworkAllEventListAdapter() }

    companion object {
        fun create(bundle: ALNeworkEventsContentBundle): ALNeworkEventsContentAllEventFragment {
            return ALNeworkEventsContentAllEventFragment().apply {
                // The key must match the one the bundle property reads back.
                arguments = bundleOf("bundle_al_nework_events_content_all_event" to bundle)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_nework_events_content_all_event
    }

    override fun observe() {
        super.observe()

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.allEventList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Emptiness comes from its own LiveData rather than the list size, so both empty-state
        // views follow the view model's flag.
        viewModel.isAllEventListEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.apply {
                tvEmptyMessage.isVisible = isEmpty
                ivEmptyList.isVisible = isEmpty
            }
        }
    }

    override fun afterView() {
        super.afterView()
        setupList(binding)
    }

    override val screenName: String get() {
        return "al-nework-event-list"
    }

    override val screenCategoryPageId: String get() {
        return "al-nework"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    private fun setupList(binding: FragmentAlNeworkEventsContentAllEventBinding) {
        binding.rvALNeworkEventList.adapter = adapter

        binding.rvALNeworkEventList.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Runs for every item, including the last, giving each a 24dp bottom gap converted
                // to pixels for the current screen density.
                val gap = 24f.dpToPx(requireContext())
                outRect.bottom = gap
            }
        })

        adapter.setOnItemClickListener {
            // The item at the clicked position must be an ALNeworkEventItem, or the cast throws.
            val selected = adapter.getItem(it.position) as ALNeworkEventItem
            val activity = requireActivity() as EventsActivity
            // The tower id comes from the shared view model, and a null event id falls back to an
            // empty string.
            with(EventsRoutine) { activity.goToALEventDetail(viewModel.bundle.towerId, selected.id?.toString() ?: "") }
        }
    }
}
