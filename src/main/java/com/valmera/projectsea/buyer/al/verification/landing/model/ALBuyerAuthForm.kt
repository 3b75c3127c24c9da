/*
 * A parcelable holder for the name, mobile and passcode entered on the verification form.
 * enableBtn decides whether submitting is allowed.
 */
package com.valmera.projectsea.buyer.al.verification.landing.model

import android.os.Parcelable

import com.valmera.projectsea.base.utils.mall.OneAppUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALBuyerAuthForm(
    val name: String,
    val mobile: String,
    val passcode: String
) : Parcelable {
    /**
     * The mobile number's length is always validated against the fixed "+852" code, and only after
     * the number is non-empty.
     */
    fun enableBtn(): Boolean {
        return name.isNotEmpty() &&
                mobile.isNotEmpty() &&
                OneAppUtil.isValidMobileNumberLength(
                    mobileCode = "+852",
                    inputNumber = mobile
                ) &&
                passcode.isNotEmpty()
    }
}
