/*
 * Binds a story card in the home feed: it hands the item and listener to data binding and sets the
 * root's accessibility description. For game stories seen by a logged-in user it shows a
 * remaining-chance tag. It then rebuilds the image's bottom edge, giving category stories a
 * rounded bottom-left corner. Only Story items are handled here; every item still goes on to the
 * base bind.
 */
package com.valmera.projectsea.home.ui.home.feed.content.viewholder

import androidx.core.view.isVisible

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.databinding.ViewHomeContentItemStoryBinding
import com.valmera.projectsea.home.ui.home.HomeFeedStoryItemBottomLeftRoundCornerEdge
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel

class StoryViewHolder(
    override val binding: ViewHomeContentItemStoryBinding,
    override val themeModel: HomeContentItemThemeModel,
    val listener: HomeContentItemAdapter.HomeContentItemListener?,
) : BaseListAdapter.BaseViewHolder<HomeContentItem>(binding) {
    override fun setOnClick() {
    }

    override fun bind(position: Int, item: HomeContentItem) {
        when (item) {
            is HomeContentItem.Story -> {
                binding.apply {
                    model = item
                    listener = this@StoryViewHolder.listener
                    root.contentDescription = item.contentDescription
                    // Evaluates to null unless storyType is ALGame and the user is logged in, so
                    // the tag never shows for logged-out users or other story types.
                    val tag = run {
                        val playGame = item.storyType as? HomeContentItem.Story.StoryType.ALGame
                        if (playGame != null && ALUserManager.isLogin()) {
                            val remain =
                                getAppString("v5_al_gamification_landing_page_remaining_chance")
                            // For example, a remaining count of 3 fills the localized template
                            // with "3"; a null count fills it with "-".
                            val formatArg = playGame.gameRemainChange?.toString() ?: "-"
                            remain.format(formatArg)
                        } else {
                            null
                        }
                    }
                    tagContent = tag
                    // The tag view is hidden whenever no tag text was built, so recycled rows do
                    // not keep a previous item's tag.
                    feedContentItemStoryTag.root.isVisible = tag != null
                    val shapeBuilder = feedContentItemStoryImageView.shapeAppearanceModel.toBuilder()
                    // Resets the bottom edge to a zero-size corner on every bind, so a recycled
                    // holder does not carry over the rounded corner of a previous category story.
                    shapeBuilder.setBottomEdge(HomeFeedStoryItemBottomLeftRoundCornerEdge(0))
                    feedContentItemStoryImageView.shapeAppearanceModel = shapeBuilder.build()

                    // Stories with a category get a rounded bottom-left corner
                    if (item.category.isNotBlank()) {
                        val categoryShapeBuilder = feedContentItemStoryImageView.shapeAppearanceModel.toBuilder()
                        // Starts from the just-reset model, replacing only the bottom edge with a
                        // 10 dp corner converted to pixels using the item view's context.
                        categoryShapeBuilder.setBottomEdge(HomeFeedStoryItemBottomLeftRoundCornerEdge(10f.dpToPx(itemView.context)))
                        feedContentItemStoryImageView.shapeAppearanceModel = categoryShapeBuilder.build()
                    }
                }
            }
            else -> Unit
        }
        // Called after the subclass binding for every item type, including non-Story items that
        // skip the branch above.
        super.bind(position, item)
    }
}
