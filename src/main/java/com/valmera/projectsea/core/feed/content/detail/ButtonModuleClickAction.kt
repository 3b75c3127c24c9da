/*
 * Wraps a button module's model and an optional listener as a no-argument function; calling it
 * hands that model to the listener's button handler.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListAdapter.FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel

class ButtonModuleClickAction(
  private val listener: OnButtonModuleClickListener?,
  private val model: FeedContentDetailListButtonModuleViewModel
) : () -> Unit {
  override fun invoke() {
    // Does nothing when no listener was supplied.
    listener?.onButtonClick(model)
  }
}
