/*
 * Bottom sheet that lists entry methods from a view model and hands the chosen one back to its
 * parent as a fragment result. The landing view model is scoped to the parent fragment. Its
 * parkingMall is passed in when the entry-method view model is first created. Each tap stores the
 * clicked item in newItem, and cancelling the dialog sends that item under a request key. Touches
 * outside the sheet and dragging cannot close it.
 */
package com.valmera.projectsea.parking.k11.findmycar.entrymethod

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFindMyCarEntryMethodBottomBinding
import com.valmera.projectsea.parking.k11.findmycar.entrymethod.adapter.K11ParkingFindMyCarEntryMethodAdapter
import com.valmera.projectsea.parking.k11.findmycar.entrymethod.viewmodel.K11ParkingFindMyCarEntryMethodViewModel
import com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel.K11ParkingFindMyCarLandingViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Parking Find My Car
 */
class K11ParkingFindMyCarEntryMethodBottomFragment :
    BaseBottomFragment<FragmentK11ParkingFindMyCarEntryMethodBottomBinding>() {

    /**
     * Last tapped entry method; stays null until an item is clicked and is sent unchanged in the
     * cancel result.
     */
    var newItem: K11ParkingFindMyCarEntryMethod? = null
    private val layoutRes: Int = R.layout.fragment_k11_parking_find_my_car_entry_method_bottom

    private val adapter by lazy { K11ParkingFindMyCarEntryMethodAdapter() }

    // Shared with the parent fragment
    private val landingViewModel: K11ParkingFindMyCarLandingViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    /**
     * Created lazily on first access; building it reads landingViewModel, which calls
     * requireParentFragment and throws if there is no parent fragment.
     */
    private val entryMethodViewModel: K11ParkingFindMyCarEntryMethodViewModel by viewModel {
        parametersOf(landingViewModel.parkingMall)
    }

    override val layout: Int get() {
        return layoutRes
    }

    /**
     * Opens fully expanded with dragging disabled, so a swipe cannot close the sheet.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = false
        isDraggable = false
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            rvEntryMethod.setAdapter(adapter)
            // Every tap records the item, but only an item whose id is 0 also closes the sheet;
            // other taps just change the stored selection.
            adapter.onItemClickListener = {
                newItem = adapter.getItem(it.position) as K11ParkingFindMyCarEntryMethod
                if (it.id == 0) {
                    dismissBottomSheet()
                }
            }
            ivClose.onSingleClick {
                dismissBottomSheet()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle, so updates stop once the view is destroyed; each emitted
        // list replaces the adapter contents.
        entryMethodViewModel.getEntryMethodLiveData.observe(this.viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    // Scaled against an 812 reference screen height
    override val bottomSheetHeight: Float get() {
        // Example: a screen height of 1624 gives 1624 * 48 / 812 = 96; with no context the plain
        // 48 is used.
        return context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 48f / 812f } ?: 48f
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // If no item was tapped, newItem is null and the bundle carries a null value under the
        // result key.
        setFragmentResult(
            "REQUEST_CHANGE_ENTRY_METHOD",
            bundleOf("RESULT_CHANGE_ENTRY_METHOD" to newItem)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stops taps outside the sheet from cancelling it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {

        fun create(): K11ParkingFindMyCarEntryMethodBottomFragment {
            return K11ParkingFindMyCarEntryMethodBottomFragment()
        }
    }
}
