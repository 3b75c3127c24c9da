/*
 * Shows the blocks of one estate and lets the user pick one while adding a resident. Arguments
 * arrive as a parcelled SelectBlockResidentBundle under the "EXTRA_BUNDLE" key: create writes them
 * and toBundle reads them back. That bundle is the Koin parameter for this screen's view model,
 * whose block list fills the adapter. A click marks the item selected and stores it in the
 * activity-scoped main view model shared with the other steps. For one holder id, the click also
 * sends the parent to the floor step with the estate and block ids.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectblock

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentMainFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.adapter.SelectBlockResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.viewmodel.SelectBlockResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.SelectFloorResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionBlockResidentBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectBlockResidentFragment : BaseFragment<FragmentSelectionBlockResidentBinding>() {
    override fun layout() = R.layout.fragment_selection_block_resident
    override val screenName = "al-resi-addresi-2tower"
    override val screenLocation = AppStyle.AL.screenLocation
    override val screenCategoryPageId = "al-resi"

    private val mainViewModel by activityViewModels<NewResidentMainViewModel>()

    /**
     * Arguments are parsed on first use, so a fragment not built through create throws only when
     * bundle is first read.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }

    /**
     * The parsed bundle is passed as the Koin parameter, so reading it here also enforces the
     * missing-argument check.
     */
    private val viewModel by viewModel<SelectBlockResidentViewModel> {
        parametersOf(bundle)
    }

    private val adapter by lazy {
        SelectBlockResidentAdapter()
    }

    /**
     * The paint is lazy because requireContext only works once the fragment is attached; one
     * instance serves every divider.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun afterView() {
        super.afterView()
        // This step is marked in the shared progress bar before the list is wired up.
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_BLOCK)
        setupBlockList()
    }

    private fun setupBlockList() = with(binding) {
        rvBlock.adapter = adapter
        // onDrawOver runs after the children draw, so the divider is painted on top of row
        // content.
        rvBlock.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Divider line along the bottom edge of each visible child
                val childCount = parent.childCount
                // Only currently attached children get a line, so a list showing three rows draws
                // three lines, including one under the last row.
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)

                    c.drawLine(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                }
            }
        })

        adapter.setOnItemClickListener { holder ->
            val item = adapter.getItem(holder.position) as SelectBlockResidentItem
            // The selection lives on the adapter, and every row is rebound with payload 0, so both
            // the old and the new selected rows refresh.
            adapter.selectedId = item.id
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            // The block is stored in the shared view model before any navigation, even when the
            // user stays on this screen.
            mainViewModel.setSelectedBlock(item)
            // Only holder id 1001 moves on to the floor step; any other id leaves the block
            // selected without navigating.
            when (holder.id) {
                1001 -> {
                    (parentFragment as? NewResidentMainFragment)?.let { fragment ->
                        with(NewResidentRoute) { fragment.goToSelectFloorResident(
                            SelectFloorResidentBundle(
                                bundle.estatesId,
                                item.id
                            )
                        ) }
                    }
                }

                else -> {}
            }
        }
    }

    override fun observe() {
        super.observe()
        with(viewModel) {
            // Loading flags are copied into the main view model's loadingLiveData instead of being
            // shown by this fragment.
            loadingLiveData.observe(viewLifecycleOwner) {
                mainViewModel.loadingLiveData.value = it
            }
            // Errors are handled by resolve with the AL style and an empty extra callback.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

            getBlockResidentLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    companion object {
        /**
         * The bundle is stored under the same "EXTRA_BUNDLE" key that toBundle reads.
         */
        fun create(bundle: SelectBlockResidentBundle) =
            SelectBlockResidentFragment().apply {
                this.arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }

        /**
         * Both null arguments and an absent key end in the same "Missing argument" exception.
         */
        fun Bundle?.toBundle(): SelectBlockResidentBundle {
            return this?.getParcelable("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
        }
    }
}
