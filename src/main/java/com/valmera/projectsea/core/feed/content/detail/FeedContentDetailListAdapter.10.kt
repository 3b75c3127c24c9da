/*
 * Builds the list for the feed content detail screen; the shown code covers the main header view
 * holder. The holder styles its header views once, when it is created, choosing fonts, colours and
 * the tag background from the AppStyle it is given. It then fills those views from a header item
 * each time bindMainHeader is called. Styling and binding both read the same appStyle field.
 * Styling sets only how the views look, and binding sets only their text, visibility and avatar
 * image, so rebinding a reused holder leaves its style in place.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.FeedContentDetailListItemMainHeaderBinding

// List adapter of the feed content detail. Its main header view holder applies
// the app style to its texts and binds the header data of a feed content item
// to its views.
class FeedContentDetailListAdapter(
    private val mainPresenter: FeedContentDetailListMainPresenter,
    private val appStyle: AppStyle,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and starts false; nothing in the shown code reads or writes it.
     */
    var storyFavourite: Boolean = false

    /**
     * Pass the same AppStyle used for the rest of the screen: it decides both the theme applied in
     * init and the avatar placeholder chosen in bindMainHeader.
     */
    class FeedContentDetailListMainHeaderViewHolder(
        itemView: View,
        val appStyle: AppStyle,
        private val callback: (ItemView, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            // Runs once per holder. RecyclerView reuses holders across positions, so the fonts and
            // colours set here stay in place for every later bind without being set again.
            applyStyleTheme()
        }

        /**
         * Binds the header layout to itemView afresh on each call. with() makes the binding the
         * receiver, so the view properties below are used without a prefix.
         */
        private fun applyStyleTheme() = with(FeedContentDetailListItemMainHeaderBinding.bind(itemView)) {
            when (appStyle) {
                // AL and HUMANSA use the same fonts and the same colours for title, subtitle,
                // editor name and publish date. Only the tag and category colours differ between
                // the two.
                AppStyle.AL -> {
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.al_brown_4))
                    feedContentDetailListItemMainCategoryTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.al_brown_4))
                    feedContentDetailListItemMainTitleTextView.setFontBase(Style2.heading2)
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_6))
                    feedContentDetailListItemMainSubtitleTextView.setFontBase(Style1.body2)
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_4))
                    feedContentDetailListItemMainEditorNameTextView.setFontBase(Style2.buttonText)
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                    feedContentDetailListItemMainPublishDateTextView.setFontBase(Style1.extraSmallText)
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                }
                AppStyle.HUMANSA -> {
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.humansa_olive_3))
                    feedContentDetailListItemMainCategoryTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.humansa_olive_3))
                    feedContentDetailListItemMainTitleTextView.setFontBase(Style2.heading2)
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_6))
                    feedContentDetailListItemMainSubtitleTextView.setFontBase(Style1.body2)
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_4))
                    feedContentDetailListItemMainEditorNameTextView.setFontBase(Style2.buttonText)
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                    feedContentDetailListItemMainPublishDateTextView.setFontBase(Style1.extraSmallText)
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                }
                // FOREST also replaces the tag container background and sets a font only on the
                // tag text. The other five views keep the fonts from the layout and get only a new
                // colour.
                AppStyle.FOREST -> {
                    feedContentDetailListItemMainHeaderTagContainer.setBackgroundResource(R.drawable.bg_feed_content_item_type_label_bg_the_forest)
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style1.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_yellow_green_4))
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_dark_olive_1))
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_6))
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_yellow_green_4))
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_6))
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_5))
                }

                // KLS83 hands both the holder and the binding to setup83KlsTheme. Any other style
                // reaches the empty else branch and keeps the layout's default look.
                AppStyle.KLS83 -> {
                    setup83KlsTheme(this@FeedContentDetailListMainHeaderViewHolder, this)
                }
                else -> {}
            }
        }

        /**
         * Call after construction, once for each position. Category, title, subtitle, editor name
         * and publish date each go through goneOrText. The publish date string is first parsed
         * with the pattern "yyyy-MM-dd HH:mm:ss Z", which includes a zone offset. It is then
         * reformatted with the pattern stored under the resource key
         * v3_home_feed_content_detail_header_publish_date_format before it reaches its text view.
         */
        fun bindMainHeader(item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel) = with(FeedContentDetailListItemMainHeaderBinding.bind(itemView)){
            // Category
            feedContentDetailListItemMainCategoryTextView.goneOrText(item.dataMainHeader.category)
            // Title
            feedContentDetailListItemMainTitleTextView.goneOrText(item.dataMainHeader.title)
            // Subtitle
            feedContentDetailListItemMainSubtitleTextView.goneOrText(item.dataMainHeader.subtitle)
            // Editor Avatar
            feedContentDetailListItemMainEditorAvatarCardView.showOrHide(!item.dataMainHeader.editorAvatar.isNullOrBlank())
            // The avatar card is shown only when the URL is non-null and not blank. A null URL is
            // replaced with an empty string so that loadImage always receives a non-null url. In
            // that case the card is already hidden.
            feedContentDetailListItemMainEditorAvatarImageView.loadImage(url = item.dataMainHeader.editorAvatar ?: "", placeholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_72x72
                AppStyle.HUMANSA -> Placeholder.humansa_72x72
                AppStyle.FOREST -> Placeholder.forest_72x72
                // The placeholder follows the same four styles as applyStyleTheme. Any other
                // AppStyle falls to the k11 placeholder.
                AppStyle.KLS83 -> Placeholder.kls83_72x72
                else -> Placeholder.k11_72x72
            })
            // Editor Name
            feedContentDetailListItemMainEditorNameTextView.goneOrText(item.dataMainHeader.editorName)
            // Publish Date
            feedContentDetailListItemMainPublishDateTextView.goneOrText(TimeUtil.getDateStr(
                TimeUtil.getDate(item.dataMainHeader.publishDate, "yyyy-MM-dd HH:mm:ss Z"),
                ResUtil.getString("v3_home_feed_content_detail_header_publish_date_format")))
        }
    }
}
