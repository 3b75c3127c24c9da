/*
 * Shows a mixed list of product items and go-to-shop entries in a RecyclerView. getItemViewType
 * maps each ProductItem subtype to a view-type constant, onCreateViewHolder turns that constant
 * into a holder, and onBindViewHolder hands the stored theme model and item to the holder's
 * setupView. The item list and theme model are shared state read at bind time, and the listener is
 * given to each holder when it is created.
 */
package com.valmera.projectsea.home.ui.home.feed.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.home.databinding.ViewHomeProductGotoShopBinding
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem.GoToShop
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem.Item

class ProductItemAdapter(
    val listener: HomeProductItemListener?
) : RecyclerView.Adapter<ProductItemAdapter.BaseItemViewHolder>() {

    /**
     * The whole list is replaced by setList, and it is read on every bind, count and view-type
     * query.
     */
    private val items = mutableListOf<ProductItem>()
    /**
     * Stays null until setThemModel is called, and holders receive it as it is, null included.
     */
    private var themeModel: ProductItemThemeModel? = null

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Returns without binding when the position is past the end of the list.
        if (position >= items.size) return
        when (holder) {
            is ProductViewHolder -> {
                val item = items[position]
                // A holder whose item has a different subtype is left unbound rather than failing.
                if (item is Item) holder.setupView(themeModel, item)
            }
            is GoToShopViewHolder -> {
                val item = items[position]
                if (item is GoToShop) holder.setupView(themeModel, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder = when (viewType) {
        TYPE_ITEM -> ProductViewHolder.create(parent, listener)
        TYPE_GOTO_SHOP -> GoToShopViewHolder.create(parent, listener)
        else -> throw Exception("Item Type is missing")
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].run {
        when (this) {
            is Item -> TYPE_ITEM
            is GoToShop -> TYPE_GOTO_SHOP
        }
    }

    fun setList(newList: List<ProductItem>) {
        items.clear()
        items.addAll(newList)
        // Every row is rebound after a replacement; ProductItem.compare is not used here, so no
        // per-item diff is made.
        notifyDataSetChanged()
    }

    /**
     * Only stores the model without notifying, so rows already bound keep the old theme until they
     * are rebound, for example by the next setList.
     */
    fun setThemModel(themeModel: ProductItemThemeModel) {
        this.themeModel = themeModel
    }

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class GoToShopViewHolder(
        val binding: ViewHomeProductGotoShopBinding,
        val listener: HomeProductItemListener?
    ) : BaseItemViewHolder(binding.root) {
        fun setupView(themeModel: ProductItemThemeModel?, item: GoToShop) = binding.run {
            setThemeModel(themeModel)
            setModel(item)
            setListener(this@GoToShopViewHolder.listener)
        }

        companion object {
            fun create(parent: ViewGroup, listener: HomeProductItemListener?): GoToShopViewHolder {
                // Inflated with attachToRoot false because the RecyclerView attaches the row view
                // itself.
                val binding = ViewHomeProductGotoShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GoToShopViewHolder(binding, listener)
            }
        }
    }

    /**
     * The holders receive these callbacks, and the adapter itself calls neither of them.
     */
    interface HomeProductItemListener {
        fun onClickGoToEshop()
        fun onClick(item: Item)
    }

    companion object {
        /**
         * Distinct values returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_ITEM: Int = 1
        const val TYPE_GOTO_SHOP: Int = 2
    }
}
