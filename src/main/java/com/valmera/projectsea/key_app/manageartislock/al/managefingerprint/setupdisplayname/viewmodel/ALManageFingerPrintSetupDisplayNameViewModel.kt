/*
 * Holds the state for entering a display name: an edit-text model and an action button model, both
 * exposed to the view as read-only LiveData. The edit-text watcher stores each text change in
 * displayName and then recomputes the button status. The button starts disabled, so data flows
 * from the typed text to displayName and then to the button's status.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString

class ALManageFingerPrintSetupDisplayNameViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

  val app: Application

  /**
   * Null until the first text change. After that it holds the raw text, which can be an empty
   * string once the field is cleared.
   */
  var displayName: String? = null

  private val mutableDisplayNameLiveData = MutableLiveData<OneAppEditTextDisplayModel>(
    OneAppEditTextDisplayModel(
      buttonType = OneAppButtonType.NORMAL,
      label = "v4_gen_key_artislock_fingerprints_create_name_name_title".getAppString(),
      hint = "v4_gen_key_artislock_fingerprints_create_name_name_placeholder".getAppString(),
      inputType = OneAppEditTextInputType.TEXT,
      editTextWatcher = object : OneAppEditTextWatcher {
      override fun onTextChanged(
          s: CharSequence,
          start: Int,
          before: Int,
          count: Int
        ) {
          displayName = s.toString()
          // This calls into the button LiveData declared further down. That property is already
          // initialised when the watcher fires, because text changes only arrive after
          // construction.
          updateActionButtonStatus(s.toString())
        }
      }
    )
  )
  val displayNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableDisplayNameLiveData

  private val mutableActionButtonDisplayModelLiveData =
    MutableLiveData<OneAppButtonDisplayModel>(
      OneAppButtonDisplayModel(
        text = "v4_gen_key_artislock_fingerprints_create_name_next_btn".getAppString(),
        status = OneAppButtonStatus.DISABLE
      )
    )
  val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
    mutableActionButtonDisplayModelLiveData

  init {
    this.app = app
  }

  private fun updateActionButtonStatus(newInput: String?) {
    val model = mutableActionButtonDisplayModelLiveData.value
    // copy keeps the button text and swaps only the status: "" or null gives DISABLE, "A" gives
    // ENABLE. If the current value were null, the result stays null. setValue must run on the main
    // thread.
    mutableActionButtonDisplayModelLiveData.value = model?.copy(
      status = if (newInput.isNullOrEmpty()) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
    )
  }
}
