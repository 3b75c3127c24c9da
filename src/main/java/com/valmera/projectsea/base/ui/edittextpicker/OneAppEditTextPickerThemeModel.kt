/*
 * Bundles the color, font, cursor and background resources for an edit-text picker, each with a
 * default, and derives the text and hint color from the enabled state and the picker type. Callers
 * read resource ids from one instance, and the companion returns a new all-default instance on
 * each access.
 */
package com.valmera.projectsea.base.ui.edittextpicker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2

data class OneAppEditTextPickerThemeModel(
    @ColorRes val colorInputField: Int = R.color.al_blue_6,
    val fontInputField: FontBase = Style2.body2,
    @ColorRes val colorInputNotSelectedField: Int = R.color.al_blue_5,
    @ColorRes val colorDisableInputField: Int = R.color.common_neutral_3,
    val fontDisableInputField: FontBase = Style2.body2,
    @ColorRes val colorHintInputField: Int = R.color.al_blue_5,
    val fontHintInputField: FontBase = Style2.body2,
    @DrawableRes val drawableCursor: Int = R.drawable.drawable_editext_cursor_al,
    @DrawableRes val drawableBg: Int = R.drawable.bg_rectangle_radius_8_al_blue_2
) {
    /**
     * When disabled, the result is colorDisableInputField. When enabled, INPUT_TEXT and
     * TEXT_CAP_NUMBER also get colorDisableInputField, POP_UP_AND_NOT_SELECTED gets
     * colorInputNotSelectedField, and any other type or null gets colorInputField.
     */
    fun getCurrentTextHintColor(isEnable: Boolean, type: OneAppEditTextPickerType?): Int = if (isEnable) {
        when (type) {
            OneAppEditTextPickerType.INPUT_TEXT -> {
                colorDisableInputField
            }
            OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED -> {
                colorInputNotSelectedField
            }
            OneAppEditTextPickerType.TEXT_CAP_NUMBER -> {
                colorDisableInputField
            }
            else -> {
                colorInputField
            }
        }
    } else {
        colorDisableInputField
    }

    companion object{
        val themeModel: OneAppEditTextPickerThemeModel
            /**
             * JvmName keeps this getter's JVM signature from clashing with getThemeModel below.
             * Each read constructs a new instance.
             */
            @JvmName("themeModelOf") get() = OneAppEditTextPickerThemeModel()

        /** The function form: the default theme. */
        @JvmStatic
        fun getThemeModel(): OneAppEditTextPickerThemeModel = themeModel
    }
}
