/*
 * Shows a screen with a switch for personalized recommendations and a WebView holding related
 * terms text. The switch starts from a shared-preferences flag that defaults to on, and each
 * change is written straight back to that flag. Terms content and loading state come from
 * PersonalizedSettingViewModel, whose page-init event is sent once observation starts. Received
 * content is rendered into the WebView through an HTML template.
 */
package com.valmera.projectsea.settings.personalized

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.settings.PersonalizedBundle
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.loadHtmlWithContentReplacement
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.settings.R
import com.valmera.projectsea.settings.databinding.ActivityPersonalizedConfigBinding

import org.koin.android.viewmodel.ext.android.viewModel

class PersonalizedSettingActivity : BaseBindingActivity<ActivityPersonalizedConfigBinding>() {

    companion object {
        /**
         * Stores the bundle under the same extra key that the lazy bundle property reads back, so
         * both strings must stay identical.
         */
        fun getIntent(context: Context, bundle: PersonalizedBundle): Intent {
            return Intent(context, PersonalizedSettingActivity::class.java).apply {
                putExtras(bundleOf("bundle_personalized_settings" to bundle))
            }
        }
    }

    private val bundle by lazy {
        // The bundle is read on first access, for example by getCurMallCode. A missing extra, or a
        // value of another type, makes the cast yield null, and requireNotNull then throws
        // IllegalArgumentException.
        requireNotNull(intent.getParcelableExtra<Parcelable>("bundle_personalized_settings") as? PersonalizedBundle)
    }

    override fun getCurMallCode(): MallCode =
        bundle.mallCode

    private val actionBarTheme by lazy {
        OneAppActionBarThemeModel(
            textStyle = Style1.heading3,
            backIcon = AssetFile.Image(drawableName = "K11oneapp_gen_back"),
            titleTextColorId = R.color.common_white_100,
            rightTextColorId = R.color.al_blue_6,
        )
    }
    private val actionBarModel by lazy {
        OneAppActionBarDisplayModel(
            height = OneAppActionBarIconSize.size40x40,
            backAction = { finish() },
            title = getAppString("v5_ai_recom_setting_title"),
            backIconId = "button_general_back",
            titleId = "text_aIRecomSetting_header"
        )
    }

    private val viewModel by viewModel<PersonalizedSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layout(): Int = R.layout.activity_personalized_config

    override fun setupLayout() {
        super.setupLayout()
        bindings.actionbarThemeModel = actionBarTheme
        bindings.actionbarModel = actionBarModel
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            vCenter = true
        )
        bindings.tvPrivacyTitle.text = getAppString("v5_ai_recom_setting_title")
        bindings.tvPrivacyShortDesc.text = getAppString("v5_ai_recom_setting_desc")
        // Defaults to true, so recommendations count as enabled until the user turns the switch
        // off.
        bindings.switchMaterial.isChecked =
            MySharedPreferences.getBoolean("key_setting_enable_personalized_recommendation", true)
        // The listener is attached after the initial isChecked assignment, so restoring the saved
        // value does not trigger a write back.
        bindings.switchMaterial.setOnCheckedChangeListener { buttonView, isChecked ->
            onPersonalizedSwitchChanged(
                buttonView,
                isChecked
            )
        }
    }

    override fun afterView() {
        super.afterView()
        setupWebView()
    }

    private fun setupWebView() {
        with(bindings.webView) {
            webViewClient = BaseWebViewClient(object : WebViewCallBack {
                override fun onPageFinish() {
                    super.onPageFinish()
                    // Runs after each page finishes loading and adds 104px of bottom padding to
                    // the document body through a javascript: URL.
                    bindings.webView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '104px'})();")
                }

                override fun onRedirectUrl(url: String) {}
            })
            // Transparent so the activity background shows behind the rendered HTML.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun observe() {
        super.observe()

        // Each non-null content value is merged into the CommonWebTemplate.html asset and loaded
        // into the WebView. Null values are ignored and leave the current page in place.
        viewModel.termsLiveData.launchCollect(this) { content ->
            content?.let { data ->
                loadHtmlWithContentReplacement(
                    bindings.webView,
                    "CommonWebTemplate.html",
                    data
                )
            }
        }

        // Toggles the loading view configured by loadingModel in setupLayout.
        viewModel.isLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                bindings.vLoading.show()
            } else {
                bindings.vLoading.hide()
            }
        }

        // Sent last, after both observers are registered, so results produced for page init have
        // collectors attached.
        viewModel.handlesEvent(PersonalizedSettingViewModel.PersonalizedSettingEvent.OnPageInit)
    }

    private fun onPersonalizedSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Persists each toggle immediately under the same key that setupLayout reads for the
        // initial state.
        MySharedPreferences.setBoolean("key_setting_enable_personalized_recommendation", isChecked)
    }
}
