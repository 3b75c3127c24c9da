/*
 * Builds rows for AssetFile.Image items, inflating one tutorial image layout per row and giving it
 * to a holder that only passes its binding on to BaseViewHolder.
 */
package com.valmera.projectsea.key_app.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewKeyTutorialImageItemBinding

class KeyTutorialImageAdapter : BaseListAdapter<AssetFile.Image>() {

    /**
     * viewType is ignored, so every row shares this one layout; passing false sizes the view from
     * parent but leaves attaching it to the list.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<AssetFile.Image> =
        ViewKeyTutorialImageItemBinding.inflate(layoutInflater, parent, false).let {
            KeyTutorialImageItemViewHolder(it)
        }

    class KeyTutorialImageItemViewHolder(
        override val binding: ViewKeyTutorialImageItemBinding
    ) : BaseViewHolder<AssetFile.Image>(binding)
}
