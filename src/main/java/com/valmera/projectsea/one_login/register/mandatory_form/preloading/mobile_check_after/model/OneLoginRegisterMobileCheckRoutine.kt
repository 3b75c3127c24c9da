/*
 * Lists the three screens that can follow a mobile number check. Parcelize makes each one
 * Parcelable, so a chosen route can be put into a Bundle or saved state.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.model

import android.os.Parcelable

import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel

import kotlinx.parcelize.Parcelize

sealed interface OneLoginRegisterMobileCheckRoutine: Parcelable {

  @Parcelize
  object LoginWithKDPPassWordPage: OneLoginRegisterMobileCheckRoutine

  @Parcelize
  data class OtherBuLoginPage(
    val otherBuLoginList: List<OneLoginVerifyBuItemModel>
  ): OneLoginRegisterMobileCheckRoutine

  @Parcelize
  object LoginSuccessPage : OneLoginRegisterMobileCheckRoutine

}
