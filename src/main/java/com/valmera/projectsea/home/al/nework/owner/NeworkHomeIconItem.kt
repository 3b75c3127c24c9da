/*
 * Models home service icons as a data-free Skeleton or an Item with an image, a localized label
 * and its source icon; the companion converts ALNeworkServiceIcon values and builds a fixed
 * five-icon default list.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.ALNeworkServiceIcon
import com.valmera.projectsea.base.utils.getAppString

sealed class NeworkHomeIconItem {
    class Skeleton : NeworkHomeIconItem()

    class Item(
        val image: AssetFile.Image,
        val name: String,
        val homeIcon: ALNeworkServiceIcon?
    ) : NeworkHomeIconItem()

    companion object {
        /** The property form the view models read. */
        @get:JvmName("defaultProperty") val default get() = getDefault()

        /**
         * The image comes from iconKey and the label from stringKey.
         */
        fun toItemModel(icon: ALNeworkServiceIcon) = Item(
            image = AssetFile.Image(icon.iconKey),
            name = getAppString(icon.stringKey),
            homeIcon = icon
        )

        fun getDefault(): List<NeworkHomeIconItem> {
            return listOf(
                toItemModel(ALNeworkServiceIcon.FACILITIES),
                toItemModel(ALNeworkServiceIcon.PARKING),
                toItemModel(ALNeworkServiceIcon.PRIVILEGES),
                toItemModel(ALNeworkServiceIcon.EATEASY),
                toItemModel(ALNeworkServiceIcon.CONTACTUS)
            )
        }
    }
}
