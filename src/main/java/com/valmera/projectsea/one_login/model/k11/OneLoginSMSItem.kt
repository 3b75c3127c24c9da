/*
 * Parcelable sealed wrapper that carries an SMS bundle from either the AL or the K11 login flow,
 * so one field can hold either and receivers branch on the subtype.
 */
package com.valmera.projectsea.one_login.model.k11

import android.os.Parcelable
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import kotlinx.parcelize.Parcelize

/**
 * Wrapper contain info sms bundle from different login flow
 */
sealed class OneLoginSMSItem : Parcelable {
    @Parcelize
    data class AL(val smsBundle: OneLoginALSMSBundle) : OneLoginSMSItem()

    @Parcelize
    data class K11(val smsBundle: OneLoginK11SMSBundle) : OneLoginSMSItem()
}
