/*
 * Makes boolean display decisions: whether a member flag counts as HK member, and whether a home
 * survey link should be shown, with the foreground case also reading app-wide flags.
 */
package com.valmera.projectsea.base.utils.mall

import android.util.Patterns
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences

object K11Util {
    fun isHKMember(hkMember: String?): Boolean {
        // Null, empty and "1" all count; any other value, such as "0", does not.
        return if (hkMember.isNullOrEmpty() || hkMember == "1") {
            true
        } else {
            false
        }
    }

    fun isShowHomeSurvey(homeSurveyLink: String): Boolean {
        return homeSurveyLink.isNotEmpty() &&
                Patterns.WEB_URL.matcher(homeSurveyLink).matches() &&
                MySharedPreferences.getIsFirstInstall().not() &&
                GlobalOneAppData.isOpenedDeepLink.not() && GlobalOneAppData.firstTriggerHomeApi
    }

    /**
     * Checks only that the link is a web URL, skipping the install, deep link and home API flags.
     */
    fun isShowHomeSurveyFromBackground(homeSurveyLink: String): Boolean {
        return homeSurveyLink.isNotEmpty() &&
                Patterns.WEB_URL.matcher(homeSurveyLink).matches()
    }
}
