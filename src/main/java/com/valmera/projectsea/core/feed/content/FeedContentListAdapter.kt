/*
 * Shows a mixed home feed in a RecyclerView in which each row is one of five kinds: a single story
 * card, a horizontal strip of restaurant, product or ticket cards, or a stack of shop entries.
 * getItemViewType maps each FeedContentListViewModel subtype to a view type constant, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then casts the holder back by
 * the item's type, so these three methods must stay in step. Holders that show several cards empty
 * their container and inflate one child per data element on every bind, so no child view outlives
 * its bind. Taps reach the click listener the adapter holds for that kind of row when the row is
 * bound, mostly through one OnSingleClickListener per card that branches on the tapped view's id.
 * Card and image sizes come from the screen width, so proportions stay the same across devices.
 */
package com.valmera.projectsea.core.feed.content

import android.annotation.SuppressLint
import android.text.ParcelableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.image.BottomLeftRoundCornerEdge
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.SnappingHorizontalScrollView

import kotlinx.android.synthetic.main.feed_content_list_item_story.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_restaurant_list.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_restaurant.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_product_list.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_product.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_shop_list.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_shop.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_ticket_list.view.*
import kotlinx.android.synthetic.main.feed_content_list_item_ticket.view.*

class FeedContentListAdapter(var dataList: List<FeedContentListViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type codes returned by getItemViewType and switched on in onCreateViewHolder. Each
    // value must stay unique, because a shared value would let RecyclerView reuse a holder of the
    // wrong class and make the cast in onBindViewHolder throw.
    companion object {
        const val ITEM_STORY = 101
        const val ITEM_RESTAURANT = 102
        const val ITEM_PRODUCT = 103
        const val ITEM_SHOP = 104
        const val ITEM_TICKET = 105
    }

    // Each callback is read when a row is bound and captured by that row's click listeners.
    // Replacing one only affects rows bound afterwards, and while it is null, taps on that kind of
    // row do nothing.
    var onStoryClickListener: FeedContentListStoryItemViewHolder.OnStoryClickListener? = null
    var onRestaurantClickListener: FeedContentListRestaurantItemViewHolder.OnRestaurantClickListener? = null
    var onProductClickListener: FeedContentListProductItemViewHolder.OnProductClickListener? = null
    var onShopClickListener: FeedContentListShopItemViewHolder.OnShopClickListener? = null
    var onTicketClickListener: FeedContentListTicketItemViewHolder.OnTicketClickListener? = null

    // Counts whatever dataList holds right now; reassigning dataList does not by itself notify the
    // RecyclerView.
    override fun getItemCount(): Int {
        return dataList.size
    }

    // This when is used as a value and has no else branch, so the compiler requires these five
    // subtypes to cover every FeedContentListViewModel. Adding a subtype forces a new branch here.
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when (item) {
            is FeedContentListViewModel.FeedContentListStoryViewModel -> {
                ITEM_STORY
            }
            is FeedContentListViewModel.FeedContentListProductViewModel -> {
                ITEM_PRODUCT
            }
            is FeedContentListViewModel.FeedContentListRestaurantViewModel -> {
                ITEM_RESTAURANT
            }
            is FeedContentListViewModel.FeedContentListShopViewModel -> {
                ITEM_SHOP
            }
            is FeedContentListViewModel.FeedContentListTicketViewModel -> {
                ITEM_TICKET
            }
        }
    }

    // The cast is sound only because getItemViewType gave this item the constant for which
    // onCreateViewHolder built this holder class. If the two disagree, the cast throws
    // ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (item) {
            is FeedContentListViewModel.FeedContentListStoryViewModel -> {
                (holder as FeedContentListStoryItemViewHolder).bind(item, onStoryClickListener)
            }
            is FeedContentListViewModel.FeedContentListProductViewModel -> {
                (holder as FeedContentListProductItemViewHolder).bind(item, onProductClickListener)
            }
            is FeedContentListViewModel.FeedContentListRestaurantViewModel -> {
                (holder as FeedContentListRestaurantItemViewHolder).bind(item, onRestaurantClickListener)
            }
            is FeedContentListViewModel.FeedContentListShopViewModel -> {
                (holder as FeedContentListShopItemViewHolder).bind(item, onShopClickListener)
            }
            is FeedContentListViewModel.FeedContentListTicketViewModel -> {
                (holder as FeedContentListTicketItemViewHolder).bind(item, onTicketClickListener)
            }
        }
    }

    // Only the five constants from getItemViewType are expected; any other viewType reaches the
    // else branch and throws IllegalArgumentException with no message.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_STORY -> {
                FeedContentListStoryItemViewHolder.create(parent)
            }
            ITEM_RESTAURANT -> {
                FeedContentListRestaurantItemViewHolder.create(parent)
            }
            ITEM_PRODUCT -> {
                FeedContentListProductItemViewHolder.create(parent)
            }
            ITEM_SHOP -> {
                FeedContentListShopItemViewHolder.create(parent)
            }
            ITEM_TICKET -> {
                FeedContentListTicketItemViewHolder.create(parent)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    // Holds one full-width story card made of a content view (smContentView) with an optional
    // header, tag, image, like and share buttons, a right-side menu view (smMenuViewRight), and
    // sml, whose swipe is turned off on every bind.
    class FeedContentListStoryItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Implemented by the screen that owns the adapter; onLikeButtonClick also receives the
         * tapped button view.
         */
        interface OnStoryClickListener {
            fun onStoryItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel)
            fun onLikeButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel, view: View)
            fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel)
        }

        companion object {
            /**
             * Inflates with attachToRoot false, so RecyclerView attaches the view itself while the
             * layout params are still generated for parent.
             */
            fun create(parent: ViewGroup): FeedContentListStoryItemViewHolder {
                return FeedContentListStoryItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.feed_content_list_item_story,
                            parent,
                            false
                        )
                )
            }
        }

        @SuppressLint("UnsafeExperimentalUsageError")
        fun bind(item: FeedContentListViewModel.FeedContentListStoryViewModel,
                 storyClickListener: OnStoryClickListener?  ) {
            // A null or blank header hides the container and also clears the text, so a recycled
            // holder never keeps the header of the item it showed before.
            if (!item.headerTitle.isNullOrBlank()) {
                view.smContentView.feedContentItemStoryHeaderContainer.visibility = View.VISIBLE
                view.smContentView.feedContentItemStoryHeaderTitleTextView.text = item.headerTitle
            } else {
                view.smContentView.feedContentItemStoryHeaderContainer.visibility = View.GONE
                view.smContentView.feedContentItemStoryHeaderTitleTextView.text = ""
            }

            // goneOrText sets or hides the tag text, and its callback receives the resulting
            // visibility, so the surrounding tag container is shown or hidden along with it.
            view.smContentView.feedContentItemStoryTagTextView.goneOrText(item.data.tag) {visible ->
                view.smContentView.feedContentItemStoryTagContainer.showOrHide(visible)
            }

            // Title is set with no blank check; a null title gives an empty text view.
            view.smContentView.feedContentItemStoryTitleTextView.text = item.data.title

            val imageView = view.smContentView.feedContentItemStoryImageView
            // Card width is the screen width less 20f.px(). itemWidth is the same value, and
            // tagMaxWidth is 32f.px() narrower for the tag text.
            val screenWidth = LayoutUtil.getScreenWidth(view.context) - 20f.px()
            val itemWidth = screenWidth
            val tagMaxWidth = screenWidth - 32f.px()
            // Scaled, then truncated to Int: a 1000 px card gives 1000 * 0.7746479 = 774.6, so a
            // 774 px tall image. The menu view later reuses this same height.
            val imageHeight = (itemWidth * 0.7746479f).toInt()
            // The height is written into the existing layout params before the image loads; the
            // change takes effect at the next layout pass.
            imageView.layoutParams.height = imageHeight
            imageView.loadImage(item.data.imageUrl)

            // Workaround to adjust bottomEdge of image view
            view.smContentView.feedContentItemStoryTagContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This callback runs after layout, when the tag container has a measured width
                    // and height. Both sizes are then passed to BottomLeftRoundCornerEdge; with no
                    // tag, a 0 by 0 edge is used instead.
                    val imageViewStyleBuilder = imageView.shapeAppearanceModel.toBuilder()
                    if (!item.data.tag.isNullOrBlank()) {
                        imageViewStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(view.smContentView.feedContentItemStoryTagContainer.width.toFloat(),
                            view.smContentView.feedContentItemStoryTagContainer.height.toFloat()
                        ))
                    } else {
                        imageViewStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(0f, 0f))
                    }
                    // The builder was copied from the current model, so corners and edges set
                    // elsewhere are kept and only the bottom edge is replaced.
                    imageView.shapeAppearanceModel = imageViewStyleBuilder.build()
                }
            })

            // Workaround to size the tag and the menu view once the item is laid out
            view.post {
                // Workaround to calculate the max width of story container
                view.smContentView.feedContentItemStoryTagTextView.maxWidth = tagMaxWidth

                // Disable the swipe function
                view.sml.setSwipeEnable(false)

                // Workaround to reserve the item height of menu view
                val params: FrameLayout.LayoutParams =
                    view.smMenuViewRight.layoutParams as FrameLayout.LayoutParams
                // The menu view takes the image height and, when a header is shown, a top margin
                // equal to the header height. That height exists only after layout, which is why
                // this runs inside post. A gone container is not laid out again and can still
                // report a height from an earlier bind, so headerTitle is checked instead of
                // trusting that height.
                params.height = imageHeight
                params.topMargin =
                    if (!item.headerTitle.isNullOrBlank()) view.smContentView.feedContentItemStoryHeaderContainer.height else 0
                // Assigning layoutParams again makes the view request a new layout, so the new
                // height and margin are applied.
                view.smMenuViewRight.layoutParams = params
            }

            // One listener serves the content view and both buttons, and chooses the callback by
            // the tapped view's id. item.data is cast to story data, which throws if a story row
            // carries another data type.
            val onClickListener = object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    v?.let {
                        val selectedItem =
                            item.data as FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel
                        when (it.id) {
                            view.smContentView.id -> {
                                storyClickListener?.onStoryItemClick(item.data as FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel)
                            }

                            view.smContentView.feedContentItemStoryLikeImageButton.id -> {
                                storyClickListener?.onLikeButtonClick(item.data as FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel, it)
                            }
                            view.smContentView.feedContentItemStoryShareImageButton.id -> {
                                storyClickListener?.onShareButtonClick(item.data as FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel)
                            }
                        }
                    }
                }
            }
            // All three listeners are set again on every bind, replacing the previous item's
            // listener, so a tap always reports the item currently shown.
            view.smContentView.setOnClickListener(onClickListener)
            view.smContentView.feedContentItemStoryLikeImageButton.setOnClickListener(onClickListener)
            view.smContentView.feedContentItemStoryShareImageButton.setOnClickListener(onClickListener)
        }
    }

    // Holds a titled strip of restaurant cards inside a SnappingHorizontalScrollView. The strip
    // may end in a see-more tile built from a last-item element.
    class FeedContentListRestaurantItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * onActionButtonClick is the reserve, queue or view button, and onLastItemClick is the
         * see-more tile.
         */
        interface OnRestaurantClickListener {
            fun onRestaurantItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
            fun onLikeButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel, view: View)
            fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
            fun onActionButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
            fun onLastItemClick()
        }

        companion object {
            fun create(parent: ViewGroup): FeedContentListRestaurantItemViewHolder {
                return FeedContentListRestaurantItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.feed_content_list_item_restaurant_list,
                            parent,
                            false
                        )
                )
            }
        }

        @SuppressLint("UnsafeExperimentalUsageError")
        fun bind(item: FeedContentListViewModel.FeedContentListRestaurantViewModel, onRestaurantClickListener: OnRestaurantClickListener?) {
            // Card width in px is the screen width less 55dp; with a 1080 px screen at 3 px per dp
            // this is 1080 - 165 = 915.
            val screenWidth = LayoutUtil.getScreenWidth(view.context) - LayoutUtil.dpToPx(55f)
            val seeMoreItemWidth = LayoutUtil.dpToPx(174f)

            view.feedContentItemRestaurantPicksTitleTextView.text = item.headerTitle

            // Cards are rebuilt on every bind, so a recycled holder's old children must be removed
            // first or the strip would keep growing.
            view.feedContentItemRestaurantPicksLinearLayout.removeAllViews()
            val scrollView: SnappingHorizontalScrollView = view.feedContentItemRestaurantPicksScrollView
            // The scroll view receives the card count and the step between cards: the card width
            // plus the 12dp left margin given to each card after the first.
            scrollView.init(view.context, item.dataList.count(), screenWidth + LayoutUtil.dpToPx(12f))

            for ((index, data) in item.dataList.withIndex()) {
                // Inflating with the strip as root but attachToRoot false gives rootView
                // LinearLayout.LayoutParams, which the margin block below casts to. The card is
                // only added to the strip at the end of the loop.
                val rootView = LayoutInflater.from(view.context).inflate(
                    R.layout.feed_content_list_item_restaurant,
                    view.feedContentItemRestaurantPicksLinearLayout,
                    false
                )

                // A last-item element becomes a see-more tile 174dp wide with the restaurant
                // details hidden; the size rules below apply only to real restaurant cards.
                if (data is FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel) {
                    // Hide the original restaurant layout
                    rootView.updateSeeMoreState(true)

                    // Apply the last item data
                    rootView.feedContentItemRestaurantSeeMoreTextView.text = data.title

                    // Workaround to correct width
                    rootView.feedContentItemRestaurantSeeMoreTextView.layoutParams.width = seeMoreItemWidth
                }
                else {
                    // Puts the card into restaurant mode, showing the details and restoring its
                    // shadow and rounded background.
                    rootView.updateSeeMoreState(false)

                    // Apply restaurant data
                    val restaurantData =
                        data as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel

                    rootView.feedContentItemRestaurantTagContainer.showOrHide(!data.tag.isNullOrBlank())
                    // The math is integer, with the multiply done before the divide to keep
                    // precision. At 3 px per dp, a 915 px card gives 747 * 915 / 960 = 711 px of
                    // height.
                    val itemHeight = LayoutUtil.dpToPx(249f) * screenWidth / LayoutUtil.dpToPx(320f)
                    rootView.layoutParams.height = itemHeight
                    // The card height follows the width ratio, while the details container is
                    // pinned to the card width.
                    rootView.feedContentItemRestaurantDataContainer.layoutParams.width = screenWidth

                    // Adjust ratio of image view automatically
                    val imageView = rootView.feedContentItemRestaurantImageView
                    // The image takes 163dp per 320dp of card width; for the same 915 px card that
                    // is 489 * 915 / 960 = 466 px.
                    val imageHeight = LayoutUtil.dpToPx(163f) * screenWidth / LayoutUtil.dpToPx(320f)
                    imageView.layoutParams.height = imageHeight
                    // Workaround to adjust bottomEdge of image view
                    rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        // After layout, the tag container's measured size is passed to
                        // BottomLeftRoundCornerEdge for the image's bottom edge; with no tag both
                        // sizes are 0.
                        override fun onGlobalLayout() {
                            val imageViewStyleBuilder = imageView.shapeAppearanceModel.toBuilder()
                            if (!data.tag.isNullOrBlank()) {
                                imageViewStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(rootView.feedContentItemRestaurantTagContainer.width.toFloat(),
                                    rootView.feedContentItemRestaurantTagContainer.height.toFloat()
                                ))
                            } else {
                                imageViewStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(0f, 0f))
                            }
                            imageView.shapeAppearanceModel = imageViewStyleBuilder.build()
                        }
                    })
                    // The visibility flag becomes a factor of 0 or 1 on the container's 8dp by 4dp
                    // padding, so a hidden tag leaves no padded empty box.
                    rootView.feedContentItemRestaurantTagTextView.goneOrText(data.tag) { visible ->
                        val sizeMultiplier = if (visible) 1f else 0f
                        // Workaround to dynamically adjust the padding of tag container
                        rootView.feedContentItemRestaurantTagContainer.setPadding(LayoutUtil.dpToPx(8f) * sizeMultiplier.toInt(),
                            LayoutUtil.dpToPx(4f) * sizeMultiplier.toInt(),
                            LayoutUtil.dpToPx(8f) * sizeMultiplier.toInt(),
                            LayoutUtil.dpToPx(4f) * sizeMultiplier.toInt()
                        )
                    }
                    // Title and location are set as given, with no blank check.
                    rootView.feedContentItemRestaurantTitleTextView.text = data.title

                    rootView.feedContentItemRestaurantLocationTextView.text = data.location

                    // Reservation wins over queuing when both are true. Null flags count as false
                    // because each flag is compared with true, and the view label is the fallback.
                    rootView.feedContentItemRestaurantActionButton.text = when {
                        data.reservationAvailable == true -> {
                            ResUtil.getString("v3_home_feed_content_restaurant_btn_reserve")
                        }
                        data.queuingAvailable == true -> {
                            ResUtil.getString("v3_home_feed_content_restaurant_btn_queue")
                        }
                        else -> {
                            ResUtil.getString("v3_home_feed_content_restaurant_btn_view")
                        }
                    }

                    // The label text and its icon share the same flag, so both appear only when
                    // supportKDollar is true.
                    rootView.feedContentItemRestaurantAcceptKDollarTextView.text = ResUtil.getString("v3_home_feed_content_common_lbl_accepts_k_dollar")
                    rootView.feedContentItemRestaurantAcceptKDollarTextView.showOrHide(data.supportKDollar == true)
                    rootView.feedContentItemRestaurantAcceptKDollarImageView.showOrHide(data.supportKDollar == true)
                }

                ((rootView.layoutParams) as LinearLayout.LayoutParams).apply {
                    // The first card gets 2dp on the left, the last gets 12dp on the left plus
                    // 20dp on the right, and all others get 12dp on the left. Branches are tried
                    // in order, so a strip with one card takes the first-card margins and gets no
                    // right margin.
                    when (index) {
                        0 -> {
                            setMargins(LayoutUtil.dpToPx(2f),0,0, 0)
                        }
                        item.dataList.count()-1 -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,LayoutUtil.dpToPx(20f), 0)
                        }
                        else -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,0, 0)
                        }
                    }
                }

                // One listener per card: the card itself and its image open the item, the buttons
                // go to their own callbacks, and the see-more text calls onLastItemClick. data is
                // cast to restaurant data only inside the branch that is taken.
                val onClickListener = object : OnSingleClickListener() {
                    override fun onSingleClick(buttonView: View?) {
                        buttonView?.let {
                            when (it.id) {
                                rootView.id, rootView.feedContentItemRestaurantImageView.id -> {
                                    onRestaurantClickListener?.onRestaurantItemClick(data as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
                                }

                                rootView.feedContentItemRestaurantLikeImageButton.id -> {
                                    onRestaurantClickListener?.onLikeButtonClick(data as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel, it)
                                }
                                rootView.feedContentItemRestaurantShareImageButton.id -> {
                                    onRestaurantClickListener?.onShareButtonClick(data as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
                                }
                                rootView.feedContentItemRestaurantActionButton.id -> {
                                    onRestaurantClickListener?.onActionButtonClick(data as FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel)
                                }
                                rootView.feedContentItemRestaurantSeeMoreTextView.id -> {
                                    onRestaurantClickListener?.onLastItemClick()
                                }
                            }
                        }
                    }
                }
                // The see-more text view exists in every card but is visible only on the last-item
                // tile.
                rootView.setOnClickListener(onClickListener)
                rootView.feedContentItemRestaurantLikeImageButton.setOnClickListener(onClickListener)
                rootView.feedContentItemRestaurantShareImageButton.setOnClickListener(onClickListener)
                rootView.feedContentItemRestaurantActionButton.setOnClickListener(onClickListener)
                rootView.feedContentItemRestaurantSeeMoreTextView.setOnClickListener(onClickListener)

                // Cards are appended in dataList order, which matches the count given to
                // scrollView.init.
                view.feedContentItemRestaurantPicksLinearLayout.addView(rootView)
            }
        }

        /**
         * Switches a card between the see-more tile and a restaurant card. The tile drops the
         * elevation and uses a transparent background; the card restores the shadow dimension and
         * the rounded background. Both branches set all four properties.
         */
        private fun View.updateSeeMoreState(show: Boolean) {
            if (show) {
                this.feedContentItemRestaurantSeeMoreTextView.visibility = View.VISIBLE
                this.feedContentItemRestaurantDataContainer.visibility = View.GONE
                this.feedContentItemRestaurantParentLayout.elevation = 0f
                this.feedContentItemRestaurantParentLayout.background = ResUtil.getDrawable(android.R.color.transparent)
            }
            else {
                this.feedContentItemRestaurantSeeMoreTextView.visibility = View.GONE
                this.feedContentItemRestaurantDataContainer.visibility = View.VISIBLE
                this.feedContentItemRestaurantParentLayout.elevation = resources.getDimension(R.dimen.shadow)
                this.feedContentItemRestaurantParentLayout.background = ResUtil.getDrawable(R.drawable.bg_feed_content_item_bg_round_corner)
            }
        }
    }

    // Holds a product strip laid out like the restaurant strip, with cards 156dp narrower than the
    // screen and a final text tile that calls onLastItemClick.
    class FeedContentListProductItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        interface OnProductClickListener {
            fun onProductItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel)
            fun onLikeButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel, view: View)
            fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel)
            fun onLastItemClick()
        }

        companion object {
            fun create(parent: ViewGroup): FeedContentListProductItemViewHolder {
                return FeedContentListProductItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.feed_content_list_item_product_list,
                            parent,
                            false
                        )
                )
            }
        }

        @SuppressLint("UnsafeExperimentalUsageError")
        fun bind(item: FeedContentListViewModel.FeedContentListProductViewModel, onProductClickListener: OnProductClickListener?) {
            // At 3 px per dp on a 1080 px screen, the card is 1080 - 468 = 612 px wide.
            val screenWidth = LayoutUtil.getScreenWidth(view.context) - LayoutUtil.dpToPx(156f)

            view.feedContentItemProductPicksTitleTextView.text = item.headerTitle

            // The label is set once on the strip header, not per card.
            view.feedContentItemProductPicksAcceptsKDollarTextView.text = ResUtil.getString("v3_home_feed_content_common_lbl_accepts_k_dollar")

            view.feedContentItemProductPicksLinearLayout.removeAllViews()
            val scrollView: SnappingHorizontalScrollView = view.feedContentItemProductPicksScrollView
            // As in the restaurant strip, the step between cards is the card width plus the 12dp
            // left margin.
            scrollView.init(view.context, item.dataList.count(), screenWidth + LayoutUtil.dpToPx(12f))

            for ((index, data) in item.dataList.withIndex()) {
                val rootView = LayoutInflater.from(view.context).inflate(
                    R.layout.feed_content_list_item_product,
                    view.feedContentItemProductPicksLinearLayout,
                    false
                )

                // A last-item element becomes the text tile showing data.title. Unlike the
                // restaurant tile, it keeps the width from the inflated layout.
                if (data is FeedContentListItemDataViewModel.FeedContentListItemLastItemViewModel) {
                    // Hide the original product layout
                    rootView.updateGoToStoreState(true, data.title)
                }
                else {
                    // Passing "" clears the tile text on a normal product card.
                    rootView.updateGoToStoreState(false, "")
                    // Apply product data
                    val productData =
                        data as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel

                    rootView.layoutParams.width = screenWidth
                    // For a 612 px card: height 888 * 612 / 657 = 827 px and image height 651 *
                    // 612 / 657 = 606 px, each truncated by integer division.
                    val itemHeight = LayoutUtil.dpToPx(296f) * screenWidth / LayoutUtil.dpToPx(219f)
                    rootView.layoutParams.height = itemHeight

                    // Workaround to calculate the height of image view
                    val imageView = rootView.feedContentItemProductImageView
                    val imageHeight = LayoutUtil.dpToPx(217f) * screenWidth / LayoutUtil.dpToPx(219f)
                    imageView.layoutParams.height = imageHeight

                    // Here the bottom edge is sized from the tag text view's measured width and
                    // height, not from a container. With no tag, the edge is 0 by 0.
                    val imageLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val imageStyleBuilder = imageView.shapeAppearanceModel.toBuilder()
                            if (!data.tag.isNullOrBlank()) {
                                imageStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(rootView.feedContentItemProductTagTextView.width.toFloat(),
                                    rootView.feedContentItemProductTagTextView.height.toFloat()
                                ))
                            } else {
                                imageStyleBuilder.setBottomEdge(BottomLeftRoundCornerEdge(0f, 0f))
                            }
                            imageView.shapeAppearanceModel = imageStyleBuilder.build()
                        }
                    }
                    // Workaround to adjust bottomEdge of image view
                    rootView.viewTreeObserver.addOnGlobalLayoutListener(imageLayoutListener)

                    // goneOrText alone shows or hides the tag; no container needs adjusting here,
                    // so the callback is empty.
                    rootView.feedContentItemProductTagTextView.goneOrText(data.tag) { }

                    rootView.feedContentItemProductTitleTextView.text = data.title
                    // A null or blank discounted price gives an empty price text.
                    if (!productData.discountedPrice.isNullOrBlank()) {
                        rootView.feedContentItemProductPriceTextView.text = productData.discountedPrice
                    } else {
                        rootView.feedContentItemProductPriceTextView.text = ""
                    }
                }

                ((rootView.layoutParams) as LinearLayout.LayoutParams).apply {
                    // Same margin rules as the restaurant strip, including the single-card case.
                    when (index) {
                        0 -> {
                            setMargins(LayoutUtil.dpToPx(2f),0,0, 0)
                        }
                        item.dataList.count()-1 -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,LayoutUtil.dpToPx(20f), 0)
                        }
                        else -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,0, 0)
                        }
                    }
                }

                // Dispatches by view id; the text tile calls onLastItemClick with no data.
                val onClickListener = object : OnSingleClickListener() {
                    override fun onSingleClick(buttonView: View?) {
                        buttonView?.let {
                            when (it.id) {
                                rootView.id, rootView.feedContentItemProductImageView.id -> {
                                    onProductClickListener?.onProductItemClick(data as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel)
                                }
                                rootView.feedContentItemProductLikeImageButton.id -> {
                                    onProductClickListener?.onLikeButtonClick(data as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel, it)
                                }
                                rootView.feedContentItemProductShareImageButton.id -> {
                                    onProductClickListener?.onShareButtonClick(data as FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel)
                                }
                                rootView.feedContentItemProductGoToK11StoreTextView.id -> {
                                    onProductClickListener?.onLastItemClick()
                                }
                            }
                        }
                    }
                }
                rootView.setOnClickListener(onClickListener)
                rootView.feedContentItemProductLikeImageButton.setOnClickListener(onClickListener)
                rootView.feedContentItemProductShareImageButton.setOnClickListener(onClickListener)
                rootView.feedContentItemProductGoToK11StoreTextView.setOnClickListener(onClickListener)

                view.feedContentItemProductPicksLinearLayout.addView(rootView)
            }
        }

        /**
         * text may be null and is assigned as given. The tile state drops the elevation and
         * background, and the card state restores the shadow and rounded background.
         */
        private fun View.updateGoToStoreState(show: Boolean, text: String?) {
            if (show) {
                this.feedContentItemProductGoToK11StoreTextView.text = text

                this.feedContentItemProductGoToK11StoreTextView.visibility = View.VISIBLE
                this.feedContentItemProductDataContainer.visibility = View.GONE
                this.feedContentItemProductParentLayout.elevation = 0f
                this.feedContentItemProductParentLayout.background = ResUtil.getDrawable(R.color.zxing_transparent)
            }
            else {
                this.feedContentItemProductGoToK11StoreTextView.text = text

                this.feedContentItemProductGoToK11StoreTextView.visibility = View.GONE
                this.feedContentItemProductDataContainer.visibility = View.VISIBLE
                this.feedContentItemProductParentLayout.elevation = resources.getDimension(R.dimen.shadow)
                this.feedContentItemProductParentLayout.background = ResUtil.getDrawable(R.drawable.bg_feed_content_item_bg_round_corner)
            }
        }
    }

    // Holds a titled stack of shop entries separated by spacers, plus a see-more text that calls
    // onSeeMoreButtonClick. This holder does no scroll view setup.
    class FeedContentListShopItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        interface OnShopClickListener {
            fun onShopItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemShopDataViewModel)
            fun onSeeMoreButtonClick()
        }

        class SeeMoreButtonClickListener(private val listener: OnShopClickListener?): OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                listener?.onSeeMoreButtonClick()
            }
        }

        companion object {
            fun create(parent: ViewGroup): FeedContentListShopItemViewHolder {
                return FeedContentListShopItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.feed_content_list_item_shop_list,
                            parent,
                            false
                        )
                )
            }
        }

        fun bind(item: FeedContentListViewModel.FeedContentListShopViewModel,
                 onShopClickListener: OnShopClickListener?) {
            // The title is read from the row; the see-more label comes from ResUtil by key on each
            // bind.
            view.feedContentItemNewShopsTitleTextView.text = item.headerTitle

            view.feedContentItemShopSeeMoreTextView.text = ResUtil.getString("v3_home_feed_content_common_lbl_see_more")

            // Entries and spacers are rebuilt on each bind.
            view.feedContentItemNewShopsLinearLayout.removeAllViews()

            for ((index, data) in item.dataList.withIndex()) {
                // Every element must be shop data; a last-item element would throw here.
                val shopData =
                    data as FeedContentListItemDataViewModel.FeedContentListItemShopDataViewModel

                val rootView = LayoutInflater.from(view.context).inflate(
                    R.layout.feed_content_list_item_shop,
                    view.feedContentItemNewShopsLinearLayout,
                    false
                )

                // Apply the shop data
                rootView.feedContentItemShopImageView.loadImage(data.imageUrl)
                // Tag and title are set directly, without the hide-when-blank handling used in the
                // other rows.
                rootView.feedContentItemShopTagTextView.text = data.tag
                rootView.feedContentItemShopTitleTextView.text = data.title
                rootView.feedContentItemShopLocationTextView.text = shopData.location

                // The entry is added before its trailing spacer, so each spacer sits between two
                // entries.
                view.feedContentItemNewShopsLinearLayout.addView(rootView)

                // A 24dp Space goes after every entry except the last, so n shops add n - 1
                // spacers and none trails the list.
                if (index < (item.dataList.count() - 1)) {
                    val space = Space(view.context)
                    space.minimumHeight = LayoutUtil.dpToPx(24f)
                    view.feedContentItemNewShopsLinearLayout.addView(space)
                }

                // The listener captures this iteration's shopData. The null check only skips calls
                // made without a view.
                rootView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(buttonView: View?) {
                        buttonView?.let {
                            onShopClickListener?.onShopItemClick(shopData)
                        }
                    }
                })
            }

            // Set again on each bind so it calls the listener passed to this bind.
            view.feedContentItemShopSeeMoreTextView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(buttonView: View?) {
                    buttonView?.let {
                        onShopClickListener?.onSeeMoreButtonClick()
                    }
                }
            })
        }
    }

    // Holds a horizontal strip of ticket cards whose icon and people-count row depend on
    // TicketType.
    class FeedContentListTicketItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        interface OnTicketClickListener {
            fun onTicketItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel)
        }

        class TicketItemClickListener(
            private val model: FeedContentListItemDataViewModel,
            holder: FeedContentListTicketItemViewHolder,
            index: Int,
            ticketViewModel: FeedContentListViewModel.FeedContentListTicketViewModel,
            private val listener: OnTicketClickListener?
        ): OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                listener?.onTicketItemClick(model as FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel)
            }
        }

        companion object {
            fun create(parent: ViewGroup): FeedContentListTicketItemViewHolder {
                return FeedContentListTicketItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.feed_content_list_item_ticket_list,
                            parent,
                            false
                        )
                )
            }
        }

        fun bind(item: FeedContentListViewModel.FeedContentListTicketViewModel,
                 onTicketClickListener: OnTicketClickListener?) {

            // Card width is the screen width less 98dp, for example 1080 - 294 = 786 px at 3 px
            // per dp.
            val screenWidth = LayoutUtil.getScreenWidth(view.context) - LayoutUtil.dpToPx(98f)

            view.feedContentItemTicketLayout.removeAllViews()
            val scrollView: SnappingHorizontalScrollView = view.feedContentItemTicketScrollView
            // The scroll step is the card width plus the 12dp left margin of each card after the
            // first.
            scrollView.init(view.context, item.dataList.count(), screenWidth + LayoutUtil.dpToPx(12f))

            for ((index, data) in item.dataList.withIndex()) {
                val rootView = LayoutInflater.from(view.context).inflate(
                    R.layout.feed_content_list_item_ticket,
                    view.feedContentItemTicketLayout,
                    false
                )

                // Every element must be ticket data or the cast throws.
                val ticketData =
                    data as FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel

                // Only the width is set; the card height comes from the inflated layout.
                rootView.layoutParams.width = screenWidth

                // Apply the ticket data
                rootView.feedContentItemTicketTitleView.text = data.title
                // The ticket number is passed to toHighlightedSpannableString together with myNum
                // and a span using the bold font resource.
                rootView.feedContentItemTicketNumView.text = ticketData.ticketNum.toHighlightedSpannableString(
                    arrayOf<ParcelableSpan>(CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))), ticketData.myNum )
                rootView.feedContentItemTicketDescView.text = ticketData.description

                // Determine the type of ticket
                ticketData.ticketType.let {
                    // Table queuing and reservation show the people count, while the other two
                    // listed types hide that row. Any other type changes neither the icon nor the
                    // row, so the freshly inflated layout's defaults remain.
                    when (it) {
                        TicketType.TABLE_QUEUING -> {
                            rootView.feedContentItemTicketIconView.setImageResource(R.drawable.ic_people_two)

                            rootView.feedContentItemTicketNumOfPplLayout.visibility = View.VISIBLE
                            rootView.feedContentItemTicketNumOfPplView.text = ticketData.numOfPeople
                        }
                        TicketType.KONCIERGE_QUEUING -> {
                            rootView.feedContentItemTicketIconView.setImageResource(R.drawable.ic_info_square)

                            rootView.feedContentItemTicketNumOfPplLayout.visibility = View.GONE
                        }
                        TicketType.RESERVATION -> {
                            rootView.feedContentItemTicketIconView.setImageResource(R.drawable.ic_reservation)

                            rootView.feedContentItemTicketNumOfPplLayout.visibility = View.VISIBLE
                            rootView.feedContentItemTicketNumOfPplView.text = ticketData.numOfPeople
                        }
                        TicketType.FOOD_ORDER -> {
                            rootView.feedContentItemTicketIconView.setImageResource(R.drawable.ic_food_order)

                            rootView.feedContentItemTicketNumOfPplLayout.visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }

                ((rootView.layoutParams) as LinearLayout.LayoutParams).apply {
                    // The first card gets 20dp on the left, wider than the 2dp of the other
                    // strips. The last gets 12dp on the left plus 20dp on the right, and the
                    // others get 12dp on the left. A single ticket gets only the first-card
                    // margin.
                    when (index) {
                        0 -> {
                            setMargins(LayoutUtil.dpToPx(20f),0,0, 0)
                        }
                        item.dataList.count()-1 -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,LayoutUtil.dpToPx(20f), 0)
                        }
                        else -> {
                            setMargins(LayoutUtil.dpToPx(12f),0,0, 0)
                        }
                    }
                }

                // Tapping anywhere on a card reports its ticketData.
                rootView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(buttonView: View?) {
                        buttonView?.let {
                            onTicketClickListener?.onTicketItemClick(ticketData)
                        }
                    }
                })

                // Cards are appended in dataList order, matching the count given to
                // scrollView.init.
                view.feedContentItemTicketLayout.addView(rootView)
            }
        }
    }

}
