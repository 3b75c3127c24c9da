/*
 * Shows a list of property types for a new resident, draws a divider under each row and records
 * the tapped type. The list comes from this fragment's own view model and is pushed into the
 * adapter whenever its LiveData emits. Each tap marks the row as selected in the adapter and
 * stores the item on the activity-scoped main view model, which also gets this step's loading
 * state and progress bar position. The base class is expected to call afterView, which wires the
 * list, and observe, which connects the LiveData.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentMainFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.adapter.SelectPropertyTypeResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.viewmodel.SelectPropertyTypeResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectPropertyTypeResidentBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel

class SelectPropertyTypeResidentFragment : BaseFragment<FragmentSelectPropertyTypeResidentBinding>() {
    /**
     * Scoped to the activity, so the selection and loading state are shared with other fragments
     * of that activity.
     */
    private val mainViewModel: NewResidentMainViewModel by activityViewModels()
    val viewModel: SelectPropertyTypeResidentViewModel by viewModel()
    val adapter by lazy { SelectPropertyTypeResidentAdapter() }

    /**
     * Lazy because requireContext only works once the fragment is attached; the paint is built on
     * the first divider draw.
     */
    private val paint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_select_property_type_resident
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.getScreenLocation()
    }

    override val screenName: String get() {
        return "al-resi-addresi-5ownership"
    }

    override fun afterView() {
        super.afterView()
        // Runs each time the view is built, so returning to this step moves the progress bar back
        // to SELECT_PROPERTY.
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_PROPERTY)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvPropertyType.adapter = adapter
        // onDrawOver runs after the children are drawn, so each line lies on top of row content
        // along that row's bottom edge. Only attached children are visited, so only visible rows
        // get a divider.
        binding.rvPropertyType.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                parent.children.forEach {
                    c.drawLine(
                        /* startX = */ it.left.toFloat(),
                        /* startY = */ it.bottom.toFloat(),
                        /* stopX = */ it.right.toFloat(),
                        /* stopY = */ it.bottom.toFloat(),
                        paint
                    )
                }
            }
        })
        // A tap selects the row and saves it; navigation happens only when the parent is a
        // NewResidentMainFragment, otherwise the safe cast skips it.
        adapter.setOnItemClickListener {
            // A click can arrive while the holder is detached, and getItem would then get an
            // invalid index.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val item = adapter.getItem(it.position)
            adapter.selectedCode = item.id
            // The non-null payload reaches onBindViewHolder in its payload list, so rows can
            // update the selection mark instead of doing a full rebind.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            mainViewModel.setSelectedPropertyType(item)
            // click id 1001 continues to the proof-of-identity step
            if (it.id == 1001) {
                (parentFragment as? NewResidentMainFragment)?.let { fragment ->
                    with(NewResidentRoute) { fragment.goToProofOfIdentityResident(
                        ProofOfIdentityResidentBundle(item.propertyType)
                    ) }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Loading is copied into the shared view model so the host's loading state follows this
        // step's request.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {

        })
        // Each emitted list replaces the adapter's contents.
        viewModel.getPropertyTypeResidentLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    companion object {
        fun create(): SelectPropertyTypeResidentFragment {
            return SelectPropertyTypeResidentFragment()
        }
    }
}
