/*
 * Shows a three-column grid of residence service icons taken from a parcelable bundle, and turns
 * icon clicks into navigation. Each click is logged to analytics and then checked for access.
 * Shuttle and farm-booking icons ask the view model for data, and the LiveData observers later
 * open a PDF viewer or a web view with the result. Every other icon is handed to
 * ResidenceHomeIconRouteManager. The bundle must be placed in the arguments by create before the
 * view model or bundle is first read, since both read it lazily.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.homeiconroute.ResidenceHomeIconRouteManager
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openALApp
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentResidenceMoreServiceAlBinding
import com.valmera.projectsea.home.al.residence.owner.more.ResidenceMoreServiceALThemeModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment hosted by ResidenceMoreServiceALActivity; several paths cast requireActivity() to that
 * type, so any other host activity throws ClassCastException.
 */
class ResidenceMoreServiceALFragment :
    BaseFragment<FragmentResidenceMoreServiceAlBinding>() {
    /**
     * Reads the arguments on first access only; toBundle throws if they were never set.
     */
    private val bundleLazy: Lazy<ResidenceMoreServiceALBundle> = lazy {
        toBundle(arguments)
    }

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            back_color = R.color.common_white_100,
            background_color = R.color.al_blue_6
        )
    }

    private val adapterLazy = lazy {
        ResidenceMoreServiceALAdapter()
    }

    /**
     * NONE skips locking, so this lazy holds only when read from one thread. Its first read also
     * forces the bundle lazy, because the bundle is passed to Koin as the view model parameter.
     */
    private val viewModelLazy: Lazy<ResidenceMoreServiceALViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            owner = { ViewModelOwner.from(this@ResidenceMoreServiceALFragment) },
            parameters = { parametersOf(bundle) }
        )
    }

    private val bundle get() = bundleLazy.value

    override fun layout(): Int = R.layout.fragment_residence_more_service_al

    private val actionbarThemeModel get() = actionbarThemeLazy.value

    /**
     * Built eagerly at construction, so the title string is resolved before any view exists. The
     * back arrow goes through the same close path as the system back button.
     */
    internal val actionbarModel = OneAppActionBarDisplayModel(
        title = getAppString("v4_al_resi_home_func_header"),
        backHandler = { onFragmentBackPressed() }
    )

    override fun afterView() {
        super.afterView()
        setupView(binding)
    }

    internal val adapter get() = adapterLazy.value

    private val moreServiceViewModel get() = viewModelLazy.value

    private fun setupView(binding: FragmentResidenceMoreServiceAlBinding) {
        // Three columns laid out vertically, for example seven icons fill rows of 3, 3 and 1.
        binding.rvHomeIconList.layoutManager =
            GridLayoutManager(binding.rvHomeIconList.context, 3, RecyclerView.VERTICAL, false)
        binding.rvHomeIconList.adapter = adapter
        adapter.itemListener = (object : ResidenceMoreServiceALAdapter.ItemListener {
            override fun onClick(item: ResidenceMoreServiceItem) {
                // The more-service entry gets a fixed label, so both analytics fields carry the
                // same text for it.
                fun getText(item: ResidenceMoreServiceItem) =
                    if (item.isMoreService) "Other Service"
                    else item.name

                // Yields null when an ordinary item has no homeIcon, and null is then put into the
                // event.
                fun getEnText(item: ResidenceMoreServiceItem) =
                    if (item.isMoreService) "Other Service"
                    else item.homeIcon?.typeKey

                // Logged before the access check, so denied clicks are recorded too.
                analyticsTracker.logEvent("home_icon_click") {
                    putString("home_icon", getText(item))
                    putString("home_icon_en", getEnText(item))
                    putString("screen_location", AppStyle.AL.getScreenLocation())
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                // A more-service item stops after logging; nothing else happens for it.
                if (!item.isMoreService) {
                    // Access depends on the estate, the item's verification flag and the icon; a
                    // false result only shows the not-allowed dialog.
                    if (ALResidenceServiceIcon.isAllowAccess(bundle.estateId, item.isVerifyUser, item.homeIcon)) {
                        val homeIcon = item.homeIcon
                        // An allowed item with a null icon does nothing further.
                        if (homeIcon != null) {
                            when (homeIcon) {
                                // Shuttle and farm booking are not routed here: the view model
                                // fetches data, and navigation happens in the observers set up in
                                // observe.
                                ALResidenceServiceIcon.SHUTTLE -> {
                                    moreServiceViewModel.getShuttleBusSchedule()
                                }
                                ALResidenceServiceIcon.FARMBOOKING -> {
                                    moreServiceViewModel.getFarmBooking()
                                }
                                else -> {
                                    // A missing estateId or gallery image URL is passed as an
                                    // empty string. The first callback routes only when the
                                    // manager supplies a non-null page. The second builds the
                                    // not-ready dialog, whose positive button opens the AL app
                                    // through the host activity.
                                    ResidenceHomeIconRouteManager.routeToPageFromHomeAndMoreService(
                                        AppStyle.AL,
                                        bundle.mallCode,
                                        bundle.estateId ?: "",
                                        bundle.galleryFirstImageUrl ?: "",
                                        homeIcon,
                                        { page -> page?.let { routeToPage(it) } },
                                        {
                                            dialogManager?.showDoubleButtonDialog(
                                                dialogStyle = AppStyle.AL,
                                                titleText = getAppString("v4_general_popup_default_title"),
                                                contentText = getAppString("v4_gen_popup_alNotReadyFunc_msg"),
                                                positiveText = getAppString("v4_gen_popup_alNotReadyFunc_opt_openALApp"),
                                                negativeText = getAppString("v4_gen_popup_alNotReadyFunc_opt_cancel"),
                                                onPositiveClick = {
                                                    (requireActivity() as ResidenceMoreServiceALActivity).openALApp()
                                                }
                                            )
                                        },
                                        bundle.propertyName,
                                        item.isVerifyUser,
                                        item.isVerifyUserFromArtisLockPair,
                                        item.destinationId,
                                        item.dataId
                                    )
                                }
                            }
                        }
                    } else {
                        // Its button callback is empty, so dismissing the dialog is the only
                        // effect.
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.AL,
                            message = getAppString("v4_al_resi_home_func_popup_noAllowed_msg"),
                            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                            onButtonClick = {}
                        )
                    }
                }
            }
        })
        // Submitted after the listener is attached, so clicks on the first bound items are already
        // handled.
        adapter.submitList(bundle.iconItems)
    }

    override fun observe() {
        super.observe()
        // The emitted value is destructured in order: its first component becomes the PDF URL and
        // its second the viewer title.
        moreServiceViewModel.shuttleBusScheduleData.observe(viewLifecycleOwner) { (icon, titleText) ->
            routeToPage(
                bundle = BasicPDFViewerBundle(
                    appStyle = AppStyle.AL,
                    mallCode = bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    title = titleText,
                    pdfUrl = icon,
                )
            )
        }

        // The mall code comes from MallCode.getMallCodeByAppApplication, not from the bundle as in
        // the PDF route. The page opens with a header and no controller.
        moreServiceViewModel.farmBookingLiveData.observe(viewLifecycleOwner) { farmBookingResponse ->
            routeToPage(
                WebViewBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.WEBVIEW,
                    argument = WebViewFragmentArgument(
                        webViewTheme = getWebViewTheme(
                            appStyle = AppStyle.AL,
                            webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = farmBookingResponse.url,
                        title = getAppString("al_farm_booking_webview_header_title"),
                        webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER,
                    ),
                ),
            )
        }

        // Errors go to the shared AL resolver with an empty follow-up callback, so nothing here
        // reacts after an error is shown.
        moreServiceViewModel.errorLiveData.observe(viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
                callback = {}
            )
        )
    }

    /**
     * Fills the binding's variables after super has created the root view. Assigning vm forces the
     * view model and bundle lazies here, so missing arguments fail at this point.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.theme = ResidenceMoreServiceALThemeModel()
        binding.loadingModel = OneAppLoadingDisplayModel.homeActivityLoadingModel(AppStyle.AL)
        binding.vm = moreServiceViewModel

        return rootView
    }

    override fun onFragmentBackPressed(): Boolean {
        // Closes through the ResidenceMoreServiceALRoutine extension using the enter style stored
        // in the bundle.
        with(ResidenceMoreServiceALRoutine) { (requireActivity() as ResidenceMoreServiceALActivity).goToClose(
            enterStyle = bundle.navigationEnterStyle
        ) }

        // Returning true marks the back press as consumed.
        return true
    }

    companion object {
        /**
         * Throws when the arguments are null or lack the key, and also when the value under the
         * key is not a ResidenceMoreServiceALBundle.
         */
        fun toBundle(bundle: Bundle?): ResidenceMoreServiceALBundle {
            return bundle?.getParcelable<ResidenceMoreServiceALBundle>("BUNDLE_RESIDENCE_MORE_SERVICE_AL")
                ?: throw Exception("Argument is missing")
        }

        /**
         * Stores the bundle under the same key that toBundle reads, which is the only way shown
         * here for the fragment to get its arguments.
         */
        fun create(bundle: ResidenceMoreServiceALBundle): ResidenceMoreServiceALFragment {
            return ResidenceMoreServiceALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_RESIDENCE_MORE_SERVICE_AL", bundle)
                }
            }
        }
    }
}
