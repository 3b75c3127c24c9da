/*
 * Placeholder feed row that only overrides the binding and theme model types, so all binding and
 * click handling comes unchanged from BaseListAdapter.BaseViewHolder.
 */
package com.valmera.projectsea.home.ui.home.feed.content.viewholder

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewHomeContentItemSkeletonBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel

class SkeletonViewHolder(
    override val binding: ViewHomeContentItemSkeletonBinding,
    override val themeModel: HomeContentItemThemeModel,
) : BaseListAdapter.BaseViewHolder<HomeContentItem>(binding)
