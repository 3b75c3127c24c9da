/*
 * Carries the request key, theme, display model and optional start time that the time picker
 * dialog reads from its arguments.
 */
package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor fills in nulls. REQUEST_KEY wins over requestKey, and an empty string
 * is used if both are null. A missing theme becomes the K11 theme, and startTime wins over
 * firstPickerSelectedItem.
 */
@Parcelize
data class OneAppTimePickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppTimePickerThemeModel,
    val displayModel: OneAppTimePickerDisplayModel,
    val startTime: String? = null,
) : Parcelable {
    // The form other screens call with: the request key and the start time under their own names.
    constructor(
        requestKey: String? = null, themeModel: OneAppTimePickerThemeModel? = null,
        displayModel: OneAppTimePickerDisplayModel? = null, startTime: String? = null, REQUEST_KEY: String? = null,
        firstPickerSelectedItem: String? = null,
    ) : this(
        REQUEST_KEY ?: requestKey ?: "",
        themeModel ?: OneAppTimePickerThemeModel.getThemeModel(AppStyle.K11),
        displayModel ?: OneAppTimePickerDisplayModel(),
        startTime ?: firstPickerSelectedItem,
    )
}
