/*
 * Builds the state for a login intro screen, with text and button keys that depend on the given
 * purpose's appPatchKeyPrefix. The back icon in the header fires a one-shot event that the view
 * observes. Title and description are looked up again on every read. One boolean flow, flipped by
 * onClickTerms, sets whether the start button is enabled, through a mapped StateFlow that
 * viewModelScope collects eagerly.
 */
package com.valmera.projectsea.one_login.login.intro

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OneLoginLoginIntroViewModel(
  application: Application,
  schedulerProvider: SchedulerProvider,
  val purpose: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {

  fun init() {
  }

  //header
  private val actionbarModelLazy = lazy {
    // The lazy builds this model on the first read of actionbarModel. Its click lambda can use
    // onClickIconLeftEvent, which is declared below, because that lambda runs only on a tap, after
    // construction is done.
    OneAppTextBtnActionBarDisplayModel(
      iconSize = OneAppActionBarIconSize.size40x40,
      onClickLeftIcon = {
        onClickIconLeftEvent.value = Unit
      },
      buIdIconLeft = "button_general_back"
    )
  }
  val actionbarModel
    get() = actionbarModelLazy.value
  /**
   * Gets Unit on each left-icon tap, and the view observes it to react.
   */
  val onClickIconLeftEvent = SingleLiveData<Unit>()
  //header

  //description
  val titleText: String
    get() = getAppString("v5_${purpose.appPatchKeyPrefix}_one_login_intro_title")
  /**
   * Like titleText, this is a getter, so the key, for example v5_<prefix>_one_login_intro_desc, is
   * resolved again on each access.
   */
  val descText: String
    get() = getAppString("v5_${purpose.appPatchKeyPrefix}_one_login_intro_desc")
  //description

  //start
  private val _agreeIAccept = MutableStateFlow(false)
  /**
   * Exposes the mutable flag as a read-only StateFlow. It starts at false, so the terms begin as
   * not accepted.
   */
  val isAgreeIAcceptLiveData: StateFlow<Boolean> = _agreeIAccept
  /**
   * Each call flips the flag: the first tap gives true, and a second tap sets it back to false.
   */
  val onClickTerms: () -> Unit = {
    _agreeIAccept.value = !_agreeIAccept.value
  }
  /**
   * true maps to ENABLE and false to DISABLE. Eager sharing starts collecting when the object is
   * built, so the value stays current before any collector subscribes. The initial DISABLE model
   * matches the false start of the flag.
   */
  val confirmButtonStateFlow = _agreeIAccept.map {
    OneAppButtonDisplayModel(
      id = "v5_${purpose.appPatchKeyPrefix}_one_login_intro_start_button",
      status = if (it) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
      idBu = "button_oneIdIntro_start"
    )
  }.stateIn(
    scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = OneAppButtonDisplayModel(
      id = "v5_${purpose.appPatchKeyPrefix}_one_login_intro_start_button",
      status = OneAppButtonStatus.DISABLE,
      idBu = "button_oneIdIntro_start"
    )
  )
  //start

}
