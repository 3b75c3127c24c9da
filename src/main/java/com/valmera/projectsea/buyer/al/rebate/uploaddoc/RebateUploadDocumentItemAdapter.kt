/*
 * Renders the rows of the upload-document list, giving each RebateUploadDocumentItem subclass its
 * own view type and layout binding. getItemViewType picks a type constant from the item's class,
 * and createViewHolder inflates the binding for that constant, so the two mappings must stay in
 * step. Taps leave the adapter through itemListener: the delete area of an uploaded row calls
 * onClickUploadedItemDelete, while the upload and add rows both call onClickAddFile. The
 * maximum-files row attaches no click handler. Every holder gets the same
 * RebateUploadDocumentTheme instance, which the adapter creates.
 */
package com.valmera.projectsea.buyer.al.rebate.uploaddoc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentAddItemItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentUploadItemItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentUploadedFileItemBinding

class RebateUploadDocumentItemAdapter :
    BaseListAdapter<RebateUploadDocumentItem>(RebateUploadDocumentItemDiffCallback()) {

    companion object {
        // View types used by createViewHolder and getItemViewType
        private const val TYPE_UPLOADED_ITEM = 1
        private const val TYPE_UPLOAD_FILE = 2
        private const val TYPE_ADD_FILE = 3
        private const val TYPE_MAX_FILE_UPLOAD = 4
    }

    /**
     * Null until set; each call uses a safe call, so taps do nothing while it is null.
     */
    var itemListener: ItemListener? = null

    interface ItemListener {
        fun onClickUploadedItemDelete(item: RebateUploadDocumentItem.UploadedItem)

        fun onClickAddFile(item: RebateUploadDocumentItem)
    }

    /**
     * Created once per adapter and passed to every view holder, so all rows share this one object.
     */
    private val theme = RebateUploadDocumentTheme()

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<RebateUploadDocumentItem> {
        // A viewType with no branch throws IllegalArgumentException, so a new constant needs both
        // a branch here and a mapping in getItemViewType.
        return when (viewType) {
            TYPE_UPLOAD_FILE -> {
                val binding =
                    ViewAlBuyerRebateUploadDocumentUploadItemItemBinding.inflate(layoutInflater, parent, false)
                UploadFileItemViewHolder(binding, theme)
            }

            TYPE_UPLOADED_ITEM -> {
                val binding =
                    ViewAlBuyerUploadDocumentUploadedFileItemBinding.inflate(layoutInflater, parent, false)
                UploadedItemViewHolder(binding, theme)
            }

            TYPE_ADD_FILE -> {
                val binding =
                    ViewAlBuyerRebateUploadDocumentAddItemItemBinding.inflate(layoutInflater, parent, false)
                AddFileItemViewHolder(binding, theme)
            }
            TYPE_MAX_FILE_UPLOAD -> {
                val binding =
                    ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding.inflate(layoutInflater, parent, false)
                MaximumFilesUploadItemViewHolder(binding, theme)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when covers every subclass of the sealed type and needs no else branch, so adding a
        // subclass fails to compile until it is mapped. For example, an AddFile item yields
        // TYPE_ADD_FILE, which is 3.
        return when (getItem(position)) {
            is RebateUploadDocumentItem.UploadFile -> TYPE_UPLOAD_FILE
            is RebateUploadDocumentItem.UploadedItem -> TYPE_UPLOADED_ITEM
            is RebateUploadDocumentItem.AddFile -> TYPE_ADD_FILE
            is RebateUploadDocumentItem.MaximumFilesUpload -> TYPE_MAX_FILE_UPLOAD
        }
    }

    inner class UploadedItemViewHolder(
        override val binding: ViewAlBuyerUploadDocumentUploadedFileItemBinding,
        override val themeModel: RebateUploadDocumentTheme,
    ) : BaseViewHolder<RebateUploadDocumentItem>(binding) {

        override fun bind(position: Int, item: RebateUploadDocumentItem) {
            // The listener is set again on every bind. The type check is needed because bind
            // receives the base type, so only UploadedItem rows reach onClickUploadedItemDelete.
            binding.layoutDelete.onSingleClick {
                if (item is RebateUploadDocumentItem.UploadedItem) {
                    itemListener?.onClickUploadedItemDelete(item)
                }
            }
            // The dp values are converted to pixels on each bind, using the row's context for
            // display density.
            binding.ivThumbnail.updateMargin(null, null, null, 16f.dpToPx(binding.root.context))
            binding.layoutDelete.updateMargin(null, 4f.dpToPx(binding.root.context), null, null)
            super.bind(position, item)
        }

        /**
         * Left empty, because this row's only click target is the delete area set in bind.
         */
        override fun setOnClick() {}
    }


    inner class UploadFileItemViewHolder(
        override val binding: ViewAlBuyerRebateUploadDocumentUploadItemItemBinding,
        override val themeModel: RebateUploadDocumentTheme,
    ) : BaseViewHolder<RebateUploadDocumentItem>(binding) {
        override fun bind(position: Int, item: RebateUploadDocumentItem) {
            // The whole row is the tap target. The listener gets the item as the base type, so it
            // must check the class to tell an UploadFile tap from an AddFile tap.
            binding.root.onSingleClick {
                itemListener?.onClickAddFile(item)
            }
            super.bind(position, item)
        }

        override fun setOnClick() {}
    }

    inner class AddFileItemViewHolder(
        override val binding: ViewAlBuyerRebateUploadDocumentAddItemItemBinding,
        override val themeModel: RebateUploadDocumentTheme,
    ) : BaseViewHolder<RebateUploadDocumentItem>(binding) {
        override fun bind(position: Int, item: RebateUploadDocumentItem) {
            binding.root.onSingleClick {
                itemListener?.onClickAddFile(item)
            }
            super.bind(position, item)
        }

        override fun setOnClick() {}
    }

    inner class MaximumFilesUploadItemViewHolder(
        override val binding: ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding,
        override val themeModel: RebateUploadDocumentTheme,
    ) : BaseViewHolder<RebateUploadDocumentItem>(binding) {
        /**
         * This only calls the base bind and attaches no listener, so taps on this row reach
         * nothing here.
         */
        override fun bind(position: Int, item: RebateUploadDocumentItem) {
            super.bind(position, item)
        }

        override fun setOnClick() {}
    }

    class RebateUploadDocumentItemDiffCallback :
        BaseDiffCallback<RebateUploadDocumentItem>() {
        /**
         * No subclass overrides equals, so == compares object identity. If the list is rebuilt
         * with new instances, DiffUtil treats every row as removed and inserted again.
         */
        override fun areItemsTheSame(
            oldItem: RebateUploadDocumentItem,
            newItem: RebateUploadDocumentItem
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only after areItemsTheSame returns true, which here means the two
         * items are the same object, so this returns true.
         */
        override fun areContentsTheSame(
            oldItem: RebateUploadDocumentItem,
            newItem: RebateUploadDocumentItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
