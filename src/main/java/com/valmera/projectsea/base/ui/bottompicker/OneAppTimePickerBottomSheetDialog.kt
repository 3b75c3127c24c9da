/*
 * Shows a bottom sheet with two wheel pickers and returns the chosen positions through the
 * fragment result API. create stores an OneAppTimePickerBundle under "BUNDLE_PICKER", and
 * toArgument reads it back lazily. That bundle supplies the binding models, the picker setup and
 * the view model's parameters. onCreateView binds the model, theme and view model, then
 * onViewCreated fills and styles the pickers before handing them to the view model. Confirming
 * posts both positions under the bundle's REQUEST_KEY and dismisses the sheet; callers read them
 * with getFirstPickerIndex and getSecondPickerIndex.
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
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTimePickerBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.dpToPx
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppTimePickerBottomSheetDialog :
    BaseBottomFragment<FragmentDialogOneappTimePickerBinding>() {

    companion object {
        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
        const val RESULT_SECOND_PICKER_INDEX = "RESULT_SECOND_PICKER_INDEX"

        /**
         * Throws when the arguments or their "BUNDLE_PICKER" entry are absent, so the fragment
         * must be built through create before bundle is first read.
         */
        @Suppress("DEPRECATION")
        fun toArgument(bundle: Bundle?): OneAppTimePickerBundle =
            bundle?.getParcelable<OneAppTimePickerBundle>("BUNDLE_PICKER")
                ?: throw Exception("Argument is missing")

        fun create(bundle: OneAppTimePickerBundle): OneAppTimePickerBottomSheetDialog {
            val fragment = OneAppTimePickerBottomSheetDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(
                    "BUNDLE_PICKER",
                    bundle
                )
            }
            return fragment
        }

        /**
         * getInt returns 0 for a missing key, so a result without the entry reads as the first
         * item.
         */
        fun getFirstPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_FIRST_PICKER_INDEX)
        }

        fun getSecondPickerIndex(bundle: Bundle): Int {
            return bundle.getInt(RESULT_SECOND_PICKER_INDEX)
        }
    }

    override val layout: Int = R.layout.fragment_dialog_oneapp_time_picker

    /**
     * Scales 380 by the screen height over 812, so a height of 1624 gives 760. With no context
     * attached it falls back to 380.
     */
    override val bottomSheetHeight: Float
        get() = context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it) * 380f / 812f
        } ?: 380f

    /**
     * Lazy, so the arguments are parsed once and only when first used, here by onCreateView or the
     * view model's parameters.
     */
    val bundle: OneAppTimePickerBundle by lazy { toArgument(arguments) }

    /**
     * Passes the button text and the start time, in that order, as the view model's creation
     * parameters.
     */
    private val viewModel by viewModel<OneAppTimePickerBottomSheetViewModel> {
        parametersOf(
            bundle.displayModel.buttonText,
            bundle.startTime
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set up by the superclass here, so the model, theme and view model
        // assignments must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = bundle.displayModel
        binding.theme = bundle.themeModel
        binding.vm = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWheelPickers()
        // Runs after setupWheelPickers, so both pickers already hold their data and default
        // positions when handed to the view model.
        viewModel.setListener(binding.wheelPickerFirst, binding.wheelPickerSecond)
    }

    /**
     * Opens fully and skips the collapsed state, so dragging down hides the sheet instead of
     * stopping half-way.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    private fun setupWheelPickers() {
        // Without a context the pickers keep no data or styling, but the confirm listener below is
        // still attached.
        context?.let { context ->
            val font = bundle.themeModel.fontItem.font

            binding.wheelPickerFirst.apply {
                data = bundle.displayModel.firstPickerList
                itemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorItem)
                itemTextSize =
                    bundle.themeModel.fontItem.textSize.dpToPx(context)
                // A font id of 0 means no custom font, so the picker keeps its default typeface.
                if (font != 0) setTypeface(ResourcesCompat.getFont(context, font))
                visibleItemCount = 5
                // Set after data so the default position indexes into the new list.
                setSelectedItemPosition(bundle.displayModel.defaultFirstPosition)
                selectedItemTextColor =
                    ContextCompat.getColor(context, bundle.themeModel.colorSelectedItem)
            }
            binding.wheelPickerSecond.apply {
                data = bundle.displayModel.secondPickerList
                itemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorItem)
                itemTextSize =
                    bundle.themeModel.fontItem.textSize.dpToPx(context)
                if (font != 0) setTypeface(ResourcesCompat.getFont(context, font))
                visibleItemCount = 5
                setSelectedItemPosition(bundle.displayModel.defaultSecondPosition)
                selectedItemTextColor =
                    ContextCompat.getColor(context, bundle.themeModel.colorSelectedItem)
            }
        }

        binding.btnConfirm.listener = (object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Posts positions rather than item values, so the caller maps them back through
                // its own lists.
                setFragmentResult(
                    bundle.REQUEST_KEY,
                    bundleOf(
                        RESULT_FIRST_PICKER_INDEX to binding.wheelPickerFirst.currentItemPosition,
                        RESULT_SECOND_PICKER_INDEX to binding.wheelPickerSecond.currentItemPosition
                    )
                )
                dismiss()
            }
        })
    }
}
