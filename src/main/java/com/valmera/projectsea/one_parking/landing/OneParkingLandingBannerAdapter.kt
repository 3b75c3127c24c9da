/*
 * Shows landing banners as a list that can mix placeholder skeleton rows with real banner rows,
 * picking a layout for each row from the item's subtype. getItemViewType maps Skeleton to 1 and
 * Item to 2, and createViewHolder inflates the matching binding for that number. Both holder kinds
 * receive the same theme model, which is created once per adapter. Taps on a real banner's
 * register-now layout go to the optional listener. BannerDiffCallback matches real banners by id
 * and compares only their displayed fields.
 */
package com.valmera.projectsea.one_parking.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingBannerItemBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingBannerItemSkeletonBinding
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel

class OneParkingLandingBannerAdapter :
    BaseListAdapter<OneParkingLandingBannerItem>(
        BannerDiffCallback()) {
    companion object {
        /**
         * View type numbers returned by getItemViewType and read back in createViewHolder, so the
         * two must stay in step.
         */
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }

    /**
     * One instance per adapter, shared by every holder it creates.
     */
    private val themeModel = OneParkingLandingBannerThemeModel()

    interface ItemListener {
        fun onClickBtn(item: OneParkingLandingBannerItem.Item)
    }
    /**
     * While this is null, taps on a banner button do nothing.
     */
    var listener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingLandingBannerItem> {
        // viewType is whatever getItemViewType returned for the row being created.
        return when(viewType) {
            ITEM_SKELETON -> {
                SkeletonViewHolder(
                        ViewOneParkingLandingBannerItemSkeletonBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                        ),
                        themeModel
                )
            }
            ITEM_ITEM -> {
                ItemViewHolder(
                        ViewOneParkingLandingBannerItemBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                        ),
                        themeModel
                )
            }
            else -> {
                // Reached only for a number other than the two constants.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch and is used as a value, so it compiles only while the item
        // type has just these two subtypes.
        return when(getItem(position)) {
            is OneParkingLandingBannerItem.Skeleton -> ITEM_SKELETON
            is OneParkingLandingBannerItem.Item -> ITEM_ITEM
        }
    }

    inner class SkeletonViewHolder(
            override val binding: ViewOneParkingLandingBannerItemSkeletonBinding,
            override val themeModel: OneParkingLandingBannerThemeModel
    ) : BaseViewHolder<OneParkingLandingBannerItem>(binding) {
    }

    inner class ItemViewHolder(
            override val binding: ViewOneParkingLandingBannerItemBinding,
            override val themeModel: OneParkingLandingBannerThemeModel
    ) : BaseViewHolder<OneParkingLandingBannerItem>(binding) {

        override fun setOnClick() {}

        override fun bind(position: Int, item: OneParkingLandingBannerItem) {
            if (item is OneParkingLandingBannerItem.Item) {
                // The handler is set again on every bind, so a recycled view always reports the
                // item it currently shows.
                binding.lyRegisterNow.onSingleClick {
                    listener?.onClickBtn(item)
                }
            }
            // Base binding runs after the click handler is attached, for both item kinds.
            super.bind(position, item)
        }
    }

    class BannerDiffCallback
        : BaseDiffCallback<OneParkingLandingBannerItem>() {
        override fun areItemsTheSame(
            oldItem: OneParkingLandingBannerItem,
            newItem: OneParkingLandingBannerItem
        ): Boolean {
            if (oldItem is OneParkingLandingBannerItem.Item
                    && newItem is OneParkingLandingBannerItem.Item) {
                // Two real banners are the same row when their banner ids match, even if their
                // text or image changed.
                return oldItem.banner.id == newItem.banner.id
            }
            // Skeleton pairs and mixed pairs fall back to plain equality, so a skeleton never
            // matches a real banner.
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: OneParkingLandingBannerItem,
            newItem: OneParkingLandingBannerItem
        ): Boolean {
            if (oldItem is OneParkingLandingBannerItem.Item
                    && newItem is OneParkingLandingBannerItem.Item) {
                // Only background URL, title, subtitle and button text are compared, so a change
                // in any other banner field does not count as new content.
                return (
                    oldItem.banner.urlBg == newItem.banner.urlBg
                        && oldItem.banner.title == newItem.banner.title
                        && oldItem.banner.subtitle == newItem.banner.subtitle
                        && oldItem.banner.btnText == newItem.banner.btnText
                )
            }
            return oldItem == newItem
        }
    }
}
