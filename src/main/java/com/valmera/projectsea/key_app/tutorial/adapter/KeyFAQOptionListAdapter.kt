/*
 * Builds rows for KeyTutorialType items, inflating one FAQ option layout per row and giving it to
 * a holder that only passes its binding on to BaseViewHolder.
 */
package com.valmera.projectsea.key_app.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewKeyFaqOptionListItemBinding
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType

class KeyFAQOptionListAdapter : BaseListAdapter<KeyTutorialType>() {

    /**
     * viewType is ignored, so every row shares this one layout; passing false sizes the view from
     * parent but leaves attaching it to the list.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KeyTutorialType> =
        ViewKeyFaqOptionListItemBinding.inflate(layoutInflater, parent, false).let {
            KeyFAQOptionItemViewHolder(it)
        }

    class KeyFAQOptionItemViewHolder(
        override val binding: ViewKeyFaqOptionListItemBinding
    ) : BaseViewHolder<KeyTutorialType>(binding)
}
