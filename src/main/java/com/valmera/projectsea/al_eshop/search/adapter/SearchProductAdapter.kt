/*
 * Shows product search results in a RecyclerView grid with three row kinds: a header, product
 * cards and a no-results message. getItemViewType maps each sealed item to a type constant, and
 * createViewHolder inflates the matching binding. Each holder's bind returns early for items of
 * another kind. Product and "see all" clicks go to the ClickListener given at construction, which
 * the inner holders reach through the outer instance. ProductDiffCallback tells the base adapter
 * which rows are the same product.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.valmera.projectsea.al_eshop.common.util.LayoutUtil
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductEmptyBinding
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductTitleBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.SpanFormatter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick

class SearchProductAdapter(
  val listener: ClickListener
) : BaseListAdapter<SearchProductAdapterItem>(ProductDiffCallback()) {

  /**
   * These constants link getItemViewType to createViewHolder, so a new row kind needs a branch in
   * both.
   */
  companion object {
    const val TYPE_ITEM = 1
    const val TYPE_TITLE = 2
    const val TYPE_EMPTY = 3
  }

  /**
   * Any viewType other than the three constants throws IllegalArgumentException.
   */
  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<SearchProductAdapterItem> {
    return when (viewType) {
      TYPE_ITEM -> ItemViewHolder(ViewSearchProductItemBinding.inflate(layoutInflater, parent, false))
      TYPE_TITLE -> TitleViewHolder(ViewSearchProductTitleBinding.inflate(layoutInflater, parent, false))
      TYPE_EMPTY -> EmptyViewHolder(ViewSearchProductEmptyBinding.inflate(layoutInflater, parent, false))
      else -> throw IllegalArgumentException()
    }
  }

  /**
   * The when is exhaustive over the sealed class, so adding a subclass forces a new branch here.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is SearchProductAdapterItem.Empty -> TYPE_EMPTY
      is SearchProductAdapterItem.Item -> TYPE_ITEM
      is SearchProductAdapterItem.Title -> TYPE_TITLE
    }
  }

  /**
   * Implemented by the screen hosting the adapter to react to product taps and the header's "see
   * all" link.
   */
  interface ClickListener {
    fun onClickProduct(product: SimpleProduct)
    fun onClickSeeAll()
  }

  inner class TitleViewHolder(override val binding: ViewSearchProductTitleBinding) :
    BaseViewHolder<SearchProductAdapterItem>(binding) {

    /**
     * "See all" appears only when more than three products matched: a count of 4 shows it and a
     * count of 3 hides it.
     */
    override fun bind(position: Int, item: SearchProductAdapterItem) {
      if (item !is SearchProductAdapterItem.Title) return
      binding.run {
        seeAllText.isVisible = item.productCount > 3
        seeAllText.setOnClickListener {
          listener.onClickSeeAll()
        }
      }
      super.bind(position, item)
    }
  }

  inner class ItemViewHolder(override val binding: ViewSearchProductItemBinding) :
    BaseViewHolder<SearchProductAdapterItem>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: SearchProductAdapterItem) {
      if (item !is SearchProductAdapterItem.Item) return
      binding.run {
        setItem(item)
        item.product.let { product ->
          root.onSingleClick {
            listener.onClickProduct(product)
          }
          // Only the row at adapter position 1 gets a 12dp top margin. Every other position sets
          // its margins back to zero, because a recycled view may still carry the margin from an
          // earlier bind.
          if (position == 1) {
            val params = root.layoutParams as GridLayoutManager.LayoutParams
            params.setMargins(0, LayoutUtil.dpToPx(root.context, 12f), 0, 0)
            root.layoutParams = params
          } else {
            val params = root.layoutParams as GridLayoutManager.LayoutParams
            params.setMargins(0, 0, 0, 0)
            root.layoutParams = params
          }
          // Out-of-stock and come-back-soon products are dimmed to half opacity, show a state
          // label and hide both prices.
          image.alpha = if (product.state == SimpleProduct.State.OutStock || product.state == SimpleProduct.State.ComeBackSoon) 0.5f else 1f
          if (product.state == SimpleProduct.State.OutStock) {
            stateText.visibility = View.VISIBLE
            stateText.text = getAppString("v5_al_eshop_generic_product_state_out_of_stock")
            normalPriceText.visibility = View.GONE
            discountPriceText.visibility = View.GONE
          } else if (product.state == SimpleProduct.State.ComeBackSoon) {
            stateText.visibility = View.VISIBLE
            stateText.text = getAppString("v5_al_eshop_generic_product_state_available_soon")
            normalPriceText.visibility = View.GONE
            discountPriceText.visibility = View.GONE
          } else {
            stateText.visibility = View.GONE
            normalPriceText.visibility = View.VISIBLE
            // A null or blank original price shows the "unavailable" text. The strikethrough flag
            // is cleared because a recycled view may have kept it from a discounted product.
            if (product.originalPrice.isNullOrBlank()) {
              normalPriceText.text = getAppString("v5_al_eshop_generic_product_price_unavailable")
              normalPriceText.paintFlags = normalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
              discountPriceText.visibility = View.GONE
            } else {
              // With a discount, the original price is struck through and the current price
              // appears beside it. Without one, only the unstruck original price is shown.
              if (product.hasDiscountPrice()) {
                normalPriceText.text = String.format(getAppString("v5_al_eshop_generic_product_price_format"), product.formattedOriginalPrice)
                normalPriceText.paintFlags = normalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountPriceText.text = String.format(getAppString("v5_al_eshop_generic_product_price_format"), product.formattedCurrentPrice)
                discountPriceText.visibility = View.VISIBLE
              } else {
                normalPriceText.text = String.format(getAppString("v5_al_eshop_generic_product_price_format"), product.formattedOriginalPrice)
                normalPriceText.paintFlags = normalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                discountPriceText.visibility = View.GONE
              }
            }
          }
        }
      }
      super.bind(position, item)
    }
  }

  inner class EmptyViewHolder(override val binding: ViewSearchProductEmptyBinding) :
    BaseViewHolder<SearchProductAdapterItem>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: SearchProductAdapterItem) {
      if (item !is SearchProductAdapterItem.Empty) return
      super.bind(position, item)
      binding.run {
        // The keyword is wrapped in a bold span and inserted into the localized template, so only
        // the searched term is bold in the message.
        messageText.text = SpanFormatter.format(
          getAppString("v5_al_eshop_search_no_result_state_title"),
          SpannableStringBuilder().bold { append(item.keyword) }
        )
      }
    }
  }

  @SuppressLint("DiffUtilEquals")
  class ProductDiffCallback : BaseDiffCallback<SearchProductAdapterItem>() {
    /**
     * Two product rows are the same row when their product ids match, even if other fields
     * changed. Title and Empty rows are compared by data-class equality.
     */
    override fun areItemsTheSame(
      oldItem: SearchProductAdapterItem,
      newItem: SearchProductAdapterItem
    ): Boolean {
      return if (oldItem is SearchProductAdapterItem.Item && newItem is SearchProductAdapterItem.Item) {
        oldItem.product.id == newItem.product.id
      } else {
        oldItem == newItem
      }
    }

    /**
     * Product rows are redrawn when any field of the product differs under equals. Other rows use
     * whole-item equality.
     */
    override fun areContentsTheSame(
      oldItem: SearchProductAdapterItem,
      newItem: SearchProductAdapterItem
    ): Boolean {
      return if (oldItem is SearchProductAdapterItem.Item && newItem is SearchProductAdapterItem.Item) {
        oldItem.product == newItem.product
      } else {
        oldItem == newItem
      }
    }
  }
}
