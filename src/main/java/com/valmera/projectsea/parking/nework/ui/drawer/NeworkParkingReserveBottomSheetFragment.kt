/*
 * Shows a half-screen, non-draggable bottom sheet where the user confirms a car park booking. The
 * sheet is built from a parcelable argument bundle that also carries the result request key. That
 * bundle is read lazily and passed to the Koin-injected view model, and the confirm button asks
 * the view model to create the booking. When the view model publishes a reference number, the
 * fragment returns it as a fragment result under the bundle's request key and closes. An error
 * flag or the error dialog's action also closes it.
 */
package com.valmera.projectsea.parking.nework.ui.drawer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingReserveBottomSheetBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NeworkParkingReserveBottomSheetFragment :
    BaseBottomFragment<FragmentNeworkParkingReserveBottomSheetBinding>() {

    /**
     * The bundle is read on first access, so arguments must already be set, normally by create();
     * otherwise toArgument throws.
     */
    val bundle: ParkingReserveBottomSheetBundle by lazy { toArgument(arguments) }
    val viewModel: NeworkParkingReserveBottomSheetViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = false
        isDraggable = false
    }

    /**
     * Uses half the screen height while a context is attached; the fixed 406f applies only when
     * context is null.
     */
    override val bottomSheetHeight: Float
        get() = context?.let { GlobalOneAppData.getOneAppScreenHeight(it) / 2f } ?: 406f

    override val layout get() = R.layout.fragment_nework_parking_reserve_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps do not close the sheet, so it closes only through the cross icon and the
        // observers in observe().
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        with(binding) {
            vm = viewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        }
    }

    override fun afterView() {
        super.afterView()
        with(binding) {
            ivCross.onSingleClick { dismissBottomSheet() }
            btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.postCreateCarparkBooking()
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        with(viewModel) {
            errorLiveData.observe(
                viewLifecycleOwner,
                resolve(appStyle = AppStyle.AL, dialogActionCallback = { dismiss() }, callback = { _: Unit -> }),
            )
            refNoLiveData.observe(viewLifecycleOwner) {
                // The caller listens on the same REQUEST_KEY and can read the value back with
                // getRefNo.
                setFragmentResult(bundle.REQUEST_KEY, bundleOf(RESULT_REF_NO to it))
                dismiss()
            }
            // Only a true value dismisses the sheet; false leaves it open.
            isErrorLiveData.observe(viewLifecycleOwner) { if (it) dismiss() }
            btnConfirmLiveData.observe(viewLifecycleOwner) {
                // While the confirm button shows loading, the cross is not clickable, so the sheet
                // cannot be closed mid-request.
                binding.ivCross.isClickable = !it.isButtonLoading()
            }
        }
    }

    companion object {
        fun create(bundle: ParkingReserveBottomSheetBundle) = NeworkParkingReserveBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_PARKING_BOTTOM_SHEET, bundle) }
        }

        const val BUNDLE_PARKING_BOTTOM_SHEET = "BUNDLE_PARKING_BOTTOM_SHEET"
        const val RESULT_REF_NO = "RESULT_REF_NO"
        /**
         * Returns an empty string when the result bundle holds no reference number.
         */
        fun getRefNo(bundle: Bundle) = bundle.getString(RESULT_REF_NO) ?: ""

        fun toArgument(bundle: Bundle?): ParkingReserveBottomSheetBundle =
            bundle?.getParcelable<ParkingReserveBottomSheetBundle>(BUNDLE_PARKING_BOTTOM_SHEET)
                ?: throw Exception("Argument is missing")
    }
}
