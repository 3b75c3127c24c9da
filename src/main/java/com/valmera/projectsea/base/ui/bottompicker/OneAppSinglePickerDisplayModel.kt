package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * defaultSelectedPosition is an index into firstPickerList.
 */
@Parcelize
data class OneAppSinglePickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultSelectedPosition: Int,
    val firstPickerList: List<String>,
    val secondPickerList: List<String> = listOf(),
) : Parcelable {
    /**
     * The form other screens call with: title, button text, selected index and items under their
     * own names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        title: String? = null, buttonText: String? = null, defaultSelectedPosition: Int? = null,
        firstPickerList: List<String>? = null, secondPickerList: List<String> = listOf(),
        titleText: String? = null, titleResolverKey: String? = null,
        doneText: String? = null, doneButtonText: String? = null, buttonResolverKey: String? = null,
        submitButtonTitle: String? = null, rightButtonText: String? = null,
        selectedIndex: Int? = null, initialIndex: Int? = null, initMinPosition: Int? = null, firstPickerIndex: Int? = null,
        items: List<String>? = null, displayList: List<String>? = null, pickerOptions: List<String>? = null,
        selections: List<String>? = null, listOfItems: List<String>? = null,
    ) : this(
        title = title ?: titleText ?: titleResolverKey ?: "",
        buttonText = buttonText ?: doneText ?: doneButtonText ?: buttonResolverKey ?: submitButtonTitle
            ?: rightButtonText ?: "",
        defaultSelectedPosition = defaultSelectedPosition ?: selectedIndex ?: initialIndex ?: initMinPosition
            ?: firstPickerIndex ?: 0,
        firstPickerList = firstPickerList ?: items ?: displayList ?: pickerOptions ?: selections ?: listOfItems
            ?: listOf(),
        secondPickerList = secondPickerList,
    )
}
