package com.valmera.projectsea.entertain.detail.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTagBinding

/**
 * The header's tag chips (written from EntertainDetailAdapter, its only user): one row per tag
 * title, laid out by the header's flexbox manager with itemDecoration's gaps.
 */
class EntertainDetailTagAdapter :
    BaseListAdapter<EntertainDetailTagAdapterItem>(BaseDiffCallback()) {

    val itemDecoration: RecyclerView.ItemDecoration = ItemDecoration()

    @JvmName("submitTags")
    fun submitList(tags: List<String>) {
        submitList(tags.map { EntertainDetailTagAdapterItem(it) })
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<EntertainDetailTagAdapterItem> = TagViewHolder(
        ItemEntertainDetailTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Chips wrap onto several lines: a gap after each chip and below each line.
            outRect.right = 8f.dpToPx(view.context)
            outRect.bottom = 8f.dpToPx(view.context)
        }
    }

    inner class TagViewHolder(
        override val binding: ItemEntertainDetailTagBinding
    ) : BaseViewHolder<EntertainDetailTagAdapterItem>(binding)
}
