/*
 * Checks a phone number against business units as soon as the view model is built, then picks the
 * next screen. init calls getMobileCheck, which builds the unit list from purpose, runs
 * checkMobile on the schedulers from applySingleSchedulers, and toggles loadingLiveData around the
 * call. A success stores the response and passes it to routeAfterMobileCheck, which posts one
 * OneLoginRegisterMobileCheckRoutine to routineLiveData. A failure only logs the error and sets
 * mobileCheckFailLiveData.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.OneLoginRegisterMobileCheckPreLoadingBundle
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mobile_check_after.model.OneLoginRegisterMobileCheckRoutine
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase

import timber.log.Timber

class OneLoginRegisterMobileCheckPreLoadingViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  private val oneLoginUseCase: OneLoginUseCase,
  private val purpose: OneLoginPurpose,
  private val bundle: OneLoginRegisterMobileCheckPreLoadingBundle,
  ) : BaseViewModel(app, schedulerProvider){

  val loadingLiveData = MutableLiveData<Boolean>()

  val errorLiveData = MutableLiveData<Result<Unit>>()
  
  private val mobileCheckMutableLiveData = MutableLiveData<OneLoginMobileCheckResponse>()
  val mobileCheckLiveData: LiveData<OneLoginMobileCheckResponse> = mobileCheckMutableLiveData

  val routineLiveData = SingleLiveData<OneLoginRegisterMobileCheckRoutine>()

  val mobileCheckFailLiveData = SingleLiveData<Boolean>()

  /**
   * Each getMobileCheck call overwrites this with the list it actually sends, so it always matches
   * the latest request.
   */
  var buList = listOf<OneLoginMobileCheckBu>()

  /**
   * Property initializers and init blocks run top to bottom, so this block must stay below the
   * LiveData fields that getMobileCheck writes to.
   */
  init {
    getMobileCheck(bundle.countryCode,bundle.phone)
  }
  private fun getMobileCheck(countryCode: String, phone: String) {
    buList = buildBuList()
    addToDisposable(
      oneLoginUseCase.checkMobile(countryCode, phone, buList)
        .compose(applySingleSchedulers())
        .doOnSubscribe {
          loadingLiveData.value = true
        }
        .doFinally {
          loadingLiveData.value = false
        }
        .subscribe(
          {
            mobileCheckMutableLiveData.value = it
            routeAfterMobileCheck(it)
          },
          {
            Timber.e(it)
            mobileCheckFailLiveData.value = true
          }))
  }

  /**
   * Puts the counterpart unit for the purpose first and always appends KDP: NWC gives [K11, KDP],
   * K11 gives [NWC, KDP], and any other purpose gives just [KDP].
   */
  fun buildBuList(): List<OneLoginMobileCheckBu> {
    val buList = when (purpose) {
      OneLoginPurpose.NWC -> listOf(OneLoginMobileCheckBu.K11)
      OneLoginPurpose.K11 -> listOf(OneLoginMobileCheckBu.NWC)
      else -> {
        listOf()
      }
    }.toMutableList()
    buList.add(OneLoginMobileCheckBu.KDP)
    return buList
  }

  fun routeAfterMobileCheck(it: OneLoginMobileCheckResponse) {
    //get other BU list
    val priorityList = bundle.priorityList
    val needCheckPriorityList= listOf(
      OneLoginPriority.KDP//only check KDP now
    )
    val otherBuLoginList = OneLoginCommonLogicManager.getOtherBuList(
      needCheckPriorityList,
      purpose,
      it,
      priorityList
    )
    val kdp = KDPUserManager.isLogin()
    Timber.d("otherBuLoginList:$otherBuLoginList,kdp:$kdp ")
    // A non-empty other-BU list takes priority and returns before the KDP checks below are
    // reached.
    if(otherBuLoginList.isNotEmpty()){
      routineLiveData.value = OneLoginRegisterMobileCheckRoutine.OtherBuLoginPage(otherBuLoginList)
      return
    }
    val data = it.data
    // A null data or a false flag falls through to the success page. The password page is chosen
    // only when the response says a KDP account exists and no KDP user is logged in at this
    // moment.
    if (data?.isKDPUserRegistered() == true && !KDPUserManager.isLogin()) {
      routineLiveData.value = OneLoginRegisterMobileCheckRoutine.LoginWithKDPPassWordPage
    } else {
      routineLiveData.value = OneLoginRegisterMobileCheckRoutine.LoginSuccessPage
    }
  }

}
