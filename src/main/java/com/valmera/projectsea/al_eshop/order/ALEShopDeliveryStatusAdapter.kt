/*
 * Turns a list of order-detail rows into a RecyclerView list on top of BaseListAdapter, with four
 * row kinds: product line items, an item-count header, a reminder notice and an empty bottom
 * space. getItemViewType maps each sealed row subtype to a number from 1 to 4, and
 * createViewHolder turns that number back into the matching binding and holder. Each holder's bind
 * first checks the row subtype and returns early on a mismatch. The product holder builds its text
 * through the adapter's own formatting helpers and reports taps through the shared listener field.
 */
package com.valmera.projectsea.al_eshop.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryHeaderReminderBinding
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryOrderCountBinding
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryStatusItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDetailEmptyViewBinding
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.LineItemProductVariant
import com.valmera.projectsea.al_eshop.model.OrderDeliveryStatus
import com.valmera.projectsea.al_eshop.util.DeliveryAddressDisplayType
import com.valmera.projectsea.al_eshop.util.deliveryAddressForDisplay
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage

/**
 * The row list comes from BaseListAdapter; this class only chooses layouts and fills them, so rows
 * are supplied through the base class's list methods.
 */
class ALEShopDeliveryStatusAdapter : BaseListAdapter<ALEShopDeliveryViewHolderItem>() {

    /**
     * Callback for taps on a product's name or image; it receives the id of the product behind the
     * line item's variant.
     */
    interface OrderItemListener {
        fun onProductClick(productId: Int)
    }

    /**
     * Read at tap time, not at bind time, so setting or replacing it later still affects rows
     * already on screen; while it is null, taps do nothing.
     */
    var listener: OrderItemListener? = null

    /**
     * Returns an empty string when the delivery type is null, when the self-pickup option is
     * neither clubhouse nor mall, or when no pickup location matches the chosen id.
     */
    fun getPickupLocationText(lineItem: LineItem) : String {
        var pickupLocationText = ""
        when(lineItem.deliveryType) {
            LineItem.DeliveryType.DELIVERY -> {
                // Home delivery ignores pickup locations and builds the text from the estate and
                // unit ids instead.
                pickupLocationText = deliveryAddressForDisplay(lineItem.estateId, lineItem.unitId, type = DeliveryAddressDisplayType.ORDER_DETAIL)
            }
            LineItem.DeliveryType.SELF_PICKUP -> {
                when(lineItem.selfPickupOption) {
                    LineItem.SelfPickupOption.CLUBHOUSE -> {
                        // find takes the first location whose clubhouse id equals
                        // selfPickupLocationId; entries without a clubhouse are skipped, so a mall
                        // with the same id never matches here.
                        val selectedLocation = lineItem.productVariant.pickupLocations.find { it.clubhouse != null && it.clubhouse.id == lineItem.selfPickupLocationId }
                        selectedLocation?.clubhouse?.let {
                            // The order of name and address depends on the app language at bind
                            // time; English gives e.g. "Name, Address" with a comma, while both
                            // Chinese variants give "Address Name" with only a space.
                            pickupLocationText = when (OneAppLanguageManager.getCurrentLanguage()) {
                                LanguageCode.en -> "${it.name}, ${it.address}"
                                LanguageCode.zh_hk -> "${it.address} ${it.name}"
                                LanguageCode.zh_cn -> "${it.address} ${it.name}"
                            }
                        }
                    }
                    LineItem.SelfPickupOption.MALL -> {
                        // Same lookup as the clubhouse case, but only entries that carry a mall
                        // are checked.
                        val selectedLocation = lineItem.productVariant.pickupLocations.find { it.mall != null && it.mall.id == lineItem.selfPickupLocationId}
                        selectedLocation?.mall?.let {
                            // For malls, English places the address before the name and both
                            // Chinese variants place the name first, each joined by one space.
                            pickupLocationText = when(OneAppLanguageManager.getCurrentLanguage()) {
                                LanguageCode.en -> "${it.address} ${it.name}"
                                LanguageCode.zh_hk -> "${it.name} ${it.address}"
                                LanguageCode.zh_cn -> "${it.name} ${it.address}"
                            }
                        }
                    }
                    else -> {}
                }
            }
            // A line item with no delivery type keeps the empty text.
            null -> {}
        }

        return pickupLocationText
    }

    /**
     * Builds the price prefix string, the converted unit price, a space, the
     * multiplication-operator string, a space and the quantity; for price 120.0 and qty 2 the text
     * ends with "… 2", after the prefix, the converted 120 and the operator.
     */
    fun formatPriceText(qty: Int, price: Double) : String {
        val priceFormat = getAppString("v5_al_eshop_order_details_price_format")
        return  "${priceFormat}${price.convertToCurrencyStringWithOptionalTwoDecimalPoint()} ${getAppString("v5_al_eshop_checkout_multiplication_operator")} $qty"
    }

    /**
     * Joins the present variant parts in the order color, size, custom option with " | "; a red,
     * size M variant gives "Red | M", and a variant with none of the three gives "".
     */
    fun formatVariantText(productVariant: LineItemProductVariant) : String {
        val items = ArrayList<String>()
        if (productVariant.color != null) {
            items.add(productVariant.color.name)
        }
        if (productVariant.size != null) {
            items.add(productVariant.size.name)
        }
        if (productVariant.customOption != null) {
            // A custom option whose name is null still adds an empty entry, so the separator
            // before it is still written, e.g. "Red | ".
            items.add(productVariant.customOption.name ?: "")
        }
        return items.joinToString(separator = " | ")
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALEShopDeliveryViewHolderItem> {
        // These numbers must stay in step with getItemViewType; any other number throws
        // IllegalArgumentException.
        return when(viewType) {
            1 -> {
                val binding = ViewAlEshopOrderDeliveryStatusItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            2 -> {
                val binding = ViewAlEshopOrderDetailEmptyViewBinding.inflate(layoutInflater, parent, false)
                EmptyViewHolder(binding)
            }
            3 -> {
                val binding = ViewAlEshopOrderDeliveryHeaderReminderBinding.inflate(layoutInflater, parent, false)
                ReminderViewHolder(binding)
            }
            4 -> {
                val binding = ViewAlEshopOrderDeliveryOrderCountBinding.inflate(layoutInflater, parent, false)
                HeaderCountViewHolder(binding)
            }
            else -> throw java.lang.IllegalArgumentException()
        }
    }

    /**
     * The when covers every row subtype without an else branch, so a new subtype will not compile
     * until it gets a number here and a holder in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ALEShopDeliveryViewHolderItem.Item -> 1
            is ALEShopDeliveryViewHolderItem.EmptyBottomSpace -> 2
            is ALEShopDeliveryViewHolderItem.Reminder -> 3
            is ALEShopDeliveryViewHolderItem.HeaderCount -> 4
        }
    }

    /**
     * Fills one product card: image, name, brand, price, variants, pickup or delivery location,
     * status and click handlers.
     */
    inner class ItemViewHolder(override val binding: ViewAlEshopOrderDeliveryStatusItemBinding) : BaseListAdapter.BaseViewHolder<ALEShopDeliveryViewHolderItem>(binding) {
        override fun bind(position: Int, item: ALEShopDeliveryViewHolderItem) {
            // The subtype check also lets the compiler smart-cast item, so item.lineItem can be
            // read below.
            if (item !is ALEShopDeliveryViewHolderItem.Item) return
            super.bind(position, item)
            val lineItem = item.lineItem
            binding.ivProduct.loadImage(
                imageUrl = lineItem.imageUrl,
                defaultPlaceholder = AssetFile.Image("K11oneapp_al__eshop_placeholder_product_card_160x160")
            )
            binding.tvProductName.text = lineItem.productName
            binding.tvBrand.text = lineItem.brandName
            // A missing unit price is shown as 0.0 rather than leaving the field blank.
            binding.tvPrice.text = formatPriceText(lineItem.quantity, lineItem.unitPrice ?: 0.0)
            binding.tvVariants.text = formatVariantText(lineItem.productVariant)
            // The location text and the icon chosen below both depend on the delivery type: home
            // delivery shows the shipping icon, and every other type, null included, shows the
            // address icon.
            binding.tvMallLocation.text = getPickupLocationText(item.lineItem)

            if (item.lineItem.deliveryType == LineItem.DeliveryType.DELIVERY) {
                binding.ivMallLocation.loadImage(fileName = "K11oneapp_al_shipping_small.png")
            } else {
                binding.ivMallLocation.loadImage(fileName = "K11oneapp_al_address_small.png")
            }

            // ShipmentArranged and DELIVERY share the processing icon, and InDelivery and
            // ReadyForPickUp share the ready icon, but each status has its own text. Any other
            // status leaves the icon and text as they were, which on a recycled view can be values
            // from an earlier row.
            when(lineItem.status) {
                OrderDeliveryStatus.ShipmentArranged -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_processing.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_shipment_arranged")
                }
                OrderDeliveryStatus.Cancelled -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_cancel.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_cancelled")
                }
                OrderDeliveryStatus.Completed -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_complete.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_completed")
                }
                OrderDeliveryStatus.DELIVERY -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_processing.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_processing")
                }
                OrderDeliveryStatus.InDelivery -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_ready.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_delivering")
                }
                OrderDeliveryStatus.ReadyForPickUp -> {
                    binding.ivOrderStatus.loadImage(fileName = "K11oneapp_al_order_state_ready.png")
                    binding.tvOrderStatus.text = getAppString("v5_al_eshop_order_detail_order_status_ready_for_pick_up")
                }
                else -> {}
            }
            // Listeners are set again on every bind, so a recycled view always reports the product
            // of the row it now shows.
            binding.tvProductName.setOnClickListener {
                listener?.onProductClick(item.lineItem.productVariant.product.id )
            }
            binding.ivProduct.setOnClickListener {
                listener?.onProductClick(item.lineItem.productVariant.product.id )
            }

            // Fixed identifiers per view, the same for every row, for view lookup such as
            // accessibility or UI testing.
            binding.root.contentDescription = "button_aLEshopOrderDetail_productItem"
            binding.ivProduct.contentDescription = "view_aLEshopOrderDetail_productImg"
            binding.tvBrand.contentDescription = "text_aLEshopOrderDetail_productBrand"
            binding.tvProductName.contentDescription = "text_aLEshopOrderDetail_productName"
            binding.tvVariants.contentDescription = "text_aLEshopOrderDetail_productVarient"
            binding.tvPrice.contentDescription = "text_aLEshopOrderDetail_productPrice"
            binding.tvOrderStatus.contentDescription = "text_aLEshopOrderDetail_deliveryStatus"
            binding.tvMallLocation.contentDescription = "text_aLEshopOrderDetail_address"
        }
    }

    /**
     * Header row that shows how many items are in the order.
     */
    inner class HeaderCountViewHolder(
        override val binding: ViewAlEshopOrderDeliveryOrderCountBinding
    ) : BaseViewHolder<ALEShopDeliveryViewHolderItem>(binding) {

        override fun bind(position: Int, item: ALEShopDeliveryViewHolderItem) {
            if (item !is ALEShopDeliveryViewHolderItem.HeaderCount) return
            super.bind(position, item)

            // The count is put into the localized template with String.format, so the template
            // must hold a matching placeholder, or format throws.
            binding.tvOrderCount.text = getAppString("v5_al_eshop_order_details_order_items").format(item.orderBagItemCount)
            binding.tvOrderCount.contentDescription = "text_aLEshopOrderDetail_statusTitle"
        }
    }

    /**
     * Notice row; its title and message come only from fixed app-string keys, so the row carries
     * no data.
     */
    inner class ReminderViewHolder(
        override val binding: ViewAlEshopOrderDeliveryHeaderReminderBinding
    ) : BaseViewHolder<ALEShopDeliveryViewHolderItem>(binding) {

        override fun bind(position: Int, item: ALEShopDeliveryViewHolderItem) {
            if (item !is ALEShopDeliveryViewHolderItem.Reminder) return
            super.bind(position, item)

            binding.tvReminderTitle.text = getAppString("v5_al_eshop_order_details_notice_title")
            binding.tvReminderContent.text = getAppString("v5_al_eshop_order_details_notice_msg")

            binding.tvReminderTitle.contentDescription = "text_aLEshopOrderDetail_impNotice"
        }
    }

    /**
     * Holder for the bottom spacer layout; its bind sets no views, so the row shows only what the
     * layout itself contains.
     */
    inner class EmptyViewHolder(
        override val binding: ViewAlEshopOrderDetailEmptyViewBinding
    ) : BaseViewHolder<ALEShopDeliveryViewHolderItem>(binding) {

        override fun bind(position: Int, item: ALEShopDeliveryViewHolderItem) {
            if (item !is ALEShopDeliveryViewHolderItem.Item) return
            super.bind(position, item)
        }
    }
}
