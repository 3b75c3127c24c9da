/*
 * Pairs an image asset with a title for one gallery tile and supplies a fixed default set of
 * tiles. getDefaultList builds six items on every call. Each item names an AssetFile.Image and
 * resolves its title key through getAppString during that call, so titles come from the app
 * strings at that moment, not when the class loads.
 */
package com.valmera.projectsea.home.al.nework.guest

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString

/**
 * As a data class, its equality covers both pic and title, and the adapter's diff callback depends
 * on that equality.
 */
data class NeworkGuestImageGalleryItem(
    val pic: AssetFile.Image,
    val title: String
) {

    companion object {
        fun getDefaultList(): List<NeworkGuestImageGalleryItem> {
            // List order is display order. The title keys alternate between col_1 and col_2, and
            // the trailing number rises from 1 to 3.
            return listOf(
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_latest_events"),
                    "v4_al_nework_home_guest_col_1_1".getAppString()
                ),
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_facilities_booking"),
                    "v4_al_nework_home_guest_col_2_1".getAppString()
                ),
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_amenities"),
                    "v4_al_nework_home_guest_col_1_2".getAppString()
                ),
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_parking_offers"),
                    "v4_al_nework_home_guest_col_2_2".getAppString()
                ),
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_food_delivery"),
                    "v4_al_nework_home_guest_col_1_3".getAppString()
                ),
                NeworkGuestImageGalleryItem(
                    AssetFile.Image("K11oneapp_al_nework_register_exclusive_privileges"),
                    "v4_al_nework_home_guest_col_2_3".getAppString()
                )
            )
        }
    }
}
