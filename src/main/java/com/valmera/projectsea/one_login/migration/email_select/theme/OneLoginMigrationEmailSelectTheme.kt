/*
 * Holds the title and description colour resources and fonts for an email selection screen, which
 * one factory picks from the login purpose.
 */
package com.valmera.projectsea.one_login.migration.email_select.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginMigrationEmailSelectTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    val fontTitle: FontBase,
    val fontDesc: FontBase
) {
    companion object {
        /**
         * Only OneLoginPurpose.NWC gets al_blue_6; any other purpose, including null, gets
         * common_neutral_6, and both branches use the same heading2 and body1 fonts.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose?) = if (oneLoginPurpose == OneLoginPurpose.NWC) {
            OneLoginMigrationEmailSelectTheme(
                R.color.al_blue_6,
                R.color.al_blue_6,
                Style2.heading2,
                Style1.body1
            )
        } else {
            OneLoginMigrationEmailSelectTheme(
                R.color.common_neutral_6,
                R.color.common_neutral_6,
                Style2.heading2,
                Style1.body1
            )
        }
    }
}
