/*
 * Holds the styling for a view with a close icon, a title and entries for a new residence and a
 * new workspace, as color resource ids, fonts and image assets, each with a default. Being
 * Parcelable, an instance can be written to a Bundle or Intent and rebuilt. The companion object
 * supplies a default instance and two request keys.
 */
package com.valmera.projectsea.home.al.home.property

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so a new
 * field added there is carried through automatically.
 */
@Parcelize
class HomeAlPropertyAddBottomThemeModel(

    @ColorRes val colorBg: Int = R.color.common_white_100,
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL),
    val iconClose: AssetFile.Image = AssetFile.Image("K11oneapp_gen_close"),

    @ColorRes val colorAddTitle: Int = R.color.common_neutral_6,
    val fontAddTitle: FontBase = Style2.heading3,

    @ColorRes val colorEntity: Int = R.color.al_brown_4,
    val fontEntity: FontBase = Style1.heading4,
    val iconNewResidence: AssetFile.Image = AssetFile.Image("K11oneapp_al_residence_large"),
    val iconNewWorkspace: AssetFile.Image = AssetFile.Image("K11oneapp_al_nework_large")

) : Parcelable {
    companion object {
        /**
         * Builds a new instance on every call, using every default value, so callers never share
         * one object.
         */
        fun getThemeModel(): HomeAlPropertyAddBottomThemeModel = HomeAlPropertyAddBottomThemeModel()

        /**
         * Each key's value equals its constant name, so sender and receiver must use the constant
         * and not a retyped string.
         */
        const val REQUEST_GOTO_NEW_NEWORK: String = "REQUEST_GOTO_NEW_NEWORK"
        const val REQUEST_GOTO_NEW_RESIDENCE: String = "REQUEST_GOTO_NEW_RESIDENCE"
    }
}
