/*
 * Pairs an image asset with a title for one gallery cell and supplies a fixed list of six such
 * cells. Because it is a data class, two items are equal only when both pic and title are equal,
 * and the adapter's diff callback depends on that.
 */
package com.valmera.projectsea.home.al.residence.guest

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString

data class ResidenceGuestImageGalleryItem(
    val pic: AssetFile.Image,
    val title: String
) {
    companion object {
        /**
         * This is a getter, not a stored value: each read builds a new list and calls getAppString
         * again, so the titles reflect the strings at the time of reading. The title keys run
         * col_1_1, col_2_1, col_1_2, col_2_2, col_1_3, col_2_3, so the order alternates between
         * the col_1 and col_2 keys instead of grouping each column together.
         */
        val defaultList: List<ResidenceGuestImageGalleryItem>
            get() = listOf(
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_guest_signin"),
                    title = getAppString("v4_al_resi_home_guest_col_1_1")
                ),
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_facilities_booking"),
                    title = getAppString("v4_al_resi_home_guest_col_2_1")
                ),
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_latest_news"),
                    title = getAppString("v4_al_resi_home_guest_col_1_2")
                ),
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_home_maintenace"),
                    title = getAppString("v4_al_resi_home_guest_col_2_2")
                ),
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_transport"),
                    title = getAppString("v4_al_resi_home_guest_col_1_3")
                ),
                ResidenceGuestImageGalleryItem(
                    pic = AssetFile.Image("K11oneapp_al_residence_register_laundry_dry_cleaning"),
                    title = getAppString("v4_al_resi_home_guest_col_2_3")
                )
            )
    }
}
