/*
 * Routes single clicks on an event info item to the listener by matching the clicked view's id
 * against the action button and phone container in the item binding, and the share and like
 * layouts in a separate share-and-like binding. Each branch passes the item's model.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListAdapter.FeedContentDetailListEventInfoModuleViewHolder
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListAdapter.FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventInfoBinding
import com.valmera.projectsea.databinding.ShareAndLikeViewBinding

/**
 * Covers the deprecated adapterPosition read in the bookmark branch.
 */
@Suppress("DEPRECATION")
class EventInfoOnSingleClickListener(
  private val binding: FeedContentDetailListItemEventInfoBinding,
  private val listener: OnEventInfoClickListener?,
  private val model: FeedContentDetailListEventInfoModuleViewModel,
  private val shareAndLikeBinding: ShareAndLikeViewBinding,
  private val holder: FeedContentDetailListEventInfoModuleViewHolder
) : OnSingleClickListener() {

  override fun onSingleClick(v: View?) {
    when (v?.id) {
      binding.feedContentDetailListItemEventInfoActionButton.id -> listener?.onActionButtonClick(model)
      // The like layout triggers the bookmark handler. The position is read at click time, so it
      // follows the holder's current binding, and it can be RecyclerView.NO_POSITION (-1) when the
      // holder is not bound.
      shareAndLikeBinding.likeButtonLayout.id -> listener?.onBookmarkClick(model, holder.adapterPosition)
      shareAndLikeBinding.shareButtonLayout.id -> listener?.onShareClick(model)
      binding.feedContentDetailListItemEventInfoPhoneContainer.id -> listener?.onPhoneClick(model)
    }
  }
}
