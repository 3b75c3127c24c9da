/*
 * Shows a list that mixes gift rows, a loading row and an empty-state row. getItemViewType maps
 * each MyGiftALListItem subtype to a number, and createViewHolder turns that number into the
 * matching holder. Only gift rows report taps, sending ITEM_CLICK with their position to
 * onItemClickListener. The loading row shares one display model owned by the adapter and uses the
 * lifecycle owner passed into the adapter.
 */
package com.valmera.projectsea.redeem.al.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListEmptyBinding
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListItemBinding
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListLoadingBinding

/**
 * parentLifecycleOwner is kept only to hand to each loading holder, so the loading view follows
 * the screen's lifecycle rather than the holder's.
 */
class MyGiftALListAdapter(private val parentLifecycleOwner: LifecycleOwner) : BaseListAdapter<MyGiftALListItem>() {
    companion object {
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MyGiftALListItem> {
        // The numbers must match getItemViewType, which only returns 1 to 3, so the throw is
        // reached only if the two mappings drift apart.
        return when(viewType) {
            1 -> MyGiftListItemViewHolder.create(parent)
            2 -> LoadingViewHolder.create(parent, loadingModel, parentLifecycleOwner)
            3 -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    // 1 = item, 2 = loading, 3 = empty
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MyGiftALListItem.Item -> 1
        is MyGiftALListItem.Loading -> 2
        is MyGiftALListItem.Empty -> 3
    }

    /**
     * Property initializers run during construction, so this value exists before createViewHolder
     * first reads it, even though it is declared lower down. One instance is shared by every
     * loading holder.
     */
    private val loadingModel = OneAppLoadingDisplayModel(
        OneAppLoadingSize.size72x72,
        OneAppLoadingType.Light,
        isLoop = true
    )

    class MyGiftListItemViewHolder(
        override val binding: ViewMyGiftAlListItemBinding
    ) : BaseViewHolder<MyGiftALListItem>(binding) {

        // Only item rows override setOnClick, so taps on loading or empty rows follow whatever the
        // base holder does.
        override fun setOnClick() {
            binding.root.onSingleClick {
                // bindingAdapterPosition counts within this adapter alone and may be NO_POSITION
                // while the row is being removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition))
            }
        }

        companion object {
            fun create(parent: ViewGroup): MyGiftListItemViewHolder {
                val binding = ViewMyGiftAlListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MyGiftListItemViewHolder(binding)
            }
        }
    }

    class LoadingViewHolder(
        override val binding: ViewMyGiftAlListLoadingBinding,
        val loadingDisplayModel: OneAppLoadingDisplayModel,
        private val parentLifecycleOwner: LifecycleOwner
    ) : BaseViewHolder<MyGiftALListItem>(binding) {

        /**
         * The model and owner are reapplied on every bind, so a recycled loading holder always
         * shows the shared settings.
         */
        override fun bind(position: Int, item: MyGiftALListItem) {
            super.bind(position, item)
            binding.setVariable(BR.loadingModel, loadingDisplayModel)
            binding.vLoading.setLifecycleOwner(parentLifecycleOwner)
        }

        companion object {
            fun create(parent: ViewGroup, loadingDisplayModel: OneAppLoadingDisplayModel, parentLifecycleOwner: LifecycleOwner): LoadingViewHolder {
                val binding = ViewMyGiftAlListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadingViewHolder(binding, loadingDisplayModel, parentLifecycleOwner)
            }
        }
    }

    /**
     * This holder adds no binding or click logic, so it only shows the inflated empty layout.
     */
    class EmptyViewHolder(
        override val binding: ViewMyGiftAlListEmptyBinding
    ) : BaseViewHolder<MyGiftALListItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                val binding = ViewMyGiftAlListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }
}
