/*
 * Turns a list of items into data-bound rows: DiffUtil compares submitted lists, subclasses build
 * holders in createViewHolder, and each bind writes position, item and any theme model into the
 * binding, then flushes pending bindings. Each new holder gets the adapter's current click
 * listener and reports taps on the row root as an ItemClick.
 */
package com.valmera.projectsea.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick

abstract class BaseListAdapter<T : Any>(
    diffCallback: BaseDiffCallback<T> = BaseDiffCallback<T>()
) : ListAdapter<T, BaseListAdapter.BaseViewHolder<T>>(diffCallback) {

    companion object {
        const val ITEM_CLICK_ROOT: Int = 0
    }

    /**
     * Renames the JVM setter so it does not clash with the setOnItemClickListener function below,
     * which has the same JVM signature.
     */
    @set:JvmName("setOnItemClickListenerValue")
    var onItemClickListener: ((ItemClick) -> Unit)? = null

    // Callers also set it as setOnItemClickListener { }.
    fun setOnItemClickListener(listener: ((ItemClick) -> Unit)?) { onItemClickListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // The listener is copied only when a holder is created, so setting it later reaches only
        // holders created afterwards.
        return createViewHolder(parent, inflater, viewType).also { holder ->
            holder.onItemClickListener = onItemClickListener
            holder.setOnClick()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(position, getItem(position))
        holder.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(position, getItem(position), payloads)

        holder.executePendingBindings()
    }

    /**
     * Widens ListAdapter's protected getItem so code outside the adapter can read the item at a
     * position.
     */
    public override fun getItem(position: Int): T {
        return super.getItem(position)
    }

    abstract fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<T>

    abstract class BaseViewHolder<T>(
        open val binding: ViewDataBinding,
        open val themeModel: Any? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        open var onItemClickListener: ((ItemClick) -> Unit)? = null
        var currentItem: T? = null

        // Overrides must call super, which records currentItem and sets the variables; a layout
        // lacking one of them makes setVariable return false instead of failing.
        @CallSuper
        open fun bind(position: Int, item: T) {
            currentItem = item
            binding.setVariable(
                BR.position,
                position
            )

            binding.setVariable(
                BR.item,
                item
            )
            themeModel?.apply {
                binding.setVariable(BR.themeModel, this)
            }
        }

        // Payloads are ignored here, so a partial update runs the full bind.
        open fun bind(position: Int, item: T, payloads: MutableList<Any>) {
            currentItem = item
            bind(position, item)
        }

        fun executePendingBindings() {
            binding.executePendingBindings()
        }

        open fun setOnClick() {
            binding.root.onSingleClick {
                // absoluteAdapterPosition counts rows of all adapters in the RecyclerView and is
                // NO_POSITION (-1) when the holder has no position.
                onItemClickListener?.invoke(ItemClick(id = ITEM_CLICK_ROOT, position = absoluteAdapterPosition))
            }
        }
    }

    /**
     * Both checks return false, so DiffUtil treats every item as removed and reinserted unless a
     * subclass overrides them.
     */
    open class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }
    }

    /**
     * The secondary constructor takes the first non-null of actionType, viewType and clickType as
     * id, else ITEM_CLICK_ROOT, and a null position as 0; ItemClick(viewType = 5, clickType = 7)
     * gives id 5, position 0.
     */
    data class ItemClick(
        val id: Int = ITEM_CLICK_ROOT,
        val position: Int = 0
    ) {
        /** The form other adapters call with: the clicked view's id as actionType/viewType/clickType. */
        constructor(
            actionType: Int? = null, viewType: Int? = null, clickType: Int? = null, position: Int? = null,
        ) : this(actionType ?: viewType ?: clickType ?: ITEM_CLICK_ROOT, position ?: 0)
    }
}
