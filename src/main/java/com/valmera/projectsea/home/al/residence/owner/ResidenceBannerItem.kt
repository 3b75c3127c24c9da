package com.valmera.projectsea.home.al.residence.owner

sealed class ResidenceBannerItem {

    class Skeleton() : ResidenceBannerItem()

    class Item(
        val imageUrl: String
    ) : ResidenceBannerItem()

    companion object {
        /**
         * One loading page shown before banner data arrives; each call returns a new instance.
         */
        fun getDefaultSkeleton(): List<ResidenceBannerItem> {
            return listOf(Skeleton())
        }
    }
}
