/*
 * Shows two wheel pickers in a bottom sheet and sends back the chosen positions as a fragment
 * result. A caller builds the dialog with create, which stores a parcelable bundle in the
 * arguments. The lazy bundle reads it back and supplies the lists, default positions, theme and
 * request key. onCreateView binds the models and the view model, and onViewCreated styles both
 * wheels before passing them to the view model. Confirming posts both current positions under the
 * bundle's request key and dismisses; the receiver decodes them with getFirstPickerIndex and
 * getSecondPickerIndex.
 */
package com.valmera.projectsea.base.ui.bottompicker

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
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentDialogOneappDayMonthPickerBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.dpToPx
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppDayMonthPickerBottomSheetDialog :
    BaseBottomFragment<FragmentDialogOneappDayMonthPickerBinding>() {

    override val layout = R.layout.fragment_dialog_oneapp_day_month_picker

    /**
     * Lazy, so the arguments are read on first use, after create has set them; a missing bundle
     * throws through toArgument.
     */
    private val bundleLazy = lazy {
        arguments.toArgument()
    }
    val bundle: OneAppDayMonthPickerBundle get() = bundleLazy.value

    /**
     * Scales 380 by the screen height over 812; a screen height of 1624 gives 760. Without a
     * context it falls back to 380.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            380f * GlobalOneAppData.getOneAppScreenHeight(it) / 812f
        } ?: 380f
    }

    /**
     * Opens fully expanded, and skipCollapsed keeps the sheet from resting at a collapsed height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * The button text is read from the bundle and passed to the view model as a Koin parameter, so
     * the arguments must be present by the first access in onCreateView.
     */
    private val viewModelLazy = viewModel<OneAppDayMonthPickerBottomSheetViewModel> {
        parametersOf(bundle.displayModel.buttonText)
    }
    private val viewModel: OneAppDayMonthPickerBottomSheetViewModel get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super inflates the view, so the models are assigned inside
        // also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.model = bundle.displayModel
            binding.theme = bundle.themeModel
            binding.vm = viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()

        // Runs after setupPickers, so the wheels already hold their data and default positions
        // when handed to the view model.
        viewModel.setListener(binding.wheelPickerFirst, binding.wheelPickerSecond)
    }


    private fun setupPickers() {
        // With no context the styling is skipped, but the confirm listener below is still set.
        context?.let { context ->
            val font = bundle.themeModel.fontItem.font

            binding.wheelPickerFirst.let { picker ->
                picker.data = bundle.displayModel.firstPickerList
                picker.itemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorItem)
                picker.itemTextSize = bundle.themeModel.fontItem.textSize.dpToPx(context)
                // A font value of 0 means no font resource, so the wheel keeps its default
                // typeface.
                if (font != 0) {
                    picker.setTypeface(ResourcesCompat.getFont(context, font))
                }
                picker.visibleItemCount = 5
                picker.setSelectedItemPosition(bundle.displayModel.defaultFirstPosition)
                picker.setSelectedItemTextColor(
                    ContextCompat.getColor(
                        context,
                        bundle.themeModel.colorSelectedItem
                    )
                )
            }

            binding.wheelPickerSecond.let { picker ->
                picker.data = bundle.displayModel.secondPickerList
                picker.itemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorItem)
                picker.itemTextSize = bundle.themeModel.fontItem.textSize.dpToPx(context)
                if (font != 0) {
                    picker.setTypeface(ResourcesCompat.getFont(context, font))
                }
                picker.visibleItemCount = 5
                picker.setSelectedItemPosition(bundle.displayModel.defaultSecondPosition)
                picker.setSelectedItemTextColor(
                    ContextCompat.getColor(
                        context,
                        bundle.themeModel.colorSelectedItem
                    )
                )
            }
        }

        binding.btnConfirm.listener = (object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Sends both wheels' currentItemPosition under the two result keys, then closes
                // the dialog.
                setFragmentResult(
                    bundle.REQUEST_KEY, bundleOf(
                        RESULT_FIRST_PICKER_INDEX to binding.wheelPickerFirst.currentItemPosition,
                        RESULT_SECOND_PICKER_INDEX to binding.wheelPickerSecond.currentItemPosition
                    )
                )
                dismiss()
            }
        })
    }

    companion object {

        /**
         * Stores the bundle under the same key that toArgument reads, so the two strings must stay
         * equal.
         */
        fun create(bundle: OneAppDayMonthPickerBundle): OneAppDayMonthPickerBottomSheetDialog {
            return OneAppDayMonthPickerBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_PICKER", bundle)
                }
            }
        }

        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
        const val RESULT_SECOND_PICKER_INDEX = "RESULT_SECOND_PICKER_INDEX"

        /**
         * Bundle.getInt returns 0 when the key is absent, so a result without the key reads as the
         * first position.
         */
        fun getFirstPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_FIRST_PICKER_INDEX)
        }

        fun getSecondPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_SECOND_PICKER_INDEX)
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key.
         */
        fun Bundle?.toArgument(): OneAppDayMonthPickerBundle {
            return this?.getParcelable<OneAppDayMonthPickerBundle>("BUNDLE_PICKER")
                ?: throw Exception("Argument is missing")
        }
    }
}
