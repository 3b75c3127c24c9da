package com.valmera.projectsea.home

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.general.SingleLiveData

/**
 * The home screen's birthday animation: published at most once per home screen, when the
 * logged-in member's birthday falls in the current month.
 */
class BirthdayAnimationEvent : SingleLiveData<Unit>() {
    private var published = false

    fun publishEventIfNeeded() {
        if (published) return
        if (K11UserManager.isLogin() && K11UserManager.getUserData()?.isBirthInMonth() == true) {
            published = true
            value = Unit
        }
    }
}
