package com.valmera.projectsea.common.controller

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.common.model.User

class UserController {
    
    /**
     * Shared instance; the cached user lives here.
     */
    companion object {
        @JvmStatic
        
        val instance: UserController  = UserController()
    }
    
    var user: User? = null

    fun getUserAccessToken(): String {
        // Logged-in users get their own token, guests a guest token; a null token becomes empty.
        return if(K11UserManager.isLogin()) K11UserManager.getAccessToken() ?: "" else K11UserManager.getGuestAccessToken() ?: ""
    }
    
    fun getUserId(): String {
        return if(K11UserManager.isLogin()) K11UserManager.getUserAccountNo() ?: "" else K11UserManager.getGuestId() ?: ""
    }
    
    @Deprecated("check in individual view instead")
    fun isFetchUser() : Boolean {
        // True only when a user is cached but has no Klub point yet.
        return user != null && user!!.getCurrentKlubPoint().isNullOrBlank()
    }
    
    fun getUserMemberCode(): String {
        // A missing user or blank grade reports as guest.
        if (user == null || user!!.getMemberGrade().isNullOrBlank())
            return "guest"

        return user!!.getMemberGrade()
    }
}
