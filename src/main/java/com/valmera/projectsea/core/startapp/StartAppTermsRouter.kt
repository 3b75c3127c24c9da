/*
 * Navigates from the terms screen to mall selection. It builds a location switcher bundle from the
 * current app style, an empty mall code, any page and that style's theme, then starts mall
 * selection with a slide-up transition and finishes the caller.
 */
package com.valmera.projectsea.core.startapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.style.theme.getLocationSwitcherTheme
import com.valmera.projectsea.oneapp.onboard.mallselection.ui.OneAppMallSelectionActivity

class StartAppTermsRouter(private val context: Context) {

    fun openMallSelectionPage() {
        val bundle = LocationSwitcherBundle(
            AppStyle.getStyleByAppApplication(),
            MallCode.Empty,
            PageCode.ANY_PAGE,
            getLocationSwitcherTheme(AppStyle.getStyleByAppApplication())
        )
        val intent = Intent(OneAppMallSelectionActivity.getIntent(context, bundle))
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
        (context as Activity).finish()
    }
}
