/*
 * A home feed list adapter that maps each HomeContentItem subtype to a view type, then inflates
 * that type's binding and builds the matching holder. Story holders get the shared theme and click
 * listener, skeleton holders get the theme alone, and join-now holders get a membership theme and
 * their own listener. HomeContentItemDiffCallback, passed to the base adapter, decides which old
 * and new items count as the same.
 */
package com.valmera.projectsea.home.ui.home.feed.content

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel
import com.valmera.projectsea.home.databinding.ViewHomeContentItemJoinNowBinding
import com.valmera.projectsea.home.databinding.ViewHomeContentItemSkeletonBinding
import com.valmera.projectsea.home.databinding.ViewHomeContentItemStoryBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.viewholder.JoinNowViewHolder
import com.valmera.projectsea.home.ui.home.feed.content.viewholder.SkeletonViewHolder
import com.valmera.projectsea.home.ui.home.feed.content.viewholder.StoryViewHolder

class HomeContentItemAdapter(
    val listener: HomeContentItemListener?,
    val listenerJoinNow: HomeJoinNowItemListener? = null
) : BaseListAdapter<HomeContentItem>(HomeContentItemDiffCallback()) {

    /**
     * Built once per adapter for AppStyle.AL and shared by every story and skeleton holder.
     */
    private val theme = HomeContentItemThemeModel.getTheme(AppStyle.AL)

    override fun getItemViewType(position: Int): Int {
        // Any HomeContentItem subtype not listed here throws, so a new subtype needs a view type
        // here and a holder in createViewHolder.
        return when (getItem(position)) {
            is HomeContentItem.Skeleton -> TYPE_SKELETON
            is HomeContentItem.Story -> TYPE_STORY
            is HomeContentItem.JoinNow -> TYPE_JOIN_NOW
            else -> throw IllegalArgumentException()
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HomeContentItem> {

        return when (viewType) {
            TYPE_STORY -> {
                val binding =
                    ViewHomeContentItemStoryBinding.inflate(layoutInflater, parent, false)
                StoryViewHolder(binding, theme, listener)
            }

            TYPE_SKELETON -> {
                val binding =
                    ViewHomeContentItemSkeletonBinding
                        .inflate(layoutInflater, parent, false)
                SkeletonViewHolder(binding, theme)
            }

            TYPE_JOIN_NOW -> {
                val binding =
                    ViewHomeContentItemJoinNowBinding.inflate(layoutInflater, parent, false)
                // Unlike the shared theme, a membership theme is built for each join-now holder
                // created.
                val themeLoyalty = MemberShipThemeModel.toThemeModel(AppStyle.AL)
                JoinNowViewHolder(binding, themeLoyalty, listenerJoinNow)
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    class HomeContentItemDiffCallback : BaseDiffCallback<HomeContentItem>() {

        override fun areItemsTheSame(
            oldItem: HomeContentItem,
            newItem: HomeContentItem
        ): Boolean {
            // A Skeleton matches any Skeleton, and a JoinNow matches any JoinNow. Two Story items
            // match only on equal id, so comparing a Story with id 5 against a Skeleton gives
            // false, because the as? cast yields null.
            return when (oldItem) {
                is HomeContentItem.Skeleton -> newItem is HomeContentItem.Skeleton
                is HomeContentItem.JoinNow -> newItem is HomeContentItem.JoinNow
                is HomeContentItem.Story -> oldItem.id == (newItem as? HomeContentItem.Story)?.id
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: HomeContentItem,
            newItem: HomeContentItem
        ): Boolean {
            // Contents compare by equals, so a matched item whose equals differs is reported as
            // changed.
            return oldItem == newItem
        }
    }

    internal companion object {
        const val TYPE_STORY = 1
        /**
         * The three values only need to differ from each other, and getItemViewType and
         * createViewHolder must use the same constants.
         */
        const val TYPE_SKELETON = 0x99
        const val TYPE_JOIN_NOW = 3
    }

    interface HomeContentItemListener {
        fun onClick(item: HomeContentItem.Story)
    }

    interface HomeJoinNowItemListener {
        fun onClickJoinNow()
    }
}
