/*
 * Lists the user's cars in a fixed, fully expanded bottom sheet and returns the chosen one through
 * the fragment result API. create stores the car list in the arguments, and toBundle reads it back
 * lazily. That list, together with the parking mall from the activity-scoped
 * BeforeParkingViewModel, builds the Koin view model whose LiveData fills the adapter. A tap saves
 * the item and dismisses the sheet, and onCancel then sends newItem.
 */
package com.valmera.projectsea.parking.k11.selectcarbottom

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingSelectCarBottomBinding
import com.valmera.projectsea.parking.k11.BeforeParkingViewModel
import com.valmera.projectsea.parking.k11.selectcarbottom.adapter.K11ParkingSelectCarBottomAdapter
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem
import com.valmera.projectsea.parking.k11.selectcarbottom.viewmodel.K11ParkingSelectCarBottomViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11ParkingSelectCarBottomFragment :
    BaseBottomFragment<FragmentK11ParkingSelectCarBottomBinding>() {

    override val layout = R.layout.fragment_k11_parking_select_car_bottom

    private val bundleLazy = lazy { toBundle(arguments) }
    private val parkingViewModelLazy = activityViewModels<BeforeParkingViewModel>()
    /**
     * Built on first access, which reads the activity view model and the arguments, so it must not
     * be used before the fragment is attached with arguments from create.
     */
    private val selectCarViewModelLazy = viewModel<K11ParkingSelectCarBottomViewModel> {
        parametersOf(parkingViewModel.bundle.endPoint.parkingMall, selectCarBundle)
    }

    private val parkingViewModel: BeforeParkingViewModel by parkingViewModelLazy

    private val carAdapterLazy = lazy { K11ParkingSelectCarBottomAdapter() }
    private val carAdapter: K11ParkingSelectCarBottomAdapter by carAdapterLazy

    private val selectCarBundle: K11ParkingSelectCarBottomBundle by bundleLazy
    private val selectCarViewModel: K11ParkingSelectCarBottomViewModel by selectCarViewModelLazy

    var newItem: K11ParkingSelectCarBottomItem? = null

    // Half of the design height (406 of 812), scaled to the screen height when a context is available
    override val bottomSheetHeight: Float get() =
        context?.let {
            // For example, a 1624-pixel screen gives 1624 × 406 / 812 = 812, while with no context
            // the raw 406 is returned.
            GlobalOneAppData.getOneAppScreenHeight(it) * 406f / 812f
        } ?: 406f

    override fun afterView() {
        super.afterView()

        binding.rvCar.adapter = carAdapter
        carAdapter.setOnItemClickListener {
            newItem = carAdapter.getItem(it.position)
            dismissBottomSheet()
        }
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state and turning off dragging keep the sheet fully open until it
        // is dismissed.
        skipCollapsed = true
        isDraggable = false
    }

    override fun observe() {
        super.observe()

        selectCarViewModel.getSelectCarBottomLiveData.observe(viewLifecycleOwner) {
            carAdapter.submitList(it)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // If no row was tapped, listeners of this request key get null under RESULT_SELECT_CAR.
        setFragmentResult("REQUEST_SELECT_CAR", bundleOf("RESULT_SELECT_CAR" to newItem))
    }

    companion object {
        fun create(bundle: K11ParkingSelectCarBottomBundle): K11ParkingSelectCarBottomFragment =
            K11ParkingSelectCarBottomFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_SELECT_CAR_BOTTOM" to bundle,
                )
            }

        /**
         * Throws a plain Exception when the arguments are null or lack the key, so instances must
         * come from create.
         */
        fun toBundle(bundle: Bundle?): K11ParkingSelectCarBottomBundle =
            bundle?.getParcelable("BUNDLE_SELECT_CAR_BOTTOM") ?: throw Exception("Missing Argument")
    }
}
