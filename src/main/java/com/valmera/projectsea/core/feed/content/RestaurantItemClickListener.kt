/*
 * Dispatches taps inside a restaurant card by comparing the tapped view's id with the card's id
 * and with those of its like button, share button, action button and see-more link. Each child
 * view is found again by id in restaurantView on every tap. Only the whole-card branch checks the
 * model type: for the closing item it calls onLastItemClick. Every other branch casts the model to
 * the restaurant data type, so those taps need a non-null model of that type.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListRestaurantItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListRestaurantViewModel

class RestaurantItemClickListener(
    private val restaurantView: View,
    private val model: FeedContentListItemDataViewModel?,
    holder: FeedContentListRestaurantItemViewHolder,
    position: Int,
    subPosition: Int,
    restaurantModel: FeedContentListRestaurantViewModel,
    private val listener: FeedContentListRestaurantItemViewHolder.OnRestaurantClickListener?
) : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        if (v == null) return
        val id = v.id
        // The first matching branch wins. An unmatched id or a null listener leaves the tap
        // without effect.
        when (id) {
            restaurantView.id -> {
                if (model is FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel) {
                    listener?.onLastItemClick()
                } else {
                    listener?.onRestaurantItemClick((model as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel))
                }
            }
            restaurantView.findViewById<ImageButton>(R.id.feedContentItemRestaurantLikeImageButton).id -> {
                // The tapped view is handed on together with the model, so the callback receives
                // the like button itself.
                listener?.onLikeButtonClick(
                    (model as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel),
                    v
                )
            }
            restaurantView.findViewById<ImageButton>(R.id.feedContentItemRestaurantShareImageButton).id -> {
                listener?.onShareButtonClick((model as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel))
            }
            restaurantView.findViewById<MaterialButton>(R.id.feedContentItemRestaurantActionButton).id -> {
                listener?.onActionButtonClick((model as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel))
            }
            // The see-more link shares onLastItemClick with a tap on the closing item.
            restaurantView.findViewById<TextView>(R.id.feedContentItemRestaurantSeeMoreTextView).id -> {
                listener?.onLastItemClick()
            }
        }
    }
}
