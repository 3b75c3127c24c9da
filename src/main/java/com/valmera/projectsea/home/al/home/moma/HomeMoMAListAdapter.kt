package com.valmera.projectsea.home.al.home.moma

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem
import com.valmera.projectsea.home.databinding.ViewHomeMomaFeatureTitleItemBinding
import com.valmera.projectsea.home.databinding.ViewHomeMomaSeeMoreButtonBinding
import com.valmera.projectsea.home.databinding.ViewHomeMomaShoppingItemBinding

/**
 * ListAdapter for showing MoMA list
 * Child type
 * - HomeMoMAFeatureTitleViewHolder : show the title of feature list
 * - HomeMoMAShoppingItemViewHolder : Show a product item
 * - HomeMoMASeeMoreButtonViewHolder : Show the See More button at the end of the Recycler view
 */
class HomeMoMAListAdapter(private val themeModel: HomeMoMaThemeModel) :
    BaseListAdapter<MoMAListItem>(MoMAItemDiffCallback()) {

    /**
     * View type ids must stay distinct. getItemViewType produces them and createViewHolder
     * switches on them; an id that createViewHolder does not handle throws.
     */
    companion object {
        const val ITEM_FEATURE_TITLE = 11
        const val ITEM_SHOPPING_ITEM = 12
        const val ITEM_SEE_MORE_BUTTON = 13
    }

    /**
     * Item to show the title of a feature list
     *  @param binding view binding
     *  @param themeModel dynamic theme model
     */
    inner class HomeMoMAFeatureTitleViewHolder(
        override val binding: ViewHomeMomaFeatureTitleItemBinding,
        override val themeModel: HomeMoMaThemeModel
    ) : BaseViewHolder<MoMAListItem>(binding)

    /**
     * Item to show a product
     * @param binding view binding
     * @param themeModel dynamic theme model
     */
    inner class HomeMoMAShoppingItemViewHolder(
        override val binding: ViewHomeMomaShoppingItemBinding,
        override val themeModel: HomeMoMaThemeModel
    ) : BaseViewHolder<MoMAListItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // Reports only the view type and adapter position, so the receiver must look up
                // the item itself. The position can be RecyclerView.NO_POSITION (-1) while the
                // holder is being removed.
                onItemClickListener?.invoke(
                    ItemClick(
                        viewType = ITEM_SHOPPING_ITEM,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
    }

    /**
     *  Item to show the "See more" button at the end of the recycler view
     *  @param binding view binding
     *  @param themeModel dynamic theme model
     */
    inner class HomeMoMASeeMoreButtonViewHolder(
        override val binding: ViewHomeMomaSeeMoreButtonBinding,
        override val themeModel: HomeMoMaThemeModel
    ) : BaseViewHolder<MoMAListItem>(binding) {
        override fun setOnClick() {
            binding.btnHomeMomaSeeMore.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Same contract as shopping items: view type plus position, with no item
                    // payload.
                    onItemClickListener?.invoke(
                        ItemClick(
                            viewType = ITEM_SEE_MORE_BUTTON,
                            position = bindingAdapterPosition
                        )
                    )
                }
            })
        }
    }

    /**
     * Create View holder due to view type
     * @param parent view group
     * @param layoutInflater inflater
     * @param viewType the type of view (feature title, shopping, see more)
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MoMAListItem> = when (viewType) {
        // Feature titles get no click handler in this adapter.
        ITEM_FEATURE_TITLE -> {
            val binding = ViewHomeMomaFeatureTitleItemBinding.inflate(layoutInflater, parent, false)
            HomeMoMAFeatureTitleViewHolder(binding, themeModel)
        }
        ITEM_SHOPPING_ITEM -> {
            val binding = ViewHomeMomaShoppingItemBinding.inflate(layoutInflater, parent, false)
            HomeMoMAShoppingItemViewHolder(binding, themeModel)
        }
        ITEM_SEE_MORE_BUTTON -> {
            val binding = ViewHomeMomaSeeMoreButtonBinding.inflate(layoutInflater, parent, false)
            HomeMoMASeeMoreButtonViewHolder(binding, themeModel)
        }
        else -> {
            // Any view type other than the three constants is a programming error, so creation
            // fails immediately.
            throw IllegalArgumentException()
        }
    }

    /**
     * Return the different view type of items in list
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is MoMAListItem.HotShoppingTitle -> ITEM_FEATURE_TITLE
        is MoMAListItem.HotShoppingItem -> ITEM_SHOPPING_ITEM
        is MoMAListItem.HotShoppingButton -> ITEM_SEE_MORE_BUTTON
    }

    /**
     * Both checks use equals, so an item whose fields change counts as a different item. DiffUtil
     * then removes and inserts it instead of rebinding it in place.
     */
    class MoMAItemDiffCallback : BaseDiffCallback<MoMAListItem>() {
        override fun areItemsTheSame(oldItem: MoMAListItem, newItem: MoMAListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MoMAListItem, newItem: MoMAListItem): Boolean {
            return oldItem == newItem
        }
    }
}
