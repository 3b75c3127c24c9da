package com.valmera.projectsea.base.ui.badge

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.Style2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgeIconViewTest {

    @Test
    fun settingTheModelAgainReplacesTheBadgeLayout() {
        val view = BadgeIconView(RuntimeEnvironment.getApplication())
        view.themeModel = BadgeIconThemeModel(
            colorDot = R.color.common_white_100,
            colorDotText = R.color.common_white_100,
            fontDotText = Style2.body1
        )
        view.model = BadgeIconDisplayModel(BadgeIconDisplayType.Filter)
        val childCount = view.childCount

        view.model = BadgeIconDisplayModel(BadgeIconDisplayType.Filter)

        assertEquals(childCount, view.childCount)
    }
}
