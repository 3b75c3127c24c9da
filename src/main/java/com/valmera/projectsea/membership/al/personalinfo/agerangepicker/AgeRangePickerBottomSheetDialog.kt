/*
 * Shows a bottom sheet with one wheel picker for an age range. The wheel's items and styling come
 * from a parcelable bundle stored in the fragment arguments. Confirm sends the chosen item to the
 * view model's update call, and a successful update makes the view model refresh user info. Only
 * after that refresh completes does the dialog post the wheel's index under the bundle's request
 * key and dismiss itself. Every dismissal also posts an empty result under RESULT_DIALOG_DISMISS.
 */
package com.valmera.projectsea.membership.al.personalinfo.agerangepicker

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentDialogAgeRangePickerBinding
import org.koin.android.viewmodel.ext.android.viewModel

class AgeRangePickerBottomSheetDialog : BaseBottomFragment<FragmentDialogAgeRangePickerBinding>() {

    /**
     * Lazy, so the arguments are read on first use; this throws if the fragment was built without
     * create().
     */
    val bundle: AgeRangePickerBundle by lazy { toArgument(arguments) }
    val viewModel: AgeRangePickerViewModel by viewModel()

    override val layout: Int
        get() = R.layout.fragment_dialog_age_range_picker

    override val bottomSheetHeight: Float
        get() = context?.let {
            // Scales the 380 height by screen height over an 812 baseline, so a screen height of
            // 1624 gives 760; it falls back to 380 when there is no context.
            380.0f * GlobalOneAppData.getOneAppScreenHeight(it) / 812.0f
        } ?: 380.0f

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        // With collapse skipped, dragging down goes from expanded straight to hidden.
        skipCollapsed = true
        isDraggable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding only exists after super inflates the layout, which is why the data-binding
        // variables are set inside also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.apply {
                model = bundle.displayModel
                theme = bundle.themeModel
                vm = viewModel
                btnThemeModel = OneAppButtonThemeModel.Companion.getThemeModel(AppStyle.AL)
            }
        }
    }

    override fun observe() {
        super.observe()
        // A successful save only starts a user-info refresh; no result is posted until that
        // refresh finishes.
        viewModel.isSuccessComplete.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.refreshGetUserInfo()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        viewModel.isRefreshComplete.observe(viewLifecycleOwner) {
            if (it) {
                // The wheel position is read when the refresh completes, not when Confirm was
                // tapped.
                setFragmentResult(
                    bundle.REQUEST_KEY,
                    bundleOf(RESULT_FIRST_PICKER_INDEX to binding.wheelPickerFirst.currentItemPosition)
                )
                dismiss()
            }
        }
    }

    private fun setupWheelPicker() {
        context?.let { cxt ->
            val font = bundle.themeModel.fontItem.font
            binding.wheelPickerFirst.let {
                it.data = bundle.displayModel.firstPickerList
                it.itemTextColor = ContextCompat.getColor(cxt, bundle.themeModel.colorItem)
                it.itemTextSize = bundle.themeModel.fontItem.textSize.dpToPx(cxt)
                // A font id of 0 means no custom font, so the wheel keeps its default typeface.
                if (font != 0) {
                    it.typeface = ResourcesCompat.getFont(cxt, font)
                }
                it.visibleItemCount = 5
                // defaultSelectedPosition is an index into firstPickerList.
                it.selectedItemPosition = bundle.displayModel.defaultSelectedPosition
                it.selectedItemTextColor = ContextCompat.getColor(cxt, bundle.themeModel.colorSelectedItem)
            }
        }
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // currentItemPosition indexes firstPickerList directly, because that list was set
                // as the wheel's data above.
                bundle.displayModel.firstPickerList[binding.wheelPickerFirst.currentItemPosition].apply {
                    viewModel.updateAgeRangeApi(this)
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is sent on every dismiss, including right after the index result and when the user
        // drags or taps the sheet away.
        setFragmentResult(RESULT_DIALOG_DISMISS, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound the layout, so the binding's views exist here.
        setupWheelPicker()
    }

    companion object {
        const val RESULT_DIALOG_DISMISS = "RESULT_DIALOG_DISMISS"
        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"

        /**
         * The "BUNDLE_PICKER" key must match the one read in toArgument.
         */
        fun create(bundle: AgeRangePickerBundle) = AgeRangePickerBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_PICKER", bundle)
            }
        }

        fun getFirstPickerIndex(bundle: Bundle): Int {
            // Returns 0 if the key is absent.
            return bundle.getInt(RESULT_FIRST_PICKER_INDEX)
        }

        // Reads the picker bundle from the fragment arguments; it is required
        fun toArgument(bundle: Bundle?): AgeRangePickerBundle {
            return bundle?.getParcelable<AgeRangePickerBundle>("BUNDLE_PICKER")
                ?: throw Exception("Argument is missing")
        }
    }

}
