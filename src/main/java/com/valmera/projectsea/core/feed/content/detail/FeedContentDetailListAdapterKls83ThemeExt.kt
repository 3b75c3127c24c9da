/*
 * Applies one fixed visual theme to the views of the content detail list, through extension
 * functions on the nested view holder classes of FeedContentDetailListAdapter and on
 * FeedContentDetailListItemViewPagerAdapter. Each function takes an already inflated view binding
 * and writes colors, fonts, backgrounds, tints or loaded icon images straight onto its views; none
 * of them returns a value or keeps state between calls. Colors are read from resources through
 * ResUtil, getResColor or ContextCompat, fonts are set with setFontBase and Style1 or Style2
 * entries, and icons are loaded by file name with loadImage. Two view pager helpers size an image
 * from the screen width, and setup83KlsIcon picks the like icon from a boolean flag.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.clearTint
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.base.utils.updateDimensions
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.FeedContentDetailListItemButtonBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventHighlightBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventInfoBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemImageBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemMainHeaderBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemMoreProductsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemPersonBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemProductBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemQuoteBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSoloSpeakerBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpaceBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableChildBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableParentBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakersBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemTextBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemVideoBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemViewPagerImageBinding
import com.valmera.projectsea.databinding.ShareAndLikeViewBinding

/**
 * Styles the main header. The tag label container gets a drawable background, and the tag,
 * category, title and subtitle each get both a font style and a color. The editor name and publish
 * date get a color only, so their font stays whatever the layout or other code last set. Views
 * keep these values until something else overwrites them, so a recycled holder still shows this
 * styling unless other setup code runs on it.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListMainHeaderViewHolder.setup83KlsTheme(listItemBinding: FeedContentDetailListItemMainHeaderBinding) {
    itemView.apply {
        listItemBinding.feedContentDetailListItemMainHeaderTagContainer.setBackgroundResource(R.drawable.bg_feed_content_item_type_label_bg_kls83)
        // Inside each nested TextView.apply block, the unqualified context is that text view's own
        // context, not the one named through itemView.
        listItemBinding.feedContentDetailListItemMainHeaderTagTextView.apply {
            setFontBase(Style1.extraSmallTitle)
            setTextColor(context.getResColor(R.color.kls83_brown_2))
        }

        listItemBinding.feedContentDetailListItemMainCategoryTextView.apply {
            setFontBase(Style1.body2Emphasis)
            setTextColor(context.getResColor(R.color.kls83_brown_2))
        }
        listItemBinding.feedContentDetailListItemMainTitleTextView.apply {
            setFontBase(Style2.heading3)
            setTextColor(context.getResColor(R.color.kls83_midnight_green_1))
        }
        listItemBinding.feedContentDetailListItemMainSubtitleTextView.apply {
            setFontBase(Style1.extraSmallText)
            setTextColor(context.getResColor(R.color.kls83_brown_2))
        }
        // This line and the publish date line use two different neutral shades, so the editor name
        // and the date come out in slightly different greys.
        listItemBinding.feedContentDetailListItemMainEditorNameTextView.setTextColor(
            itemView.context.getResColor(
                R.color.common_neutral_6
            )
        )
        listItemBinding.feedContentDetailListItemMainPublishDateTextView.setTextColor(
            itemView.context.getResColor(
                R.color.common_neutral_5
            )
        )
    }
}

/**
 * Styles the event highlight module. It first loads its four icons from named images, then sets
 * font and color on the title and on the four detail rows, and finally rounds and colors the
 * action button. The title gets a heading font and a theme color. The date, location, tag and
 * price rows share one body font and one neutral color, so they read as a uniform list.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListEventHighlightModuleViewHolder.setup83KlsTheme(
    listItemEventHighlightBinding: FeedContentDetailListItemEventHighlightBinding,
) {
    itemView.apply {
        listItemEventHighlightBinding.apply {
            // Each icon is loaded by image file name rather than taken from a drawable resource,
            // and null is passed as the first argument of every loadImage call.
            ivEventHighLightClock.loadImage(null, "K11oneapp_83KLS_time.png")
            ivEventHighLightPin.loadImage(null, "K11oneapp_83KLS_location_display.png")
            ivEventHighLightTag.loadImage(null, "K11oneapp_83KLS_tag_display.png")
            ivEventHighLightDollarCircle.loadImage(null, "K11oneapp_83KLS_price_display.png")
        }

        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightTitleTextView.apply {
            setFontBase(Style2.heading4)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_1
                )
            )
        }
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightDateTimeTextView.apply {
            setFontBase(Style1.body2)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_5
                )
            )
        }
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightLocationTextView.apply {
            setFontBase(Style1.body2)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_5
                )
            )
        }
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightTagTextView.apply {
            setFontBase(Style1.body2)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_5
                )
            )
        }
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightPriceTextView.apply {
            setFontBase(Style1.body2)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_5
                )
            )
        }
        // cornerRadius is an integer pixel value, so 20 dp goes through dpToPx before it is
        // assigned; with a standard dp conversion at density 3.0 that gives 60 px.
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightActionButton.cornerRadius =
            itemView.context.dpToPx(20f)
        listItemEventHighlightBinding.feedContentDetailListItemEventHighlightActionButton.setBackgroundColor(
            ResUtil.getColor(
                R.color.kls83_midnight_green_1
            )
        )
    }
}

/**
 * This overload styles a single speaker entry. It needs three bindings, the entry itself plus its
 * expandable parent and child parts, so the caller must pass all three for the same entry. The
 * name gets a heading font and theme color, while the caption and description get a neutral color
 * only. The expand and close labels share the iconText font and the same color, so both toggle
 * labels look alike.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListSpeakersModuleViewHolder.setup83KlsTheme(
    speakerItemBinding: FeedContentDetailListItemSpeakerItemBinding,
    speakerItemExpandableParentBinding: FeedContentDetailListItemSpeakerItemExpandableParentBinding,
    speakerItemExpandableChildBinding: FeedContentDetailListItemSpeakerItemExpandableChildBinding,
) {
    itemView.apply {
        speakerItemBinding.feedContentDetailListItemSpeakersItemNameTextView.apply {
            setFontBase(Style2.heading4)
            setTextColor(ResUtil.getColor(R.color.kls83_brown_1))
        }
        speakerItemBinding.feedContentDetailListItemSpeakersItemCaptionTextView.apply {
            setTextColor(ResUtil.getColor(R.color.common_neutral_4))
        }
        speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView.apply {
            setTextColor(ResUtil.getColor(R.color.common_neutral_4))
        }
        speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView.apply {
            setFontBase(Style1.iconText)
            setTextColor(ResUtil.getColor(R.color.kls83_midnight_green_1))
        }
        speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView.apply {
            setFontBase(Style1.iconText)
            setTextColor(ResUtil.getColor(R.color.kls83_midnight_green_1))
        }
    }
}

/**
 * Styles the solo speaker module: a divider line, then name, caption and description text, each
 * with its own font and color.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListSoloSpeakerModuleViewHolder.setup83KlsTheme(
    feedContentDetailListItemSoloSpeakerBinding: FeedContentDetailListItemSoloSpeakerBinding,
) {
    itemView.apply {
        feedContentDetailListItemSoloSpeakerBinding.feedContentDetailListItemSoloSpeakerFieldLine
            .apply {
                // The divider gets a solid theme color, and alpha is forced to 1 so the color
                // shows fully opaque whatever alpha the view had before.
                setBackgroundColor(ResUtil.getColor(R.color.kls83_midnight_green_4))
                alpha = 1f
            }
        feedContentDetailListItemSoloSpeakerBinding.feedContentDetailListItemSoloSpeakerNameTextView.apply {
            setFontBase(Style2.heading4)
            setTextColor(ResUtil.getColor(R.color.kls83_brown_1))
        }
        feedContentDetailListItemSoloSpeakerBinding.feedContentDetailListItemSoloSpeakerCaptionTextView.apply {
            setFontBase(Style1.extraSmallTitle)
            setTextColor(ResUtil.getColor(R.color.common_neutral_4))
        }
        feedContentDetailListItemSoloSpeakerBinding.feedContentDetailListItemSoloSpeakerDescTextView.apply {
            setFontBase(Style2.body2)
            setTextColor(ResUtil.getColor(R.color.kls83_brown_1))
            // TextView.setLineHeight only exists from API 28 (Android P), so the assignment is
            // guarded; on older devices the description keeps the line height it got from its font
            // and layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lineSpacingExtraPx = context.dpToPx(16f)
                // lineHeight sets the full baseline-to-baseline distance in pixels, so 16 dp
                // becomes the whole line height rather than extra space added on top of the font's
                // own height.
                lineHeight = lineSpacingExtraPx
            }
        }
    }
}

/**
 * Colors the module's single button with the theme's main green; its text and shape are left
 * untouched.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListButtonModuleViewHolder.setup83KlsTheme(
    detailListItemButtonBinding: FeedContentDetailListItemButtonBinding,
) {
    itemView.apply {
        detailListItemButtonBinding.feedContentDetailListItemButton.setBackgroundColor(
            ResUtil.getColor(
                R.color.kls83_midnight_green_1
            )
        )
    }
}

/**
 * Gives the more products title a theme text color and the divider line the same green used for
 * the other module dividers in this file. Unlike those dividers, its alpha is not reset here.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListMoreProductsModuleViewHolder.setup83KlsTheme(
    detailListItemMoreProductBinding: FeedContentDetailListItemMoreProductsBinding,
) {
    itemView.apply {
        detailListItemMoreProductBinding.feedContentDetailListItemMoreProductTitleTextView.setTextColor(
            ResUtil.getColor(R.color.kls83_brown_1)
        )
        detailListItemMoreProductBinding.feedContentDetailListItemMoreProductsFieldLine.setBackgroundColor(
            ResUtil.getColor(R.color.kls83_midnight_green_4)
        )
    }
}

/**
 * Only the person description text is styled, with a heading font and the theme brown.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListPersonModuleViewHolder.setup83KlsTheme(
    listItemPersonBinding: FeedContentDetailListItemPersonBinding,
) {
    itemView.apply {
        listItemPersonBinding.feedContentDetailListItemPersonDescTextView.apply {
            setFontBase(Style2.heading4)
            setTextColor(ResUtil.getColor(R.color.kls83_brown_1))
        }
    }
}

/**
 * Styles the quote module: it swaps both quote marks to solid drawables, tints them, and colors
 * the quote text.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListQuoteModuleViewHolder.setup83KlsTheme(
    listItemQuoteBinding: FeedContentDetailListItemQuoteBinding,
) {
    itemView.apply {
        listItemQuoteBinding.feedContentDetailListItemQuoteStartImageView
            .setImageDrawable(
                ResUtil.getDrawable(R.drawable.ic_quote_start_solid)
            )
        listItemQuoteBinding.feedContentDetailListItemQuoteEndImageView
            .setImageDrawable(
                ResUtil.getDrawable(R.drawable.ic_quote_end_solid)
            )

        // Tinting runs after the solid drawables are set, so the tint applies to these new icons;
        // the start and end marks get the same tint so they match.
        listItemQuoteBinding.feedContentDetailListItemQuoteStartImageView.tint(R.color.kls83_midnight_green_5)
        listItemQuoteBinding.feedContentDetailListItemQuoteEndImageView.tint(R.color.kls83_midnight_green_5)

        listItemQuoteBinding.feedContentDetailListItemQuoteContentTextView.setTextColor(
            ResUtil.getColor(
                R.color.kls83_brown_1
            )
        )
    }
}

/**
 * Colors the product action button background and the caption text; other product views keep their
 * existing styling.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListProductModuleViewHolder.setup83KlsTheme(
    feedContentDetailListItemProductBinding: FeedContentDetailListItemProductBinding,
) {
    itemView.apply {
        feedContentDetailListItemProductBinding.feedContentDetailListItemProductActionButton.setBackgroundColor(
            ResUtil.getColor(R.color.kls83_midnight_green_1)
        )
        feedContentDetailListItemProductBinding.feedContentDetailListItemProductCaptionTextView
            .setTextColor(
                ResUtil.getColor(R.color.common_neutral_6)
            )
    }
}

/**
 * This overload styles the speakers module container rather than a single entry; Kotlin picks
 * between the two overloads by the binding type passed in. The divider is colored and forced fully
 * opaque, and the section title gets a heading font and a neutral color.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListSpeakersModuleViewHolder.setup83KlsTheme(
    listItemSpeakersBinding: FeedContentDetailListItemSpeakersBinding,
) {
    itemView.apply {
        listItemSpeakersBinding.feedContentDetailListItemSpeakersFieldLine
            .apply {
                setBackgroundColor(ResUtil.getColor(R.color.kls83_midnight_green_4))
                alpha = 1f
            }

        listItemSpeakersBinding.feedContentDetailListItemSpeakersTitleTextView.apply {
            setFontBase(Style2.heading3)
            setTextColor(ResUtil.getColor(R.color.common_neutral_5))
        }
    }
}

/**
 * This overload styles one recommendation entry; the other overload, chosen by its binding type,
 * styles the whole recommendations module. The tag, name and caption each get a font and a color,
 * with the tag and caption sharing the theme brown and the name in neutral.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListRecommendationsModuleViewHolder.setup83KlsTheme(
    detaiListItemRecommendationItemBinding: FeedContentDetailListItemRecommendationItemBinding,
) {
    itemView.apply {
        detaiListItemRecommendationItemBinding.feedContentDetailListItemRecommendationsItemTagTextView.apply {
            setFontBase(Style2.subHeading)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_2
                )
            )
        }
        detaiListItemRecommendationItemBinding.feedContentDetailListItemRecommendationsItemNameTextView.apply {
            setFontBase(Style2.body2Emphasis)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_6
                )
            )
        }
        detaiListItemRecommendationItemBinding.feedContentDetailListItemRecommendationsItemCaptionTextView.apply {
            setFontBase(Style1.extraSmallText)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_2
                )
            )
        }
    }
}

/**
 * Styles the recommendations container: an opaque theme divider, a neutral heading, a tag on the
 * same label background as the main header tag, a name and caption, and an outlined action button.
 * Its tag, name and caption use the same colors as the per-entry overload, but the name here gets
 * a larger heading font.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListRecommendationsModuleViewHolder.setup83KlsTheme(
    feedContentDetailListItemRecommendationBinding: FeedContentDetailListItemRecommendationsBinding,
) {
    itemView.apply {
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsFieldLine
            .apply {
                setBackgroundColor(ResUtil.getColor(R.color.kls83_midnight_green_4))
                alpha = 1f
            }

        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsTitleTextView.apply {
            setFontBase(Style2.heading3)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_5
                )
            )
        }
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsTagTextView.apply {
            setFontBase(Style2.subHeading)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_2
                )
            )
        }
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsTagContainer.setBackgroundResource(
            R.drawable.bg_feed_content_item_type_label_bg_kls83
        )
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsNameTextView.apply {
            setFontBase(Style2.heading4)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_6
                )
            )
        }
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsCaptionTextView.apply {
            setFontBase(Style1.extraSmallText)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_2
                )
            )
        }

        // strokeColor expects a ColorStateList, so the single color is wrapped with valueOf, which
        // gives the same outline color in every state, including pressed and disabled.
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsActionButton
            .strokeColor = ColorStateList.valueOf(
            ResUtil.getColor(R.color.kls83_midnight_green_1)
        )

        // The button text uses the same green as its outline, so the outline and text match.
        feedContentDetailListItemRecommendationBinding.feedContentDetailListItemRecommendationsActionButton.apply {
            setFontBase(Style1.buttonText)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_midnight_green_1
                )
            )
        }
    }
}

/**
 * Only the video caption is styled, with a small font and a light neutral color.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListVideoModuleViewHolder.setup83KlsTheme(
    feedContentDetailListItemVideoBinding: FeedContentDetailListItemVideoBinding,
) {
    itemView.apply {
        feedContentDetailListItemVideoBinding.feedContentDetailListItemVideoCaptionTextView.apply {
            setFontBase(Style1.iconText2)
            setTextColor(
                ResUtil.getColor(
                    R.color.common_neutral_4
                )
            )
        }
    }
}

/**
 * Styles the rich text body. The plain text gets the theme brown, while links inside it get a
 * separate green set through setLinkTextColor, so links stay visible against the body text.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListTextItemViewHolder.setup83KlsTheme(
    detailListItemTextBinding: FeedContentDetailListItemTextBinding,
) {
    itemView.apply {
        detailListItemTextBinding.feedContentDetailListItemTextContentTextView.apply {
            setFontBase(Style1.body1)
            setTextColor(
                ResUtil.getColor(
                    R.color.kls83_brown_1
                )
            )
            setLinkTextColor(
                ResUtil.getColor(R.color.kls83_midnight_green_1)
            )
        }
    }
}

/**
 * Colors the image caption and tints the top-left corner image white.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListImageItemViewHolder.setup83KlsTheme(
    listItemImageBinding: FeedContentDetailListItemImageBinding,
) {
    itemView.apply {
        listItemImageBinding.feedContentDetailListItemCaptionTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_4
            )
        )
        // The tint helper takes a color resource id here, not a resolved color value.
        listItemImageBinding.feedContentDetailListItemTopLeftCornersImageView
            .tint(R.color.white)
    }
}

/**
 * Styles the like and share bar: a neutral divider, a share icon loaded by name, and neutral text
 * for both labels. The like icon is set separately by setup83KlsIcon, because it depends on the
 * favourite state.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListLikeAndShareModuleViewHolder.setup83KlsTheme(
    shareAndLikeViewBinding: ShareAndLikeViewBinding,
) {
    itemView.apply {
        shareAndLikeViewBinding.likeAndShareLayoutFieldLine.setBackgroundColor(
            ResUtil.getColor(R.color.common_neutral_3)
        )
        // Any tint already on the share icon view is cleared before the new image is loaded, so no
        // tint set earlier on this view alters the loaded image's own colors.
        shareAndLikeViewBinding.shareButtonImageView.clearTint()
        shareAndLikeViewBinding.shareButtonImageView.loadImage(null, "K11oneapp_gen_share.png")
        shareAndLikeViewBinding.likeTextView.setTextColor(
            ResUtil.getColor(R.color.common_neutral_6)
        )
        shareAndLikeViewBinding.shareTextView.setTextColor(
            ResUtil.getColor(R.color.common_neutral_6)
        )
    }
}

/**
 * Styles the event info module. It applies directly to the binding rather than to itemView, so
 * unqualified names inside the block resolve to the binding's views. Nine icons are loaded by file
 * name, every detail text gets the same neutral color, and the action button gets the theme green.
 * Fonts are not changed here, so the detail texts keep their layout fonts.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListEventInfoModuleViewHolder.setup83KlsTheme(
    feedContentDetailListItemEventInfoBinding: FeedContentDetailListItemEventInfoBinding,
) {
    feedContentDetailListItemEventInfoBinding.apply {
        ivCalendar.loadImage(null, "K11oneapp_83KLS_calendar_style3_small.png")
        ivClock.loadImage(null, "K11oneapp_83KLS_time.png")
        ivPin.loadImage(null, "K11oneapp_83KLS_location_display.png")
        ivTag.loadImage(null, "K11oneapp_83KLS_tag_display.png")
        ivPhone.loadImage(null, "K11oneapp_83KLS_phone_display.png")
        ivChildren.loadImage(null, "K11oneapp_83KLS_child_display.png")
        ivLanguage.loadImage(null, "K11oneapp_83KLS_lang_display.png")
        ivDollarCircle.loadImage(null, "K11oneapp_83KLS_price_display.png")
        ivPeople.loadImage(null, "K11oneapp_83KLS_people_display.png")

        feedContentDetailListItemEventInfoDateTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoTimeTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoLocationTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoPhoneTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoTagTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoAgeTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoLanguageTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoPriceTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(
            ResUtil.getColor(
                R.color.common_neutral_5
            )
        )
        feedContentDetailListItemEventInfoActionButton.setBackgroundColor(
            ResUtil.getColor(R.color.kls83_midnight_green_1)
        )
    }
}

/**
 * Makes the spacer item's root background transparent, so whatever lies behind the list shows
 * through the gap.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListSpaceModuleViewHolder.setup83KlsTheme(
    detailListItemSpaceBinding: FeedContentDetailListItemSpaceBinding,
) {
    itemView.apply {
        // Here context resolves to itemView.context through the enclosing apply, and
        // ContextCompat.getColor resolves the color with that context.
        detailListItemSpaceBinding.root.setBackgroundColor(
            ContextCompat.getColor(context, R.color.common_transparent)
        )
    }
}

/**
 * Sizes the view pager image from the screen width: the width is multiplied by 318 and divided by
 * 375 in floating point, then truncated with toInt. For example, a 1080 px wide screen gives 1080
 * * 318 / 375 = 915.84, which becomes 915, and a 750 px screen gives exactly 636. The result is
 * passed as the only argument to updateDimensions.
 */
fun FeedContentDetailListItemViewPagerAdapter.handleEventHighlightModule(
    convertView: View,
    binding: FeedContentDetailListItemViewPagerImageBinding,
) {
    convertView.apply {
        binding.feedContentDetailListItemViewPagerImageView.updateDimensions(
            ((LayoutUtil.getScreenWidth(context) * 318f) / 375).toInt(),
        )
    }
}

/**
 * Uses the same 318/375 screen-width formula as handleEventHighlightModule, so product images and
 * event highlight images come out at the same size on a given screen.
 */
fun FeedContentDetailListItemViewPagerAdapter.handleProductModule(
    convertView: View,
    binding: FeedContentDetailListItemViewPagerImageBinding,
) {
    convertView.apply {
        binding.feedContentDetailListItemViewPagerImageView.updateDimensions(
            ((LayoutUtil.getScreenWidth(context) * 318f) / 375).toInt(),
        )
    }
}

/**
 * Sets the like button icon from isStoryFavourite, loading the "on" star image when it is true and
 * the "off" star image when it is false. The choice is made only at call time, so this must be
 * called again whenever the favourite state changes, or the icon will keep showing the old state.
 */
fun FeedContentDetailListAdapter.FeedContentDetailListLikeAndShareModuleViewHolder.setup83KlsIcon(
    shareAndLikeViewBinding: ShareAndLikeViewBinding,
    isStoryFavourite: Boolean,
) {
    itemView.apply {
        if (isStoryFavourite) {
            shareAndLikeViewBinding.likeButtonImageView.loadImage(null, "K11oneapp_gen_star_style2_on.png")
        } else {
            shareAndLikeViewBinding.likeButtonImageView.loadImage(null, "K11oneapp_gen_star_style2_off.png")
        }
    }
}
