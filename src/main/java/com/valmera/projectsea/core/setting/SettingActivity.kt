/*
 * Settings screen that shows either guest or member content and handles language, push
 * notification, clear-cache, avatar and logout actions. onCreate inflates the layout, then init
 * builds a SettingRouter for navigation and a SettingInteractor whose SettingPresenter reports
 * back through the SettingView methods here. Clicks run through one listener that dispatches on
 * view id. Reminder dialogs report back through onActivityResult by request code. EventBus events
 * bring in a picked photo, which an Rx chain turns into a Base64 string for interactor.updateUser.
 * The bus is registered in onCreate and unregistered in onDestroy.
 */
package com.valmera.projectsea.core.setting

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valmera.projectsea.BuildConfig
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.AppPatchManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.dialog.PhotoSourceDialog
import com.valmera.projectsea.common.event.PhotoFromAlbumEvent
import com.valmera.projectsea.common.event.SettingRegisterLoginEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Actions go out through interactor and router. Results come back through the SettingView
 * overrides, which only touch views and must run on the main thread.
 */
class SettingActivity : BaseAppCompatActivity(), SettingView {
    /**
     * Stays null until init runs. Every use goes through ?., so a call made before init is
     * silently dropped instead of throwing.
     */
    private var interactor: SettingInteractor? = null
    private var router: SettingRouter? = null

    /**
     * Each view id serves twice: for findViewById lookups and for matching the clicked view in
     * singleClickListener. If a layout id is renamed, both uses must change together.
     */
    companion object {
        private const val LOADING_VIEW_ID = R.id.settingLoadingView
        private const val SETTING_BACK_BUTTON_ID = R.id.settingBackButton
        private const val SETTING_LANGUAGE_EN_BUTTON_ID = R.id.settingLanguageEnButton
        private const val SETTING_LANGUAGE_TC_BUTTON_ID = R.id.settingLanguageTcButton
        private const val SETTING_LANGUAGE_SC_BUTTON_ID = R.id.settingLanguageScButton
        private const val SETTING_TNC_BUTTON_ID = R.id.settingTncLayout
        private const val SETTING_PRIVACY_BUTTON_ID = R.id.settingPrivacyLayout
        private const val SETTING_CONTACT_US_BUTTON_ID = R.id.settingContactUsLayout
        private const val SETTING_CLEAR_CACHE_BUTTON_ID = R.id.settingClearCacheLayout
        private const val SETTING_GUEST_REGISTER_BUTTON_ID = R.id.settingGuestRegisterBtn
        private const val SETTING_GUEST_LOGIN_BUTTON_ID = R.id.settingGuestLoginBtn
        private const val SETTING_MEMBER_USER_AVATAR_BUTTON_ID = R.id.settingMemberUserAvatarButton
        private const val SETTING_MEMBER_USER_PROFILE_BUTTON_ID = R.id.settingMemberUserProfileLayout
        private const val SETTING_MEMBER_BILLING_BUTTON_ID = R.id.settingMemberBillingLayout
        private const val SETTING_MEMBER_DRIVING_BUTTON_ID = R.id.settingMemberDrivingLayout
        private const val SETTING_MEMBER_CHANGE_PASSWORD_BUTTON_ID = R.id.settingMemberChangePasswordLayout
        private const val SETTING_MEMBER_LINKED_ACCOUNT_BUTTON_ID = R.id.settingMemberLinkedAccountLayout
        private const val SETTING_MEMBER_LOGOUT_BUTTON_ID = R.id.settingMemberLogoutLayout
        private const val SETTING_NOTIFICATION_SWITCH_ID = R.id.settingNotificationSwitch
    }

    /**
     * One listener is shared by every clickable view set up in init, and it picks its action from
     * the view's id. A null view gives a null id, which matches no branch, so nothing happens.
     */
    private val singleClickListener =
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val viewId = v?.id
                    when {
                        viewId == SETTING_BACK_BUTTON_ID -> onBackPressed()
                        // Each language button shows the loading view first and then sends its own
                        // code ("en", "zh-hk" or "zh-cn") to the interactor. The new selection
                        // later arrives through setCurrentLanguage.
                        viewId == SETTING_LANGUAGE_EN_BUTTON_ID -> {
                            showLoading()
                            interactor?.changeLanguage("en")
                        }
                        viewId == SETTING_LANGUAGE_TC_BUTTON_ID -> {
                            showLoading()
                            interactor?.changeLanguage("zh-hk")
                        }
                        viewId == SETTING_LANGUAGE_SC_BUTTON_ID -> {
                            showLoading()
                            interactor?.changeLanguage("zh-cn")
                        }
                        viewId == SETTING_TNC_BUTTON_ID -> router?.openTermsPage()
                        viewId == SETTING_PRIVACY_BUTTON_ID -> router?.openPrivacyPolicyPage()
                        viewId == SETTING_CONTACT_US_BUTTON_ID -> router?.openContactUsPage()
                        // Does not clear anything here. The dialog is opened with request code
                        // REMINDER_CLEAR_CACHE, and onActivityResult runs clearCache only when
                        // that code comes back with RESULT_OK.
                        viewId == SETTING_CLEAR_CACHE_BUTTON_ID -> {
                            AppFlowController.openReminderDialog(
                                    this@SettingActivity,
                                    Constants.REMINDER_CLEAR_CACHE,
                                    ResUtil.getString("v3_setting_clear_cache_lbl_title"),
                                    ResUtil.getString("v3_setting_clear_cache_lbl_message"),
                                    ResUtil.getString("v3_setting_clear_cache_btn_confirm"),
                                    ResUtil.getString("v3_setting_clear_cache_btn_cancel")
                            )
                        }
                        // Register and login open the same option page; only the LOGIN_METHOD
                        // value tells it which flow to start.
                        viewId == SETTING_GUEST_REGISTER_BUTTON_ID -> router?.openGetOptionPageToRegister(Constants.LOGIN_METHOD.REGISTER)
                        viewId == SETTING_GUEST_LOGIN_BUTTON_ID -> router?.openGetOptionPageToRegister(Constants.LOGIN_METHOD.LOGIN)
                        // Shown as a fragment with the tag "photo_source". A photo path then
                        // reaches this activity through onPhotoFromAlbumEvent.
                        viewId == SETTING_MEMBER_USER_AVATAR_BUTTON_ID -> PhotoSourceDialog().show(supportFragmentManager, "photo_source")
                        viewId == SETTING_MEMBER_USER_PROFILE_BUTTON_ID -> router?.openGetOptionPageToMyProfile()
                        viewId == SETTING_MEMBER_CHANGE_PASSWORD_BUTTON_ID -> router?.openChangePasswordPage()
                        viewId == SETTING_MEMBER_LINKED_ACCOUNT_BUTTON_ID -> router?.openLinkedAccountPage()
                        // Loading is shown before logout starts. The rest of the logout happens in
                        // onLogout when the interactor reports back.
                        viewId == SETTING_MEMBER_LOGOUT_BUTTON_ID -> {
                            showLoading()
                            interactor?.logout()
                        }
                    }
                }
            }

    /**
     * The order matters. setContentView must come before init because init calls findViewById.
     * init must come before the interactor calls, or the null interactor would drop them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting)
        init()
        // Asks for the guest or member state and the current language; the answers arrive in
        // setMemberView and setCurrentLanguage.
        interactor?.setMemberView()
        interactor?.setCurrentLanguage()
        // Registered last, so @Subscribe handlers only run once the views and interactor exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate so the bus stops delivering events to, and holding,
        // a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // A back request that arrives while the activity is below STARTED (for example, already
        // stopped) is ignored completely. The slide-out transition is applied only after a real
        // finish.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Re-reads every visible label by string key from ResUtil. It runs once from init and again
     * after each setCurrentLanguage, so the texts follow a language change without recreating the
     * activity.
     */
    fun updateLocalizedRes() {
        val settingTitleView: TextView = findViewById(R.id.settingTitleView)
        settingTitleView.text = ResUtil.getString("v3_setting_lbl_title")

        val settingSubTitleView: TextView = findViewById(R.id.settingSettingSubTitleView)
        settingSubTitleView.text =
                ResUtil.getString("v3_setting_lbl_subtitle_setting")

        val languageEnButton: Button = findViewById(R.id.settingLanguageEnButton)
        languageEnButton.text =
                ResUtil.getString("v3_setting_btn_language_en")

        val languageTcButton: Button = findViewById(R.id.settingLanguageTcButton)
        languageTcButton.text =
                ResUtil.getString("v3_setting_btn_language_tc")

        val languageScButton: Button = findViewById(R.id.settingLanguageScButton)
        languageScButton.text =
                ResUtil.getString("v3_setting_btn_language_sc")

        val languageTitleView: TextView = findViewById(R.id.settingLanguageTitleView)
        languageTitleView.text = ResUtil.getString("v3_setting_lbl_language")

        val notificationTitleView: TextView = findViewById(R.id.settingNotificationTitleView)
        notificationTitleView.text =
                ResUtil.getString("v3_setting_lbl_push_notification")

        val tncTitleView: TextView = findViewById(R.id.settingTncTitleView)
        tncTitleView.text = ResUtil.getString("v3_setting_lbl_tnc")

        val privacyTitleView: TextView = findViewById(R.id.settingPrivacyTitleView)
        privacyTitleView.text =
                ResUtil.getString("v3_setting_lbl_privacy_policy")

        val contactUsTitleView: TextView = findViewById(R.id.settingContactUsTitleView)
        contactUsTitleView.text =
                ResUtil.getString("v3_setting_lbl_contact_us")

        val clearCacheTitleView: TextView = findViewById(R.id.settingClearCacheTitleView)
        clearCacheTitleView.text =
                ResUtil.getString("v3_setting_lbl_clear_cache")

        val appVersionView: TextView = findViewById(R.id.settingAppVersionView)
        // Both branches pass the version name and code to the same format string; String.format
        // ignores arguments the pattern does not use. The Uat flavor then appends the code in
        // brackets. For example, a pattern "Version %s" with name 2.1.0 and code 57 gives "Version
        // 2.1.0 (57)" on Uat and "Version 2.1.0" otherwise.
        appVersionView.text = when (BuildConfig.FLAVOR) {
            "Uat" -> {
                String.format(ResUtil.getString("v3_setting_lbl_app_version"), SystemUtil.getAppVersionName(), SystemUtil.getAppVersionCode()) + " (" + SystemUtil.getAppVersionCode() + ")"
            }
            else -> {
                String.format(ResUtil.getString("v3_setting_lbl_app_version"), SystemUtil.getAppVersionName(), SystemUtil.getAppVersionCode())
            }
        }

        val guestDescView: TextView = findViewById(R.id.settingGuestDescView)
        guestDescView.text = ResUtil.getString("v3_setting_lbl_guest_desc")

        val guestRegisterButton: MaterialButton = findViewById(R.id.settingGuestRegisterBtn)
        guestRegisterButton.text =
                ResUtil.getString("v3_setting_btn_guest_register")

        val guestLoginButton: MaterialButton = findViewById(R.id.settingGuestLoginBtn)
        // The same localized string is passed as both the text and the highlight, with an
        // UnderlineSpan as the only style, so the highlight target covers the whole label.
        val guestLoginText = ResUtil.getString("v3_setting_btn_guest_login")
        val guestLoginSpannableText = guestLoginText.toHighlightedSpannableString(
                spanStyles = arrayOf<ParcelableSpan>(UnderlineSpan()),
                highlight = ResUtil.getString("v3_setting_btn_guest_login")
        )
        guestLoginButton.text = guestLoginSpannableText

        val memberUserProfileSubTitleView: TextView = findViewById(R.id.settingMemberUserProfileSubTitleView)
        memberUserProfileSubTitleView.text =
                ResUtil.getString("v3_setting_lbl_subtitle_my_profile")

        val memberUserProfileTitleView: TextView = findViewById(R.id.settingMemberUserProfileTitleView)
        memberUserProfileTitleView.text =
                ResUtil.getString("v3_setting_lbl_personal_information")

        val memberBillingTitleView: TextView = findViewById(R.id.settingMemberBillingTitleView)
        memberBillingTitleView.text =
                ResUtil.getString("v3_setting_lbl_address_and_billing")

        val memberDrivingTitleView: TextView = findViewById(R.id.settingMemberDrivingTitleView)
        memberDrivingTitleView.text =
                ResUtil.getString("v3_setting_lbl_driving")

        val memberChangePasswordTitleView: TextView = findViewById(R.id.settingMemberChangePasswordTitleView)
        memberChangePasswordTitleView.text =
                ResUtil.getString("v3_setting_lbl_change_password")

        val memberLinkedAccountTitleView: TextView = findViewById(R.id.settingMemberLinkedAccountTitleView)
        memberLinkedAccountTitleView.text =
                ResUtil.getString("v3_setting_lbl_linked_account")

        val memberLogoutTitleView: TextView = findViewById(R.id.settingMemberLogoutTitleView)
        memberLogoutTitleView.text =
                ResUtil.getString("v3_setting_lbl_logout")
    }

    /**
     * Handles results from the two reminder dialogs. Each acts only on RESULT_OK, so cancelling
     * either dialog does nothing. Other request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REMINDER_PUSH_NOTIFICATION) {
            if (resultCode == RESULT_OK) {
                interactor?.goToDeviceSettingPage()
            }
        } else if (requestCode == Constants.REMINDER_CLEAR_CACHE) {
            if (resultCode == RESULT_OK) {
                DIYDebug.log("Clear cache...")
                interactor?.clearCache()
            }
        }
    }

    /**
     * Rechecked on every resume so the switch matches any change made while the activity was in
     * the background, such as in the device settings page opened from here.
     */
    override fun onResume() {
        super.onResume()
        interactor?.checkPushNotificationState()
    }

    /**
     * Loads the URL directly, while setMemberView first passes its URL through
     * AppPatchManager.getImagePath. Glide is given applicationContext, and the load is skipped
     * completely when ResUtil.isValidContextForGlide rejects this activity.
     */
    override fun onChangeUserAvatar(avatarUrl: String) {
        if (ResUtil.isValidContextForGlide(this)) {
            Glide.with(applicationContext).load(avatarUrl)
                    .placeholder(R.drawable.profile).circleCrop()
                    .into(findViewById<ImageButton>(SETTING_MEMBER_USER_AVATAR_BUTTON_ID))
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        // The nullable lookup means a layout without the loading view makes show and dismiss do
        // nothing instead of crashing.
        val loadingView = findViewById<LoadingView?>(LOADING_VIEW_ID)
        loadingView?.show()
    }

    override fun hideLoading() {
        val loadingView = findViewById<LoadingView?>(LOADING_VIEW_ID)
        loadingView?.dismiss()
    }

    /**
     * Runs on the main thread. A null event or a null photoFilePath does nothing. Otherwise the
     * file is read on the io scheduler, converted to Base64 by BitmapToBase64Function (again on
     * io), and the final consumer runs on the main thread. If the callable returns a null Bitmap,
     * RxJava's fromCallable emits a NullPointerException. IgnoreErrorConsumer drops that error, so
     * neither loading nor updateUser happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoFromAlbumEvent(event: PhotoFromAlbumEvent?) {
        if (event != null && event.photoFilePath != null) {
            // The subscription is kept in disposableManager, the same manager handed to the
            // interactor in init.
            disposableManager.add(
                    Observable.fromCallable<Bitmap>(
                                    BitmapFromStorageCallable(
                                            event.photoFilePath!!
                                    )
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .flatMap(BitmapToBase64Function.instance)
                            .subscribe(
                                    Consumer<String> { bitmapStr ->
                                        showLoading()
                                        // The loading view is shown just before the upload
                                        // request, not during the decode and encode steps above.
                                        interactor?.updateUser(bitmapStr)
                                    },
                                    IgnoreErrorConsumer.instance,
                            ),
            )
        }
    }

    /**
     * The event's contents are not read; any delivery opens the membership page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingRegisterLoginEvent(event: SettingRegisterLoginEvent?) {
        router?.openMembershipPage()
    }

    /**
     * The local logout through UserController runs before the splash screen opens.
     */
    override fun onLogout() {
        UserController.instance.logout(this)
        router?.openSplashScreen()
    }

    /**
     * Each language button is colored on its own from its flag: gold when selected, dark40
     * otherwise. The flags are independent, so a view model can highlight none or several. The
     * labels are then reloaded in the newly active language.
     */
    override fun setCurrentLanguage(viewModel: SettingLanguageViewModel) {
        if (viewModel.isEnSelected) {
            findViewById<Button>(SETTING_LANGUAGE_EN_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_gold100))
        } else {
            findViewById<Button>(SETTING_LANGUAGE_EN_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_dark40))
        }

        if (viewModel.isTcSelected) {
            findViewById<Button>(SETTING_LANGUAGE_TC_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_gold100))
        } else {
            findViewById<Button>(SETTING_LANGUAGE_TC_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_dark40))
        }

        if (viewModel.isScSelected) {
            findViewById<Button>(SETTING_LANGUAGE_SC_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_gold100))
        } else {
            findViewById<Button>(SETTING_LANGUAGE_SC_BUTTON_ID)
                    .setTextColor(ResUtil.getColor(R.color.primary_dark40))
        }
        updateLocalizedRes()
    }

    /**
     * When the value changes, CompoundButton.setChecked calls the OnCheckedChangeListener set in
     * init. Syncing the switch here therefore also calls interactor.turnOnPushNotification with
     * isOn.
     */
    override fun setCurrentPushNotificationState(isOn: Boolean) {
        val pushNotificationSwitchButton =
                findViewById<SwitchMaterial>(SETTING_NOTIFICATION_SWITCH_ID)
        pushNotificationSwitchButton.isChecked = isOn
    }

    /**
     * Exactly one of the guest and member containers is visible. For a guest, viewModel is
     * ignored. For a member with a null viewModel, the member container is shown but its avatar,
     * name and email are left as they were.
     */
    override fun setMemberView(isGuest: Boolean, viewModel: SettingUserViewModel?) {
        if (isGuest) {
            findViewById<View>(R.id.settingGuestView).visibility = View.VISIBLE
            findViewById<View>(R.id.settingMemberView).visibility = View.GONE
        } else {
            findViewById<View>(R.id.settingGuestView).visibility = View.GONE
            findViewById<View>(R.id.settingMemberView).visibility = View.VISIBLE

            viewModel?.let {
                if (ResUtil.isValidContextForGlide(this)) {
                    Glide.with(applicationContext).load(
                            AppPatchManager.getInstance().getImagePath(viewModel.userAvatarUrl)
                    ).placeholder(R.drawable.profile).circleCrop().into(
                            findViewById<ImageButton>(
                                    SETTING_MEMBER_USER_AVATAR_BUTTON_ID
                            )
                    )
                }

                val memberUserNameView: TextView =
                        findViewById(R.id.settingMemberUserNameView)
                memberUserNameView.text = viewModel.userName

                val memberUserEmailView: TextView =
                        findViewById(R.id.settingMemberUserEmailView)
                memberUserEmailView.text = viewModel.userEmail
            }
        }
    }

    /**
     * The request code REMINDER_PUSH_NOTIFICATION routes the dialog's RESULT_OK back to
     * interactor.goToDeviceSettingPage in onActivityResult.
     */
    override fun showReminderToOpenDeviceSettingPage() {
        AppFlowController.openReminderDialog(
                this,
                Constants.REMINDER_PUSH_NOTIFICATION,
                ResUtil.getString("v3_setting_notification_lbl_title"),
                ResUtil.getString("v3_setting_notification_lbl_message"),
                ResUtil.getString("v3_setting_notification_lbl_action"),
                ResUtil.getString("v3_setting_notification_lbl_cancel")
        )
    }

    /**
     * The final step of interactor, then view, then router: the interactor decides, and navigation
     * stays in SettingRouter.
     */
    override fun openDeviceSettingPage() {
        router?.openDeviceSettingPage()
    }

    /**
     * The presenter gets this view before the interactor is built around it, so callbacks have a
     * target from the first call. Labels are filled before any listener is attached.
     */
    fun init() {
        router = SettingRouter(this)
        interactor = SettingInteractor(disposableManager, SettingPresenter().also {
            it.setView(this)
        })

        updateLocalizedRes()

        findViewById<ImageButton>(SETTING_BACK_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<Button>(SETTING_LANGUAGE_EN_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<Button>(SETTING_LANGUAGE_TC_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<Button>(SETTING_LANGUAGE_SC_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_TNC_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_PRIVACY_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_CONTACT_US_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_CLEAR_CACHE_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<MaterialButton>(SETTING_GUEST_REGISTER_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<MaterialButton>(SETTING_GUEST_LOGIN_BUTTON_ID).setOnClickListener(singleClickListener)

        findViewById<ImageButton>(SETTING_MEMBER_USER_AVATAR_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_USER_PROFILE_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_BILLING_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_DRIVING_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_CHANGE_PASSWORD_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_LINKED_ACCOUNT_BUTTON_ID).setOnClickListener(singleClickListener)
        findViewById<RelativeLayout>(SETTING_MEMBER_LOGOUT_BUTTON_ID).setOnClickListener(singleClickListener)

        // The listener fires on every change of the checked state, whether the user toggles it or
        // setCurrentPushNotificationState changes it. Each change forwards the new state to the
        // interactor.
        findViewById<SwitchMaterial>(SETTING_NOTIFICATION_SWITCH_ID).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                interactor?.turnOnPushNotification(isChecked)
            }
        })
    }
}
