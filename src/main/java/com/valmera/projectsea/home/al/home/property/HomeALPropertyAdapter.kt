/*
 * Shows a RecyclerView list of property cards and an add entry, binding each row through data
 * binding. setList replaces the whole list and redraws it. getItemViewType maps each
 * HomeALProperty subtype to a view type code, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder hands that holder the shared theme and its item. Each holder keeps the listener
 * it was built with, so setListener should come before rows are created. Card widths come from the
 * screen width, so a card either fills the row or shares it with one other card.
 */
package com.valmera.projectsea.home.al.home.property

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlAddItemBinding
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlItemBinding

class HomeALPropertyAdapter : RecyclerView.Adapter<HomeALPropertyAdapter.BaseItemViewHolder>() {

    companion object {
        /**
         * These are the only view type codes; onCreateViewHolder throws for any other value.
         */
        const val TYPE_ITEM = 1
        const val TYPE_ADD_ITEM = 4
    }

    /**
     * The adapter owns this list, and only setList changes it, so later edits to the caller's list
     * are not seen.
     */
    private val items = mutableListOf<HomeALProperty>()
    private var themeModel: HomeALPropertyThemeModel = HomeALPropertyThemeModel.theme
    private var itemListener: HomeALPropertyItemListener? = null

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Guards against a bind past the list end, which leaves the holder as it was.
        if (position < items.size) {
            when (holder) {
                is ItemViewHolder -> {
                    // A holder whose item does not match its type is left unbound instead of
                    // failing.
                    when (val model = items[position]) {
                        is HomeALProperty.Item -> {
                            holder.setupView(themeModel, model)
                        }

                        else -> {}
                    }
                }

                is AddItemViewHolder -> {
                    when (val model = items[position]) {
                        is HomeALProperty.AddItem -> {
                            holder.setupView(themeModel, model)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                ItemViewHolder.create(parent, itemListener)
            }

            TYPE_ADD_ITEM -> {
                AddItemViewHolder.create(parent, itemListener)
            }

            else -> {
                throw Exception("Item Type is missing")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new subtype needs a case here and in
        // onCreateViewHolder.
        return when (items[position]) {
            is HomeALProperty.Item -> TYPE_ITEM
            is HomeALProperty.AddItem -> TYPE_ADD_ITEM
        }
    }

    /**
     * Only holders created after this call get the new listener.
     */
    fun setListener(listener: HomeALPropertyItemListener?) {
        itemListener = listener
    }

    fun setList(newList: List<HomeALProperty>) {
        this.items.apply {
            clear()
            addAll(newList)
            // Redraws every row without diffing, even when only one item changed.
            notifyDataSetChanged()
        }
    }


    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AddItemViewHolder(
        val binding: ViewHomePropertyAlAddItemBinding,
        val listener: HomeALPropertyItemListener?
    ) : BaseItemViewHolder(binding.root) {

        fun setupView(themeModel: HomeALPropertyThemeModel, item: HomeALProperty.AddItem) {
            binding.theme = themeModel
            binding.item = item
            binding.listener = listener
        }

        companion object {

            fun create(
                parent: ViewGroup,
                listener: HomeALPropertyItemListener?
            ): AddItemViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ViewHomePropertyAlAddItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AddItemViewHolder(binding, listener)
            }
        }

    }


    class ItemViewHolder(
        val binding: ViewHomePropertyAlItemBinding,
        val listener: HomeALPropertyItemListener?
    ) : BaseItemViewHolder(binding.root) {

        fun setupView(themeModel: HomeALPropertyThemeModel, item: HomeALProperty.Item) {
            val context = binding.root.context

            // Example: a 1080px screen minus 55dp at density 3 (165px) leaves 915px for a full
            // card, and a half card gets about 457px.
            val screenWidth = getScreenWidth(context)
            // Full items take the whole usable width, others share it in two columns
            val viewWidth = if (item.isFull) {
                (screenWidth - 55f.dpToPx(itemView.context))
            } else {
                ((screenWidth - 55f.dpToPx(itemView.context)) / 2)
            }
            binding.viewWidth = viewWidth
            binding.theme = themeModel
            binding.item = item
            binding.listener = listener
        }

        companion object {

            fun create(
                parent: ViewGroup,
                listener: HomeALPropertyItemListener?
            ): ItemViewHolder {
                val binding = ViewHomePropertyAlItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding, listener)
            }
        }

    }

    /**
     * The onClick overloads are picked by the item's static type: one for property cards, one for
     * the add entry.
     */
    interface HomeALPropertyItemListener {
        fun onClick(item: HomeALProperty.Item)
        fun onClick(item: HomeALProperty.AddItem)
    }
}
