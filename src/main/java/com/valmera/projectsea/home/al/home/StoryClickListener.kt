/*
 * Handles story taps by handing routing to HomeFragmentRoutine, along with the activity's current
 * mall code and app style. Its action callback sends privilege-login and game-login actions to
 * login-for-result with the returned deeplink. Every other action type is ignored.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.home.HomeFragmentRoutine
import com.valmera.projectsea.home.AiContentActionCallbackType
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter

class StoryClickListener(
    private val fragment: HomeALFragment,
) : HomeContentItemAdapter.HomeContentItemListener {
    override fun onClick(item: HomeContentItem.Story) {
        HomeFragmentRoutine.storyRouteTo(
            homeFragment = fragment,
            item = item,
            currentMallCode = fragment.activityViewModel.bundle.mallCode,
            currentAppStyle = fragment.activityViewModel.bundle.appStyle,
            actionCallback = { actionType, deeplink ->
                when (actionType) {
                    // Both login types are handled the same way; only the deeplink supplied by the
                    // routine differs.
                    AiContentActionCallbackType.AL_PRIVILEGE_LOGIN -> {
                        fragment.routeToLoginForResult(deeplink)
                    }
                    AiContentActionCallbackType.AL_GAME_LOGIN -> {
                        fragment.routeToLoginForResult(deeplink)
                    }
                    else -> Unit
                }
            },
        )
    }
}
