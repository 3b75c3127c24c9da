/*
 * Models a banner row as a skeleton or an image item, and default yields a one-image list.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.base.appflow.AssetFile

sealed class NeworkBannerItem {

    class Skeleton() : NeworkBannerItem()

    class Item(val image: AssetFile.Image) : NeworkBannerItem()

    companion object {

        /**
         * Each read builds a new Item, so two reads never compare equal.
         */
        val default: List<NeworkBannerItem>
            get() = listOf(Item(AssetFile.Image("K11oneapp_al_nwc_nework_homepagebanner_jpg", "jpg")))

    }

}
