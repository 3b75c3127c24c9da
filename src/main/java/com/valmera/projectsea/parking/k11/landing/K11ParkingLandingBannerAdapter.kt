/*
 * Shows landing banners as either skeleton rows or real banner rows, picking the view holder from
 * the sealed item type. Every holder shares one theme model, and the register button on a real
 * banner reports its item to the listener. The diff callback treats two banners as the same item
 * when their image URL, title, subtitle and button text match, and compares contents by reference.
 */
package com.valmera.projectsea.parking.k11.landing

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBannerItemBinding
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBannerItemSkeletonBinding

class K11ParkingLandingBannerAdapter(val listener: ItemListener) : BaseListAdapter<K11ParkingLandingBannerItem>(LandingBannerDiffCallback()) {
    companion object {
        /**
         * View type codes, which getItemViewType produces from the item class and createViewHolder
         * reads back.
         */
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }

    /**
     * One instance is handed to every holder this adapter creates.
     */
    private val themeModel = K11ParkingLandingBannerThemeModel()

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int):
            BaseListAdapter.BaseViewHolder<K11ParkingLandingBannerItem>
    {
        // Only the two codes from getItemViewType reach here, and any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            ITEM_SKELETON ->
                SkeletonViewHolder(
                    ViewK11ParkingLandingBannerItemSkeletonBinding
                        .inflate(layoutInflater, parent, false),
                    themeModel
                )
            ITEM_ITEM ->
                ItemViewHolder(
                    ViewK11ParkingLandingBannerItemBinding.inflate(layoutInflater, parent, false),
                    themeModel
                )
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because the item type is sealed, so a new subclass will not
        // compile until it is mapped here.
        return when (getItem(position)) {
            is K11ParkingLandingBannerItem.Skeleton -> ITEM_SKELETON
            is K11ParkingLandingBannerItem.Item -> ITEM_ITEM
        }
    }

    interface ItemListener {
        fun onClickBtn(item: K11ParkingLandingBannerItem.Item)
    }

    inner class ItemViewHolder(
        override val binding: ViewK11ParkingLandingBannerItemBinding,
        override val themeModel: K11ParkingLandingBannerThemeModel
    ) : BaseListAdapter.BaseViewHolder<K11ParkingLandingBannerItem>(binding) {
        override fun bind(position: Int, item: K11ParkingLandingBannerItem) {
            if (item is K11ParkingLandingBannerItem.Item) {
                // The click handler is set again on every bind, so a recycled holder reports the
                // item it currently shows.
                binding.lyRegisterNow.onSingleClick {
                    listener.onClickBtn(item)
                }
            }
            super.bind(position, item)
        }

        /**
         * Left empty on purpose, because this holder's click handling is set up in bind.
         */
        override fun setOnClick() {
        }
    }

    inner class SkeletonViewHolder(
        override val binding: ViewK11ParkingLandingBannerItemSkeletonBinding,
        override val themeModel: K11ParkingLandingBannerThemeModel
    ) : BaseListAdapter.BaseViewHolder<K11ParkingLandingBannerItem>(binding)

    class LandingBannerDiffCallback : BaseListAdapter.BaseDiffCallback<K11ParkingLandingBannerItem>() {
        override fun areItemsTheSame(
            oldItem: K11ParkingLandingBannerItem,
            newItem: K11ParkingLandingBannerItem
        ): Boolean {
            return when {
                // Neither item class overrides equals, so the else branch compares references, and
                // two separate Skeleton instances never count as the same item.
                oldItem is K11ParkingLandingBannerItem.Item && newItem is K11ParkingLandingBannerItem.Item -> {
                    oldItem.banner.urlBg == newItem.banner.urlBg
                            && oldItem.banner.title == newItem.banner.title
                            && oldItem.banner.subtitle == newItem.banner.subtitle
                            && oldItem.banner.btnText == newItem.banner.btnText
                }
                else -> oldItem == newItem
            }

        }

        override fun areContentsTheSame(
            oldItem: K11ParkingLandingBannerItem,
            newItem: K11ParkingLandingBannerItem
        ): Boolean {
            // Uses reference equality, so a new Item with identical banner fields still counts as
            // changed and is rebound.
            return oldItem == newItem
        }
    }
}
