/*
 * Carries the title, button text, two starting positions and two option lists for a two-list
 * bottom picker. The lists default to getHours() and getMinutes(). It is Parcelable so it can be
 * passed between screens.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getHours
import com.valmera.projectsea.base.utils.getMinutes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppTimePickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultFirstPosition: Int,
    val defaultSecondPosition: Int,
    val firstPickerList: List<String> = getHours(),
    val secondPickerList: List<String> = getMinutes()
) : Parcelable {
    /**
     * The form other screens call with: title, button text, the hour and minute positions and lists
     * under their own names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        title: String? = null, buttonText: String? = null, defaultFirstPosition: Int? = null,
        defaultSecondPosition: Int? = null, firstPickerList: List<String>? = null, secondPickerList: List<String>? = null,
        titleString: String? = null, btnString: String? = null, confirmButtonText: String? = null,
        hourDefaultIndex: Int? = null, firstPickerNumContactIndex: Int? = null,
        minuteDefaultIndex: Int? = null, secondPickerNumContactIndex: Int? = null,
        hours: List<String>? = null, firstPickerItems: List<String>? = null,
        minutes: List<String>? = null, secondPickerItems: List<String>? = null,
    ) : this(
        title = title ?: titleString ?: "",
        buttonText = buttonText ?: btnString ?: confirmButtonText ?: "",
        defaultFirstPosition = defaultFirstPosition ?: hourDefaultIndex ?: firstPickerNumContactIndex ?: 0,
        defaultSecondPosition = defaultSecondPosition ?: minuteDefaultIndex ?: secondPickerNumContactIndex ?: 0,
        firstPickerList = firstPickerList ?: hours ?: firstPickerItems ?: getHours(),
        secondPickerList = secondPickerList ?: minutes ?: secondPickerItems ?: getMinutes(),
    )
}
