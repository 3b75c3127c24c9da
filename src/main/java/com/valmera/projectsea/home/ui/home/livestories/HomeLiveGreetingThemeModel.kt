/*
 * Builds the per-brand styling for the home greeting and live-story section. The data class holds
 * fonts, color resource ids and image assets, with defaults for most colors and images. getTheme
 * picks the fonts and any color or skeleton overrides for each AppStyle, and passes the same style
 * on to Placeholder for both placeholder images.
 */
package com.valmera.projectsea.home.ui.home.livestories

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class HomeLiveGreetingThemeModel(
	val liveStorySkeleton: AssetFile.Image = AssetFile.Image("K11oneapp_gen_livestream_placeholder"),
	val fontGreetingName: FontBase,
	@ColorRes val colorGreetingName: Int = R.color.common_neutral_6,
	val fontGreetingDesc: FontBase,
	@ColorRes val colorGreetingDesc: Int = R.color.common_neutral_4,
	val fontGreetingTitle: FontBase,
	@ColorRes val colorGreetingTitle: Int = R.color.common_neutral_6,
	val iconArrow: AssetFile.Image = AssetFile.Image("K11oneapp_gen_arrowright"),
	val normalPlaceholder: AssetFile.Image,
	val iconPlaceholder: AssetFile.Image,
	val fontLiveStoryTitle: FontBase,
	@ColorRes val colorLiveStoryTitle: Int = com.valmera.projectsea.home.R.color.common_neutral_6,
	@ColorRes val colorLiveStoryDesc: Int = com.valmera.projectsea.home.R.color.common_white_100,
	val fontLiveStoryTag: FontBase,
	@ColorRes val colorLiveStoryTag: Int = com.valmera.projectsea.home.R.color.common_white_100,
) {

	companion object {

		/**
		 * The when is the return expression and has no else branch, so it must cover every
		 * AppStyle value; a new style will not compile until a branch is added here.
		 */
		fun getTheme(appStyle: AppStyle) =
			when (appStyle) {
				// K11, KDP, ELEVEN_SKIES and KLS83 build identical themes: Style2 heading2 for the
				// name, heading1 for the title and body2 for the rest, with all default colors and
				// images.
				AppStyle.K11 -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style2.heading2,
						fontGreetingDesc = Style2.body2,
						fontGreetingTitle = Style2.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style2.body2,
						fontLiveStoryTag = Style2.body2,
					)
				}

				AppStyle.KDP -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style2.heading2,
						fontGreetingDesc = Style2.body2,
						fontGreetingTitle = Style2.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style2.body2,
						fontLiveStoryTag = Style2.body2,
					)
				}

				// This is the only style that swaps the live-story skeleton image, and it mixes
				// Style5 for the name with Style1 elsewhere.
				AppStyle.FOREST -> {
					HomeLiveGreetingThemeModel(
						liveStorySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder"),
						fontGreetingName = Style5.heading1Emphasis,
						fontGreetingDesc = Style1.body2,
						colorGreetingDesc = com.valmera.projectsea.home.R.color.common_neutral_4,
						fontGreetingTitle = Style1.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style1.body2,
						fontLiveStoryTag = Style1.body2,
					)
				}

				// Like FOREST, but with the default skeleton and a Style1 heading1 name.
				AppStyle.HUMANSA -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style1.heading1,
						fontGreetingDesc = Style1.body2,
						colorGreetingDesc = com.valmera.projectsea.home.R.color.common_neutral_4,
						fontGreetingTitle = Style1.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style1.body2,
						fontLiveStoryTag = Style1.body2,
					)
				}

				AppStyle.ELEVEN_SKIES -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style2.heading2,
						fontGreetingDesc = Style2.body2,
						fontGreetingTitle = Style2.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style2.body2,
						fontLiveStoryTag = Style2.body2,
					)
				}

				AppStyle.KLS83 -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style2.heading2,
						fontGreetingDesc = Style2.body2,
						fontGreetingTitle = Style2.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style2.body2,
						fontLiveStoryTag = Style2.body2,
					)
				}

				// Greeting text uses Style2 while live-story text uses Style1, and the description
				// takes its own blue color.
				AppStyle.AL -> {
					HomeLiveGreetingThemeModel(
						fontGreetingName = Style2.heading1,
						fontGreetingDesc = Style2.body2,
						colorGreetingDesc = com.valmera.projectsea.home.R.color.al_blue_5,
						fontGreetingTitle = Style2.heading1,
						normalPlaceholder = Placeholder.sizeNormal(appStyle),
						iconPlaceholder = Placeholder.sizeIcon(appStyle),
						fontLiveStoryTitle = Style1.body2,
						fontLiveStoryTag = Style1.body2,
					)
				}
			}
	}
}
