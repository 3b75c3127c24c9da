/*
 * Defines the Parcelable row kinds of a gift list: a data row whose fields are all nullable, an
 * empty-state row with a message and an image, and a loading row that carries no data.
 */
package com.valmera.projectsea.redeem.al.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

sealed class MyGiftALListItem : Parcelable{
    @Parcelize
    data class Item(
        val image: String?,
        val desc: String?,
        val expireTime: String?,
        val id: String?,
        val type: Int? = null,
        val base64: String? = null
    ): MyGiftALListItem()

    /**
     * When no image is passed, Empty falls back to a bundled image asset; msg has no default and
     * must always be supplied.
     */
    @Parcelize
    class Empty(
        val image: AssetFile.Image? = AssetFile.Image("K11oneapp_al_result_empty"),
        val msg: String
    ): MyGiftALListItem()

    @Parcelize
    class Loading: MyGiftALListItem()

}
