package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

/**
 * REQUEST_KEY is the fragment-result key that the confirm button posts to.
 */
@Parcelize
data class OneAppSinglePickerBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppSinglePickerThemeModel,
    val displayModel: OneAppSinglePickerDisplayModel
) : Parcelable {
    // The form other screens call with: the request key, display model and theme under their own names
    // (requestKey first, as calls naming it go on with the theme and display model by position).
    constructor(
        requestKey: String? = null, themeModel: OneAppSinglePickerThemeModel? = null,
        displayModel: OneAppSinglePickerDisplayModel? = null, REQUEST_KEY: String? = null,
        bottomSheetRequestKey: String? = null, singlePickerDisplayModel: OneAppSinglePickerDisplayModel? = null,
        theme: OneAppSinglePickerThemeModel? = null, request: String? = null,
        dataModel: OneAppSinglePickerDisplayModel? = null, pickerDisplayModel: OneAppSinglePickerDisplayModel? = null,
    ) : this(
        REQUEST_KEY ?: requestKey ?: bottomSheetRequestKey ?: request ?: "",
        themeModel ?: theme ?: OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
        displayModel ?: singlePickerDisplayModel ?: dataModel ?: pickerDisplayModel ?: OneAppSinglePickerDisplayModel(),
    )
}
