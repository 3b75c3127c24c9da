/*
 * Holds the resource ids, fonts and images for the login intro screen and picks them by
 * OneLoginPurpose through getOneLoginLoginIntroTheme. The K11 branch and the fallback branch build
 * the same values. NWC differs only in its terms highlight color, its placeholder and its checkbox
 * icons. In every branch the button theme comes from purpose.appStyle, and both the action bar and
 * the page background use al_wheat_2.
 */
package com.valmera.projectsea.one_login.login.intro.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.one_login.R

class OneLoginLoginIntroTheme(
  val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
  val buttonThemeModel: OneAppButtonThemeModel,
  @ColorRes val colorBg: Int,
  @ColorRes val fontColorTitle: Int,
  @ColorRes val fontColorDescription: Int,
  @ColorRes val fontColorTNC: Int,
  @ColorRes val fontColorTNCHighLight: Int,
  val fontTitle: FontBase,
  val fontDescription: FontBase,
  val fontTNC: FontBase,
  val fontBuTNC: FontBase,
  val imagePlaceholder: AssetFile.Image,
  val iconCheckBoxOn: AssetFile.Image,
  val iconCheckBoxOff: AssetFile.Image,
) {
  companion object {
    /**
     * A new object is built on each call, with no caching. The when returns a value for every
     * purpose, because the else branch catches any value other than K11 and NWC.
     */
    fun getOneLoginLoginIntroTheme(purpose: OneLoginPurpose): OneLoginLoginIntroTheme {
      return when (purpose) {
        // Uses k11_gold_4 for the terms highlight, the k11_72x72 placeholder and the k11 checkbox
        // icons. The fallback branch repeats these values.
        OneLoginPurpose.K11 -> OneLoginLoginIntroTheme(
          actionbarThemeModel = OneAppTextBtnActionBarThemeModel(iconLeft = AssetFile.Image("K11oneapp_gen_back"), bgColor = R.color.al_wheat_2),
          buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
          colorBg = R.color.al_wheat_2,
          fontColorTitle = R.color.common_neutral_6,
          fontColorDescription = R.color.common_neutral_6,
          fontColorTNC = R.color.common_neutral_4,
          fontColorTNCHighLight = R.color.k11_gold_4,
          fontTitle = Style2.heading2,
          fontDescription = Style2.body2,
          fontTNC = Style2.body2,
          fontBuTNC = Style2.body2Emphasis,
          imagePlaceholder = Placeholder.k11_72x72,
          iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
          iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
        )

        // Matches K11 except for the al_brown_4 highlight, the al_72x72 placeholder and the al
        // checkbox icons, which are named K11oneapp_al_checkbox_on and K11oneapp_al_checkbox_off.
        // The back icon and the wheat background are the same.
        OneLoginPurpose.NWC -> OneLoginLoginIntroTheme(
          actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            bgColor = R.color.al_wheat_2
          ),
          buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
          colorBg = R.color.al_wheat_2,
          fontColorTitle = R.color.common_neutral_6,
          fontColorDescription = R.color.common_neutral_6,
          fontColorTNC = R.color.common_neutral_4,
          fontColorTNCHighLight = R.color.al_brown_4,
          fontTitle = Style2.heading2,
          fontDescription = Style2.body2,
          fontTNC = Style2.body2,
          fontBuTNC = Style2.body2Emphasis,
          imagePlaceholder = Placeholder.al_72x72,
          iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
          iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off"),
        )

        else -> OneLoginLoginIntroTheme(
          actionbarThemeModel = OneAppTextBtnActionBarThemeModel(iconLeft = AssetFile.Image("K11oneapp_gen_back"), bgColor = R.color.al_wheat_2),
          buttonThemeModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle),
          colorBg = R.color.al_wheat_2,
          fontColorTitle = R.color.common_neutral_6,
          fontColorDescription = R.color.common_neutral_6,
          fontColorTNC = R.color.common_neutral_4,
          fontColorTNCHighLight = R.color.k11_gold_4,
          fontTitle = Style2.heading2,
          fontDescription = Style2.body2,
          fontTNC = Style2.body2,
          fontBuTNC = Style2.body2Emphasis,
          imagePlaceholder = Placeholder.k11_72x72,
          iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
          iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
        )

      }
    }
  }

}
