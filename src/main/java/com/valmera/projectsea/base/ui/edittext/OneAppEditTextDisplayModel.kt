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
    /**
     * The form other screens call with: buttonType/label/text/placeHolder/inputType/textWatcher and
     * the tag names below stand for the fields above (the tags are the automation ids the
     * content descriptions carry). A call naming only the fields above takes the primary constructor.
     */
    constructor(
        type: OneAppButtonType? = null, title: CharSequence? = null, remark: CharSequence? = null,
        inputValue: String? = null, hint: String? = null, errorMsg: String? = null,
        errorSpannableStringMsg: SpannableString? = null, descMsg: String? = null, rightIcon: AssetFile.Image? = null,
        editTextWatcher: OneAppEditTextWatcher? = null, editTextInputType: OneAppEditTextInputType? = null,
        editTextIconClickListener: OneAppEditTextIconClickListener? = null, maxLength: Int? = null, enable: Boolean? = null,
        titleContentDescription: String? = null, contentDescription: String? = null,
        errorContentDescription: String? = null, iconContentDescription: String? = null,
        editTextIconLeft: AssetFile.Image? = null, onClick: (() -> Unit)? = null,
        buttonType: OneAppButtonType? = null, leftButtonType: OneAppButtonType? = null, oneAppButtonType: OneAppButtonType? = null,
        label: CharSequence? = null, displayName: CharSequence? = null,
        text: String? = null, value: String? = null, input: String? = null,
        placeHolder: String? = null, placeholder: String? = null, placeHoldText: String? = null,
        placeholderText: String? = null, hintTxt: String? = null,
        inputType: Any? = null, keyboardType: OneAppEditTextInputType? = null,
        textWatcher: OneAppEditTextWatcher? = null, watcher: OneAppEditTextWatcher? = null,
        oneAppEditTextWatcher: OneAppEditTextWatcher? = null,
        iconClickListener: OneAppEditTextIconClickListener? = null,
        onRightIconClickListener: OneAppEditTextIconClickListener? = null,
        buttonAssets: AssetFile.Image? = null, icon: AssetFile.Image? = null, iconLeftImage: AssetFile.Image? = null,
        onButtonClick: (() -> Unit)? = null, onClickPickerPopUpEvent: (() -> Unit)? = null,
        description: String? = null,
        userAction: String? = null, displayUserAction: String? = null, analyticsTag: String? = null,
        accessibilityTag: String? = null, textInputContentDescription: String? = null, accessibility: String? = null,
        inputErrorAnalyticTag: String? = null, errorMsgAccessibilityTag: String? = null,
        hintContentDescription: String? = null,
        rightIconContentDesc: String? = null, rightIconContentDescription: String? = null,
        mainType: OneAppButtonType? = null, labelText: CharSequence? = null, contentText: String? = null,
        content: String? = null, id: String? = null, textId: String? = null,
        needDisplay: Boolean? = null,
    ) : this(
        type = type ?: buttonType ?: leftButtonType ?: oneAppButtonType ?: mainType ?: inputType as? OneAppButtonType
            ?: OneAppButtonType.NORMAL,
        title = title ?: label ?: displayName ?: labelText,
        remark = remark,
        inputValue = inputValue ?: text ?: value ?: input ?: contentText ?: content,
        hint = hint ?: placeHolder ?: placeholder ?: placeHoldText ?: placeholderText ?: hintTxt,
        errorMsg = errorMsg,
        errorSpannableStringMsg = errorSpannableStringMsg,
        descMsg = descMsg ?: description,
        rightIcon = rightIcon ?: buttonAssets ?: icon,
        editTextWatcher = editTextWatcher ?: textWatcher ?: watcher ?: oneAppEditTextWatcher,
        // inputType carries the field's input type, or in some screens its button type.
        editTextInputType = editTextInputType ?: inputType as? OneAppEditTextInputType ?: keyboardType,
        editTextIconClickListener = editTextIconClickListener ?: iconClickListener ?: onRightIconClickListener,
        maxLength = maxLength,
        enable = enable,
        titleContentDescription = titleContentDescription ?: displayUserAction,
        contentDescription = contentDescription ?: userAction ?: analyticsTag ?: accessibilityTag
            ?: textInputContentDescription ?: accessibility ?: id ?: textId,
        errorContentDescription = errorContentDescription ?: inputErrorAnalyticTag ?: errorMsgAccessibilityTag
            ?: hintContentDescription,
        iconContentDescription = iconContentDescription ?: rightIconContentDesc ?: rightIconContentDescription,
        displayOctopusBracket = needDisplay ?: false,
        editTextIconLeft = editTextIconLeft ?: iconLeftImage,
        onClick = onClick ?: onButtonClick ?: onClickPickerPopUpEvent ?: {},
    )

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
