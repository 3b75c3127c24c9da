/*
 * Supplies category rows to a list built on BaseListAdapter. createViewHolder inflates the same
 * category item layout whatever the viewType, and wraps it in a holder that only narrows binding
 * to that generated type.
 */
package com.valmera.projectsea.promotion.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentCategoryItemBinding
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory

class KDPLandingContentCategoryListAdapter : BaseListAdapter<KDPLandingCategory>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPLandingCategory> {
        // Passing parent with attachToParent false lets the row take its layout params from the
        // list while the RecyclerView attaches the view itself.
        return KDPLandingContentCategoryViewHolder(
            ViewKdpLandingContentCategoryItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    class KDPLandingContentCategoryViewHolder(
        override val binding: ViewKdpLandingContentCategoryItemBinding
    ) : BaseViewHolder<KDPLandingCategory>(binding)
}
