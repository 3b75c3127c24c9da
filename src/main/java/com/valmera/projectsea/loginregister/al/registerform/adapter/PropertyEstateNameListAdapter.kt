/*
 * Shows a list of Estate items, with one row inflated from ViewPropertyEstateNameListItemBinding
 * for each item, on top of BaseListAdapter.
 */
package com.valmera.projectsea.loginregister.al.registerform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.loginregister.databinding.ViewPropertyEstateNameListItemBinding

/**
 * The [PropertyEstateNameListAdapter] is used to display the building name (estate name) list.
 */
class PropertyEstateNameListAdapter : BaseListAdapter<Estate>() {

    /**
     * Binds no Estate fields itself; it only narrows binding to the generated row type.
     */
    class PropertyEstateNameItemViewHolder(
        override val binding: ViewPropertyEstateNameListItemBinding,
    ) : BaseViewHolder<Estate>(binding)

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<Estate> {
        /**
         * attachToRoot is false because parent only supplies layout params; the RecyclerView
         * attaches the row itself.
         */
        val binding = ViewPropertyEstateNameListItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return PropertyEstateNameItemViewHolder(binding)
    }

}
