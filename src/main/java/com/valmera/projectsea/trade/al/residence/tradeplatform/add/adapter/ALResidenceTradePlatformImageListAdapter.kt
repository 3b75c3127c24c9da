/*
 * Shows a list of image rows in which each item is either a placeholder or a picked image file,
 * and reports taps on them back to the caller. getItemViewType maps each item's sealed subtype to
 * the codes 11 or 12, and createViewHolder turns those same codes into the matching binding and
 * view holder, so the two methods must stay in step. Each view holder sends an ItemClick to
 * onItemClickListener with either ITEM_CLICK_PLACEHOLDER or ITEM_CLICK_REMOVE and the row's
 * position. The nested diff callback decides which rows count as the same item and whether their
 * contents changed.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddImageItemBinding
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddImagePlaceholderBinding

/**
 * AL 주거 거래 플랫폼 이미지 목록 리스트어댑터
 *
 */
class ALResidenceTradePlatformImageListAdapter: BaseListAdapter<ALResidenceTradePlatformImageItem>(
    ALResidenceTradePlatformImageListDiffCallback()
) {

    /**
     * These click codes (98, 99) are separate from the view type codes 11 and 12.
     */
    companion object {
        /** 항목 클릭 플레이스홀더(대체 홀더) */
        const val ITEM_CLICK_PLACEHOLDER = 98
        /** 항목 클릭 제거(삭제) */
        const val ITEM_CLICK_REMOVE = 99
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ALResidenceTradePlatformImageItem> {
        return when (viewType) {
            // 플레이스홀더 뷰 타입
            11 -> {
                val binding = ViewAlResidenceTradePlatformAddImagePlaceholderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                ALResidenceTradePlatformImagePlaceholderViewHolder(binding)
            }

            // 이미지 파일 뷰 타입
            12 -> {
                val binding = ViewAlResidenceTradePlatformAddImageItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                ALResidenceTradePlatformImageItemViewHolder(binding)
            }

            // 뷰 타입이 유효하지 않은 경우
            else -> {
                // getItemViewType only returns 11 or 12, so this is reached only if a new view
                // type code is added there without a branch here.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else because the sealed class has two subtypes; adding a subtype breaks
        // compilation here, but createViewHolder also needs a new branch.
        return when (val item = getItem(position)) {
            // 플레이스홀더 뷰 타입
            is ALResidenceTradePlatformImageItem.Placeholder -> 11
            // 이미지 파일 뷰 타입
            is ALResidenceTradePlatformImageItem.ImageFile -> 12
        }
    }

    /**
     * AL 주거 거래 플랫폼 이미지 목록 항목 뷰홀더
     *
     * @property binding AL 주거 거래 플랫폼 이미지 항목 바인딩
     */
    class ALResidenceTradePlatformImageItemViewHolder(
        override val binding: ViewAlResidenceTradePlatformAddImageItemBinding
    ): BaseViewHolder<ALResidenceTradePlatformImageItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()

            with(binding) {
                // absoluteAdapterPosition is read at tap time, not at bind time, so the reported
                // index follows rows that moved after binding.
                viewRemoveImageClickArea.onSingleClick {
                    onItemClickListener?.invoke(
                        ItemClick(
                            ITEM_CLICK_REMOVE,
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }
    }

    /** AL 주거 거래 플랫폼 이미지 목록 DiffCallback */
    class ALResidenceTradePlatformImageListDiffCallback: BaseListAdapter.BaseDiffCallback<ALResidenceTradePlatformImageItem>() {

        override fun getChangePayload(
            oldItem: ALResidenceTradePlatformImageItem,
            newItem: ALResidenceTradePlatformImageItem
        ): Any? {
            // The same non-null payload 0 is returned for every changed pair, so it tells the bind
            // code only that a change happened, not what changed.
            return 0
        }

        override fun areItemsTheSame(
            oldItem: ALResidenceTradePlatformImageItem,
            newItem: ALResidenceTradePlatformImageItem
        ): Boolean {
            // Placeholder is a plain class without equals, so == would compare identity; this
            // branch makes any two placeholders count as one item even when a fresh instance is
            // created.
            return if (oldItem is ALResidenceTradePlatformImageItem.Placeholder && newItem is ALResidenceTradePlatformImageItem.Placeholder) {
                true
            } else {
                // For two ImageFile items, data-class equality compares both file and extension; a
                // placeholder paired with an image file is always false.
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: ALResidenceTradePlatformImageItem,
            newItem: ALResidenceTradePlatformImageItem
        ): Boolean {
            return if (oldItem is ALResidenceTradePlatformImageItem.ImageFile && newItem is ALResidenceTradePlatformImageItem.ImageFile) {
                // Only the absolute path is compared; a differing extension alone does not count
                // as a content change.
                oldItem.file.absolutePath == newItem.file.absolutePath
            } else {
                true
            }
        }
    }

    /**
     * AL 주거 거래 플랫폼 이미지 플레이스홀더 뷰홀더
     *
     * @property binding AL 주거 거래 플랫폼 이미지 플레이스홀더 바인딩
     */
    class ALResidenceTradePlatformImagePlaceholderViewHolder(
        override val binding: ViewAlResidenceTradePlatformAddImagePlaceholderBinding
    ): BaseViewHolder<ALResidenceTradePlatformImageItem>(binding) {

        override fun setOnClick() {
            with(binding) {
                // The whole placeholder row is the tap target; it only reports the code and
                // position, and the listener decides what follows.
                root.onSingleClick {
                    onItemClickListener?.invoke(
                        ItemClick(
                            ITEM_CLICK_PLACEHOLDER,
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }
    }
}
