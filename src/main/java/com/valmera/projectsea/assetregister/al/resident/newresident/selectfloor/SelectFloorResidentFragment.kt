/*
 * Shows the floor-selection step of the new-resident flow as a list and records the floor the user
 * picks. Its arguments carry a parcelable bundle under the key "EXTRA_BUNDLE". That bundle is read
 * for this fragment and also passed through Koin to the floor view model that loads the list. The
 * floor view model's loading state and floor list flow into the shared activity-scoped view model
 * and the adapter. A click on a row highlights it, saves the floor in the shared view model and
 * may move on to flat selection.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor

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
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.SelectFlatResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.adapter.SelectFloorResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.viewmodel.SelectFloorResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionFloorResidentBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectFloorResidentFragment() : BaseFragment<FragmentSelectionFloorResidentBinding>() {

    /**
     * Scoped to the activity, so other steps of the flow see the loading state and selected floor
     * written here.
     */
    private val mainViewModel: NewResidentMainViewModel by activityViewModels()

    /**
     * Parsed on first access, here when a row is clicked, and throws if the fragment was built
     * without create().
     */
    private val bundle: SelectFloorResidentBundle by lazy {
        arguments.toBundle()
    }

    /**
     * Parses the arguments separately from the bundle property above, so the view model gets the
     * same data even if that property was never read.
     */
    private val floorViewModel: SelectFloorResidentViewModel by viewModel {
        parametersOf(arguments.toBundle())
    }

    private val adapter: SelectFloorResidentAdapter by lazy {
        SelectFloorResidentAdapter()
    }

    /**
     * Built lazily on the first draw, when the fragment is attached, so requireContext does not
     * throw.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            color =
                requireContext().getResColor(R.color.common_black_5)
        }
    }

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-resi-addresi-3floor"

    override fun layout(): Int {
        return R.layout.fragment_selection_floor_resident
    }

    override fun observe() {
        super.observe()
        floorViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }

        floorViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        // Each emitted list replaces the adapter's contents.
        floorViewModel.getFloorResidentLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun setupFloorList() {
        binding.rvFloor.adapter = adapter
        // Draws a divider line under each row
        binding.rvFloor.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Runs after the children are drawn, so each line lies on top of the row, along its
            // bottom edge. Only attached rows are visited.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val view = parent.getChildAt(i)
                    c.drawLine(
                        view.left.toFloat(),
                        view.bottom.toFloat(),
                        view.right.toFloat(),
                        view.bottom.toFloat(),
                        paint
                    )
                }
            }
        })
        adapter.setOnItemClickListener { rvAdapterViewHolder ->
            val floor =
                adapter.getItem(rvAdapterViewHolder.position) as SelectFloorResidentItem

            // Setting the id and then rebinding every row lets both the old and the new
            // highlighted row refresh. The non-null payload lets the adapter do a partial bind.
            adapter.selectedId = floor.id
            adapter.notifyItemRangeChanged(
                0,
                adapter.itemCount,
                0
            )

            // The floor is saved before any navigation, so the next step can read it.
            mainViewModel.apply {
                this.setSelectedFloor(floor)
            }

            // Only a holder id of 1001 moves on. Any other id just selects the row.
            when (rvAdapterViewHolder.id) {
                1001 -> {
                    (parentFragment as? NewResidentMainFragment)?.let {
                        // Estate and block come from this step's arguments, and the floor comes
                        // from the clicked item.
                        with(NewResidentRoute) { it.goToSelectFlat(
                            bundle = SelectFlatResidentBundle(
                                estatesId = bundle.estatesId,
                                blockId = bundle.blockId,
                                floorId = floor.id
                            )
                        ) }
                    }
                }
            }
        }
    }

    override fun afterView() {
        super.afterView()
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_FLOOR)
        setupFloorList()
    }

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads.
         */
        fun create(bundle: SelectFloorResidentBundle): SelectFloorResidentFragment {
            return SelectFloorResidentFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE" to bundle
                )
            }
        }

        /**
         * Defined on a nullable Bundle, so null arguments and a missing key both throw the same
         * exception.
         */
        fun Bundle?.toBundle(): SelectFloorResidentBundle {
            return this?.getParcelable<SelectFloorResidentBundle>("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
        }
    }
}
