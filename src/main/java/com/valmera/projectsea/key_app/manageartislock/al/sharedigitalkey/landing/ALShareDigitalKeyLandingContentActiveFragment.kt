/*
 * Shows the active shared keys of one lock as a child of the landing fragment and sends taps to
 * the detail or create screens. The list and the lock data come from the view model owned by the
 * parent fragment, so this fragment and its parent see the same state. afterView connects the
 * adapter, the row dividers and the click routing. observe then pushes each new list into the
 * adapter and scrolls back to the top.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing

import android.graphics.Canvas
import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyLandingContentActiveBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.adapter.ALShareDigitalKeyLandingContentActiveAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALShareDigitalKeyLandingContentActiveFragment: BaseFragment<FragmentAlShareDigitalKeyLandingContentActiveBinding>() {

    // Shared with the parent landing fragment
    private val viewModel by viewModel<ALShareDigitalKeyLandingViewModel>(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    private val activeAdapter by lazy {
        ALShareDigitalKeyLandingContentActiveAdapter()
    }

    /**
     * Lazy because requireContext needs an attached fragment; the paint is built on the first
     * draw.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun layout(): Int = R.layout.fragment_al_share_digital_key_landing_content_active

    override fun afterView() {
        super.afterView()

        with(binding) {
            rvActive.adapter = activeAdapter
            // onDrawOver paints after the rows, drawing a line along each row's bottom edge, the
            // last row included. For three visible rows, three lines are drawn, each spanning its
            // own row from left to right.
            rvActive.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // Only the currently attached children are walked, not the whole adapter list.
                    for (ll in 0 until parent.childCount) {
                        val child = parent.getChildAt(ll)
                        c.drawLine(
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            child.right.toFloat(),
                            child.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                }
            })

            activeAdapter.setOnItemClickListener { click ->
                when (click.id) {
                    0 -> {
                        activeAdapter.getItem(click.position).let {
                            // If the item is not an Item, shareItem is null and the id passed on
                            // becomes the text "null".
                            val shareItem = it as? ALShareDigitalKeyLandingContentItem.Item
                            (requireActivity() as? KeyActivity)?.let{activity->
                                with(KeyRoutine) { activity.goToShareKeyActiveDetail(
                                    ShareDigitalKeyActiveDetailBundle(
                                        id = shareItem?.id.toString(),
                                        lockId = "${viewModel.bundle.lockId}"
                                    )) }
                            }
                        }
                    }
                    1 -> {
                        (requireActivity() as? KeyActivity)?.let {
                            // Navigation happens only when the host activity is a KeyActivity;
                            // otherwise the tap is silently ignored.
                            with(KeyRoutine) { it.goToCreateShareKey(
                                CreateShareDigitalKeyBundle(
                                    lockId = "${viewModel.bundle.lockId}",
                                    estateId = viewModel.bundle.estateId,
                                    propertyName = viewModel.bundle.propertyName
                                )) }
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        with(viewModel) {
            // Using viewLifecycleOwner detaches the observer when the view is destroyed, so a
            // recreated view gets a fresh subscription.
            activeShareDigitalKeyLiveDat.observe(
                viewLifecycleOwner,
                Observer {
                    // submitList diffs the new list asynchronously, and the callback runs once it
                    // has been applied. This makes the scroll to position 0 act on the new
                    // contents.
                    activeAdapter.submitList(it) {
                        binding.rvActive.scrollToPosition(0)
                    }
                }
            )
        }
    }

    companion object {
        fun create() = ALShareDigitalKeyLandingContentActiveFragment()
    }

    /**
     * Fixed screen identifiers supplied to BaseFragment for this screen.
     */
    override val screenLocation: String
        get() = "General"
    override val screenCategoryPageId: String
        get() = "gen-key"
    override val screenName: String
        get() = "gen-key-artislock-share-active"

}
