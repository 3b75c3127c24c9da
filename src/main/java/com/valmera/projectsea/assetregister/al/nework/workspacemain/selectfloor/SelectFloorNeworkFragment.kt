/*
 * Shows the floor-selection step of the workspace flow as a list and passes the chosen floor to a
 * view model shared across the activity. The screen's own view model is built from this fragment's
 * arguments and publishes the floor list, job nature results, loading state and errors, which
 * observe() wires to the adapter, the shared view model and the parent fragment. A click marks the
 * row selected in the adapter, refreshes the rows, stores the floor in the shared view model and,
 * for one id, asks for job nature. When that result arrives, the parent WorkSpaceMainFragment
 * routes onward. Instances should come from create(), because the view model's parameters are read
 * through toBundle().
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceMainFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.JobNatureNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.adapter.SelectFloorNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.viewmodel.SelectFloorNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionFloorNeworkBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectFloorNeworkFragment :
    BaseFragment<FragmentSelectionFloorNeworkBinding>() {
    private val workSpaceMainViewModel: WorkSpaceMainViewModel by activityViewModels()
    /**
     * The parameter lambda runs on first access of floorViewModel, so a fragment without the
     * "EXTRA_BUNDLE" argument throws at that point rather than at construction.
     */
    private val floorViewModel: SelectFloorNeworkViewModel by viewModel(parameters = {
        parametersOf(arguments.toBundle())
    })
    private val adapter: SelectFloorNeworkAdapter by lazy {
        SelectFloorNeworkAdapter()
    }
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    //region ================== Layout & View ==================
    override fun layout(): Int = R.layout.fragment_selection_floor_nework

    private fun setupRecyclerView() = with(binding) {
        rvFloor.adapter = adapter
        // onDrawOver runs after the rows are drawn, so each visible child gets a one-pixel-style
        // line across its bottom edge painted on top of its content.
        rvFloor.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val view = parent.getChildAt(i)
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
        adapter.setOnItemClickListener {
            // A row that is being removed or animated can report NO_POSITION, and getItem with it
            // would fail, so such clicks are ignored.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val item = adapter.getItem(it.position) as SelectFloorNeworkItem
            adapter.selectedItemId = item.id
            // Every row is refreshed because the previously selected row can be anywhere in the
            // list; the 0 payload lets a payload-aware bind update only selection state.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            workSpaceMainViewModel.setSelectedFloor(item)
            // Job nature is requested only when the clicked element's id is 1001; other clicks
            // just record the floor.
            if (it.id == 1001) {
                floorViewModel.getJobNature()
            }
        }
    }

    //endregion

    //region ================== Logic ==================
    override fun afterView() {
        super.afterView()
        // Marks this step in the shared progress bar before the list is wired up.
        workSpaceMainViewModel.updateProgressBar(WorkSpaceStepRoute.SELECT_FLOOR)
        setupRecyclerView()
    }

    //endregion

    //region ================== Analytics ==================
    override val screenCategoryPageId get() = "al-nework"
    override val screenLocation get() = AppStyle.AL.getScreenLocation()
    override val screenName get() = "al-nework-addnework-3floor"
    //endregion

    //region ================== Observe Data ==================
    override fun observe() {
        super.observe()
        // Loading is forwarded to the shared view model so the host screen shows a single
        // indicator.
        floorViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            workSpaceMainViewModel.loadingLiveData.value = it
        })
        floorViewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(AppStyle.AL) { }
        )
        floorViewModel.getFloorNeworkLiveData.observe(viewLifecycleOwner, Observer {
            // The scroll runs in the commit callback, after the new list is applied, so position 0
            // refers to the new first floor.
            adapter.submitList(it) {
                binding.rvFloor.scrollToPosition(0)
            }
        })
        floorViewModel.getJobNatureNeworkLiveData.observe(viewLifecycleOwner, Observer {
            // If this fragment is not hosted inside WorkSpaceMainFragment, the cast yields null
            // and the result is dropped without navigating.
            val parent = parentFragment as? WorkSpaceMainFragment
            parent?.run {
                with(WorkSpaceRoute) { parent.goToJobNature(JobNatureNeworkBundle(it)
                ) }
            }
        })
    }
    //endregion

    companion object {

        fun create(bundle: SelectFloorBundle): SelectFloorNeworkFragment {
            val fragment = SelectFloorNeworkFragment()
            // The "EXTRA_BUNDLE" key must match the one read in toBundle().
            fragment.arguments =
                bundleOf("EXTRA_BUNDLE" to bundle)
            return fragment
        }

        /**
         * A null receiver or a missing parcelable both end in the exception, so callers never get
         * a null SelectFloorBundle.
         */
        fun Bundle?.toBundle(): SelectFloorBundle {
            return this?.getParcelable("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
        }
    }
}
