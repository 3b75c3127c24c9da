package com.valmera.projectsea.base.ui.edittext

import com.valmera.projectsea.base.appflow.AssetFile

data class OneAppEditText2DisplayModel(
    val type: OneAppButtonType,
    val title: CharSequence? = null,
    var inputValue: String? = null,
    val hint: String? = null,
    var errorMsg: String? = null,
    var descMsg: String? = null,
    val rightIcon: AssetFile.Image? = null,
    val editTextInputType: OneAppEditTextInputType? = null,
    val maxLength: Int? = null,
    val enable: Boolean? = null,
    val titleContentDescription: String? = null,
    val contentDescription: String? = null,
    val errorContentDescription: String? = null,
    val iconContentDescription: String? = null
) {
    /**
     * POP_UP and DISPLAY types count as display-only. This property isn't a constructor field, so
     * it takes no part in equals or copy.
     */
    val isDisplayOnly get() = type == OneAppButtonType.POP_UP || type == OneAppButtonType.DISPLAY
}
