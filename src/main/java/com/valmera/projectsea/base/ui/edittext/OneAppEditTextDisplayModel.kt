package com.valmera.projectsea.base.ui.edittext

import android.text.SpannableString
import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile

/**
 * Being a data class with var fields, equals and hashCode change whenever inputValue, errorMsg,
 * errorSpannableStringMsg, descMsg or octopusCheckSumInputValue is reassigned.
 */
data class OneAppEditTextDisplayModel(
    val type: OneAppButtonType,
    val title: CharSequence? = null,
    val remark: CharSequence? = null,
    // The input value displayed in the edit text area
    var inputValue: String? = null,
    // The place holder text in the edit text area
    val hint: String? = null,
    // Input box error information.
    var errorMsg: String? = null,
    var errorSpannableStringMsg: SpannableString? = null,
    // The description at the bottom of the button
    var descMsg: String? = null,
    // The image at the right of the button
    val rightIcon: AssetFile.Image? = null,
    // Listener for text watcher in edit text area
    val editTextWatcher: OneAppEditTextWatcher? = null,
    // Config properties for edit text
    val editTextInputType: OneAppEditTextInputType? = null,
    // Listener for the right side icon in edit text area
    val editTextIconClickListener: OneAppEditTextIconClickListener? = null,
    // The max length for input to edit text
    val maxLength: Int? = null,
    // To evaluate if can interact with controls
    val enable: Boolean? = null,

    val titleContentDescription: String? = null,
    val contentDescription: String? = null,
    val octopusBracketContentDescription: String? = null,
    val errorContentDescription: String? = null,
    val iconContentDescription: String? = null,
    // Whether to show the octopus bracket text field
    val displayOctopusBracket: Boolean = false,
    val octopusBracketWatcher: OneAppEditTextWatcher? = null,
    val octopusHint: String? = null,
    var octopusCheckSumInputValue: String? = null,

    val editTextIconLeft: AssetFile.Image? = null,
    val editTextIconLeftWidth: Float? = null,
    val editTextIconLeftHeight: Float? = null,
    val editTextIconLeftPadding: Float? = null,
    val underlineMarginTop: Float? = null,

    val onClick: () -> Unit = {},
) {
    val errorText: SpannableString?
        get() {
            // The mutable properties are copied to locals so the null checks below smart-cast.
            val spannableMsg = errorSpannableStringMsg
            val msg = errorMsg
            return when {
                // The spannable message wins over errorMsg whenever it is non-null, even if empty.
                spannableMsg != null -> {
                    spannableMsg
                }
                msg != null -> {
                    SpannableString.valueOf(msg)
                }
                else -> {
                    null
                }
            }
        }

    val errorTextVisibility: Int
        get() = if (errorMsg.isNullOrEmpty() && errorSpannableStringMsg.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    // Only POP_UP and DISPLAY types count as display-only.
    fun isDisplayOnly(): Boolean =
        this.type == OneAppButtonType.POP_UP || this.type == OneAppButtonType.DISPLAY
}
