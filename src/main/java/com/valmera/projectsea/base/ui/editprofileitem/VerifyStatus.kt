/*
 * Models a profile item's verification badge as a closed set of parcelable states, each carrying a
 * text key, font, text color resource and background drawable. Every subclass supplies default
 * styling that callers may override per instance, and forwards the same values to the base
 * constructor. The companion maps an email flag to a state.
 */
package com.valmera.projectsea.base.ui.editprofileitem

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

sealed class VerifyStatus(
    open val statusTextKey: String,
    open val statusTextFont: FontBase,
    @ColorRes open val statusTextColor: Int,
    @DrawableRes open val statusBgRes: Int,
) : Parcelable {

    companion object {

        /**
         * True yields Verified and false yields Unverified, both with default styling. Pending is
         * never returned here, so it must be constructed directly.
         */
        fun getVerifyStatusByEmail(isVerified: Boolean): VerifyStatus =
            if (isVerified) Verified() else Unverified()
    }

    @Parcelize
    data class Verified(
        override val statusTextKey: String = "v4_al_member_profile_info_verified",
        override val statusTextFont: FontBase = Style1.subHeading,
        @ColorRes override val statusTextColor: Int = R.color.al_blue_4,
        @DrawableRes override val statusBgRes: Int = R.drawable.bg_edit_profile_selected_round_border_radius_8,
    ) : VerifyStatus(statusTextKey, statusTextFont, statusTextColor, statusBgRes)

    @Parcelize
    data class Unverified(
        override val statusTextKey: String = "v4_al_member_profile_info_unverified",
        override val statusTextFont: FontBase = Style1.subHeading,
        @ColorRes override val statusTextColor: Int = R.color.common_neutral_4,
        @DrawableRes override val statusBgRes: Int = R.drawable.bg_edit_profile_unselected_round_border_radius_8,
    ) : VerifyStatus(statusTextKey, statusTextFont, statusTextColor, statusBgRes)

    /**
     * Uses the same font, color and background defaults as Unverified, so by default the two
     * badges differ only in their text key.
     */
    @Parcelize
    data class Pending(
        override val statusTextKey: String = "v5_al_member_profile_info_pending",
        override val statusTextFont: FontBase = Style1.subHeading,
        @ColorRes override val statusTextColor: Int = R.color.common_neutral_4,
        @DrawableRes override val statusBgRes: Int = R.drawable.bg_edit_profile_unselected_round_border_radius_8,
    ) : VerifyStatus(statusTextKey, statusTextFont, statusTextColor, statusBgRes)
}
