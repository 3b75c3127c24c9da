/*
 * Shows a bottom sheet with two wheel pickers and returns the chosen positions through the
 * fragment result API. A caller builds it with create(), which stores a parcelable
 * OneAppTwiceBirthdayPickerBundle in the arguments. The lazy bundle property reads that back to
 * supply the display model, theme and request key. onCreateView binds these models and the view
 * model to the layout, and onViewCreated fills and styles both wheels before handing them to the
 * view model. Confirm posts both current positions under the request key and dismisses the sheet,
 * and getFirstPickerIndex and getSecondPickerIndex decode that result.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.content.Context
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
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTwiceBirthdayPickerBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.dpToPx
import org.koin.android.viewmodel.ext.android.viewModel

class OneAppTwiceBirthdayPickerBottomSheetDialog : BaseBottomFragment<FragmentDialogOneappTwiceBirthdayPickerBinding>() {

    private val layoutRes: Int = R.layout.fragment_dialog_oneapp_twice_birthday_picker

    /**
     * Resolved on first access from the arguments, and throws if the sheet was not built through
     * create(), so it must not be read before the arguments are set.
     */
    val bundle by lazy { toArgument(arguments) }
    private val viewModel: OneAppTwiceBirthdayPickerBottomSheetViewModel by viewModel()

    // Scales the 380 of an 812 high design to the actual screen height
    override val bottomSheetHeight: Float get() {
        // For example, a 1624-pixel screen gives 1624 × 380 / 812 = 760, and with no attached
        // context the unscaled 380 is used.
        return context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 380F / 812F } ?: 380F
    }

    override val layout: Int get() = layoutRes

    /**
     * The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead of
     * stopping at a peek height.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = bundle.displayModel
        binding.theme = bundle.themeModel
        binding.vm = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
        viewModel.setListener(binding.wheelPickerFirst, binding.wheelPickerSecond)
    }

    private fun setupPickers() {
        // With no attached context the wheels stay unstyled and empty, but the confirm listener
        // below is still installed.
        context?.let { ctx ->
            val font = bundle.themeModel.fontItem.font

            // Both wheels share the theme's colors, text size, font and five visible rows, and
            // differ only in their list and default position.
            binding.wheelPickerFirst.run {
                data = bundle.displayModel.firstPickerList
                setItemTextColor(ContextCompat.getColor(ctx, bundle.themeModel.colorItem))
                setItemTextSize(bundle.themeModel.fontItem.textSize.dpToPx(ctx))
                // A font id of 0 keeps the wheel's default typeface.
                if (font != 0) {
                    typeface = ResourcesCompat.getFont(ctx, font)
                }
                visibleItemCount = 5
                setSelectedItemPosition(bundle.displayModel.defaultFirstPosition)
                setSelectedItemTextColor(ContextCompat.getColor(ctx, bundle.themeModel.colorSelectedItem))
            }

            binding.wheelPickerSecond.run {
                data = bundle.displayModel.secondPickerList
                setItemTextColor(ContextCompat.getColor(ctx, bundle.themeModel.colorItem))
                setItemTextSize(bundle.themeModel.fontItem.textSize.dpToPx(ctx))
                if (font != 0) {
                    typeface = ResourcesCompat.getFont(ctx, font)
                }
                visibleItemCount = 5
                setSelectedItemPosition(bundle.displayModel.defaultSecondPosition)
                setSelectedItemTextColor(ContextCompat.getColor(ctx, bundle.themeModel.colorSelectedItem))
            }
        }

        binding.btnConfirm.listener = (object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The result holds positions into firstPickerList and secondPickerList, not the
                // item values themselves.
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

    companion object {
        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
        const val RESULT_SECOND_PICKER_INDEX = "RESULT_SECOND_PICKER_INDEX"

        /**
         * The argument key must match the key that toArgument reads.
         */
        fun create(bundle: OneAppTwiceBirthdayPickerBundle) = OneAppTwiceBirthdayPickerBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_PICKER", bundle)
            }
        }

        /**
         * Bundle.getInt yields 0 for a missing key, so a result without these entries reads as the
         * first item.
         */
        fun getFirstPickerIndex(bundle: Bundle): Int = bundle.getInt(RESULT_FIRST_PICKER_INDEX)
        fun getSecondPickerIndex(bundle: Bundle): Int = bundle.getInt(RESULT_SECOND_PICKER_INDEX)

        fun toArgument(bundle: Bundle?): OneAppTwiceBirthdayPickerBundle {
            return bundle?.getParcelable<OneAppTwiceBirthdayPickerBundle>("BUNDLE_PICKER")
                ?: throw Exception("Argument is missing")
        }
    }
}
