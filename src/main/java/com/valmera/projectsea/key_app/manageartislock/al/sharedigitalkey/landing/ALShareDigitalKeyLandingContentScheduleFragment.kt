package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyLandingContentScheduleBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.adapter.ALShareDigitalKeyLandingContentScheduleAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Fragment for the scheduled-share tab: it shows the parent's scheduled shares in a list and sends
 * clicks to the key screens of the host activity.
 */
class ALShareDigitalKeyLandingContentScheduleFragment : BaseFragment<FragmentAlShareDigitalKeyLandingContentScheduleBinding>() {

    companion object {
        fun create(): ALShareDigitalKeyLandingContentScheduleFragment {
            return ALShareDigitalKeyLandingContentScheduleFragment()
        }
    }

    override val screenCategoryPageId: String
        get() = "gen-key"
    override val screenLocation: String
        get() = "General"
    override val screenName: String
        get() = "gen-key-artislock-share-scheduled"

    override fun layout(): Int {
        return R.layout.fragment_al_share_digital_key_landing_content_schedule
    }

    // Shared with the parent fragment
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner lambda runs requireParentFragment(), which throws if this fragment is not
        // hosted inside another fragment. LazyThreadSafetyMode.NONE assumes the view model is only
        // read on the main thread.
        getViewModel<ALShareDigitalKeyLandingViewModel>(owner = {
            ViewModelOwner.from(requireParentFragment())
        })
    }

    /**
     * Created on first access, so the same adapter instance is reused if the view is rebuilt.
     */
    val adapter by lazy {
        ALShareDigitalKeyLandingContentScheduleAdapter()
    }

    /**
     * The paint is made lazily because requireContext() needs the fragment to be attached. It is
     * first read inside onDrawOver, when the fragment is already attached.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun afterView() {
        super.afterView()
        binding.rvSchedule.adapter = adapter
        // Draws a divider line along the bottom edge of each row, on top of the row content. The
        // paint keeps its default stroke width, so the line is a hairline.
        binding.rvSchedule.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Only attached children are visited. For example, with 5 visible rows, 5 lines
                // are drawn, including one under the last row.
                for (index in 0 until parent.childCount) {
                    val view = parent.getChildAt(index)
                    c.drawLine(
                        view.left.toFloat(),
                        view.bottom.toFloat(),
                        view.right.toFloat(),
                        view.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })
        // 0: scheduled item clicked, 1: create a new scheduled share
        adapter.setOnItemClickListener {
            // Any other click id falls through with no action.
            when (it.id) {
                0 -> {
                    (adapter.getItem(it.position) as ALShareDigitalKeyLandingContentItem.Item).let {
                        // Inside this let, the name it refers to the clicked Item, so it.id is the
                        // shared key's id and not the click id. A click with id 0 must come from a
                        // row whose item is an Item.
                        val sharedKeyId = it.id.toString()
                        // The lock id comes from the bundle of the view model shared with the
                        // parent fragment.
                        val lockId = viewModel.bundle.lockId.toString()
                        (requireActivity() as? KeyActivity)?.let { activity ->
                            with(KeyRoutine) { activity.goToShareKeyScheduledDetail(
                                bundle = ShareDigitalKeyScheduledDetailBundle(
                                    lockId = lockId,
                                    id = sharedKeyId
                                )) }
                        }
                    }
                }

                1 -> {
                    (requireActivity() as? KeyActivity)?.let {
                        // Navigation happens only when the host is a KeyActivity. With any other
                        // host, the click does nothing.
                        with(KeyRoutine) { it.goToCreateShareKey(
                            CreateShareDigitalKeyBundle(
                                viewModel.bundle.lockId.toString(),
                                viewModel.bundle.estateId,
                                viewModel.bundle.propertyName
                            )) }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.scheduleShareDigitalKeyLiveData.observe(viewLifecycleOwner) {
            // The callback runs after the new list is committed, so the scroll to the top applies
            // to the updated rows.
            adapter.submitList(it) {
                binding.rvSchedule.scrollToPosition(0)
            }
        }
    }
}
