/*
 * Groups the action bar, button and edit text styling for the AL password login screen. The action
 * bar has a built-in default of two asset images and white text. Button and edit text styles have
 * no default and must be passed in, and the companion factory takes both from the AL app style.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.one_login.R

class OneLoginLoginALWithPasswordTheme(
  val actionbarThemeModel: OneAppTextBtnActionBarThemeModel = OneAppTextBtnActionBarThemeModel(
    backIcon = AssetFile.Image("K11oneapp_al_back"),
    logoImage = AssetFile.Image("K11oneapp_gen_nwclub_tab"),
    textColorRes = R.color.common_white_100
  ),
  val buttonThemeModel: OneAppButtonThemeModel,
  val editTextThemeModel: OneAppEditTextThemeModel,
) {
  companion object {
    /**
     * Leaves the action bar at its default, so only the button and edit text styles come from
     * AppStyle.AL.
     */
    fun getOneLoginLoginALWithPasswordTheme(): OneLoginLoginALWithPasswordTheme {
      return OneLoginLoginALWithPasswordTheme(
        buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
        editTextThemeModel =  OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
      )
    }
  }
}
