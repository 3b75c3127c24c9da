/*
 * Shows a document-upload form as a RecyclerView list with two kinds of row: header rows and form
 * rows, where each form row holds a nested list of uploaded-file previews. getItemViewType maps
 * each item's sealed subtype to a view-type constant, createViewHolder inflates the matching
 * binding, and onCreateViewHolder then hands the adapter's item-click and remove-file listeners to
 * the new holder. Taps inside a form row are reported as ItemClick with an ITEM_CLICK_* code and
 * the row position, and delete taps are reported as RemoveFileItemClick. The diff callback gives
 * every matched row a non-null payload, so updates take the partial bind path, which rebuilds the
 * previews without reloading the description.
 */
package com.valmera.projectsea.buyer.al.form.docupload.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.loadBitmap
import com.valmera.projectsea.base.utils.loadHtmlWithContentReplacement
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.loadImagePath
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentFormItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentHeaderItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentUploadedFileItemBinding
import timber.log.Timber

class ALBuyerDocUploadListAdapter :
    BaseListAdapter<DocUploadListItem>(ALBuyerDocUploadListDiffCallback()) {
    companion object {
        /**
         * Returned by getItemViewType and switched on in both view-holder factory methods, so the
         * two values must stay distinct.
         */
        const val ITEM_HEADER = 58
        const val ITEM_FORM = 59

        /**
         * Codes carried in ItemClick; ITEM_CLICK_ADD_FILE is sent by two different buttons, so the
         * receiver cannot tell which button was tapped.
         */
        const val ITEM_CLICK_OPTION = 1
        const val ITEM_CLICK_ADD_FILE = 2
        const val ITEM_CLICK_INFO = 3
    }

    /**
     * Copied into each form holder only when that holder is created, so setting it after holders
     * exist does not reach them.
     */
    private var onRemoveFileClickListener: ((RemoveFileItemClick) -> Unit)? = null

    fun getOnRemoveFileClickListener(): ((RemoveFileItemClick) -> Unit)? {
        return onRemoveFileClickListener
    }

    fun setOnRemoveFileClickListener(onRemoveFileClickListener: ((RemoveFileItemClick) -> Unit)?) {
        this.onRemoveFileClickListener = onRemoveFileClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DocUploadListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = createViewHolder(parent, layoutInflater, viewType)
        holder.onItemClickListener = onItemClickListener
        holder.setOnClick()

        // Only form holders get the remove-file listener; the safe cast yields null for any other
        // holder, and the call is then skipped.
        when (viewType) {
            ITEM_FORM -> {
                val itemHolder = (holder as? ALBuyerDocUploadFormItemViewHolder)
                itemHolder?.setOnRemoveFileClickListener(onRemoveFileClickListener)
            }
        }

        return holder
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<DocUploadListItem> {
        return when (viewType) {
            ITEM_HEADER -> {
                val itemBinding =
                    ViewAlBuyerUploadDocumentHeaderItemBinding.inflate(layoutInflater, parent, false)
                ALBuyerDocUploadHeaderItemViewHolder(itemBinding)
            }
            ITEM_FORM -> {
                val itemBinding = ViewAlBuyerUploadDocumentFormItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerDocUploadFormItemViewHolder(itemBinding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The when over the sealed item type is exhaustive, so adding a subtype means adding a branch
     * here and in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is DocUploadListItem.HeaderItem -> ITEM_HEADER
            is DocUploadListItem.FormItem -> ITEM_FORM
        }
    }

    class ALBuyerDocUploadHeaderItemViewHolder(override val binding: ViewAlBuyerUploadDocumentHeaderItemBinding) :
        BaseViewHolder<DocUploadListItem>(binding) {

        /**
         * Empty, and it does not call super.setOnClick, unlike the form holder's override.
         */
        override fun setOnClick() {

        }
    }

    class ALBuyerDocUploadFormItemViewHolder(override val binding: ViewAlBuyerUploadDocumentFormItemBinding) :
        BaseViewHolder<DocUploadListItem>(binding) {

        private var onRemoveFileClickListener: ((RemoveFileItemClick) -> Unit)? = null

        fun getOnRemoveFileClickListener(): ((RemoveFileItemClick) -> Unit)? {
            return onRemoveFileClickListener
        }

        fun setOnRemoveFileClickListener(onRemoveFileClickListener: ((RemoveFileItemClick) -> Unit)?) {
            this.onRemoveFileClickListener = onRemoveFileClickListener
        }

        /**
         * Chooses between three paths. A RemoveFileItemClick first payload removes a single
         * preview row. Any other payload, such as the 0 from the diff callback, rebinds the
         * variables and rebuilds the previews without touching the web view. An empty list falls
         * back to the base holder's full bind.
         */
        override fun bind(
            position: Int,
            item: DocUploadListItem,
            payloads: MutableList<Any>
        ) {
            Timber.d("[DEBUG] bind payloads $payloads")
            // Only the first payload is inspected, so a RemoveFileItemClick batched after another
            // payload is handled by the second branch.
            if (payloads.isNotEmpty() && payloads.first() is RemoveFileItemClick) {
                // Keeps currentItem current so the add-file click handler reads the latest
                // isReachUploadFileLimit.
                currentItem = item
                val payload = payloads.first() as RemoveFileItemClick
                bindPayload(position, item, payload)
            } else if (payloads.isNotEmpty()) {
                currentItem = item
                binding.setVariable(BR.position, position)
                binding.setVariable(BR.item, item)
                if (item is DocUploadListItem.FormItem) {
                    bindUploadedFiles(item)
                }
            } else {
                super.bind(position, item, payloads)
            }
        }

        override fun bind(position: Int, item: DocUploadListItem) {
            super.bind(position, item)

            // getItemViewType routes only FormItem to this holder; any other item would throw a
            // ClassCastException here.
            item as DocUploadListItem.FormItem

            if (item.descHtmlText.isNotEmpty()) {
                binding.wvDesc.loadHtmlWithContentReplacement(
                    "OneAppCommonTemplate.html",
                    item.descHtmlText
                )
            }

            bindUploadedFiles(item)
        }

        /**
         * Clears the container and then inflates one preview row per uploaded file, in the order
         * of uploadedFiles.
         */
        fun bindUploadedFiles(item: DocUploadListItem.FormItem) {
            binding.llUploadFilePreviewFileList.removeAllViews()

            item.uploadedFiles.forEach { uploadedFile ->
                val itemBinding = ViewAlBuyerUploadDocumentUploadedFileItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.llUploadFilePreviewFileList,
                    false
                )
                itemBinding.setThemeModel(
                    RebateUploadDocumentTheme(
                        fontItemAddItem = Style1.body2,
                        colorItemAddItem = R.color.al_blue_6
                    )
                )
                itemBinding.tvTopic.text = uploadedFile.displayFileName
                // Thumbnail choice: an image with a local file loads from its path, an image with
                // only a cached bitmap shows that bitmap, and an image with neither uses a fixed
                // asset key. A PDF uses the same asset, and any other extension keeps the layout's
                // default.
                if (uploadedFile.path.isImageExtension()) {
                    val file = uploadedFile.file
                    val cacheImage = uploadedFile.cacheImage
                    if (file != null) {
                        itemBinding.ivThumbnail.loadImagePath(
                            file.absolutePath,
                            placeholderAsset = Placeholder.al_72x72
                        )
                    } else if (cacheImage != null) {
                        itemBinding.ivThumbnail.loadBitmap(cacheImage.image)
                    } else {
                        itemBinding.ivThumbnail.loadImage(
                            imageKey = "K11oneapp_al_buyer_upload_doc.png",
                            placeholderAsset = Placeholder.al_72x72
                        )
                    }
                } else if (uploadedFile.path.isPdfExtension()) {
                    itemBinding.ivThumbnail.loadImage(
                        imageKey = "K11oneapp_al_buyer_upload_doc.png",
                        placeholderAsset = Placeholder.al_72x72
                    )
                }
                // bindPayload matches rows by this tag; if two files share a display name, the
                // first matching row is the one removed.
                itemBinding.root.tag = uploadedFile.displayFileName
                itemBinding.layoutDelete.onSingleClick {
                    // absoluteAdapterPosition is read at tap time, so it reflects the row's
                    // current position, or RecyclerView.NO_POSITION if the row is no longer bound.
                    onRemoveFileClickListener?.invoke(
                        RemoveFileItemClick(
                            absoluteAdapterPosition,
                            uploadedFile
                        )
                    )
                }
                binding.llUploadFilePreviewFileList.addView(itemBinding.root)
            }
        }

        /**
         * Removes one preview view in place instead of rebuilding the list. Example: with rows
         * tagged a.jpg, b.pdf and c.jpg, removing b.pdf finds the pair (1, view) and calls
         * removeViewAt(1); if no tag matches, nothing is removed.
         */
        private fun bindPayload(
            position: Int, item: DocUploadListItem, removeFileItemClick: RemoveFileItemClick
        ) {
            binding.setVariable(BR.position, position)
            binding.setVariable(BR.item, item)

            // Removes only the preview row tagged with the removed file's name
            val llUploadFilePreviewFileList = binding.llUploadFilePreviewFileList
            // Each view is paired with its index because removeViewAt needs the position, not the
            // view.
            val child = llUploadFilePreviewFileList.children.mapIndexed { index, view ->
                index to view
            }.find { view ->
                view.second.tag == removeFileItemClick.uploadedFile.displayFileName
            }
            if (child != null) {
                binding.llUploadFilePreviewFileList.removeViewAt(child.first)
            }
        }

        /**
         * This holder only ever passes true; clearing the focus state is left to the caller.
         */
        fun updateFocus(isOnFocus: Boolean) {
            binding.setIsOnFocus(isOnFocus)
        }

        override fun setOnClick() {
            super.setOnClick()

            binding.vOptionClickArea.onSingleClick {
                updateFocus(true)
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_OPTION, absoluteAdapterPosition))
            }

            // Fires unconditionally, whereas the add-file container below checks the upload limit
            // first.
            binding.clBtnUploadContainer.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(ITEM_CLICK_ADD_FILE, absoluteAdapterPosition)
                )
            }

            binding.clBtnAddFileContainer.onSingleClick {
                // Relies on bind having stored a FormItem in currentItem before any tap can
                // happen.
                val item = currentItem as DocUploadListItem.FormItem
                if (!item.isReachUploadFileLimit) {
                    onItemClickListener?.invoke(
                        ItemClick(ITEM_CLICK_ADD_FILE, absoluteAdapterPosition)
                    )
                }
            }

            binding.flInfoIconContainer.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(ITEM_CLICK_INFO, absoluteAdapterPosition)
                )
            }
        }
    }

    /**
     * Form rows are matched by their type field, and any two headers count as the same row; a
     * header and a form row never match.
     */
    class ALBuyerDocUploadListDiffCallback : BaseDiffCallback<DocUploadListItem>() {
        override fun areItemsTheSame(
            oldItem: DocUploadListItem,
            newItem: DocUploadListItem
        ): Boolean {
            return if (oldItem is DocUploadListItem.FormItem && newItem is DocUploadListItem.FormItem) {
                oldItem.type == newItem.type
            } else {
                oldItem is DocUploadListItem.HeaderItem && newItem is DocUploadListItem.HeaderItem
            }
        }

        override fun areContentsTheSame(
            oldItem: DocUploadListItem,
            newItem: DocUploadListItem
        ): Boolean {
            // Returns false, so every matched pair is reported as changed and then receives the
            // payload from getChangePayload.
            return false
        }

        // A non-null payload makes changed items take the partial bind path
        override fun getChangePayload(
            oldItem: DocUploadListItem,
            newItem: DocUploadListItem
        ): Any? {
            // The value itself is never read: bind only checks that the list is non-empty and
            // whether its first element is a RemoveFileItemClick, which 0 is not, so the second
            // branch runs.
            return 0
        }
    }

    /**
     * Used both as the remove-file listener event and as the payload type that bind recognises for
     * single-row removal.
     */
    data class RemoveFileItemClick(
        val adapterPosition: Int,
        val uploadedFile: DocUploadListItem.FormItem.UploadedFile
    )
}
