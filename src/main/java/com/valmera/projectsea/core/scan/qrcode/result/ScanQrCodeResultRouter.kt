/*
 * Opens the login option screen from a scan result, presetting the telephone country code option
 * and the plain login method and passing on where the login came from.
 */
package com.valmera.projectsea.core.scan.qrcode.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity

class ScanQrCodeResultRouter(val context: Context) {
    fun openGetOptionPageToLogin(loginSource: String?) {
        val intent = Intent(context, GetOptionActivity::class.java)
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE)
        intent.putExtra("login_method", Constants.LOGIN_METHOD.LOGIN)
        intent.putExtra("login_source", loginSource)
        // The cast means the router must be built with an Activity. Any other Context fails here
        // after the new screen has already been started.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
