/*
 * Pairs a button theme model with an edit-text theme model. The companion factory builds both from
 * AppStyle.KDP and passes false as the edit-text model's second argument.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel

class OneLoginLoginKDPWithPasswordTheme(
  val buttonThemeModel: OneAppButtonThemeModel,
  val editTextThemeModel : OneAppEditTextThemeModel
) {
    companion object{
        fun getOneLoginLoginKDPWithPasswordTheme() :OneLoginLoginKDPWithPasswordTheme{
            // Both models read this one style value, so the button and the field always get the
            // same AppStyle.
            val theme = AppStyle.KDP
            return OneLoginLoginKDPWithPasswordTheme(
                OneAppButtonThemeModel.getThemeModel(theme),
                OneAppEditTextThemeModel.getThemeModel(theme,false)
            )
        }
    }
}
