/*
 * Binds one event-info row of a feed content detail list to its model and reports that row's
 * clicks to a caller-supplied listener. The nested view holder does the work. The payload overload
 * of bind ignores its payloads and calls the full bind. The full bind sets the bookmark look, the
 * action button, the click dispatch and the optional info rows, then calls applyStyle to colour
 * them from the holder's AppStyle. The bind also copies isStoryFavourite into item.isFavourite, so
 * binding changes the model it reads.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventInfoBinding

class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the row view and the AppStyle whose colours applyStyle applies on every bind.
     */
    class FeedContentDetailListEventInfoModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The payloads are never read, so a partial update rebinds the whole row. This overload
         * takes the listener second, while the overload it calls takes it third.
         */
        fun bind(
            item: FeedContentDetailListEventInfoModuleViewModel,
            onEventInfoClickListener: OnEventInfoClickListener?,
            isStoryFavourite: Boolean,
            payloads: MutableList<Any>
        ) {
            bind(item, isStoryFavourite, onEventInfoClickListener)
        }

        fun bind(
            item: FeedContentDetailListEventInfoModuleViewModel,
            isStoryFavourite: Boolean,
            onEventInfoClickListener: OnEventInfoClickListener?
        ) {
            // The binding is resolved from itemView on each call rather than stored. applyStyle
            // resolves it again, so one bind performs two view lookups.
            val binding = FeedContentDetailListItemEventInfoBinding.bind(itemView)
            val layout = binding.feedContentDetailListItemEventInfoLikeAndShareLayout
            // The model's favourite flag is overwritten with the state passed in, so later reads
            // of item.isFavourite see the last bound state.
            item.isFavourite = isStoryFavourite
            // The bookmark icon and label are chosen together. True gives ic_bookmarked with
            // "v3_common_bookmarked", and false gives ic_bookmark with "v3_common_bookmark".
            if(isStoryFavourite){
                layout.likeButtonImageView.setImageResource(com.valmera.projectsea.R.drawable.ic_bookmarked)
                layout.likeTextView.text = ResUtil.getString("v3_common_bookmarked")
            }else{
                layout.likeButtonImageView.setImageResource(com.valmera.projectsea.R.drawable.ic_bookmark)
                layout.likeTextView.text = ResUtil.getString("v3_common_bookmark")
            }
            if(!item.destinationId.isNullOrBlank()){
                if(item.isAvailable){
                    binding.feedContentDetailListItemEventInfoActionButton.text = item.actionButtonText
                    binding.feedContentDetailListItemEventInfoActionButton.isEnabled = true
                }else{
                    binding.feedContentDetailListItemEventInfoActionButton.isEnabled = false
                    binding.feedContentDetailListItemEventInfoActionButton.text = ResUtil.getString("v3_home_feed_content_detail_event_info_lbl_full")
                }

            }
            binding.feedContentDetailListItemEventInfoActionButtonContainer.showOrHide(!item.destinationId.isNullOrBlank())
            binding.feedContentDetailListItemEventInfoActionButtonGroupLayout.showOrHide(!item.destinationId.isNullOrBlank())
            layout.shareTextView.text = ResUtil.getString("v3_common_share")

            // One listener for all clickable parts; dispatches by the clicked view
            val eventInfoClickListener = object : View.OnClickListener {
                // Matching compares the clicked view against the bound views. A view not listed,
                // or a null view, falls through and nothing is called.
                override fun onClick(clickedView: View?) {
                    when (clickedView) {
                        binding.feedContentDetailListItemEventInfoActionButton ->
                            onEventInfoClickListener?.onActionButtonClick(item)
                        layout.likeButtonLayout ->
                            onEventInfoClickListener?.onBookmarkClick(item, bindingAdapterPosition)
                        layout.shareButtonLayout ->
                            onEventInfoClickListener?.onShareClick(item)
                        binding.feedContentDetailListItemEventInfoPhoneContainer ->
                            onEventInfoClickListener?.onPhoneClick(item)
                    }
                }
            }
            // setOnClickListener replaces any earlier listener. Rebinding a recycled holder
            // therefore leaves one listener per view, closing over the newest item.
            binding.feedContentDetailListItemEventInfoActionButton.setOnClickListener(
               eventInfoClickListener
            )
            layout.likeButtonLayout.setOnClickListener(
                eventInfoClickListener
            )
            layout.shareButtonLayout.setOnClickListener(
                eventInfoClickListener
            )
            binding.feedContentDetailListItemEventInfoPhoneContainer.setOnClickListener(
                eventInfoClickListener
            )

            // The trailing lambda shows or hides the field's parent view using the same blank
            // test. For example, a date of null or "  " hides the whole date row, icon included.
            // The same pattern repeats for each field below.
            binding.feedContentDetailListItemEventInfoDateTextView
                .goneOrText(item.date) {
                    (binding.feedContentDetailListItemEventInfoDateTextView.parent as View).showOrHide(
                        !item.date.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoTimeTextView
                .goneOrText(
                    item.time
                ) {
                    (binding.feedContentDetailListItemEventInfoTimeTextView.parent as View).showOrHide(
                        !item.time.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoLocationTextView
                .goneOrText(item.location) {
                    (binding.feedContentDetailListItemEventInfoLocationTextView.parent as View).showOrHide(
                        !item.location.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoPhoneTextView
                .goneOrText(
                    item.phone
                ) {
                    (binding.feedContentDetailListItemEventInfoPhoneTextView.parent as View).showOrHide(
                        !item.phone.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoTagTextView
                .goneOrText(item.tag) {
                    (binding.feedContentDetailListItemEventInfoTagTextView.parent as View).showOrHide(
                        !item.tag.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoAgeTextView
                .goneOrText(
                    item.age
                ) {
                    (binding.feedContentDetailListItemEventInfoAgeTextView.parent as View).showOrHide(
                        !item.age.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoLanguageTextView
                .goneOrText(
                    item.language
                ) {
                    (binding.feedContentDetailListItemEventInfoLanguageTextView.parent as View).showOrHide(
                        !item.language.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoPriceTextView
                .goneOrText(item.price) {
                    (binding.feedContentDetailListItemEventInfoPriceTextView.parent as View).showOrHide(
                        !item.price.isNullOrBlank()
                    )
                }

            // goingPeople is a nullable text value checked with isNullOrBlank, like the other
            // fields, not a count.
            binding.feedContentDetailListItemEventInfoGoingPeopleTextView
                .goneOrText(item.goingPeople) {
                    (binding.feedContentDetailListItemEventInfoGoingPeopleTextView.parent as View).showOrHide(
                        !item.goingPeople.isNullOrBlank()
                    )
                }

            // Styling runs after all content is set, so every bind reapplies the AppStyle colours.
            applyStyle()
        }


        /**
         * Uses only appStyle colours; nothing here depends on the bound item. Backgrounds, icon
         * tints and text colours are reset on each call.
         */
        private fun applyStyle() {
            itemView.setBackgroundColor(appStyle.pageBackgroundColor)
            val binding = FeedContentDetailListItemEventInfoBinding.bind(itemView)
            binding.feedContentDetailListItemEventInfoProfileTypeDividerView.setBackgroundColor(
                appStyle.dividerColor
            )
            // Every info icon gets the same iconPrimary tint, whether or not its row is visible.
            binding.feedContentDetailListItemEventInfoDateIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoTimeIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoLocationIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoPhoneIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoTagIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoAgeIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoLanguageIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoPriceIconImageView.setColorFilter(appStyle.iconPrimary)
            binding.feedContentDetailListItemEventInfoGoingPeopleIconImageView.setColorFilter(appStyle.iconPrimary)

            // The text colour setters run only when itemView.context is non-null. The receiver is
            // not used inside the block.
            itemView.context?.apply {
                binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
                binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(appStyle.contextInfoTextViewTitleTextColor)
            }

            binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(
                appStyle.buttonPrimaryEnabledBackgroundColor
            )
            binding.feedContentDetailListItemEventInfoActionButton.setTextColor(appStyle.buttonPrimaryEnabledTextColor)
        }

        /**
         * Callbacks for the four clickable parts. Each callback gets the bound model instance,
         * whose isFavourite was updated by the latest bind.
         */
        interface OnEventInfoClickListener {
            fun onShareClick(item: FeedContentDetailListEventInfoModuleViewModel)
            /**
             * position is the holder's bindingAdapterPosition at click time.
             */
            fun onBookmarkClick(item: FeedContentDetailListEventInfoModuleViewModel, position: Int)
            fun onActionButtonClick(item: FeedContentDetailListEventInfoModuleViewModel)
            fun onPhoneClick(item: FeedContentDetailListEventInfoModuleViewModel)
        }
    }
}
