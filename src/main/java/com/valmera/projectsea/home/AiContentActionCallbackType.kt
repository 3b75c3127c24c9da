package com.valmera.projectsea.home

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.PageCode

/**
 * What the home screen does with a tapped AI recommended item: route through a login dialog first
 * (AL pages that need an AL member), route with a story or promotion sub bundle, or just route.
 */
enum class AiContentActionCallbackType {
    AL_PRIVILEGE_LOGIN,
    AL_GAME_LOGIN,
    STORY_DETAIL,
    PROMOTION_DETAIL,
    NONE;

    companion object {
        @JvmStatic
        fun getCallbackActionType(pageCode: PageCode): AiContentActionCallbackType = when (pageCode) {
            PageCode.AL_PRIVILEGE_LANDING,
            PageCode.AL_PRIVILEGE_DETAIL -> if (ALUserManager.isLogin()) NONE else AL_PRIVILEGE_LOGIN

            PageCode.K11_FEED_STORY_DETAIL,
            PageCode.KLS83_STORY_DETAIL,
            PageCode.THE_FOREST_STORY_DETAIL,
            PageCode.HUMANSA_STORY_DETAIL,
            PageCode.AL_STORY_DETAIL -> STORY_DETAIL

            PageCode.K11_PROMOTION_DETAIL,
            PageCode.KDP_PROMOTION_DETAIL -> PROMOTION_DETAIL

            else -> NONE
        }
    }
}
