/*
 * Runs the change-password screen. init() must run after setContentView because it reads the
 * layout's synthetic views; it links a presenter and an interactor to this activity. Every edit to
 * any of the three password fields sends all three values to the interactor's checkFields, which
 * enables or disables Save through the presenter. Save shows the loading view and submits the
 * current and new passwords. The outcome comes back through the presenter to onComplete, onFail or
 * onAppUpdate, and on success the reminder dialog's result closes the screen.
 */
package com.valmera.projectsea.core.account.info.changepassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Lifecycle

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity

import kotlinx.android.synthetic.main.change_password.*

class ChangePasswordActivity : BaseAppCompatActivity(), ChangePasswordView {
    //    /app/src/main/res/layout/change_password.xml
    var interactor: ChangePasswordInteractor? = null

    /**
     * + LifeCycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_password)
        init()
    }

    override fun onBackPressed() {
        // Back calls that arrive while the activity is below STARTED are ignored, so the keyboard
        // hide, the finish and the slide transition are all skipped together.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            SystemUtil.hideKeyboard(changePasswordLayout)
            super.onBackPressed()
            // Runs after super so the slide-right animation applies to the finish that super just
            // requested.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the reminder dialog opened in onComplete()
            Constants.REMINDER_CHANGE_PASSWORD_SUCCESS -> {
                // Closes the screen whatever resultCode the dialog returned.
                onBackPressed()
            }
        }
    }

    /**
     * + Initialize
     */

    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view matches neither branch, so the click does nothing.
            when (v?.id) {
                changePasswordBackButton.id -> {
                    onBackPressed()
                }
                changePasswordSaveButton.id -> {
                    SystemUtil.hideKeyboard(changePasswordLayout)
                    // The presenter hides this loading view again on every outcome: success,
                    // failure or app update.
                    showLoading()
                    // Only the trimmed current and new passwords are sent, and the confirm field
                    // is not sent. checkFields trims only when comparing new with confirm, so "abc
                    // " and "abc" enable Save and "abc" is submitted.
                    interactor?.changePassword(
                        changePasswordCurrentPwdEditText.text.toString().trim(),
                        changePasswordNewPwdEditText.text.toString().trim()
                    )
                }
            }
        }
    }

    fun init() {
        // The presenter keeps only a weak reference to this activity. The interactor keeps the
        // presenter and shares the base class's disposableManager.
        val presenter = ChangePasswordPresenter()
        presenter.setView(this)
        interactor = ChangePasswordInteractor(disposableManager, presenter)

        changePasswordBackButton.setOnClickListener(onSingleClickListener)

        changePasswordTitleView.text = ResUtil.getString("v3_setting_change_password_lbl_title")

        changePasswordSaveButton.text = ResUtil.getString("v3_common_save")
        changePasswordSaveButton.setOnClickListener(onSingleClickListener)
        // Save starts disabled because the watchers run only on edits. With three empty fields,
        // checkFields would also disable it.
        changePasswordSaveButton.isEnabled = false

        changePasswordCurrentPwdTitleView.text =
            ResUtil.getString("v3_setting_change_password_lbl_current_password")
        changePasswordNewPwdTitleView.text =
            ResUtil.getString("v3_setting_change_password_lbl_new_password")
        changePasswordConfirmNewPwdTitleView.text =
            ResUtil.getString("v3_setting_change_password_lbl_confirm_new_password")

        // Each watcher passes its own new text in its own argument position and reads the other
        // two fields directly, so any edit re-runs the full three-field check.
        changePasswordCurrentPwdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                interactor?.checkFields(
                    s.toString(),
                    changePasswordNewPwdEditText.text.toString(),
                    changePasswordConfirmNewPwdEditText.text.toString()
                )
            }
        })
        changePasswordNewPwdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                interactor?.checkFields(
                    changePasswordCurrentPwdEditText.text.toString(),
                    s.toString(),
                    changePasswordConfirmNewPwdEditText.text.toString()
                )
            }
        })
        changePasswordConfirmNewPwdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                interactor?.checkFields(
                    changePasswordCurrentPwdEditText.text.toString(),
                    changePasswordNewPwdEditText.text.toString(),
                    s.toString()
                )
            }
        })

        // Puts focus on the current-password field when the screen opens.
        changePasswordCurrentPwdEditText.requestFocus()
    }


    /**
     * + ChangePasswordView
     */

    override fun enableSaveButton() {
        // Called by the presenter when checkFields finds all three fields filled and the new and
        // confirm values matching.
        changePasswordSaveButton.isEnabled = true
    }

    override fun disableSaveButton() {
        changePasswordSaveButton.isEnabled = false
    }

    /**
     * + LoadDataView
     */
    override fun onComplete() {
        // The request code passed here is the one onActivityResult matches to close the screen.
        AppFlowController.openReminderDialog(
            this, Constants.REMINDER_CHANGE_PASSWORD_SUCCESS, ResUtil.getString("v3_setting_change_password_lbl_success_title"),
            ResUtil.getString("v3_setting_change_password_lbl_success_message"),
            ResUtil.getString("v3_setting_change_password_btn_success_back"), null)
    }

    override fun onFail(error: Error) {
        // Failure display is left to the base activity's shared error handling.
        handleBasicError(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(appUpdate)
    }

    override fun showLoading() {
        // Safe call, because the synthetic loading view reference may be null.
        changePasswordLoadingView?.show()
    }

    override fun hideLoading() {
        changePasswordLoadingView?.dismiss()
    }
}
