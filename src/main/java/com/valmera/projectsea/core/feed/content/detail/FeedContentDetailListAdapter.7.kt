package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventInfoBinding

/**
 * Only the nested event-info holder is shown inside this adapter. Its styling depends only on the
 * AppStyle passed in at construction.
 */
class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * appStyle is fixed when the holder is built. Only one branch of applyStyle ever applies to a
     * given holder, so nothing set by another style has to be reset on reuse.
     */
    class FeedContentDetailListEventInfoModuleViewHolder(
        itemView: View,
        val appStyle: AppStyle,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Applies the per-style icons, fonts and colours to the views this holder already has.
         * Every branch writes the same set of views, so a new view added to the layout has to be
         * added to each branch. Otherwise it keeps its layout defaults under some styles.
         */
        private fun applyStyle() {
            itemView.apply {
                // Binds to the existing itemView instead of inflating a new one. itemView must
                // therefore be the root of the event-info layout, or bind fails when it looks up
                // the child views.
                val binding = FeedContentDetailListItemEventInfoBinding.bind(this)
                // Styles with no branch fall into the empty else and keep the layout's own icons,
                // fonts and colours. A new AppStyle value therefore compiles and shows unstyled
                // rather than failing.
                when(appStyle) {
                    // Only icons, text colour and the action button background are set here. Fonts
                    // are left as the layout defines them, unlike the AL and HUMANSA branches.
                    // Every text view gets the same neutral colour.
                    AppStyle.FOREST -> {
                        // Icons are loaded by file name through loadImage. A name with no matching
                        // image is not caught here.
                        binding.ivCalendar.loadImage(imageName = "K11oneapp_TheForest_calendar_small.png")
                        binding.ivClock.loadImage(imageName = "K11oneapp_TheForest_time_small.png")
                        binding.ivPin.loadImage(imageName = "K11oneapp_TheForest_location_display.png")
                        binding.ivTag.loadImage(imageName = "K11oneapp_TheForest_tag_display.png")
                        binding.ivPhone.loadImage(imageName = "K11oneapp_TheForest_phone_display_small.png")
                        binding.ivChildren.loadImage(imageName = "K11oneapp_TheForest_child_display.png")
                        binding.ivLanguage.loadImage(imageName = "K11oneapp_TheForest_lang_display.png")
                        binding.ivDollarCircle.loadImage(imageName = "K11oneapp_TheForest_price_display.png")
                        binding.ivPeople.loadImage(imageName = "K11oneapp_TheForest_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                    }
                    // The qualified this is needed because inside apply the plain receiver is
                    // itemView, not the holder. This style's setup lives in its own method and
                    // takes the same binding.
                    AppStyle.KLS83 -> this@FeedContentDetailListEventInfoModuleViewHolder.setup83KlsTheme(binding)
                    // All text views get the same font and colour. The action button gets its own
                    // font and a background colour instead of a text colour.
                    AppStyle.AL -> {
                        binding.ivCalendar.loadImage(imageName = "K11oneapp_al_calendar_style3_small.png")
                        binding.ivClock.loadImage(imageName = "K11oneapp_al_time.png")
                        binding.ivPin.loadImage(imageName = "K11oneapp_al_location_display.png")
                        binding.ivTag.loadImage(imageName = "K11oneapp_al_tag_display.png")
                        binding.ivPhone.loadImage(imageName = "K11oneapp_al_phone_display.png")
                        binding.ivChildren.loadImage(imageName = "K11oneapp_al_child_display.png")
                        binding.ivLanguage.loadImage(imageName = "K11oneapp_al_lang_display.png")
                        binding.ivDollarCircle.loadImage(imageName = "K11oneapp_al_price_display.png")
                        binding.ivPeople.loadImage(imageName = "K11oneapp_al_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setFontBase(Style1.iconText)
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.al_brown_4))
                    }
                    // This branch matches the AL branch except for the image names and the action
                    // button background. Its text views use the same al_blue_5 colour as AL.
                    AppStyle.HUMANSA -> {
                        binding.ivCalendar.loadImage(imageName = "K11oneapp_humansa_calendar_style3_small.png")
                        binding.ivClock.loadImage(imageName = "K11oneapp_humansa_time.png")
                        binding.ivPin.loadImage(imageName = "K11oneapp_humansa_location_display.png")
                        binding.ivTag.loadImage(imageName = "K11oneapp_humansa_tag_display.png")
                        binding.ivPhone.loadImage(imageName = "K11oneapp_humansa_phone_display.png")
                        binding.ivChildren.loadImage(imageName = "K11oneapp_humansa_child_display.png")
                        binding.ivLanguage.loadImage(imageName = "K11oneapp_humansa_lang_display.png")
                        binding.ivDollarCircle.loadImage(imageName = "K11oneapp_humansa_price_display.png")
                        binding.ivPeople.loadImage(imageName = "K11oneapp_humansa_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setFontBase(Style1.iconText)
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_3))
                    }
                    else -> {}
                }
            }
        }
    }
}
