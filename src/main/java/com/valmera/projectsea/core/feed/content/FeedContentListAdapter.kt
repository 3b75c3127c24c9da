package com.valmera.projectsea.core.feed.content

import android.view.View
import com.valmera.projectsea.common.view.listener.OnSingleClickListener

class FeedContentListAdapter {

    class FeedContentListTicketItemViewHolder {

        interface OnTicketClickListener {
            fun onTicketItemClick(ticket: FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel)
        }

        /**
         * The holder, index and ticket view model are accepted but not kept; only the model and
         * listener are used on click.
         */
        class TicketItemClickListener(
            private val model: FeedContentListItemDataViewModel,
            holder: FeedContentListTicketItemViewHolder,
            index: Int,
            ticketViewModel: FeedContentListViewModel.FeedContentListTicketViewModel,
            private val listener: OnTicketClickListener?
        ): OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // The model must be a ticket data item, or this cast throws. A null listener turns
                // the click into a no-op.
                listener?.onTicketItemClick(model as FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel)
            }
        }
    }

    class FeedContentListShopItemViewHolder {

        interface OnShopClickListener {
            fun onSeeMoreButtonClick()
        }

        /**
         * The listener may be null, in which case the click does nothing.
         */
        class SeeMoreButtonClickListener(private val listener: OnShopClickListener?): OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                listener?.onSeeMoreButtonClick()
            }
        }
    }
}
