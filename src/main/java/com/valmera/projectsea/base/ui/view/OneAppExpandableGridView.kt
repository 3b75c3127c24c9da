/*
 * Shows items in a vertical grid that starts cut down to a fixed count and can be expanded.
 * Setting model binds it, attaches the grid layout and adapter, and submits either the first
 * maxExpandSize items or all of them. The read-more and read-less handlers in init resubmit the
 * full or short list from the current model. Each submission first copies the current themeModel
 * into the adapter, so themeModel should be set before model for new rows to use it.
 */
package com.valmera.projectsea.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.databinding.ViewExpandableGirdViewItemBinding
import com.valmera.projectsea.base.databinding.ViewOneappExpandableGridViewBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppExpandableGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOneappExpandableGridViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy and kept for the view's life, so every model assignment reattaches the same adapter to
     * a fresh layout manager.
     */
    private val adapter by lazy { OneAppExpandableGridAdapter() }

    /**
     * A null value is stored but not bound, so the layout keeps its last theme while rows created
     * afterwards get null.
     */
    var themeModel = null as OneAppExpandableGridViewThemeModel?
        set(value) {
            field = value
            if (value != null) binding.themeModel = value
        }

    var model = null as OneAppExpandableGridViewDisplayModel?
        set(value) {
            field = value
            if (value != null) {
                binding.model = value

                binding.rvList.let {
                    // The span count must be at least 1, or GridLayoutManager throws.
                    it.layoutManager = GridLayoutManager(it.context, value.gridviewSpanCount, GridLayoutManager.VERTICAL, false)
                    it.adapter = adapter
                }

                // For example, 10 items with maxExpandSize 6 show 6 items with the gradient, while
                // 6 items with maxExpandSize 6 show all of them and hide both buttons and the
                // gradient.
                val needToBeExpand = value.itemList.size > value.maxExpandSize
                if (needToBeExpand) {
                    binding.isExpanded = false
                    binding.vReadMoreGradient.visibility = View.VISIBLE
                } else {
                    binding.tvReadLess.visibility = View.GONE
                    binding.tvReadMore.visibility = View.GONE
                    binding.vReadMoreGradient.visibility = View.GONE
                }

                // maxExpandSize must not be negative, since the size check then passes and take
                // throws on a negative count.
                val items = if (needToBeExpand) value.itemList.take(value.maxExpandSize) else value.itemList
                submitItems(items)
            }
        }

    private fun submitItems(items: List<OneAppExpandableGridItem>?) {
        adapter.setThemModel(themeModel)
        adapter.submitList(items)
    }

    class OneAppExpandableGridAdapter : BaseListAdapter<OneAppExpandableGridItem>(OneAppExpandableGridItemDiffCallBack()) {
        private var themeModel: OneAppExpandableGridViewThemeModel? = null

        fun setThemModel(themeModel: OneAppExpandableGridViewThemeModel?) {
            this.themeModel = themeModel
        }

        override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int,
        ): BaseListAdapter.BaseViewHolder<OneAppExpandableGridItem> {
            // The theme is fixed per holder when it is created, so recycled holders keep the theme
            // that was set when they were inflated.
            return OneAppExpandableGridItemViewHolder.create(parent, themeModel)
        }
        companion object {
            const val ITEM_CLICK_ROOT = 0
        }
        class OneAppExpandableGridItemViewHolder(
            override val binding: ViewExpandableGirdViewItemBinding,
            override val themeModel: OneAppExpandableGridViewThemeModel?,
        ) : BaseListAdapter.BaseViewHolder<OneAppExpandableGridItem>(binding) {

            companion object {
                fun create(
                    parent: ViewGroup,
                    themeModel: OneAppExpandableGridViewThemeModel?,
                ): OneAppExpandableGridItemViewHolder {
                    return OneAppExpandableGridItemViewHolder(
                        binding = ViewExpandableGirdViewItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                        themeModel = themeModel,
                    )
                }
            }
        }

        class OneAppExpandableGridItemDiffCallBack : BaseListAdapter.BaseDiffCallback<OneAppExpandableGridItem>() {
            override fun areItemsTheSame(
                oldItem: OneAppExpandableGridItem,
                newItem: OneAppExpandableGridItem,
            ): Boolean {
                // Both checks use full equality, so an item whose fields change is treated as a
                // removal plus an insertion rather than an update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OneAppExpandableGridItem,
                newItem: OneAppExpandableGridItem,
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    init {
        binding.tvReadMore.onSingleClick {
            binding.isExpanded = true
            binding.vReadMoreGradient.visibility = View.GONE
            submitItems(model?.itemList)
        }
        binding.tvReadLess.onSingleClick {
            binding.isExpanded = false
            binding.vReadMoreGradient.visibility = View.VISIBLE
            // The 0 fallback is reached only when model is null, and then items is already null.
            val items = model?.itemList?.take(model?.maxExpandSize ?: 0)
            submitItems(items)
        }
    }
}
