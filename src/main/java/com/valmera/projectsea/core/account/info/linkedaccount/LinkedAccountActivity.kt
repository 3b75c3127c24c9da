/*
 * Shows which social accounts (Facebook, WeChat) the user held by UserController has linked, and
 * lets them link one by tapping its row. onCreate builds the interactor, a presenter that is given
 * this activity as its view, and the two managers, then draws the rows from the stored user. A tap
 * on a row starts that platform's login through the interactor. The activity's side of the chain
 * then goes: connect success asks for the account check, check success asks for the user update,
 * and update success redraws the rows. Errors and app-update notices from those calls go to the
 * base class handlers.
 */
package com.valmera.projectsea.core.account.info.linkedaccount

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.k11.membership.uat.wxapi.WXEntryActivity
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.account.facebook.FacebookManager
import com.valmera.projectsea.core.account.wechat.WeChatManager
import com.valmera.projectsea.core.base.BaseAppCompatActivity

class LinkedAccountActivity : BaseAppCompatActivity(), LinkedAccountView {
    /**
     * All three stay null until init() runs from onCreate; the !! uses below rely on that order.
     */
    private var interactor: LinkedAccountInteractor? = null
    private var facebookManager: FacebookManager? = null
    private var weChatManager: WeChatManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.linked_account)

        init()

        // Draws both rows from the user UserController already holds, before any login or network
        // call.
        interactor?.setSocialAccountLinkage()
    }

    override fun onBackPressed() {
        // Back is ignored unless the lifecycle is at least STARTED, so a tap delivered after
        // onStop does not finish or animate the activity.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()

            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is passed on whatever its request code, so the Facebook login started in
        // connectFacebook can get its reply.
        facebookManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        // The view is looked up on each call, and ?. skips the call if the layout has no such
        // view.
        findViewById<LoadingView>(R.id.linkedAccountLoadingView)?.show()
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.linkedAccountLoadingView)?.dismiss()
    }

    /**
     * Keeps loading shown and moves to the next step: the interactor checks the account using the
     * Facebook id and token it stored on login success.
     */
    override fun onConnectFacebookSuccess() {
        showLoading()

        interactor?.checkSocialAccountExistence()
    }

    /**
     * Same next step as the Facebook path; the interactor sends the WeChat id and token because
     * its platform is now WECHAT.
     */
    override fun onConnectWeChatSuccess() {
        showLoading()

        interactor?.checkSocialAccountExistence()
    }

    override fun onWeChatLogin() {
        val entryIntent = Intent(this, WXEntryActivity::class.java)
        if ("Prod" == "Prod") {
            startActivity(Intent(this, com.k11.membership.wxapi.WXEntryActivity::class.java))
        } else {
            startActivity(entryIntent)
        }

        // The !! relies on init() having run. login() is called after the entry activity is
        // started, on the same manager instance whose callback the interactor set in
        // connectWeChat.
        weChatManager!!.login()
    }

    override fun onWeChatNotSupported(message: String) {
        AppFlowController.openReminderDialog(
            this,
            1000,
            ResUtil.getString("v3_common_reminder_title"),
            message,
            ResUtil.getString("v3_common_ok"),
            null
        )
    }

    /**
     * Second step: after the check succeeds, the user record is updated with the newly linked
     * social id.
     */
    override fun onCheckSocialAccountExistence() {
        showLoading()

        interactor?.updateUser()
    }

    /**
     * Last step: both rows are redrawn from UserController's user, so they only show the new link
     * if that user already carries it.
     */
    override fun onUpdateUser() {
        interactor?.setSocialAccountLinkage()
    }

    /**
     * Both branches set the enabled state, label, colour and icon, so each call fully overwrites
     * the previous state. For example, (true, false) disables the Facebook row, which then takes
     * no clicks, and shows it as linked with a tick. The WeChat row stays enabled and shows the
     * link label and icon.
     */
    override fun setSocialAccountLinkage(linkWithFb: Boolean, linkWithWeChat: Boolean) {
        if (linkWithFb) {
            findViewById<RelativeLayout>(R.id.linkedAccountFacebookLayout).isEnabled = false

            findViewById<TextView>(R.id.linkedAccountFacebookLinkTextView).text =
                ResUtil.getString("v3_settings_linked_accounts_lbl_linked")
            findViewById<TextView>(R.id.linkedAccountFacebookLinkTextView).setTextColor(Color.parseColor("#219653"))
            findViewById<ImageView>(R.id.linkedAccountFacebookLinkImageView).setImageResource(R.drawable.ic_tick_green)
        } else {
            findViewById<RelativeLayout>(R.id.linkedAccountFacebookLayout).isEnabled = true

            findViewById<TextView>(R.id.linkedAccountFacebookLinkTextView).text =
                ResUtil.getString("v3_settings_linked_accounts_btn_link")
            findViewById<TextView>(R.id.linkedAccountFacebookLinkTextView).setTextColor(ResUtil.getColor(R.color.primary_brown100))
            findViewById<ImageView>(R.id.linkedAccountFacebookLinkImageView).setImageResource(R.drawable.ic_link)
        }

        if (linkWithWeChat) {
            findViewById<RelativeLayout>(R.id.linkedAccountWeChatLayout).isEnabled = false

            findViewById<TextView>(R.id.linkedAccountWeChatLinkTextView).text =
                ResUtil.getString("v3_settings_linked_accounts_lbl_linked")
            findViewById<TextView>(R.id.linkedAccountWeChatLinkTextView).setTextColor(Color.parseColor("#219653"))
            findViewById<ImageView>(R.id.linkedAccountWeChatLinkImageView).setImageResource(R.drawable.ic_tick_green)
        } else {
            findViewById<RelativeLayout>(R.id.linkedAccountWeChatLayout).isEnabled = true

            findViewById<TextView>(R.id.linkedAccountWeChatLinkTextView).text =
                ResUtil.getString("v3_settings_linked_accounts_btn_link")
            findViewById<TextView>(R.id.linkedAccountWeChatLinkTextView).setTextColor(ResUtil.getColor(R.color.primary_brown100))
            findViewById<ImageView>(R.id.linkedAccountWeChatLinkImageView).setImageResource(R.drawable.ic_link)
        }
    }

    private fun init() {
        // The presenter receives this activity as its view before the interactor can call it;
        // disposableManager comes from the base class.
        interactor = LinkedAccountInteractor(disposableManager, LinkedAccountPresenter().also {
            it.setView(this)
        })
        facebookManager = FacebookManager(this)
        weChatManager = WeChatManager.getInstance(this)

        findViewById<ImageButton>(R.id.linkedAccountBackButton).setOnClickListener(singleClickListener)

        findViewById<TextView>(R.id.linkedAccountTitleView).text =
            ResUtil.getString("v3_settings_linked_accounts_lbl_title")

        findViewById<RelativeLayout>(R.id.linkedAccountFacebookLayout).setOnClickListener(singleClickListener)
        findViewById<TextView>(R.id.linkedAccountFacebookTitleView).text =
            ResUtil.getString("v3_settings_linked_accounts_lbl_facebook")

        findViewById<RelativeLayout>(R.id.linkedAccountWeChatLayout).setOnClickListener(singleClickListener)
        findViewById<TextView>(R.id.linkedAccountWeChatTitleView).text =
            ResUtil.getString("v3_settings_linked_accounts_lbl_wechat")
    }

    /**
     * As a property, this is initialized during construction, so it already exists when init()
     * attaches it from onCreate.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                // Each branch compares the clicked id with the id of a layout view; an id that
                // matches none of them does nothing.
                findViewById<ImageButton>(R.id.linkedAccountBackButton).id -> {
                    onBackPressed()
                }

                findViewById<RelativeLayout>(R.id.linkedAccountFacebookLayout).id -> {
                    showLoading()

                    // The !! relies on init() having set facebookManager before any row can be
                    // tapped.
                    interactor?.connectFacebook(facebookManager!!)
                }
                findViewById<RelativeLayout>(R.id.linkedAccountWeChatLayout).id -> {
                    showLoading()

                    interactor?.connectWeChat(weChatManager!!)
                }
            }
        }
    }
}
