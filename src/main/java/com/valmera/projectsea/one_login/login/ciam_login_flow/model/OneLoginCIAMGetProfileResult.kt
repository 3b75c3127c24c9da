/*
 * Holds the outcome of a profile fetch: an optional user, an optional KDP user and a triple
 * result.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.model

import com.valmera.projectsea.base.content.user.model.KDPUserModel
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU

/**
 * Not a data class, so equality and toString use default object behaviour.
 */
class OneLoginCIAMGetProfileResult(
    val oneLoginUser: OneLoginUser?,
    val flow1GetProfileResult: Triple<Boolean, List<OneLoginBoundOneLoginBU>, List<String>>,
    val kdpUser: KDPUserModel?
)
