/*
 * Describes manage-list rows as a sealed, parcelable choice: an Empty placeholder with message and
 * button text, or an Item with icon, name and content type.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockContentType
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ALArtisLockManageContentItem : Parcelable {

    /**
     * Defaults are resolved each time Empty is built without arguments, while unparcelling passes
     * the stored strings back in.
     */
    @Parcelize
    data class Empty(
        val msg: String = getAppString("v4_gen_key_artislock_summary_empty_placeholder_desc"),
        val buttonText: String = getAppString("v4_gen_key_artislock_summary_pair_key_btn")
    ) : ALArtisLockManageContentItem()

    @Parcelize
    data class Item(
        val icon: AssetFile.Image,
        val name: String,
        val type: ALArtisLockContentType
    ) : ALArtisLockManageContentItem()
}
