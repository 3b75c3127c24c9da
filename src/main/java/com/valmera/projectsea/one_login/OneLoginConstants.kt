/*
 * Gathers the one-login module values into one list and defines string keys for the login and BU
 * login flow requests and results, plus a password length constant.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.commonflow.oneLoginCommonFlowModule
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.oneLoginResetPasswordModule
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.oneLoginSMSModule
import com.valmera.projectsea.one_login.kdpbinding.oneLoginKDPBindingModule
import com.valmera.projectsea.one_login.login.oneLoginLoginModule
import com.valmera.projectsea.one_login.manager.oneLoginManagerModule
import com.valmera.projectsea.one_login.migration.oneLoginMigrationModule
import com.valmera.projectsea.one_login.register.oneLoginRegisterModule

internal object OneLoginConstants {
    /**
     * The oneLoginModule entry has no import, so it resolves from this same package; the other
     * entries come from subpackages.
     */
    val modules = listOf(
        oneLoginModule,
        oneLoginLoginModule,
        oneLoginRegisterModule,
        oneLoginResetPasswordModule,
        oneLoginSMSModule,
        oneLoginMigrationModule,
        oneLoginCommonFlowModule,
        oneLoginManagerModule,
        oneLoginKDPBindingModule,
    )

    /**
     * Each key's text equals its constant name, so all four request and result keys stay distinct.
     */
    const val REQUEST_LOGIN_FLOW = "REQUEST_LOGIN_FLOW"
    const val RESULT_LOGIN_FLOW = "RESULT_LOGIN_FLOW"

    const val REQUEST_BU_LOGIN_FLOW = "REQUEST_BU_LOGIN_FLOW"
    const val RESULT_BU_LOGIN_FLOW = "RESULT_BU_LOGIN_FLOW"

    const val AL_PASSWORD_VALID_LENGTH = 8
}
