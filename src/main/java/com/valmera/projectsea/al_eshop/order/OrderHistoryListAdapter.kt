/*
 * Shows a customer's order history in a RecyclerView as three kinds of rows: processing orders,
 * completed or cancelled orders, and an empty-state message. The list is a ListAdapter, so a new
 * list is compared item by item through OrderHistoryListDiffer, and only changed rows are rebound.
 * getItemViewType maps each display model to a type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item to that holder's bind. Tapping an order
 * row calls the onItemClick callback given to the adapter with the row's SimpleOrder.
 */
package com.valmera.projectsea.al_eshop.order

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.LayoutUtil
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingCompletedOrderBinding
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingEmptyBinding
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingItemOrderItemThumbnailBinding
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingProcessingOrderBinding
import com.valmera.projectsea.al_eshop.model.SimpleLineItem
import com.valmera.projectsea.al_eshop.model.SimpleOrder
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage

/**
 * onItemClick is passed into each bind call rather than stored in the holders, so every rebind
 * sets the click handler to the current item.
 */
class OrderHistoryListAdapter(val onItemClick: (SimpleOrder) -> Unit) :
    ListAdapter<OrderHistoryListDisplayModel, RecyclerView.ViewHolder>(OrderHistoryListDiffer()) {

    companion object {
        /**
         * View type ids. getItemViewType and onCreateViewHolder must use the same values, or a row
         * gets the wrong layout or hits the exception in onCreateViewHolder.
         */
        private const val TYPE_PROCESSING = 0
        private const val TYPE_COMPLETED = 1
        private const val TYPE_EMPTY = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when is used as a return value, so it must be exhaustive. A new display model
        // subtype will not compile until it gets a view type here.
        return when (getItem(position)) {
            is OrderHistoryListDisplayModel.ProcessingOrder -> TYPE_PROCESSING
            is OrderHistoryListDisplayModel.CompletedOrder -> TYPE_COMPLETED
            is OrderHistoryListDisplayModel.Empty -> TYPE_EMPTY
        }
    }

    /**
     * Each branch checks that the item at this position has the type that the holder expects. If
     * they do not match, nothing is bound and the row keeps whatever it showed before. The return
     * inside let only leaves the method early, because nothing runs after the when.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderHistoryListProcessingOrderViewHolder -> {
                val processingOrder =
                    getItem(position) as? OrderHistoryListDisplayModel.ProcessingOrder
                processingOrder?.let {
                    holder.bind(processingOrder, onItemClick)
                    return
                }
            }

            is OrderHistoryListEmptyViewHolder -> {
                val emptyItem = getItem(position) as? OrderHistoryListDisplayModel.Empty
                emptyItem?.let {
                    holder.bind(it.emptyTextKey, it.contentDescription)
                    return
                }
            }

            is OrderHistoryListCompletedOrderViewHolder -> {
                val completedOrder =
                    getItem(position) as? OrderHistoryListDisplayModel.CompletedOrder
                completedOrder?.let {
                    holder.bind(completedOrder, onItemClick)
                    return
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the holder's view to its own
        // layout.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PROCESSING -> ViewOrderListingProcessingOrderBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                OrderHistoryListProcessingOrderViewHolder(it)
            }

            TYPE_COMPLETED -> ViewOrderListingCompletedOrderBinding.inflate(inflater, parent, false)
                .let {
                    OrderHistoryListCompletedOrderViewHolder(it)
                }

            TYPE_EMPTY -> ViewOrderListingEmptyBinding.inflate(inflater, parent, false).let {
                OrderHistoryListEmptyViewHolder(it)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * The thumbnail slots are built once, when the holder is created, and are reused on every
     * bind. Binding only changes what each slot shows, never how many slots there are.
     */
    class OrderHistoryListProcessingOrderViewHolder
    constructor(viewBinding: ViewOrderListingProcessingOrderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        // Holds one entry per thumbnail slot, in left-to-right order. bindLineItemThumbnails
        // indexes line items by the positions in this list.
        val thumbnailBindings = mutableListOf<ViewOrderListingItemOrderItemThumbnailBinding>()

        init {
            binding.root.context.run {
                // Number of thumbnails (with spacing between them) that fit into the screen width minus side margins
                val availableWidth = LayoutUtil.getScreenWidth(this) - 20f.dpToPx(this) * 2
                val singleWidth = 72f.dpToPx(this)
                val clearance = 16f.dpToPx(this)

                // n thumbnails with n-1 gaps fit when n*single + (n-1)*clearance <= available,
                // which gives n <= (available+clearance)/(single+clearance), rounded down by
                // integer division. Example: if available is 960 px, single is 216 px and
                // clearance is 48 px, then 1008/264 = 3 slots. If the result is 0, the loop runs
                // no times and no slots are built.
                val numThumbnails = (availableWidth + clearance) / (singleWidth + clearance)

                for (i in 1..numThumbnails) {
                    val thumbnail = ViewOrderListingItemOrderItemThumbnailBinding
                        .inflate(LayoutInflater.from(this), binding.orderItemContainer, true)

                    thumbnailBindings.add(thumbnail)

                    // A gap is added only between slots, never after the last one, which matches
                    // the n-1 gaps in the formula above.
                    if (i < numThumbnails) {
                        binding.orderItemContainer.addView(Space(this).apply {
                            layoutParams = ViewGroup.LayoutParams(clearance, ViewGroup.LayoutParams.MATCH_PARENT)
                        })
                    }
                }
            }
        }

        // Slot i shows line item i. Slots without a line item, and all slots when lineItems is
        // null, are made invisible rather than gone, so the row keeps its width and the other
        // slots stay in place.
        fun bindLineItemThumbnails(lineItems: List<SimpleLineItem>?) {
            thumbnailBindings.forEachIndexed { index, binding ->
                val lineItem = lineItems?.getOrNull(index)
                if (lineItems == null || lineItem == null) {
                    binding.root.isInvisible = true
                } else {
                    binding.root.isInvisible = false
                    // When there are more items than slots, the last slot shows the number of remaining items
                    if (lineItems.size > thumbnailBindings.size && index == thumbnailBindings.lastIndex) {
                        // The last slot replaces one item, so it counts every item not shown in
                        // the earlier slots. Example: with 3 slots and 5 items, slots 0 and 1 show
                        // images and the last slot shows 5 - 2 = 3.
                        val numExtraItems = lineItems.size - (thumbnailBindings.size - 1)
                        binding.thumbnailText.isVisible = true
                        binding.thumbnailText.text = getAppString("v5_al_eshop_my_order_item_holder_title").format(numExtraItems.toString())
                        // No imageUrl is passed here, so the overflow slot shows only the
                        // placeholder with a count label on top of it. The lambda's binding
                        // parameter hides the holder's binding, which is why the holder's own
                        // binding is reached through the qualified this.
                        binding.thumbnailImage.loadImage(
                            placeholderAsset = AssetFile.Image("K11oneapp_al__eshop_placeholder_product_card_160x160"),
                            placeholderDrawable = ColorDrawable(
                                ResUtil.getColor(
                                    this@OrderHistoryListProcessingOrderViewHolder.binding.root.context,
                                    R.color.common_black_5
                                )
                            )
                        )
                    } else {
                        // The label must be hidden again here, because a recycled slot may have
                        // been the overflow slot for an earlier order.
                        binding.thumbnailText.isVisible = false
                        binding.thumbnailImage.loadImage(
                            imageUrl = lineItem.itemVariantUrl,
                            placeholderAsset = AssetFile.Image("K11oneapp_al__eshop_placeholder_product_card_160x160")
                        )
                    }
                    binding.root.contentDescription = "view_aLEshopMyOrder_orderImg"
                }
            }
        }

        fun bind(processingOrder: OrderHistoryListDisplayModel.ProcessingOrder, onItemClick: (SimpleOrder) -> Unit) {
            binding.apply {
                orderNumber.text = processingOrder.formattedOrderNumber
                orderAmount.text = processingOrder.formattedOrderAmount
                orderDate.text = getAppString("v5_al_eshop_my_order_purchase_date_title").format(processingOrder.formattedOrderDate)
                orderStatusIcon.loadImage(fileName = processingOrder.orderStatusIconKey)
                orderStatus.text = processingOrder.orderStatusText
                root.onSingleClick {
                    onItemClick(processingOrder.simpleOrder)
                }
                root.contentDescription = "button_aLEshopMyOrder_processingOrderItem"
                orderNumber.contentDescription = "text_aLEshopMyOrder_orderNumber"
                orderAmount.contentDescription = "text_aLEshopMyOrder_orderPrice"
                orderDate.contentDescription = "text_aLEshopMyOrder_orderDate"
                orderStatus.contentDescription = "text_aLEshopMyOrder_orderStatus"
            }
            // Thumbnails are bound last, from the order's line items, after the text fields are
            // filled.
            bindLineItemThumbnails(processingOrder.simpleOrder.lineItems)
        }
    }

    class OrderHistoryListCompletedOrderViewHolder
    constructor(viewBinding: ViewOrderListingCompletedOrderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        fun bind(completedOrder: OrderHistoryListDisplayModel.CompletedOrder, onItemClick: (SimpleOrder) -> Unit) {
            binding.apply {
                orderNumber.text = completedOrder.formattedOrderNumber
                orderAmount.text = completedOrder.formattedOrderAmount
                orderDate.text =
                    getAppString("v5_al_eshop_my_order_purchase_date_title").format(completedOrder.formattedOrderDate)

                // The dp value computed here is not used inside the let. Only the first line
                // item's image is loaded, and an order with no line items passes a null URL.
                8f.dpToPx(root.context).let {
                    productImage.loadImage(url = completedOrder.simpleOrder.lineItems?.firstOrNull()?.itemVariantUrl)
                }

                // The label counts the items beyond the one shown. Example: 4 line items give a
                // label of 3. With zero or one item, or a null list, the label is hidden so that a
                // recycled row does not keep an old count.
                if ((completedOrder.simpleOrder.lineItems?.size ?: 0) > 1) {
                    productImageLabel.isVisible = true
                    productImageLabel.text =
                        getAppString("v5_al_eshop_my_order_completed_more_item_title").format(
                            (completedOrder.simpleOrder.lineItems?.size ?: 0) - 1
                        )
                } else {
                    productImageLabel.isVisible = false
                }
                // The half-opacity white filter is applied on every bind, so all completed and
                // cancelled rows show a faded product image.
                productImage.setColorFilter(
                    ContextCompat.getColor(
                        root.context,
                        R.color.white_opacity_50
                    )
                )

                // Only the Completed status gets the complete icon and text. Every other status on
                // this row type is shown as cancelled.
                if (completedOrder.simpleOrder.status == SimpleOrder.Status.Completed) {
                    orderStatusIcon.loadImage(fileName = "K11oneapp_al_order_state_complete.png")
                    orderStatusText.text =
                        getAppString("v5_al_eshop_my_order_completed_completed_state_title")
                } else {
                    orderStatusIcon.loadImage(fileName = "K11oneapp_al_order_state_cancel.png")
                    orderStatusText.text =
                        getAppString("v5_al_eshop_my_order_completed_cancelled_state_title")
                }
                root.onSingleClick {
                    onItemClick(completedOrder.simpleOrder)
                }
                root.contentDescription = "button_aLEshopMyOrder_completedOrderItem"
                orderNumber.contentDescription = "text_aLEshopMyOrder_orderNumber"
                orderAmount.contentDescription = "text_aLEshopMyOrder_orderPrice"
                orderDate.contentDescription = "text_aLEshopMyOrder_orderDate"
                orderStatusText.contentDescription = "text_aLEshopMyOrder_orderStatus"
                productImage.contentDescription = "view_aLEshopMyOrder_orderImg"
            }
        }
    }

    class OrderHistoryListEmptyViewHolder
    constructor(viewBinding: ViewOrderListingEmptyBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        // emptyTextKey is looked up as an app string key, not shown as literal text, while
        // contentDescription is set exactly as given.
        fun bind(emptyTextKey: String, contentDescription: String) {
            binding.apply {
                iconText.text = getAppString(emptyTextKey)
                iconText.contentDescription = contentDescription
            }
        }
    }

    /**
     * Tells ListAdapter which rows stand for the same order (so they can be moved or updated in
     * place) and when a row needs to be rebound.
     */
    class OrderHistoryListDiffer : DiffUtil.ItemCallback<OrderHistoryListDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: OrderHistoryListDisplayModel,
            newItem: OrderHistoryListDisplayModel
        ): Boolean {
            // Order rows match only when both items are the same subtype and have the same order
            // id. A processing and a completed row for one id count as different items, so the row
            // is replaced instead of rebound. Empty rows match only when they are equal.
            return when (oldItem) {
                is OrderHistoryListDisplayModel.ProcessingOrder ->
                    newItem is OrderHistoryListDisplayModel.ProcessingOrder &&
                            newItem.simpleOrder?.id == oldItem.simpleOrder.id
                is OrderHistoryListDisplayModel.CompletedOrder ->
                    newItem is OrderHistoryListDisplayModel.CompletedOrder &&
                            newItem.simpleOrder?.id == oldItem.simpleOrder.id
                is OrderHistoryListDisplayModel.Empty ->
                    newItem == oldItem
            }
        }

        override fun areContentsTheSame(
            oldItem: OrderHistoryListDisplayModel,
            newItem: OrderHistoryListDisplayModel
        ): Boolean {
            // Relies on the display model's equals. Any field that equals does not compare will
            // not trigger a rebind when it changes.
            return oldItem == newItem
        }
    }
}
