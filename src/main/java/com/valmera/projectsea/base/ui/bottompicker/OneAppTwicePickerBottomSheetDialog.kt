/*
 * Shows two wheel pickers in a bottom sheet and sends both chosen positions back to the caller as
 * a fragment result. The setup comes from a parcelable bundle that create stores in the fragment
 * arguments. The lazy bundle property reads that bundle back. onCreateView binds the display and
 * theme models to the layout, and onViewCreated then fills and styles both wheels. The confirm
 * button puts both indices under the bundle's REQUEST_KEY and dismisses the sheet, and callers
 * read them with getFirstPickerIndex and getSecondPickerIndex.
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
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTwicePickerBinding
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppTwicePickerBottomSheetDialog : BaseBottomFragment<FragmentDialogOneappTwicePickerBinding>() {
  companion object {
    private const val BUNDLE_PICKER = "BUNDLE_PICKER"
    const val RESULT_FIRST_PICKER_INDEX = "RESULT_FIRST_PICKER_INDEX"
    const val RESULT_SECOND_PICKER_INDEX = "RESULT_SECOND_PICKER_INDEX"

    fun create(bundle: OneAppTwicePickerBundle): OneAppTwicePickerBottomSheetDialog {
      return OneAppTwicePickerBottomSheetDialog().apply {
        arguments = Bundle().apply {
          putParcelable(BUNDLE_PICKER, bundle)
        }
      }
    }

    /**
     * Throws when the arguments are null or hold nothing under the key, so a sheet built without
     * create fails on first access to the bundle property.
     */
    fun toArgument(bundle: Bundle?): OneAppTwicePickerBundle {
      return bundle?.getParcelable(BUNDLE_PICKER) ?: throw Exception("Argument is missing")
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent result reads the same as the first
     * position.
     */
    fun getFirstPickerIndex(bundle: Bundle): Int {
      return bundle.getInt(RESULT_FIRST_PICKER_INDEX)
    }

    fun getSecondPickerIndex(bundle: Bundle): Int {
      return bundle.getInt(RESULT_SECOND_PICKER_INDEX)
    }
  }

  override val layout: Int = R.layout.fragment_dialog_oneapp_twice_picker

  /**
   * Resolved once, on first access, which happens in onCreateView; the arguments must be set
   * before then.
   */
  val bundle: OneAppTwicePickerBundle by lazy { toArgument(arguments) }

  private fun setupPickers() {
    // Without a context the wheels are left unconfigured, but the confirm listener below is still
    // attached.
    context?.let { context ->
      val fontFace = bundle.themeModel.fontItem.font
      // setup first picker
      binding.wheelPickerFirst.run {
        data = bundle.displayModel.firstPickerList
        setItemTextColor(ContextCompat.getColor(context, bundle.themeModel.colorItem))
        setItemTextSize(bundle.themeModel.fontItem.textSize.dpToPx(context))
        // A font resource of 0 means no custom font, and the wheel keeps its default typeface.
        if (fontFace != 0) {
          typeface = ResourcesCompat.getFont(context, fontFace)
        }

        visibleItemCount = 5
        setSelectedItemPosition(bundle.displayModel.defaultFirstPosition)
        setSelectedItemTextColor(ContextCompat.getColor(context, bundle.themeModel.colorSelectedItem))
      }

      // setup second picker
      binding.wheelPickerSecond.run {
        data = bundle.displayModel.secondPickerList
        setItemTextColor(ContextCompat.getColor(context, bundle.themeModel.colorItem))
        setItemTextSize(bundle.themeModel.fontItem.textSize.dpToPx(context))
        if (fontFace != 0) {
          typeface = ResourcesCompat.getFont(context, fontFace)
        }
        visibleItemCount = 5
        setSelectedItemPosition(bundle.displayModel.defaultSecondPosition)
        setSelectedItemTextColor(ContextCompat.getColor(context, bundle.themeModel.colorSelectedItem))
      }
    }

    binding.btnConfirm.onSingleClick {
      // The result goes to whatever listener registered the caller-supplied REQUEST_KEY, holding
      // the wheels' positions at the moment of the click.
      setFragmentResult(
        bundle.REQUEST_KEY,
        bundleOf(
          RESULT_FIRST_PICKER_INDEX to binding.wheelPickerFirst.currentItemPosition,
          RESULT_SECOND_PICKER_INDEX to binding.wheelPickerSecond.currentItemPosition
        )
      )
      dismiss()
    }
  }

  /**
   * Scales 380 by the screen height over 812; for example, a 1624-pixel screen gives 1624 * 380 /
   * 812 = 760. Without a context it falls back to 380.
   */
  override val bottomSheetHeight: Float get() {
    val context = context
    return if (context != null) GlobalOneAppData.getOneAppScreenHeight(context) * 380f / 812f else 380f
  }

  override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
    // With skipCollapsed set, dragging down from expanded hides the sheet instead of stopping at a
    // collapsed height.
    state = BottomSheetBehavior.STATE_EXPANDED
    skipCollapsed = true
    isDraggable = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val v = super.onCreateView(inflater, container, savedInstanceState)
    // Set after super returns so the layout's model and theme bindings are filled before the view
    // is shown.
    binding.model = bundle.displayModel
    binding.theme = bundle.themeModel
    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupPickers()
  }
}
