/*
 * The two kinds of banner entry: a skeleton shown while loading, and a loaded banner given by its
 * image URL.
 */
package com.valmera.projectsea.home.al.residence.owner

sealed class ResidenceBannerItem {

    class Skeleton() : ResidenceBannerItem()

    class Item(
        val imageUrl: String
    ) : ResidenceBannerItem()

    companion object {
        /** The property form the view models read. */
        @get:JvmName("defaultSkeletonProperty") val defaultSkeleton get() = getDefaultSkeleton()

        fun getDefaultSkeleton(): List<ResidenceBannerItem> {
            return listOf(Skeleton())
        }
    }
}
