/*
 * Lists the user's own events inside a parent fragment and reuses that parent's view model
 * instance. create stores the content bundle in the arguments, and bundle reads it back on first
 * use. afterView attaches the adapter and its click handler. observe feeds list updates into the
 * adapter and shows the empty-state views from a separate flag. A click opens the access pass
 * sheet for a valid event and an error dialog otherwise.
 */
package com.valmera.projectsea.events.al.nework.list

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.accesspass.ALNeworkEventsAccessPassBottomFragment
import com.valmera.projectsea.events.al.nework.accesspass.ALNeworkEventsAccessPassBundle
import com.valmera.projectsea.events.al.nework.list.adapter.ALNeworkMyEventListAdapter
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventsContentBundle
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsContentMyEventBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALNeworkEventsContentMyEventFragment :
    BaseFragment<FragmentAlNeworkEventsContentMyEventBinding>() {

    companion object {
        /**
         * Key shared by create, which writes the bundle, and the bundle property, which reads it
         * back.
         */
        private const val ARG_BUNDLE_AL_NEWORK_EVENTS_CONTENT_MY_EVENT = "bundle_al_nework_events_content_my_event"

        fun create(bundle: ALNeworkEventsContentBundle): ALNeworkEventsContentMyEventFragment =
            ALNeworkEventsContentMyEventFragment().apply {
                arguments = bundleOf(ARG_BUNDLE_AL_NEWORK_EVENTS_CONTENT_MY_EVENT to bundle)
            }
    }

    override fun layout() = R.layout.fragment_al_nework_events_content_my_event

    internal val bundle by lazy {
        // A missing argument and one of another type both end in the exception, which is raised on
        // first access rather than in create.
        arguments?.get(ARG_BUNDLE_AL_NEWORK_EVENTS_CONTENT_MY_EVENT) as? ALNeworkEventsContentBundle
            ?: throw Exception("missing bundle")
    }

    // Shared with the parent fragment so both see the same event list state
    private val viewModel: ALNeworkEventsListViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Lazy, so afterView and observe work on the same adapter instance.
     */
    private val adapter by lazy {
        ALNeworkMyEventListAdapter()
    }

    override fun afterView() {
        super.afterView()
        binding.rvALNeworkEventList.adapter = adapter
        adapter.setOnItemClickListener { itemClick ->
            val item = adapter.getItem(itemClick.position)
            if (item.isEventValid()) {
                ALNeworkEventsAccessPassBottomFragment.create(ALNeworkEventsAccessPassBundle(item))
                    .show(childFragmentManager, ALNeworkEventsAccessPassBottomFragment::class.java.simpleName)
            } else {
                // With no dialogManager, nothing is shown, and the empty callback adds nothing
                // after dismissal.
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    body = getAppString("v4_al_nework_event_accessPass_error_popup_event_invalid_msg"),
                    buttonText = getAppString("v4_general_popup_default_dismiss_button")
                ) {}
            }

        }
    }

    override fun observe() {
        super.observe()
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.myEventList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isMyEventListEmpty.observe(viewLifecycleOwner) {
            // Both empty-state views follow the one flag.
            binding.tvEmptyMessage.isVisible = it
            binding.ivEmptyList.isVisible = it
        }
    }

}
