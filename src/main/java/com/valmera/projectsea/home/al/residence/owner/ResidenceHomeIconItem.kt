/*
 * Models the entries of a home icon grid: real icons (Item) or loading placeholders (Skeleton).
 * The companion builds a default list of placeholders and a fixed "more" entry. An Item can be
 * turned into a ResidenceMoreServiceItem that carries the same fields.
 */
package com.valmera.projectsea.home.al.residence.owner

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import com.valmera.projectsea.base.utils.getAppString

sealed class ResidenceHomeIconItem {
    class Item(
        val image: AssetFile.Image,
        val name: String,
        val isVerifyUser: Boolean,
        val iconType: String,
        val isMoreService: Boolean = false,
        val homeIcon: ALResidenceServiceIcon?,
        val isVerifyUserFromArtisLockPair: Boolean,
        val destinationId: String?,
        val dataId: String?
    ) : ResidenceHomeIconItem() {
        fun toResidenceMoreServiceItemModel(): ResidenceMoreServiceItem {
            // The arguments are positional, so their order must match the ResidenceMoreServiceItem
            // constructor.
            return ResidenceMoreServiceItem(
                image, name, isVerifyUser, iconType, isMoreService, homeIcon,
                isVerifyUserFromArtisLockPair, destinationId, dataId
            )
        }
    }

    class Skeleton : ResidenceHomeIconItem()

    companion object {
        /** The property form the view models read. */
        @get:JvmName("defaultSkeletonProperty") val defaultSkeleton get() = getDefaultSkeleton()

        /**
         * Builds a new list of eight Skeleton entries on each call. defaultSkeleton's getter is
         * renamed because its default JVM name would clash with this function.
         */
        fun getDefaultSkeleton(): List<ResidenceHomeIconItem> {
            return listOf(
                Skeleton(), Skeleton(), Skeleton(), Skeleton(),
                Skeleton(), Skeleton(), Skeleton(), Skeleton()
            )
        }

        /**
         * Builds the entry flagged isMoreService, with an empty iconType and no homeIcon,
         * destinationId or dataId.
         */
        fun getMoreServiceItem(): Item {
            return Item(
                AssetFile.Image("K11oneapp_AL_Residence_homeicon_More"),
                getAppString("v4_al_resi_home_funcBar_more"),
                false, "", true, null, false, null, null
            )
        }
    }
}
