/*
 * Routes single clicks on an event highlight item to the listener. The clicked view's id is
 * matched against the action, share and like buttons in the binding, and the matching handler
 * receives the item's model.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventHighlightBinding
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListAdapter.FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel

class EventHighlightOnSingleClickListener(
  private val binding: FeedContentDetailListItemEventHighlightBinding,
  private val listener: OnEventHighlightClickListener?,
  private val model: FeedContentDetailListEventHighlightModuleViewModel
) : OnSingleClickListener() {

  override fun onSingleClick(v: View?) {
    // A null view, or an id that matches none of the three buttons, makes no call; a null listener
    // turns every branch into a no-op.
    when (v?.id) {
      binding.feedContentDetailListItemEventHighlightActionButton.id -> listener?.onActionButtonClick(model)
      binding.feedContentDetailListItemEventHighlightShareImageButton.id -> listener?.onShareClick(model)
      binding.feedContentDetailListItemEventHighlightLikeImageButton.id -> listener?.onLikeClick(model)
    }
  }
}
