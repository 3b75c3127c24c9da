/*
 * Groups the font, colour resources and tick image used to draw one row of the account deletion
 * option list, including how a selected row looks.
 */
package com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase

data class OneLoginAccountDeletionCommonDialogItemTheme(
    val titleFont: FontBase,
    @ColorRes val titleColor: Int,
    @ColorRes val dividerColor: Int,
    @ColorRes val selectedBackgroundColor: Int,
    val tickImage: AssetFile.Image
)
