/*
 * Builds a modal message dialog entirely from its arguments Bundle. afterView reads the dialog
 * type, style, title, message, button labels and checkbox state. It styles the views through
 * applyTheme and then applyContentDescriptions, and wires each visible button to a callback that
 * runs before the dialog optionally dismisses itself. onCreateDialog makes the window transparent
 * and non-cancelable, and onStart sizes it to the screen width. When enableByPassGesture is set,
 * repeated three-finger taps open a PIN input fragment, and a matching PIN posts true to
 * MaintenanceManager.maintenanceByPassState.
 */
package com.valmera.projectsea.base.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.databinding.FragmentGeneralDialogBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.test.ByPassMaintenanceModeInputFragment
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.setUpTextSize
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.theme.GeneralDialogTheme
import com.valmera.projectsea.base.utils.style.theme.getGeneralDialogTheme

class GeneralDialogFragment : BaseDialogFragment<FragmentGeneralDialogBinding>() {

    override val layout: Int get() = R.layout.fragment_general_dialog

    var onPrimaryButtonClick: (() -> Unit)? = null
    var onSecondaryButtonClick: (() -> Unit)? = null
    var onNegativeButtonClick: (() -> Unit)? = null
    /**
     * Used instead of onPrimaryButtonClick only when the type is SINGLE_BUTTON_WITH_CHECKBOX, and
     * receives the checkbox state at the moment of the click.
     */
    var onSingleButtonWithCheckBoxClick: ((Boolean) -> Unit)? = null
    /**
     * Read only once, in afterView, so it must be set before the view is built for the gesture
     * listener to be attached.
     */
    var enableByPassGesture = false
    /**
     * Each content description is applied only when non-null; a null leaves the layout's own value
     * in place.
     */
    var contentDescriptionTitle: String? = null
    var contentDescriptionContent: String? = null
    var contentDescriptionPrimaryButton: String? = null
    var contentDescriptionSecondaryButton: String? = null
    var contentDescriptionNegativeButton: String? = null
    var contentDescriptionCheckBox: String? = null

    /**
     * Counts three-finger pointer-down events and goes back to 0 only after reaching 10.
     */
    private var pressCount = 0
    /**
     * Seeded from EXTRA_KEY_DIALOG_CHECKBOX_CHECKED inside applyTheme, then flipped by each tap on
     * the checkbox icon.
     */
    private var checkBoxChecked = false

    /** When false, button click callbacks are fired but the dialog does NOT auto-dismiss. Caller is responsible for dismissing. */
    var allowDismissPrimary: Boolean = true
    /**
     * Same rule as allowDismissPrimary, applied to the secondary and negative buttons.
     */
    var allowDismissSecondary: Boolean = true
    var allowDismissNegative: Boolean = true

    override fun afterView() {
        // With no arguments, no text, theme, listener or gesture is set up at all.
        val args = arguments ?: return
        val binding = this.binding

        // dialog type
        val dialogType = args.getSerializable(EXTRA_KEY_DIALOG_TYPE) as? DialogType ?: DialogType.SINGLE_BUTTON
        binding.setDialogType(dialogType)

        // theme
        val style = args.getSerializable(EXTRA_KEY_DIALOG_STYLE) as? AppStyle ?: AppStyle.K11
        val theme = getGeneralDialogTheme(requireContext(), style)
        // applyTheme also sets checkBoxChecked, so it has to run before the checkbox click
        // listener starts toggling that value.
        applyTheme(binding, args, theme)
        applyContentDescriptions(binding)

        // views
        args.getString(EXTRA_KEY_DIALOG_TITLE)?.let { binding.tvTitle.apply { show() }.also { v -> v.text = it } }

        // Bundle.getString returns null when the stored value is a CharSequence that is not a
        // String, so getCharSequence keeps styled text; an absent key gives an empty message.
        val msg: CharSequence = args.getString(EXTRA_KEY_DIALOG_CONTENT)
            ?: args.getCharSequence(EXTRA_KEY_DIALOG_CONTENT)
            ?: ""
        binding.tvMessage.text = msg

        // Each button is shown and wired only when its label key is present.
        args.getString(EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT)?.let { text ->
            binding.mBtnPrimary.apply { show() }.also { it.text = text }.onSingleClick {
                // In checkbox mode the primary button reports the checkbox instead: unchecked at
                // start and tapped once gives true.
                if (dialogType == DialogType.SINGLE_BUTTON_WITH_CHECKBOX) {
                    onSingleButtonWithCheckBoxClick?.invoke(checkBoxChecked)
                } else {
                    onPrimaryButtonClick?.invoke()
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still attached.
                if (allowDismissPrimary) dismiss()
            }
        }
        args.getString(EXTRA_KEY_DIALOG_SECONDARY_BUTTON_TEXT)?.let { text ->
            binding.mBtnSecondary.apply { show() }.also { it.text = text }.onSingleClick { onSecondaryButtonClick?.invoke(); if (allowDismissSecondary) dismiss() }
        }
        args.getString(EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT)?.let { text ->
            binding.mBtnNegative.apply { show() }.also { it.text = text }.onSingleClick { onNegativeButtonClick?.invoke(); if (allowDismissNegative) dismiss() }
        }

        // checkbox
        binding.ivCheckBox.setOnClickListener {
            // Only the local flag and icon change here; the value reaches the caller only through
            // onSingleButtonWithCheckBoxClick.
            checkBoxChecked = !checkBoxChecked
            binding.ivCheckBox.loadImage(if (checkBoxChecked) theme.checkBoxOn else theme.checkBoxOff)
        }
        // A missing checkbox text becomes an empty string.
        binding.tvCheckBoxContent.text = args.getString(EXTRA_KEY_DIALOG_CHECKBOX_CONTENT).orEmpty()

        if (enableByPassGesture) {
            // Set on the root of the whole view hierarchy, so touches anywhere in the dialog
            // window count toward the gesture.
            binding.root.rootView.setOnTouchListener(touchListener)
        }
    }

    fun applyContentDescriptions(binding: FragmentGeneralDialogBinding) {
        contentDescriptionTitle?.let { binding.tvTitle.contentDescription = it }
        contentDescriptionContent?.let { binding.tvMessage.contentDescription = it }
        contentDescriptionPrimaryButton?.let { binding.mBtnPrimary.contentDescription = it }
        contentDescriptionSecondaryButton?.let { binding.mBtnSecondary.contentDescription = it }
        contentDescriptionNegativeButton?.let { binding.mBtnNegative.contentDescription = it }
        contentDescriptionCheckBox?.let { binding.ivCheckBox.contentDescription = it }
    }

    /**
     * Besides colors and fonts, this sets the initial checkBoxChecked. Both primary and secondary
     * buttons share theme.colorStateList as their tint, while the negative button keeps its layout
     * background.
     */
    fun applyTheme(binding: FragmentGeneralDialogBinding, args: Bundle, theme: GeneralDialogTheme) {
        requireContext().let {
            binding.tvTitle.run {
                setTextColor(getResColor(it, theme.colorTitle))
                setFontFamily(theme.fontTitle.font)
                setUpTextSize(theme.fontTitle.textSize)
            }
            binding.tvMessage.run {
                setTextColor(getResColor(it, theme.colorMsg))
                setFontFamily(theme.fontMsg.font)
                setUpTextSize(theme.fontMsg.textSize)
            }
            binding.mBtnPrimary.run {
                setTextColor(getResColor(it, theme.colorButtonPrimaryText))
                backgroundTintList = theme.colorStateList
                setFontFamily(theme.fontButtonText.font)
                setUpTextSize(theme.fontButtonText.textSize)
            }
            binding.mBtnSecondary.run {
                setTextColor(getResColor(it, theme.colorButtonSecondaryText))
                backgroundTintList = theme.colorStateList
                setFontFamily(theme.fontButtonText.font)
                setUpTextSize(theme.fontButtonText.textSize)
            }
            binding.mBtnNegative.run {
                setTextColor(getResColor(it, theme.colorButtonNegativeText))
                setFontFamily(theme.fontButtonText.font)
                setUpTextSize(theme.fontButtonText.textSize)
            }

            binding.ivCheckBox.run {
                checkBoxChecked = args.getBoolean(EXTRA_KEY_DIALOG_CHECKBOX_CHECKED, false)
                loadImage(if (checkBoxChecked) theme.checkBoxOn else theme.checkBoxOff)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with setCanceledOnTouchOutside(false), neither back press nor an outside tap
        // closes the dialog; only dismiss() from a button handler or from the caller does.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then: the width is the full screen
        // width and the height wraps the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setWindowAnimations(R.style.GeneralDialogTheme)
    }

    /**
     * Always returns true, so the root view consumes every touch event it receives.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        if (event.pointerCount == 3 && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // ACTION_POINTER_DOWN with pointerCount 3 fires when a third finger lands, so each
            // three-finger tap adds one and the tenth opens the PIN input.
            pressCount++
            if (pressCount == 10) {
                val fragment = ByPassMaintenanceModeInputFragment()
                if (!fragment.isAdded) {
                    fragment.show(childFragmentManager, GeneralDialogFragment::class.java.simpleName)
                    // The result listener uses this fragment as its lifecycle owner and handles
                    // results sent to childFragmentManager under "BYPASS_MAINTENANCE_PIN".
                    childFragmentManager.setFragmentResultListener(
                        "BYPASS_MAINTENANCE_PIN", this
                    ) { _: String, bundle: Bundle ->
                        val result = bundle.getString("BYPASS_BUNDLE_RESULT")
                        // A PIN that does not match does nothing, and the counter is reset either
                        // way.
                        if (result == EncryptedNdkUtil.byPassPinCode) {
                            // postValue is used, so observers receive the true value on the main
                            // thread.
                            MaintenanceManager.maintenanceByPassState.postValue(true)
                        }
                    }
                }
                // After a reset, another ten three-finger taps are needed.
                pressCount = 0
            }
        }
        true
    }

    /**
     * These are the Bundle keys that afterView and applyTheme read; a caller sets any subset of
     * them, and every missing key falls back to a default or a hidden view.
     */
    companion object {
        const val EXTRA_KEY_DIALOG_TYPE = "EXTRA_KEY_DIALOG_TYPE"
        const val EXTRA_KEY_DIALOG_STYLE = "EXTRA_KEY_DIALOG_STYLE"
        const val EXTRA_KEY_DIALOG_TITLE = "EXTRA_KEY_DIALOG_TITLE"
        const val EXTRA_KEY_DIALOG_CONTENT = "EXTRA_KEY_DIALOG_CONTENT"
        const val EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT = "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT"
        const val EXTRA_KEY_DIALOG_SECONDARY_BUTTON_TEXT = "EXTRA_KEY_DIALOG_SECONDARY_BUTTON_TEXT"
        const val EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT = "EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT"
        const val EXTRA_KEY_DIALOG_CHECKBOX_CONTENT = "EXTRA_KEY_DIALOG_CHECKBOX_CONTENT"
        const val EXTRA_KEY_DIALOG_CHECKBOX_CHECKED = "EXTRA_KEY_DIALOG_CHECKBOX_CHECKED"
    }
}
