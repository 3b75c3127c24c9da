/*
 * Holds the default look of the AL-styled feedback screens, with one immutable value per element:
 * a font, a color resource ID or an image asset. It has no behavior of its own. Every field is a
 * constructor parameter with a default, so a caller can build it with no arguments and override
 * single entries by named argument. The fields fall into the feedback list, the detail chat and
 * the message input, and the button theme comes from the shared AL button model when the object is
 * built.
 */
package com.valmera.projectsea.feedback.al

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.feedback.R

class ALFeedbackThemeModel(
    val btnThemeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),

    //Feedback list AL
    val placeholderBanner: AssetFile.Image = Placeholder.al_375x290,
    val fontItemDesc: FontBase= Style1.body1,
    @ColorRes val colorItemDesc: Int = R.color.al_blue_6,
    val fontItemContactTitle: FontBase= Style1.body1Emphasis,
    @ColorRes val colorItemContactTitle: Int = R.color.al_blue_6,
    val fontItemContactDesc: FontBase= Style1.body1,
    @ColorRes val colorItemContactDesc: Int = R.color.al_blue_5,

    //Feedback list AL
    val iconEmpty: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
    val placeholderIcon: AssetFile.Image = Placeholder.al_72x72,
    val fontListItemClose: FontBase= Style1.body1,
    @ColorRes val colorListItemClose: Int = R.color.error,
    val fontListItemTitle: FontBase= Style1.body1Emphasis,
    @ColorRes val colorListItemTitle: Int = R.color.al_blue_6,
    val fontListItemDesc: FontBase= Style1.body1,
    @ColorRes val colorListItemDesc: Int = R.color.al_blue_5,
    val fontListItemEmpty: FontBase= Style1.body2,
    @ColorRes val colorListItemEmpty: Int = R.color.common_neutral_4,

    //Feedback detail AL
    val placeholderImage: AssetFile.Image = Placeholder.al_375x290,
    val fontChatFixTitle: FontBase= Style1.body2Emphasis,
    @ColorRes val colorChatFixTitle: Int = R.color.common_neutral_5,
    val fontChatFixSubTitle: FontBase= Style1.body2,
    @ColorRes val colorChatFixSubTitle: Int = R.color.common_neutral_4,
    val fontChatDividerTitle: FontBase= Style2.subHeading,
    @ColorRes val colorChatDividerTitle: Int = R.color.common_neutral_3,
    @ColorRes val colorChatBgLeft: Int = R.color.al_blue_2,
    val fontChatMessageLeft: FontBase= Style1.body2,
    @ColorRes val colorChatMessageLeft: Int = R.color.al_blue_6,
    val fontChatDateLeft: FontBase= Style2.subHeadingThin,
    @ColorRes val colorChatDateLeft: Int = R.color.al_blue_4,
    @ColorRes val colorChatBgRight: Int = R.color.al_brown_1,
    val fontChatMessageRight: FontBase= Style1.body2,
    @ColorRes val colorChatMessageRight: Int = R.color.al_brown_5,
    val fontChatDateRight: FontBase= Style2.subHeadingThin,
    @ColorRes val colorChatDateRight: Int = R.color.al_brown_3,

    //Feedback input AL
    val fontChatInput: FontBase= Style1.body2,
    @ColorRes val colorChatInput: Int = R.color.al_brown_5,
    val fontChatInputHint: FontBase= Style1.body2,
    @ColorRes val colorChatInputHint: Int = R.color.al_brown_3,
    @ColorRes val colorIconBg: Int = R.color.al_brown_4,
    val iconSend: AssetFile.Image = AssetFile.Image("K11oneapp_al_send"),
    val iconAdd: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_white"),
    val iconLoading: AssetFile.Image = AssetFile.Image("K11oneapp_gen_loader_small_dark")
)
