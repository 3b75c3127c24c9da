/*
 * Shows the laundry landing screen and passes its Parcelable argument, read from the fragment
 * arguments, to a view model that Koin injects. When the view model publishes landing data, the
 * phone number and terms URL are copied onto the shared activity view model. The click handlers
 * read the phone, terms URL, website and minimum amount from that same live data's current value
 * at the moment of the tap. Navigation runs through LaundryRoutine calls only when the hosting
 * activity is a LaundryActivity, so under any other host those taps do nothing. Arguments must
 * come from create before bundle or the view model is first touched.
 */
package com.valmera.projectsea.laundry.al.landing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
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
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceBundle
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceEntryPoint
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryLandingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALLaundryLandingFragment :
    BaseLaundryFragment<FragmentAlLaundryLandingBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key string that toBundle reads back; if the two keys
         * differ, every read throws.
         */
        fun create(bundle: ALLaundryLandingBundle): ALLaundryLandingFragment {
            return ALLaundryLandingFragment().apply {
                arguments =
                    bundleOf(
                        "bundle_al_home_repair_detail" to bundle
                    )
            }
        }

        /**
         * Throws when the arguments are null or hold no parcel under that key, so a fragment built
         * without create fails on its first access to bundle.
         */
        fun toBundle(bundle: Bundle?): ALLaundryLandingBundle =
            bundle?.getParcelable<ALLaundryLandingBundle>(
                "bundle_al_home_repair_detail"
            ) ?: throw Exception("Missing Argument")
    }

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-resi-laundry-home"

    /**
     * Lazy, so the arguments are read only on first use, which happens when the view model is
     * created.
     */
    private val bundle: ALLaundryLandingBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The bundle goes in as a Koin parameter, so the view model receives the estate id when it is
     * constructed.
     */
    val viewModel: ALLaundryLandingViewModel by viewModel { parametersOf(bundle) }

    override fun layout(): Int = R.layout.fragment_al_laundry_landing

    override fun observe() {
        super.observe()

        // Errors go to the shared resolve handling with the AL style and an empty callback, so
        // nothing else runs after it.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(AppStyle.AL) {}
        )

        // Keeps the phone and terms URL on the activity view model so the rest of the laundry flow
        // can reach them outside this fragment.
        viewModel.getLaundryLandingLiveData.observe(viewLifecycleOwner, {
            activityViewModel.laundryPhone = it.phone
            activityViewModel.tncWebUrl = it.tncWebUrl
        })
    }

    override fun afterView() {
        super.afterView()

        binding.apply {
            vm = viewModel
            /**
             * Action bar config
             */
            actionbarThemeModel = OneAppActionBarThemeModel(
                Style2.heading3,
                AssetFile.Image("K11oneapp_al_back"),
                AssetFile.Image("K11oneapp_al_History"),
                null,
                R.color.common_white_100,
                R.color.al_blue_6
            )
            // The right button opens order history, and the left button reuses the back handling,
            // so both back paths close the flow the same way.
            actionbarModel = OneAppActionBarDisplayModel(
                onRightButtonClick = {
                    (requireActivity() as? LaundryActivity)?.run {
                        with(LaundryRoutine) { goToOrderHistoryListing() }
                    }
                },
                onLeftButtonClick = {
                    onFragmentBackPressed()
                },
                title = getAppString("v4_al_resi_laundry_home_header")
            )
            /**
             * Button theme config
             */
            val appStyle = AppStyle.AL
            // The same AL style drives the button theme and the loading indicator below, so the
            // two stay visually consistent.
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle)
            /**
             * Loading model config
             */
            loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
                appStyle = appStyle
            )
            /**
             * Listener
             */
            btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                // The minimum amount falls back to 0 when no landing data has arrived yet; a tap
                // before the first emission passes minAmount 0 to the select-service screen.
                override fun onButtonClick() {
                    (requireActivity() as? LaundryActivity)?.run {
                        with(LaundryRoutine) { goToSelectService(
                            bundle = ALLaundrySelectServiceBundle(
                                minAmount = viewModel.getLaundryLandingLiveData.value?.minAmount ?: 0,
                                entryPoint = ALLaundrySelectServiceEntryPoint.LANDING
                            )
                        ) }
                    }
                }
            })

            btnTerms.onSingleClick {
                // The terms URL is read at tap time; before any data arrives, orEmpty passes an
                // empty string as the URL.
                LaundryRoutine.goToTnc(
                    fragment = this@ALLaundryLandingFragment,
                    bundle = TnCBottomBundle(
                        appStyle = appStyle,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.ANY_PAGE,
                        title = getAppString("v4_al_resi_laundry_home_tnc_header"),
                        tncUrl = viewModel.getLaundryLandingLiveData.value?.tncWebUrl.orEmpty()
                    )
                )
            }
            clPhone.onSingleClick {
                (requireActivity() as? LaundryActivity)?.run {
                    // Uses the latest phone value; with no landing data yet, an empty string is
                    // handed to gotoCallPhone.
                    this.gotoCallPhone(viewModel.getLaundryLandingLiveData.value?.phone.orEmpty())
                }
            }
            clWebsite.onSingleClick {
                // One web view type feeds both the theme lookup and the argument, so the header
                // and controller settings match each other.
                val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                (requireActivity() as? LaundryActivity)?.run {
                    // The website URL comes from the current landing data and is empty if none has
                    // arrived.
                    val url = viewModel.getLaundryLandingLiveData.value?.webSite.orEmpty()
                    with(LaundryRoutine) { goToWebView(
                        AppStyle.AL,
                        MallCode.Empty,
                        WebViewFragmentArgument(
                            getWebViewTheme(AppStyle.AL, webViewType),
                            NavigationEnterStyle.LeftInLeftOut,
                            url,
                            webViewType = webViewType
                        )
                    ) }
                }
            }
            btnFAQ.onSingleClick {
                (requireActivity() as? LaundryActivity)?.run {
                    with(LaundryRoutine) { goToFAQ() }
                }
            }
        }
    }

    /**
     * Returns true without condition, so the back press counts as handled even when the host is
     * not a LaundryActivity and close never runs.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? LaundryActivity)?.run {
            with(LaundryRoutine) { close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }
}
