/*
 * Shows a bottom sheet with one wheel picker and reports the chosen row through the fragment
 * result API. Callers build it with create, which stores an OneAppSinglePickerBundle in the
 * arguments. The dialog reads that bundle lazily, binds its models to the layout and styles the
 * wheel from the theme. On confirm it posts the selected index under the bundle's REQUEST_KEY, and
 * every dismissal posts an empty RESULT_DIALOG_DISMISS result, so the confirm path sends both.
 */
package com.valmera.projectsea.base.ui.bottompicker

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
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentDialogOneappSinglePickerBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppSinglePickerBottomSheetDialog : BaseBottomFragment<FragmentDialogOneappSinglePickerBinding>() {
    companion object {
        const val RESULT_DIALOG_DISMISS = "RESULT_DIALOG_DISMISS"
        const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
        private const val BUNDLE_PICKER = "BUNDLE_PICKER"

        /**
         * Puts the bundle into the arguments under a private key; a dialog built any other way has
         * no such entry, and its first read of bundle throws.
         */
        fun create(
            bundle: OneAppSinglePickerBundle
        ): OneAppSinglePickerBottomSheetDialog {
            val dialog = OneAppSinglePickerBottomSheetDialog()
            val bundles = Bundle().apply { putParcelable(BUNDLE_PICKER, bundle) }
            dialog.arguments = bundles
            return dialog
        }

        /**
         * Reads the index from a result delivered under the caller's request key; Bundle.getInt
         * yields 0 when the key is absent, so a missing index reads as the first row.
         */
        fun getFirstPickerIndex(bundle: Bundle) =
            bundle.getInt(RESULT_FIRST_PICKER_INDEX)

        fun Bundle?.toArgument(): OneAppSinglePickerBundle = this?.getParcelable(BUNDLE_PICKER)
            ?: throw Exception("Argument is missing")
    }

    override val layout = R.layout.fragment_dialog_oneapp_single_picker

    /**
     * Scales the screen height by 380/812, so a height of 1624 gives 760; with no attached context
     * it falls back to a flat 380.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            GlobalOneAppData.getOneAppScreenHeight(context = it) * 380f / 812f
        } ?: 380f
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Resolved on first access rather than at construction, since create sets the arguments only
     * after the instance exists.
     */
    private val bundleLazy = lazy { arguments.toArgument() }
    val bundle get() = bundleLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = bundle.displayModel
        binding.theme = bundle.themeModel
        return view
    }

    /**
     * Sends an empty bundle, so the receiver learns only that the sheet closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(RESULT_DIALOG_DISMISS, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
    }

    private fun setupPickers() {
        // Styling runs only while a context is attached; the confirm handler below is set either
        // way.
        context?.let { context ->
            val selectedFont = bundle.themeModel.fontItem.font

            binding.wheelPickerFirst.data = bundle.displayModel.firstPickerList
            binding.wheelPickerFirst.itemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorItem)
            binding.wheelPickerFirst.setItemTextSize(bundle.themeModel.fontItem.textSize.dpToPx(context))

            // A font of 0 is skipped, and the wheel keeps its default typeface.
            if (selectedFont != 0) {
                binding.wheelPickerFirst.setTypeface(ResourcesCompat.getFont(context, selectedFont))
            }

            binding.wheelPickerFirst.visibleItemCount = 5
            binding.wheelPickerFirst.setSelectedItemPosition(bundle.displayModel.defaultSelectedPosition);
            binding.wheelPickerFirst.selectedItemTextColor = ContextCompat.getColor(context, bundle.themeModel.colorSelectedItem)
        }

        // Posts the wheel's current position, not the default one, and then dismisses, which in
        // turn posts the dismiss result.
        binding.btnConfirm.onSingleClick {
            setFragmentResult(
                bundle.REQUEST_KEY,
                bundleOf(RESULT_FIRST_PICKER_INDEX to binding.wheelPickerFirst.currentItemPosition)
            )
            dismiss()
        }
    }
}
