/*
 * Shows the KLS83 member-registration screen, which offers a new-member button that opens the
 * phone one-login flow and an existing-member button that opens the K11 login flow. The launch
 * data is a RegisterKLS83Bundle passed through the intent by getIntent and read back lazily by
 * getBundle; it supplies the mall code and the office. onCreate sets up the loading indicator and
 * action bar, and afterView fills in the texts, logo and both buttons. observe watches the shared
 * user LiveData, and once a login is seen it routes to the atelier page for the bundle's office
 * and closes this screen.
 */
package com.valmera.projectsea.core.kls83.register.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.kls.RegisterKLS83Bundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.databinding.ActivityRegisterKls83Binding
import com.valmera.projectsea.oneapp.APPRoutine

class RegisterKLS83Activity: BaseBindingActivity<ActivityRegisterKls83Binding>() {

    companion object {

        /**
         * getIntent and getBundle must use this same key, or getBundle will not find the launch
         * bundle.
         */
        private const val EXTRA_KEY_OFFICE = "EXTRA_KEY_OFFICE"

        /**
         * Callers should start the screen through this so the bundle sits under EXTRA_KEY_OFFICE,
         * where getBundle looks for it.
         */
        fun getIntent(context: Context, bundle: RegisterKLS83Bundle): Intent {
            return Intent(context, RegisterKLS83Activity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putParcelable(EXTRA_KEY_OFFICE, bundle)
                    }
                )
            }
        }

        fun getBundle(intent: Intent): RegisterKLS83Bundle {
            // The extra is read as a plain Parcelable and then safe-cast. If it is absent or of
            // another type, this throws a generic Exception, which fails whichever screen callback
            // first asks for the bundle.
            return intent.getParcelableExtra<Parcelable>(EXTRA_KEY_OFFICE) as? RegisterKLS83Bundle
                ?: throw Exception("missing argument")
        }
    }

    /**
     * The intent is only read when the bundle is first needed, not while the activity is being
     * constructed. After a successful read, later calls reuse the parsed bundle.
     */
    private val bundleLazy = lazy { getBundle(intent) }
    fun getRegisterBundle() = bundleLazy.value

    override fun layout(): Int = R.layout.activity_register_kls83
    override fun getScreenCategoryPageId(): String = "kls-member-reg"
    override fun getScreenName(): String = "kls-member-reg"
    override fun getScreenLocation(): String = "General"
    /**
     * Calling this parses the launch bundle, so it fails in the same way getBundle does when the
     * extra is missing.
     */
    override fun getCurMallCode(): MallCode =
        getRegisterBundle().mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        // The back icon is drawn over a transparent bar, so the page content shows through behind
        // it.
        val actionBarTheme = OneAppActionBarThemeModel(
            iconImageRes = AssetFile.Image("K11oneapp_83KLS_back_medium"),
            backgroundColorRes = R.color.common_transparent
        )
        // The icon click goes through onBackPressed, so tapping the icon and pressing the system
        // back button both get the slide-down animation.
        val actionBarDisplay = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            iconClickListener = { onBackPressed()},
            iconContentDescription = "button_general_back"
        )
        val actionBarModel =
            OneAppActionBarModel(
                theme = actionBarTheme,
                display = actionBarDisplay
            )
        bindings.actionbarModel = actionBarModel
    }

    override fun observe() {
        super.observe()
        // Once the user is logged in, continue to the atelier page and close this screen
        K11UserManager.userLiveData.observe(
            this@RegisterKLS83Activity
        ) {
            // The check reads K11UserManager.isLogin, not the emitted value, so any emission while
            // logged in triggers the route. LiveData also delivers an already-set value when the
            // observer becomes active, so a user who is logged in as this screen opens is sent on
            // right away.
            if (K11UserManager.isLogin) {
                // The atelier page uses the KLS83 style and the last KLS83 mall code, while both
                // login flows below run in K11 style. The office comes from the launch bundle.
                APPRoutine().routeToPage(
                    this,
                    AtelierBundle(
                        AppStyle.KLS83,
                        GlobalOneAppData.getLastMallCode(AppStyle.KLS83),
                        PageCode.K11_ATELIER,
                        getRegisterBundle().office,
                        NavigationEnterStyle.FadeInFadeOut
                    )
                )
                // Finishing removes this screen from the back stack, so backing out of the atelier
                // does not return to registration.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super, so the slide-down pair replaces the default exit transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    override fun afterView() {
        super.afterView()
        bindings.apply {
            tvRegisterKls83Title.apply {
                // The contentDescription values here and on the buttons are fixed identifiers, not
                // localized text.
                text = getAppString("v5_kls_scan_code_member_registration_page_title")
                contentDescription = "text_klsMemberRegistration_title"
            }
            tvRegisterKls83RegisterTitle.text =
                getAppString("v5_kls_scan_code_member_registration_page_new_member_title")
            tvRegisterKls83LoginTitle.text =
                getAppString("v5_kls_scan_code_member_registration_page_exist_member_title")
            // The same asset serves as the image and as its placeholder, so nothing different
            // shows while it loads.
            ivKls83Logo.loadImage(
                AssetFile.Image("K11oneapp_gen_83KLS_member_registration"),
                placeholderAsset = AssetFile.Image("K11oneapp_gen_83KLS_member_registration")
            )

            // Both buttons use an identical theme and start enabled. They differ only in their
            // label, content description and click handler.
            setNewButtonModel(
                OneAppButtonModel(
                    displayModel = OneAppButtonDisplayModel(
                        content = getAppString("v5_kls_scan_code_member_registration_page_new_member_btn"),
                        buttonStatues = OneAppButtonStatus.ENABLE,
                        contentDescription = "button_klsMemberRegistration_registration"
                    ),
                    theme = OneAppButtonThemeModel(
                        R.color.kls83_midnight_green_1,
                        FontBase(R.font.roboto_medium, 16f),
                        R.color.common_white_100,
                        R.color.kls83_midnight_green_1,
                        FontBase(R.font.roboto_medium, 16f),
                        R.color.common_white_100,
                        OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size20x20,
                            type = OneAppLoadingType.Dark,
                            style = AppStyle.KLS83,
                            isChina = false
                        )
                    ),
                    listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {

                        override fun onButtonClick() {
                            clickRegister()
                        }

                    }
                )
            )
            setExistingButtonModel(
                OneAppButtonModel(
                    displayModel = OneAppButtonDisplayModel(
                        content = getAppString(
                            "v5_kls_scan_code_member_registration_page_exist_member_btn"
                        ),
                        buttonStatues = OneAppButtonStatus.ENABLE,
                        contentDescription = "button_klsMemberRegistration_login"
                    ),
                    theme = OneAppButtonThemeModel(
                        R.color.kls83_midnight_green_1,
                        FontBase(R.font.roboto_medium, 16f),
                        R.color.common_white_100,
                        R.color.kls83_midnight_green_1,
                        FontBase(R.font.roboto_medium, 16f),
                        R.color.common_white_100,
                        OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size20x20,
                            type = OneAppLoadingType.Dark,
                            style = AppStyle.KLS83,
                            isChina = false
                        )
                    ),
                    listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {

                        override fun onButtonClick() {
                            clickLogin()
                        }

                    }
                )
            )
            // Both buttons are squared off, with the radius set after their models are applied.
            newButton.setCornerRadius(radius = 0)
            existingButton.setCornerRadius(radius = 0)
        }
    }

    private fun clickLogin() {
        // The existing-member flow opens K11 login tagged with OfficeCode.KLS. It has no request
        // code, so no result comes back here; returning to atelier relies on the userLiveData
        // observer once login succeeds.
        routeToPage(
            LoginRegisterBundle(
                appStyle = AppStyle.K11,
                mallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11),
                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                loginSource = null,
                officeCode = OfficeCode.KLS,
                requestCode = null,
                pageCode = PageCode.LOGIN
            )
        )
    }

    private fun clickRegister() {
        // The new-member flow opens the K11 phone one-login page with FromKls83Office as the entry
        // point, so that flow knows it was started from this office screen. Completion is again
        // noticed through the userLiveData observer, not through a result.
        routeToPage(
            OneLoginBundle(
                appStyle = AppStyle.K11,
                mallCode =  GlobalOneAppData.getLastMallCode(AppStyle.K11),
                pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE,
                entryPoint = OneLoginEntryPoint.FromKls83Office,
                endPoint = OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, true)
            )
        )
    }
}
