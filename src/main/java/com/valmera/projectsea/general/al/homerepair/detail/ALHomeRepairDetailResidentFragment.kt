/*
 * Shows a resident's home repair detail. The fragment reads a parcelable bundle from its arguments
 * and passes it to a Koin-built view model. It then binds action bar, button and loading models to
 * the layout. Each user action reads the current value of the view model's detail LiveData: the
 * confirm button dials its phone, the terms link opens a T&C sheet with its URL, and the web text
 * either composes an email or opens a web view. Back presses close the host activity, and create
 * and toBundle must share one argument key.
 */
package com.valmera.projectsea.general.al.homerepair.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.TnCBottomBundle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.gotoSendEmail
import com.valmera.projectsea.base.utils.isValidEmailStrictly
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairActivity
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairRoutine.close
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairRoutine.goToTnc
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairRoutine.goToWebView
import com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel
import com.valmera.projectsea.general.databinding.FragmentAlHomeRepairDetailResidentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALHomeRepairDetailResidentFragment :
    BaseFragment<FragmentAlHomeRepairDetailResidentBinding>() {
  override fun layout() = R.layout.fragment_al_home_repair_detail_resident

  /**
   * Lazy, so arguments are only decoded on first use, which is when the view model is created;
   * toBundle throws if the fragment was not built through create.
   */
  private val bundle by lazy { toBundle(arguments) }
  /**
   * The decoded bundle is handed to the view model as its Koin parameter, so accessing viewModel
   * also forces the bundle read above.
   */
  private val viewModel: ALHomeRepairDetailResidentViewModel by viewModel {
    parametersOf(bundle)
  }

  override fun observe() {
    super.observe()
    // Errors go to the resolve helper with the AL style and an empty callback, observed only while
    // the view exists.
    viewModel.errorLiveData.observe(
        viewLifecycleOwner,
        resolve(AppStyle.AL) {})
  }

  override fun afterView() {
    super.afterView()

    binding.vm = viewModel
    binding.actionbarThemeModel =
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            rightIconBackgrundColor = R.color.common_white_100,
            rightIconBackgrouondTransparentColor = R.color.al_blue_6)
    binding.actionbarModel =
        OneAppActionBarDisplayModel(
            leftIconClick = { onFragmentBackPressed() },
            titleText = getAppString("v4_al_resi_homeRepair_header"))

    val appStyle = AppStyle.AL
    binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle)
    binding.loadingModel =
        OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light, appStyle = AppStyle.AL)
    binding.btnConfirm.listener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
          override fun onButtonClick() {
            // If the detail has not loaded yet, phone is null and an empty string is passed to
            // gotoCallPhone.
            requireActivity().gotoCallPhone(viewModel.getHomeRepairDetailLiveData.value?.phone.orEmpty())
          }
        }

    binding.btnTerms.onSingleClick {
      // Like the phone, the T&C URL falls back to an empty string when no detail value is present
      // yet.
      goToTnc(
          fragment = this,
          bundle =
              TnCBottomBundle(
                  appStyle = AppStyle.AL,
                  mallCode = MallCode.Empty,
                  pageCode = PageCode.ANY_PAGE,
                  title = getAppString("v4_al_resi_homeRepair_tnc_header"),
                  data = viewModel.getHomeRepairDetailLiveData.value?.tncWebUrl.orEmpty()))
    }

    binding.tvWeb.onSingleClick {
      // check email
      val webSite = viewModel.getHomeRepairDetailLiveData.value?.webSite
      // The webSite field may hold an email address: a value passing the strict email check opens
      // email compose, while anything else, including null, goes to a web view with an empty URL.
      if (webSite != null && webSite.isValidEmailStrictly()) {
        (requireActivity() as? ALHomeRepairActivity)?.gotoSendEmail(listOf(webSite))
      } else {
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? ALHomeRepairActivity)?.goToWebView(
            appStyle = AppStyle.AL,
            mallCode = MallCode.Empty,
            WebViewFragmentArgument(
                theme = getWebViewTheme(AppStyle.AL, webViewType),
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                webUrl = webSite.orEmpty(),
                type = webViewType,
            ))
      }
    }
  }

  /**
   * Always returns true, so the back press is consumed even when the host is not
   * ALHomeRepairActivity and nothing is closed.
   */
  override fun onFragmentBackPressed(): Boolean {
    val activity = requireActivity()
    if (activity is ALHomeRepairActivity) {
      activity.close(exitStyle = NavigationEnterStyle.LeftInLeftOut)
    }
    return true
  }

  companion object {
    /**
     * The same key is written by create and read by toBundle; changing one without the other makes
     * toBundle throw.
     */
    private const val bundleKey = "bundle_al_home_repair_detail"

    fun create(bundle: ALHomeRepairDetailResidentBundle): ALHomeRepairDetailResidentFragment {
      return ALHomeRepairDetailResidentFragment().apply {
        arguments = bundleOf(bundleKey to bundle)
      }
    }

    fun toBundle(bundle: Bundle?): ALHomeRepairDetailResidentBundle {
      // Throws a plain Exception when the arguments are null or hold no parcelable under the key.
      return bundle?.getParcelable(bundleKey) ?: throw Exception("Missing Argument")
    }
  }

  /**
   * These screen identifiers are fixed values: the AL style's location plus constant ids for the
   * resident home repair page.
   */
  override val screenLocation: String
    get() = AppStyle.AL.screenLocation

  override val screenCategoryPageId: String
    get() = "al-resi"

  override val screenName: String
    get() = "al-resi-homerepair"
}
