package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each field type must be one it can parcel.
 * Colour fields hold resource ids, not colour values, and need resolving against a Context. Only
 * iconResidencePlaceholder may be omitted and then defaults to Placeholder.al_residence_home_icon.
 */
@Parcelize
data class LocationSwitcherTheme(
    @ColorRes val colorLaunchTitle: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorLocationIconBgColor: Int,
    @ColorRes val colorLocationIconTint: Int,
    @ColorRes val colorGroupItemTextColor: Int,
    @ColorRes val colorSubItemTextColor: Int,
    @ColorRes val colorSubItemSelectedBgColor: Int,
    @ColorRes val colorSubItemUnSelectedBgColor: Int,
    @ColorRes val colorSubItemSelectedImageTint: Int,
    val fontTitle: FontBase,
    val fontLaunchTitle: FontBase,
    val fontGroupItemTitle: FontBase,
    val fontSubItemText: FontBase,
    val iconLogo: AssetFile.Image,
    val iconPlaceholder: AssetFile.Image,
    val iconLocationOn: AssetFile.Image,
    val iconLocationOff: AssetFile.Image,
    val iconArrowExpanded: AssetFile.Image,
    val iconArrowCollapsed: AssetFile.Image,
    val iconCheck: AssetFile.Image,
    val iconLoading: AssetFile.Image,
    val iconResidencePlaceholder: AssetFile.Image = Placeholder.al_residence_home_icon
) : Parcelable
