/*
 * A no-argument function that builds the AL-styled membership theme, so it can be passed directly
 * to lazy.
 */
package com.valmera.projectsea.home.al.home.membership

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel

object ThemeModelProvider : Function0<MemberShipThemeModel> {
    override fun invoke(): MemberShipThemeModel {
        return MemberShipThemeModel.toThemeModel(AppStyle.AL)
    }
}
