/*
 * Describes key-info rows as a sealed, parcelable choice: an Empty placeholder with icon and
 * message, or an Item describing one lock by index, estate and names.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ALArtisLockManageKeyInfoItem : Parcelable {

    @Parcelize
    data class Empty(
        val icon: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
        val msg: String = getAppString("v4_gen_key_artislock_summary_empty_placeholder_title")
    ): ALArtisLockManageKeyInfoItem()

    @Parcelize
    data class Item(
        val index: Int,
        val icon: AssetFile.Image = AssetFile.Image("K11oneapp_al_key_residence_large"),
        val estateName: String,
        val lockNickName: String,
        val lockName: String,
        val lockId: Int?,
    ): ALArtisLockManageKeyInfoItem()
}
