/*
 * Starts GetOptionActivity for the telephone country code option and passes three extras: the
 * option type, a login method of either LOGIN or REGISTER, and the caller's login source. It then
 * replaces the transition with a fade.
 */
package com.valmera.projectsea.core.general.generalcontent

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity

/**
 * The context must be an Activity. Each method casts it after startActivity, so any other Context
 * throws ClassCastException once the new activity has already launched.
 */
class GeneralContentRouter(val context: Context) {

    fun openGetOptionPageToLogin(loginSource: String) {
        val intent = Intent(context, GetOptionActivity::class.java)
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE)
        intent.putExtra("login_method", Constants.LOGIN_METHOD.LOGIN)
        intent.putExtra("login_source", loginSource)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun openGetOptionPageToRegister(loginSource: String) {
        val intent = Intent(context, GetOptionActivity::class.java)
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE)
        intent.putExtra("login_method", Constants.LOGIN_METHOD.REGISTER)
        intent.putExtra("login_source", loginSource)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
