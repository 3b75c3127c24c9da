/*
 * Holds the texts, starting row and item lists the single picker shows, and carries them through
 * dialog arguments as a parcel. Callers may use the primary constructor with the exact field
 * names, or the secondary one, which folds many alias parameter names into the same five fields.
 * The dialog binds the whole model to its layout and fills its wheel from firstPickerList,
 * starting at defaultSelectedPosition.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * For each field, the secondary constructor keeps the first non-null argument in the order its
 * elvis chain lists them, so aliases never merge: with selectedIndex = 2 and initialIndex = 5,
 * defaultSelectedPosition becomes 2, and with neither given it is 0. Absent texts become empty
 * strings and an absent list becomes empty, so no call fails on a missing field. secondPickerList
 * has no aliases and passes straight through, and the dialog never reads it.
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
        titleTextId: String? = null, titleKey: String? = null, titleString: String? = null, pageTitleKey: String? = null,
        titleRef: String? = null, subTitle: String? = null,
        doneTextId: String? = null, doneKeyKey: String? = null, btnString: String? = null,
        confirmButtonText: String? = null, descriptionKey: String? = null, actionButtonKey: String? = null,
        btnText: String? = null, primaryButtonTitleRef: String? = null,
        curPosition: Int? = null, defaultIndex: Int? = null, firstPickerNumContactIndex: Int? = null,
        defaultPosition: Int? = null, defaultSelectedIndex: Int? = null,
        pickerMenu: List<String>? = null, pickerList: List<String>? = null, pickList: List<String>? = null,
        firstPickerItems: List<String>? = null, displayPickerList: List<String>? = null, dataList: List<String>? = null,
        tabList: List<String>? = null, pickers: List<String>? = null,
    ) : this(
        title = title ?: titleText ?: titleResolverKey ?: titleTextId ?: titleKey ?: titleString ?: pageTitleKey
            ?: titleRef ?: subTitle ?: "",
        buttonText = buttonText ?: doneText ?: doneButtonText ?: buttonResolverKey ?: submitButtonTitle
            ?: rightButtonText ?: doneTextId ?: doneKeyKey ?: btnString ?: confirmButtonText ?: descriptionKey
            ?: actionButtonKey ?: btnText ?: primaryButtonTitleRef ?: "",
        defaultSelectedPosition = defaultSelectedPosition ?: selectedIndex ?: initialIndex ?: initMinPosition
            ?: firstPickerIndex ?: curPosition ?: defaultIndex ?: firstPickerNumContactIndex ?: defaultPosition
            ?: defaultSelectedIndex ?: 0,
        firstPickerList = firstPickerList ?: items ?: displayList ?: pickerOptions ?: selections ?: listOfItems
            ?: pickerMenu ?: pickerList ?: pickList ?: firstPickerItems ?: displayPickerList ?: dataList ?: tabList
            ?: pickers ?: listOf(),
        secondPickerList = secondPickerList,
    )
}
