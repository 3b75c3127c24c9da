/*
 * Base class for the login/register fragments. They share one LoginRegisterViewModel scoped to the
 * hosting activity, and the action bar, loading GIF and theme models are built from that model's
 * bundle appStyle. Each model is built lazily on first read, so it can only be read once the
 * fragment is attached. Each time the fragment resumes, it pushes its action bar and loading GIF
 * models to the hosting LoginRegisterActivity. Subclasses can override the open getters to supply
 * other models.
 */
package com.valmera.projectsea.loginregister.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.bundle.akmerge.AKMergeEndPoint
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterViewModel
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.ui.theme.LoginTheme
import com.valmera.projectsea.loginregister.ui.theme.SuggestMobileTheme

abstract class BaseLoginRegisterFragment<T : ViewDataBinding>: BaseFragment<T>() {

    /**
     * Because the view model is scoped to the activity, every fragment in the flow shares the same
     * bundle and state. The delegate looks up the activity only when first read, not at
     * construction.
     */
    private val loginRegisterViewModelLazy = activityViewModels<LoginRegisterViewModel>()

    private val actionbarModelLazy = lazy {
        // The left-click lambda calls the open onBackClick, so a subclass that overrides
        // onBackClick changes what the action bar back icon does.
        OneAppTextBtnActionBarDisplayModel(
            iconType = OneAppActionBarIconSize.size40x40,
            onLeftClick = { onBackClick() },
        )
    }

    private val actionbarThemeModelLazy = lazy {
        // The three when expressions list every AppStyle with no else branch, so adding a style
        // will not compile until each one handles it. Only AL gets the Style2 heading font.
        val unselectedTabText = when (loginRegisterViewModel.bundle.appStyle) {
            AppStyle.K11 -> Style1.heading3
            AppStyle.HUMANSA -> Style1.heading3
            AppStyle.AL -> Style2.heading3
            AppStyle.FOREST -> Style1.heading3
            AppStyle.KDP -> Style1.heading3
            AppStyle.KLS83 -> Style1.heading3
            AppStyle.ELEVEN_SKIES -> Style1.heading3
        }
        val bg = when (loginRegisterViewModel.bundle.appStyle) {
            AppStyle.K11 -> AssetFile.Image("K11oneapp_gen_back")
            AppStyle.HUMANSA -> AssetFile.Image("K11oneapp_gen_back")
            // AL is the only style with its own back icon; every other style uses the shared gen
            // image.
            AppStyle.AL -> AssetFile.Image("K11oneapp_al_back")
            AppStyle.FOREST -> AssetFile.Image("K11oneapp_gen_back")
            AppStyle.KDP -> AssetFile.Image("K11oneapp_gen_back")
            AppStyle.KLS83 -> AssetFile.Image("K11oneapp_gen_back")
            AppStyle.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_gen_back")
        }
        val tabBg = when (loginRegisterViewModel.bundle.appStyle) {
            AppStyle.K11 -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
            AppStyle.HUMANSA -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
            // AL and KDP have their own tab images; the other five styles share the KLUB11 tab.
            AppStyle.AL -> AssetFile.Image("K11oneapp_gen_nwclub_tab")
            AppStyle.FOREST -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
            AppStyle.KDP -> AssetFile.Image("K11oneapp_gen_kdp_tab")
            AppStyle.KLS83 -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
            AppStyle.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_gen_KLUB11_tab")
        }
        // Only K11 gets the gold colour, which is passed as colorTextRight; every other style gets
        // neutral 3.
        val titleColor = when{
            loginRegisterViewModel.bundle.appStyle == AppStyle.K11 -> R.color.k11_gold_5
            else -> R.color.common_neutral_3
        }
        OneAppTextBtnActionBarThemeModel(
            fontTitle = unselectedTabText,
            iconLeft = bg,
            iconResTitle = tabBg,
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6,
            colorTextRight = titleColor
        )
    }

    private val loadingGifModelLazy = lazy {
        OneAppLoadingGifDisplayModel(
            bannerImage = AssetFile.Image("K11oneapp_gen_info_k11_large2"),
            bannerTitle = getAppString("v4_gen_kdp_popup_loading_k11_title"),
            bannerContent = getAppString("v4_gen_kdp_popup_loading_k11_msg"),
        )
    }

    /**
     * Unlike the other models, the loading GIF theme is fixed to KDP and does not follow the
     * bundle's appStyle.
     */
    private val loadingGifThemeLazy = lazy {
        OneAppLoadingGifTheme.getThemeModel(
            style = AppStyle.KDP
        )
    }

    /**
     * These themes are public so that subclasses and their layouts can read them. Each is built
     * once per fragment instance.
     */
    val themeModel by lazy {
        LoginTheme.getThemeModel(loginRegisterViewModel.bundle.appStyle)
    }

    val oneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle)
    }

    val suggestMobileTheme by lazy {
        SuggestMobileTheme.getThemeModel(loginRegisterViewModel.bundle.appStyle)
    }

    /**
     * By default each getter returns its lazy value, so the model is built once and reused. An
     * override can build a new model on every call, and onResume reads these getters on every
     * resume.
     */
    open val actionbarModel: OneAppTextBtnActionBarDisplayModel
        get() = actionbarModelLazy.value

    open val actionbarThemeModel: OneAppTextBtnActionBarThemeModel
        get() = actionbarThemeModelLazy.value

    open val loadingGifModel: OneAppLoadingGifDisplayModel
        get() = loadingGifModelLazy.value

    open val loadingGifTheme: OneAppLoadingGifTheme
        get() = loadingGifThemeLazy.value

    val loginRegisterViewModel by loginRegisterViewModelLazy

    /**
     * The models are pushed again on each resume, so a fragment that reappears after a back-stack
     * pop restores its own action bar and loading view. If the host is not a
     * LoginRegisterActivity, the safe cast makes both updates silently do nothing.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? LoginRegisterActivity)?.updateActionBar(actionbarModel, actionbarThemeModel)
        (requireActivity() as? LoginRegisterActivity)?.updateLoadingGifView(loadingGifModel, loadingGifTheme)
    }

    open fun onBackClick() {
        onFragmentBackPressed()
    }

    /**
     * This does nothing unless isNeedAKMemberMerge is set. A null accountNo or accessToken is sent
     * on as an empty string, and style and mall code are copied from the shared bundle.
     */
    fun checkIsNeedAKMemberMerge(k11User: K11User) {
        if (k11User.isNeedAKMemberMerge) {
            val bundle = AKMergeBundle(
                    appStyle = loginRegisterViewModel.bundle.appStyle,
                    mallCode = loginRegisterViewModel.bundle.mallCode,
                    endPoint = AKMergeEndPoint.Main(
                            fullName = k11User.displayFullName,
                            vipAccountNo = k11User.accountNo.orEmpty(),
                            accessToken = k11User.accessToken.orEmpty(),
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
            routeToPage(bundle)
        }
    }
}
