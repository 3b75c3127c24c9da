/*
 * Lists the documents on a review form and picks either a document layout or an empty-state layout
 * for each item. getItemViewType maps the item's subtype to an id, and createViewHolder inflates
 * the binding for that id. A document row shows the item's bitmap, or a bundled placeholder image
 * when it has none. The empty row sets nothing beyond the base holder.
 */
package com.valmera.projectsea.buyer.al.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.loadBitmap
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentEmptyBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentItemBinding

class ALBuyerReviewDocumentAdapter : BaseListAdapter<ALBuyerReviewDocumentItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALBuyerReviewDocumentItem> {
        return when (viewType) {
            Companion.ViewType.itemViewType -> {
                ALBuyerReviewDocumentItemViewHolder(
                    ViewAlBuyerReviewFormDocumentItemBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            Companion.ViewType.emptyItemViewType -> {
                ALBuyerReviewDocumentEmptyItemViewHolder(
                    ViewAlBuyerReviewFormDocumentEmptyBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            else -> {
                // Any id other than the two declared ones is rejected. getItemViewType returns
                // only those two, so this is reached only when a view type comes from somewhere
                // else.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so both subtypes must be handled. An Item maps to 1000 and
        // an Empty maps to 1001.
        return when (getItem(position)) {
            is ALBuyerReviewDocumentItem.Item -> Companion.ViewType.itemViewType
            is ALBuyerReviewDocumentItem.Empty -> Companion.ViewType.emptyItemViewType
        }
    }

    companion object {
        object ViewType {
            /**
             * These ids only need to be distinct from each other, because createViewHolder matches
             * them exactly.
             */
            const val itemViewType: Int = 1000
            const val emptyItemViewType: Int = 1001
        }
    }

    class ALBuyerReviewDocumentItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentItemBinding) :
        BaseViewHolder<ALBuyerReviewDocumentItem>(binding) {
        /**
         * With payloads, the image is reloaded the same way as in a full bind, but the base bind
         * step is skipped.
         */
        override fun bind(position: Int, item: ALBuyerReviewDocumentItem, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                (item as ALBuyerReviewDocumentItem.Item).let {
                    binding.run {
                        // A null image falls back to the bundled asset. Otherwise the bitmap is
                        // loaded, and the same asset is passed along with it.
                        if (it.image == null) {
                            ivImage.loadImage(imageAsset = AssetFile.Image("K11oneapp_al_buyer_upload_doc"))
                        } else {
                            ivImage.loadBitmap(it.image, AssetFile.Image("K11oneapp_al_buyer_upload_doc"))
                        }
                    }
                }
            }
        }

        /**
         * A full bind runs the base bind first and then loads the image as in the payload branch.
         */
        override fun bind(position: Int, item: ALBuyerReviewDocumentItem) {
            super.bind(position, item)
            val documentItem = item as ALBuyerReviewDocumentItem.Item
            binding.run {
                if (documentItem.image == null) {
                    ivImage.loadImage(imageAsset = AssetFile.Image("K11oneapp_al_buyer_upload_doc"))
                } else {
                    ivImage.loadBitmap(documentItem.image, AssetFile.Image("K11oneapp_al_buyer_upload_doc"))
                }
            }
        }
    }

    /**
     * Holder for the empty-state row. No fields are bound beyond what the base class does.
     */
    class ALBuyerReviewDocumentEmptyItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentEmptyBinding) :
        BaseViewHolder<ALBuyerReviewDocumentItem>(binding)
}
