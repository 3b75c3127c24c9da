/*
 * Supplies the list adapter for membership review rows. Each row view is inflated from the item
 * layout and wrapped in a view holder. Every holder gets the one item theme passed to the adapter.
 */
package com.valmera.projectsea.one_login.login.membership_review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_login.databinding.ViewOneLoginMembershipReviewItemBinding
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme

class OneLoginMembershipReviewAdapter(
    val themeModel: OneLoginMembershipReviewItemTheme
) : BaseListAdapter<OneLoginMembershipReviewItem>() {
    /**
     * The viewType argument is ignored, so every row uses the same layout and holder class.
     * Inflating with attachToRoot false uses the parent only for layout params and leaves
     * attaching the row to the list.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneLoginMembershipReviewItem> {
        // The same themeModel instance is handed to each holder, so all rows share one theme.
        return OneLoginMemberShipReviewItemViewHolder(
            ViewOneLoginMembershipReviewItemBinding.inflate(layoutInflater, parent, false),
            themeModel
        )
    }

    /**
     * Declares the binding and theme as overriding properties and passes both to the
     * BaseViewHolder constructor, adding no members of its own.
     */
    class OneLoginMemberShipReviewItemViewHolder(
        override val binding: ViewOneLoginMembershipReviewItemBinding,
        override val themeModel: OneLoginMembershipReviewItemTheme
    ) : BaseViewHolder<OneLoginMembershipReviewItem>(binding, themeModel)
}
