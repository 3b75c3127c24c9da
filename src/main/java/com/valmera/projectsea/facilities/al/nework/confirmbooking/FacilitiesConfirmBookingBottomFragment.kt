/*
 * Shows a bottom sheet for confirming a booking, bound to the parent fragment's
 * FacilitiesDetailALViewModel so both screens act on the same state. The layout reads the view
 * model directly. The sheet closes when dismissDialogLiveData emits, or when the close icon is
 * tapped while the confirm button is not loading. It opens expanded, cannot be dragged or
 * collapsed, and ignores outside taps.
 */
package com.valmera.projectsea.facilities.al.nework.confirmbooking

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesConfirmBookBottomBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class FacilitiesConfirmBookingBottomFragment : BaseBottomFragment<FragmentFacilitiesConfirmBookBottomBinding>() {

    companion object {

        fun create(): FacilitiesConfirmBookingBottomFragment {
            return FacilitiesConfirmBookingBottomFragment()
        }
    }

    override val layout: Int = R.layout.fragment_facilities_confirm_book_bottom

    // Shares the view model of the parent fragment
    private val viewModel: FacilitiesDetailALViewModel by viewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })

    /**
     * Scales 406 against a reference height of 812. For a screen height of 1624 this gives 406 ×
     * 1624 / 812 = 812. Without a context it falls back to 406.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            val res = 812.0f
            val height = GlobalOneAppData.getOneAppScreenHeight(it)
            val heightDp = 406.0f
            heightDp * height / res
        } ?: 406f
    }


    override fun observe() {
        super.observe()
        // Any emission closes the sheet, whatever its value.
        viewModel.dismissDialogLiveData.observe(viewLifecycleOwner) {
            dismissBottomSheet()
        }
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            vm = viewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            ivClose.onSingleClick {
                // Taps are ignored while the confirm request is loading, so the sheet stays open
                // until the request finishes.
                if (viewModel.buttonConfirmLiveData.value?.status == OneAppButtonStatus.LOADING) return@onSingleClick
                dismissBottomSheet()
            }
        }
    }

    /**
     * With dragging off and the collapsed state skipped, the user cannot swipe the sheet away.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }
}
