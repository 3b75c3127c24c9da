/*
 * Shows one step of a new-resident flow in which the user picks a flat from a list. The fragment
 * is built through create, which stores a bundle in its arguments; flatViewModel is built from
 * that bundle and supplies the flat list. Tapping a row marks it selected in the adapter and
 * records it in the activity-scoped mainViewModel. afterView sets the step's progress and wires
 * the list, while observe forwards the flat view model's loading and list updates to the main view
 * model and the adapter.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectflat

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
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.adapter.SelectFlatResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.viewmodel.SelectFlatResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectFlatResidentBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectFlatResidentFragment : BaseFragment<FragmentSelectFlatResidentBinding>() {
    companion object {

        /**
         * The "EXTRA_BUNDLE" key must match the one toBundle reads.
         */
        fun create(bundle: SelectFlatResidentBundle) = SelectFlatResidentFragment().apply {
            arguments = bundleOf(
                "EXTRA_BUNDLE" to bundle
            )
        }

        /**
         * Throws when arguments are null or hold no bundle under the key, so a fragment not made
         * by create fails on its first access to flatViewModel.
         */
        fun toBundle(bundle: Bundle?): SelectFlatResidentBundle = bundle?.getParcelable("EXTRA_BUNDLE")
            ?: throw Exception("Missing argument")

    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val mainViewModel by activityViewModels<NewResidentMainViewModel>()
    /**
     * Resolved lazily by Koin, with the bundle from the arguments passed as its parameter.
     */
    private val flatViewModel: SelectFlatResidentViewModel by viewModel { parametersOf(toBundle(arguments)) }
    private val adapter by lazy { SelectFlatResidentAdapter() }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read when
     * a row is drawn.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun layout(): Int = R.layout.fragment_select_flat_resident
    override val screenCategoryPageId: String get() = "al-resi"
    override val screenName: String get() = "al-resi-addresi-4flat"
    override val screenLocation: String get() =
        AppStyle.AL.getScreenLocation()

    private fun setupList() {
        binding.rvFlat.apply {
            adapter = this@SelectFlatResidentFragment.adapter
            // Draws a divider line along the bottom edge of every visible row
            addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                // Runs after the rows are drawn, so each line is painted on top of its row, and
                // only over children currently attached to the list.
                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    for (index in 0 until parent.childCount) {
                        val child = parent.getChildAt(index)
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
        }
        adapter.setOnItemClickListener {
            // Skips clicks whose row no longer has an adapter position.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val item = adapter.getItem(it.position) as SelectFlatResidentItem
            adapter.selectedId = item.id
            // Rebinds every row, so the previously selected row is redrawn as well without
            // tracking its position.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            mainViewModel.setSelectedFlat(item)
            // Only an id of 1001 navigates, and only when the parent is a NewResidentMainFragment;
            // any other id just records the selection.
            when (it.id) {
                1001 -> {
                    (parentFragment as? NewResidentMainFragment)?.let { with(NewResidentRoute) { it.goToSelectPropertyType() } }
                }
            }
        }
    }

    override fun afterView() {
        super.afterView()
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_FLAT)
        setupList()
    }

    override fun observe() {
        super.observe()
        flatViewModel.apply {
            loadingLiveData.observe(viewLifecycleOwner) {
                // Lets the host's loading state reflect this step's work.
                mainViewModel.loadingLiveData.value = it
            }
            errorLiveData.observe(viewLifecycleOwner, this@SelectFlatResidentFragment.resolve(AppStyle.AL) { })
            getFlatResidentLiveData.observe(viewLifecycleOwner) {
                // Replaces the displayed list, and the highlight still comes from selectedId.
                adapter.submitList(it)
            }
        }
    }

}
