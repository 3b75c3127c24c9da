/*
 * Keeps one Int in MySharedPreferences under a fixed key with no in-memory copy; each read passes
 * 0 as the default.
 */
package com.valmera.projectsea.one_login.manager.local_cache

import com.valmera.projectsea.base.content.MySharedPreferences

object OneLoginLocalCacheManager {

    var oneLoginIntroDisplay: Int
        set(value) {
            MySharedPreferences.setInt("KEY_DISPLAY_INTRO_TIME", value)
        }
        get() = MySharedPreferences.getInt("KEY_DISPLAY_INTRO_TIME", 0)
}
