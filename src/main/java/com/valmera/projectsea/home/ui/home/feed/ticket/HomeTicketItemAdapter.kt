/*
 * Shows home-feed ticket rows in a list, comparing old and new items through the diff callback so
 * only changed rows are rebound. The adapter hands its current theme to each view holder it
 * creates, and the holder's bind uses that theme to format the ticket number text. bind also sizes
 * the row from the screen width and shows the people-count layout only for some ticket types.
 */
package com.valmera.projectsea.home.ui.home.feed.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.home.databinding.ViewHomeTicketItemBinding

class HomeTicketItemAdapter :
    BaseListAdapter<HomeTicketItem.Item>(HomeTicketItemDiffCallback()) {

    /**
     * Read only when a view holder is created, so holders built before a change keep the theme
     * they were given.
     */
    var themeModel: HomeTicketItemThemeModel? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HomeTicketItem.Item> =
        TicketViewHolder(
            binding = ViewHomeTicketItemBinding.inflate(layoutInflater, parent, false),
            themeModel = themeModel
        )

    class HomeTicketItemDiffCallback : BaseDiffCallback<HomeTicketItem.Item>() {

        override fun areItemsTheSame(
            oldItem: HomeTicketItem.Item,
            newItem: HomeTicketItem.Item
        ): Boolean {
            // Uses the fields of areContentsTheSame except ticketType and numOfPeople, so a change to
            // any of them counts as a different item. A change only to ticketType or numOfPeople is
            // a content change.
            return oldItem.id == newItem.id &&
                    oldItem.myNum == newItem.myNum &&
                    oldItem.currentTicketOfRestaurant == newItem.currentTicketOfRestaurant &&
                    oldItem.timestamp == newItem.timestamp &&
                    oldItem.ticketNum == newItem.ticketNum
        }

        // This also compares the fields of areItemsTheSame, so in practice a row is rebound when
        // ticketType or numOfPeople changes; bind uses both of these to decide whether the
        // people-count layout is shown.
        override fun areContentsTheSame(
            oldItem: HomeTicketItem.Item,
            newItem: HomeTicketItem.Item
        ): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.myNum == newItem.myNum &&
                    oldItem.currentTicketOfRestaurant == newItem.currentTicketOfRestaurant &&
                    oldItem.timestamp == newItem.timestamp &&
                    oldItem.ticketNum == newItem.ticketNum &&
                    oldItem.ticketType == newItem.ticketType &&
                    oldItem.numOfPeople == newItem.numOfPeople
        }
    }

    interface TicketItemListener {
        fun onClick(item: HomeTicketItem.Item)
    }

    class TicketViewHolder(
        override val binding: ViewHomeTicketItemBinding,
        override val themeModel: HomeTicketItemThemeModel?,
    ) : BaseViewHolder<HomeTicketItem.Item>(binding, themeModel) {

        override fun bind(position: Int, item: HomeTicketItem.Item) {
            super.bind(position, item)
            // The row width is the screen width less 98dp in pixels; for example, where 98dp is
            // 294px, a 1080px-wide screen gives 786.
            binding.viewWidth = getScreenWidth(itemView.context) - 98f.dpToPx(itemView.context)
            // The layout is shown only for TABLE_QUEUING or RESERVATION tickets that have a
            // non-empty numOfPeople, and every other ticket type hides it.
            binding.feedContentItemTicketNumOfPplLayout.isVisible =
                (item.ticketType == TicketType.TABLE_QUEUING && item.numOfPeople.isNotEmpty())
                        || (item.ticketType == TicketType.RESERVATION && item.numOfPeople.isNotEmpty())
            // With no theme model, run is skipped and the text is set to null.
            binding.feedContentItemTicketNumView.text =
                themeModel?.run { item.getDisplayTicketNum(itemView.context, this) }
        }
    }
}
