package com.valmera.projectsea.base.ui.bottompicker

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getHours
import com.valmera.projectsea.base.utils.getMinutes
import kotlinx.parcelize.Parcelize

/**
 * The picker lists default to getHours() and getMinutes(), computed afresh whenever a caller omits
 * them.
 */
@Parcelize
data class OneAppTimePickerDisplayModel(
    val title: String,
    val buttonText: String,
    val defaultFirstPosition: Int,
    val defaultSecondPosition: Int,
    val firstPickerList: List<String> = getHours(),
    val secondPickerList: List<String> = getMinutes()
) : Parcelable
