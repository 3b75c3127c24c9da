/*
 * Base for RecyclerView list adapters: subclasses only build view holders, while this class
 * inflates from the parent's context, hands each new holder the current click listener and binds
 * items by position, with or without diff payloads. The listener is copied into a holder only when
 * the holder is created, so replacing it later affects only holders created afterwards.
 */
package nwg.kdp.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T : Any>(diffCallback: BaseDiffCallback<T> = BaseDiffCallback()) :
    ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    companion object {
        const val ITEM_CLICK_ROOT = 0
    }

    /**
     * Renaming the property setter avoids a JVM signature clash with the explicit
     * setOnItemClickListener function below, which takes the same type.
     */
    @set:JvmName("setOnItemClickListenerValue")
    var onItemClickListener: ((ItemClick) -> Unit)? = null
    fun setOnItemClickListener(listener: ((ItemClick) -> Unit)?) { onItemClickListener = listener }

    abstract fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<T>

    /**
     * Widens ListAdapter's protected getItem to public so code outside the adapter can read items.
     */
    public override fun getItem(position: Int): T {
        return super.getItem(position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = createViewHolder(parent, layoutInflater, viewType)
        viewHolder.onItemClickListener = onItemClickListener
        viewHolder.setOnClick()
        return viewHolder
    }

    final override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(position, getItem(position))
        holder.executePendingBindings()
    }

    final override fun onBindViewHolder(
        holder: BaseViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(position, getItem(position), payloads)
        holder.executePendingBindings()
    }
}
