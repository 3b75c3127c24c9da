/*
 * Shows the shopping bag as a RecyclerView list: each row shows a product with its store, options,
 * price, quantity stepper, selection checkbox and an expandable shipping-method picker. A caller
 * assigns dataList, which redraws every row, and sets onShoppingBagListItemClickListener;
 * onBindViewHolder hands both to the view holder's bind. bind first resets a recycled row to its
 * enabled state, then fills it from the item and wires one click listener shared by all controls,
 * and last dims the row when the product cannot be bought. Taps never change the item here: they
 * become listener calls such as updateItem, which carry only the changed field, and the row
 * changes when the caller supplies new data.
 */
package com.valmera.projectsea.core.store.shoppingbag

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.common.content.StoreProductDeliveryType
import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.StoreShoppingBagListItemBinding

class StoreShoppingBagListAdapter: RecyclerView.Adapter<StoreShoppingBagListAdapter.StoreShoppingBagListItemViewHolder>() {

    /**
     * Backing list for dataList; it starts empty, so getItemCount is 0 until the first assignment.
     */
    private var _items = listOf<StoreShoppingBagItemViewModel>()
    var dataList: List<StoreShoppingBagItemViewModel>
        get() = _items
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Every assignment calls notifyDataSetChanged with no diffing, so all visible rows
            // rebind. Holders keep their expand state and image tag from the previous bind, and
            // bind accounts for both.
            _items = value
            notifyDataSetChanged()
        }

    /**
     * Read on every onBindViewHolder and captured by that row's click handlers, so a new listener
     * reaches a row only once the row is rebound. While it is null, taps only do local work such
     * as expanding, collapsing or showing the quantity bubble.
     */
    var onShoppingBagListItemClickListener: StoreShoppingBagListItemViewHolder.OnShoppingBagListItemClickListener? = null


    override fun onBindViewHolder(holder: StoreShoppingBagListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onShoppingBagListItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreShoppingBagListItemViewHolder {
        return StoreShoppingBagListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * RecyclerView reads these ids only when the adapter has stable ids enabled; the Int item id
     * is widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].id.toLong()
    }

    /**
     * Holds one inflated row; its animatorSet and itemId live as long as the holder, across every
     * item it is recycled for.
     */
    class StoreShoppingBagListItemViewHolder(val binding: StoreShoppingBagListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One set per row, reused by every showAlertBubble call, so a new bubble can cancel the
         * fade still running from the previous one.
         */
        private val animatorSet = AnimatorSet()
        /**
         * -1 until the first bind, then the id of the item most recently bound into this holder.
         */
        var itemId = -1

        /**
         * Callbacks the row raises. updateItem gets null for each field the tap did not change: a
         * plus tap sends a quantity but a null delivery type and selection. onMoreButtonClick and
         * expandDeliveryMethod get the adapter position at tap time.
         */
        interface OnShoppingBagListItemClickListener {
            fun updateItem(itemId: Int, quantity: Int?, deliveryType: StoreProductDeliveryType?, isSelected: Int?, actionType: StoreShoppingBagActionType)
            fun onMoreButtonClick(item: StoreShoppingBagItemViewModel, view: View, itemPosition: Int)
            fun openStoreProductDetailPage(item: StoreShoppingBagItemViewModel)
            fun expandDeliveryMethod(itemPosition: Int)
        }

        companion object {
            /**
             * Inflates with attachToParent false, because RecyclerView attaches the row view
             * itself.
             */
            fun create(parent: ViewGroup): StoreShoppingBagListItemViewHolder {
                val binding = StoreShoppingBagListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StoreShoppingBagListItemViewHolder(binding)
            }

            /**
             * Flips the shipping-method panel. An expanded panel collapses and shows a down arrow;
             * a collapsed one expands, shows an up arrow and then reports the row's position, so
             * only expanding reaches the listener. absoluteAdapterPosition is read at click time
             * and can be RecyclerView.NO_POSITION while the row is being removed.
             */
            private fun handleShippingMethodToggle(binding: StoreShoppingBagListItemBinding, parentLayout: View, listener: OnShoppingBagListItemClickListener?,
                                                   holder: StoreShoppingBagListItemViewHolder, v: View){
                if(binding.storeShoppingBagListItemShippingMethodExpandableLayout.isExpanded) {
                    parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).setImageResource(R.drawable.ic_arrow_down_gold)
                    binding.storeShoppingBagListItemShippingMethodExpandableLayout.collapse()
                } else {

                    parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).setImageResource(R.drawable.ic_arrow_up_gold)
                    binding.storeShoppingBagListItemShippingMethodExpandableLayout.expand()

                    if(listener != null) {
                        listener.expandDeliveryMethod(holder.absoluteAdapterPosition)
                    }
                }

            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: StoreShoppingBagItemViewModel, onShoppingBagListItemClickListener: OnShoppingBagListItemClickListener?){
            // parentLayout holds the shipping label, the chosen-method text and the arrow;
            // secondLayout holds the pick-up and delivery options. Both are searched with
            // findViewById each time they are used.
            val parentLayout = binding.storeShoppingBagListItemShippingMethodExpandableLayout.parentLayout
            val secondLayout = binding.storeShoppingBagListItemShippingMethodExpandableLayout.secondLayout
            // Must run first: a recycled holder may still show the previous item's dimmed state,
            // hidden stepper or bubble. Only the unavailable-product branch at the end of bind
            // turns these off again.
            enableControls()

            itemId = item.id

            parentLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodLabelTextView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_shipping_method")
            secondLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodPickUpTitleView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_shipping_method_pick_up_title")
            // Pick-up description joins the two fields with " | ", so store name A at location B
            // reads "A | B".
            secondLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodPickUpDescView).text = item.storeName + " | " + item.storeLocation
            secondLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodDeliveryTitleView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_shipping_method_delivery_title")
            secondLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodDeliveryDescView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_shipping_method_delivery_description")

            // The header text names the chosen method and the radio pair mirrors it: the chosen
            // option gets the selected background and a checked radio, and the other option gets
            // the unselected ones.
            when(item.deliveryType) {
                StoreProductDeliveryType.DELIVERY -> {
                    parentLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodTextView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_local_delivery")
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodPickUpLayout).setBackgroundResource(R.drawable.bg_option_list_item_unselected)
                    secondLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodPickUpCheckbox).setImageResource(R.drawable.ic_radio_unchecked)
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).setBackgroundResource(R.drawable.bg_option_list_item_selected)
                    secondLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodDeliveryCheckbox).setImageResource(R.drawable.ic_radio_checked)
                }
                StoreProductDeliveryType.SELF_PICKUP -> {
                    parentLayout.findViewById<TextView>(R.id.storeShoppingBagListItemShippingMethodTextView).text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_pick_up_at_store")
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodPickUpLayout).setBackgroundResource(R.drawable.bg_option_list_item_selected)
                    secondLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodPickUpCheckbox).setImageResource(R.drawable.ic_radio_checked)
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).setBackgroundResource(R.drawable.bg_option_list_item_unselected)
                    secondLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodDeliveryCheckbox).setImageResource(R.drawable.ic_radio_unchecked)
                }
                else -> {}
            }

            // True exactly when allowPickup is true, whatever allowDelivery is; allowDelivery then
            // only decides whether the delivery option is shown. Example: allowPickup true and
            // allowDelivery false make the header tappable with only pick-up inside, while
            // allowPickup false or null takes the else branch.
            if(item.allowPickup == true && item.allowDelivery == true || item.allowPickup == true){
                binding.storeShoppingBagListItemShippingMethodExpandableLayout.setOnClickListener(View.OnClickListener { v: View ->
                    handleShippingMethodToggle(binding, parentLayout, onShoppingBagListItemClickListener, this, v)
                })
                parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).visibility = View.VISIBLE
                // A recycled holder keeps its expand state, so the arrow is chosen from isExpanded
                // rather than assumed to point down.
                if (binding.storeShoppingBagListItemShippingMethodExpandableLayout.isExpanded) {
                    parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).setImageResource(R.drawable.ic_arrow_up_gold)
                } else {
                    parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).setImageResource(R.drawable.ic_arrow_down_gold)
                }
                if(item.allowDelivery == true) {
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).visibility = View.VISIBLE
                }
                else{
                    secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).visibility = View.GONE
                }
            }
            else{
                // The listener is removed and the panel collapsed so that a row which cannot
                // switch method never stays open from an earlier item. INVISIBLE keeps the arrow's
                // space, so the header does not shift.
                binding.storeShoppingBagListItemShippingMethodExpandableLayout.setOnClickListener(null)
                if (binding.storeShoppingBagListItemShippingMethodExpandableLayout.isExpanded) {
                    binding.storeShoppingBagListItemShippingMethodExpandableLayout.collapse()
                }
                parentLayout.findViewById<ImageView>(R.id.storeShoppingBagListItemShippingMethodArrowView).visibility = View.INVISIBLE
            }

            // Reload the image only when the view was showing another item
            if(binding.storeShoppingBagListItemProductImageView.tag == null || binding.storeShoppingBagListItemProductImageView.tag != item.id) {
                // Storing the id before loading gives the check above something to compare on the
                // next bind; a null tag means this view has loaded nothing yet.
                binding.storeShoppingBagListItemProductImageView.tag = item.id
                binding.storeShoppingBagListItemProductImageView.loadImage(item.imageUrl)
            }
            binding.storeShoppingBagListItemStoreNameTextView.text = item.storeName
            binding.storeShoppingBagListItemProductNameTextView.text = item.productName
            binding.storeShoppingBagListItemOptionsTextView.text = item.options
            // Overwritten further down with a stock-status text when the product cannot be bought.
            binding.storeShoppingBagListItemQuantityTextView.text = item.quantity.toString()
            // The checkbox mirrors item.isSelected on every bind, so a tap's new state lasts only
            // until the caller rebinds with updated data.
            binding.storeShoppingBagListItemCheckBox.setChecked(item.isSelected)
            bindPrice(item)


            // One listener serves every tappable view in the row and picks the action by the
            // tapped view's id. It captures this bind's item and listener and is replaced on each
            // bind, so a tap always acts on the item currently shown.
            val singleClickListener = object: OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    when (v.id) {
                        binding.storeShoppingBagListItemMinusImageButton.id -> {
                            // Quantity never drops below 1 from here: at 1 the minus tap shows a
                            // bubble and sends nothing. Example: at quantity 3, minus sends 2 with
                            // ClickMinus, and plus sends 4 with ClickPlus(item.id).
                            if (item.quantity == 1) {
                                showAlertBubble(ResUtil.getString("v3_k11_store_shopping_bag_lbl_quantity_alert_less_than_1"))
                            } else {
                                onShoppingBagListItemClickListener?.updateItem(item.id, item.quantity - 1, null, null, StoreShoppingBagActionType.ClickMinus)
                            }
                        }

                        binding.storeShoppingBagListItemPlusImageButton.id -> {
                            // No upper bound is checked here; reaching the maximum shows up
                            // through item.error on a later bind.
                            onShoppingBagListItemClickListener?.updateItem(item.id, item.quantity + 1, null, null, StoreShoppingBagActionType.ClickPlus(item.id))
                        }

                        binding.storeShoppingBagListItemMoreImageButton.id -> {
                            // The position is read at tap time rather than captured at bind, so it
                            // stays right after items above the row move. It can be
                            // RecyclerView.NO_POSITION during removal.
                            onShoppingBagListItemClickListener?.onMoreButtonClick(item, binding.storeShoppingBagListItemMoreImageButton, absoluteAdapterPosition)
                        }
                        binding.storeShoppingBagListItemCheckBox.id -> {
                            // Sends the box's checked state as read at tap time, 1 for checked and
                            // 0 for unchecked, with quantity and delivery type left null.
                            onShoppingBagListItemClickListener?.updateItem(item.id, null, null, if (binding.storeShoppingBagListItemCheckBox.isChecked) 1 else 0, StoreShoppingBagActionType.ClickCheckBox)
                        }
                        binding.storeShoppingBagListItemOnClickAreaView.id -> {
                            if (onShoppingBagListItemClickListener != null) {
                                onShoppingBagListItemClickListener.openStoreProductDetailPage(item)
                            }
                        }
                        // Tapping an option always collapses the panel, but it calls updateItem
                        // only when the option differs from item.deliveryType. Tapping pick-up
                        // while pick-up is already chosen just closes the panel. When the bound
                        // type is neither value, neither option sends an update.
                        secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodPickUpLayout).id -> {
                            binding.storeShoppingBagListItemShippingMethodExpandableLayout.collapse()
                            if(item.deliveryType == StoreProductDeliveryType.DELIVERY) {
                                onShoppingBagListItemClickListener?.updateItem(
                                    item.id,
                                    null,
                                    StoreProductDeliveryType.SELF_PICKUP,
                                    null,
                                    StoreShoppingBagActionType.ClickShippingMethod
                                )
                            }

                        }
                        secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).id -> {
                            binding.storeShoppingBagListItemShippingMethodExpandableLayout.collapse()
                            if(item.deliveryType == StoreProductDeliveryType.SELF_PICKUP) {
                                onShoppingBagListItemClickListener?.updateItem(
                                    item.id,
                                    null,
                                    StoreProductDeliveryType.DELIVERY,
                                    null,
                                    StoreShoppingBagActionType.ClickShippingMethod
                                )
                            }
                        }


                    }
                }
            }

            // Listeners are set before the product-state check below because setOnClickListener
            // makes a view clickable again. disableControls must run after these calls for its
            // isClickable = false to hold.
            binding.storeShoppingBagListItemMinusImageButton.setOnClickListener(singleClickListener)
            binding.storeShoppingBagListItemPlusImageButton.setOnClickListener(singleClickListener)
            binding.storeShoppingBagListItemMoreImageButton.setOnClickListener(singleClickListener)
            binding.storeShoppingBagListItemCheckBox.setOnClickListener(singleClickListener)
            binding.storeShoppingBagListItemOnClickAreaView.setOnClickListener(singleClickListener)

            secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodPickUpLayout).setOnClickListener(singleClickListener)
            secondLayout.findViewById<ConstraintLayout>(R.id.storeShoppingBagListItemShippingMethodDeliveryLayout).setOnClickListener(singleClickListener)

            // Checked during bind, so the bubble appears each time an item carrying either of
            // these two custom error codes is bound. Other error types and codes show nothing
            // here.
            item.error?.let { error ->
                if(error.type is ErrorType.Custom) {
                    when ((error.type as ErrorType.Custom).code) {
                        "ESCRT002", "ESCRT003" -> {
                            showAlertBubble(ResUtil.getString("v3_k11_store_shopping_bag_lbl_quantity_alert_reach_max"))
                        }
                    }
                }
            }

            // An unavailable product has its quantity replaced by a status text, its stepper
            // hidden and its row dimmed. Any other state keeps what enableControls restored.
            when(item.productState) {
                StoreProductState.OUT_OF_STOCK -> {
                    binding.storeShoppingBagListItemQuantityTextView.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_stock_status_sold_out")
                    binding.storeShoppingBagListItemMinusImageButton.visibility = View.GONE
                    binding.storeShoppingBagListItemPlusImageButton.visibility = View.GONE
                    disableControls()
                }
                StoreProductState.COME_BACK_SOON -> {
                    binding.storeShoppingBagListItemQuantityTextView.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_stock_status_available_soon")
                    binding.storeShoppingBagListItemMinusImageButton.visibility = View.GONE
                    binding.storeShoppingBagListItemPlusImageButton.visibility = View.GONE
                    disableControls()
                }
                StoreProductState.GO_OFFLINE -> {
                    binding.storeShoppingBagListItemQuantityTextView.text = ResUtil.getString("v3_k11_store_shopping_bag_lbl_stock_status_purchase_in_store")
                    binding.storeShoppingBagListItemMinusImageButton.visibility = View.GONE
                    binding.storeShoppingBagListItemPlusImageButton.visibility = View.GONE
                    disableControls()
                }
                else -> {}
            }

        }

        /**
         * Dims the row to 60% opacity and stops the checkbox, stepper and tap area. The more
         * button and the shipping-method views keep their listeners and stay tappable.
         */
        private fun disableControls(){
            binding.storeShoppingBagListItemLayout.alpha = 0.6f
            binding.storeShoppingBagListItemCheckBox.isEnabled = false
            binding.storeShoppingBagListItemCheckBox.isClickable = false
            binding.storeShoppingBagListItemPlusImageButton.isClickable = false
            binding.storeShoppingBagListItemMinusImageButton.isClickable = false
            binding.storeShoppingBagListItemOnClickAreaView.isClickable = false
        }

        /**
         * Clears the price when formattedDiscountedPrice is null, so a recycled row never keeps
         * the previous item's price.
         */
        private fun bindPrice(item: StoreShoppingBagItemViewModel) {
            if(item.formattedDiscountedPrice != null) {
                binding.storeShoppingBagListItemProductPriceTextView.text = item.formattedDiscountedPrice
            }
            else {
                binding.storeShoppingBagListItemProductPriceTextView.text = ""
            }
        }
        /**
         * Undoes disableControls and also hides any bubble left over from a previous item; bind
         * calls it before anything else.
         */
        private fun enableControls(){
            binding.storeShoppingBagListItemReminderBubbleGroup.visibility = View.GONE
            binding.storeShoppingBagListItemLayout.alpha = 1f
            binding.storeShoppingBagListItemCheckBox.isEnabled = true
            binding.storeShoppingBagListItemCheckBox.isClickable = true
            binding.storeShoppingBagListItemPlusImageButton.isClickable = true
            binding.storeShoppingBagListItemMinusImageButton.isClickable = true
            binding.storeShoppingBagListItemOnClickAreaView.isClickable = true
            binding.storeShoppingBagListItemMinusImageButton.visibility = View.VISIBLE
            binding.storeShoppingBagListItemPlusImageButton.visibility = View.VISIBLE
        }

        /**
         * Shows msg at full opacity, then fades the text and pointer together. Each fade waits
         * 2000 ms, and the set's 1000 ms duration applies to both, so the bubble is gone about 3
         * seconds after the call.
         */
        private fun showAlertBubble(msg: String) {
            // If a fade is still running, cancelling it fires its end callback, which hides the
            // group. Making the group visible must therefore come after this line, or the new
            // bubble would vanish at once.
            animatorSet.cancel()
            binding.storeShoppingBagListItemReminderBubbleGroup.visibility = View.VISIBLE
            binding.storeShoppingBagListItemReminderBubbleTextView.text = msg
            // Alphas are reset to 1 because a cancelled fade can leave them partly transparent.
            binding.storeShoppingBagListItemReminderBubbleTextView.alpha = 1f
            binding.storeShoppingBagListItemReminderPointerImageView.alpha = 1f
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.storeShoppingBagListItemReminderBubbleTextView, View.ALPHA, 1f, 0f).apply {
                    interpolator = LinearInterpolator()
                    startDelay = 2000
                },
                ObjectAnimator.ofFloat(binding.storeShoppingBagListItemReminderPointerImageView, View.ALPHA, 1f, 0f).apply {
                    interpolator = LinearInterpolator()
                    startDelay = 2000
                }
            )
            animatorSet.duration = 1000
            animatorSet.start()
            // The previous listener is replaced on each call, after start; it hides the group
            // when the fade ends.
            animatorSet.removeAllListeners()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the whole group once both views have faded to alpha 0.
                    binding.storeShoppingBagListItemReminderBubbleGroup.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

    }
}
