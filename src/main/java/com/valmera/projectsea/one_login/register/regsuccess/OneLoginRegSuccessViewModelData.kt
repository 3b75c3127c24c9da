/*
 * Holds the inputs for the registration result screen. The purpose, priority list, pending tier
 * and attempt flags decide which membership lists succeed or fail, and the phone and email are
 * shown to the user.
 */
package com.valmera.projectsea.one_login.register.regsuccess

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.one_login.OneLoginALMemberTier
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.model.OneLoginPriority

/**
 * The phone, email, user and tier fields are nullable; the ViewModel turns a missing phone or
 * email into blanks.
 */
data class OneLoginRegSuccessViewModelData(
    val purpose: OneLoginPurpose,
    val phoneData: OneLoginPhoneData?,
    val email: String?,
    val oneLoginUser: OneLoginUser?,
    val priorityList: List<OneLoginPriority>,
    val isK11RegistrationAttempted: Boolean,
    val isDPRegistrationAttempted: Boolean,
    val isALRegistrationAttempted: Boolean,
    val isKDPRegistrationAttempted: Boolean,
    val alPendingTier: OneLoginALMemberTier?,
)
