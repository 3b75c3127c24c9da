/*
 * Shows the detail page for either an attraction or a self spot, chosen by the subtype of the
 * navigation bundle, which is also handed to the Koin view model as a parameter. In observe, the
 * view model's view state drives the action bar title, the bottom button and screen-view
 * analytics, and its list state is fed into the adapter. A data load is requested 300 ms after
 * observation starts. Scrolling the list accumulates a vertical offset that fades the action bar
 * in and the floating back button out. Adapter callbacks and the bottom button route to sharing,
 * an in-app web view or the location map, each built from the current view state.
 */
package com.valmera.projectsea.entertain.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import com.valmera.projectsea.base.tracking.elevenskies.BuyTicketNowClick
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5EntertainAttractionDetail
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5EntertainSelfSpotDetail
import com.valmera.projectsea.base.tracking.elevenskies.SocialButtonClick
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.actionbar.setUpActionBarScrollingAlpha
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.ShareUtils
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.entertain.R
import com.valmera.projectsea.entertain.base.BaseEntertainFragment
import com.valmera.projectsea.entertain.databinding.FragmentEntertainDetailBinding
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapter
import com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel
import com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModelEvent
import com.valmera.projectsea.entertain.map.EntertainDetailMapBundle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EntertainDetailFragment : BaseEntertainFragment<FragmentEntertainDetailBinding>() {
    /**
     * Paired with the handleOnBackPressed override below, which pops the back stack.
     */
    override val shouldOverrideBackPress: Boolean = true

    private val navArgsLazy: NavArgsLazy<EntertainDetailFragmentArgs> = navArgs()

    /**
     * Read from the navigation arguments on first access, so it must not be touched before the
     * fragment has its arguments.
     */
    private val bundleLazy: Lazy<EntertainDetailBundle> = lazy { navArgsLazy.value.entertainDetailBundle }
    private val bundle: EntertainDetailBundle by bundleLazy

    /**
     * Resolved from Koin on first use; only shareLink needs it.
     */
    private val domainHelperLazy: Lazy<DomainHelper> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<DomainHelper>() }
    private val domainHelper: DomainHelper by domainHelperLazy

    /**
     * Callbacks raised by list items; each reads state from this fragment when it fires, not when
     * the adapter is built.
     */
    private val listAdapterLazy: Lazy<EntertainDetailAdapter> = lazy {
        EntertainDetailAdapter(
            object : EntertainDetailAdapter.ItemListener {
                override fun onClickShareLink() {
                    shareLink()
                }

                override fun routeToInAppBrowser(string: String) {
                    openWebView(string)
                }

                // The map bundle mirrors the detail bundle's subtype, and its location is null if
                // no view state has been emitted yet.
                override fun routeToLocation(string: String) {
                    findNavController().navigate(
                        EntertainDetailFragmentDirections.toDetailMap(
                            when (bundle) {
                                is EntertainDetailBundle.AttractionDetail ->
                                    EntertainDetailMapBundle.AttractionDetail(
                                        viewModel.viewStateFlow.value?.locationMap
                                    )

                                is EntertainDetailBundle.SpotDetail ->
                                    EntertainDetailMapBundle.SpotDetail(
                                        viewModel.viewStateFlow.value?.locationMap
                                    )
                            }
                        )
                    )
                }
            }
        )
    }
    private val listAdapter: EntertainDetailAdapter by listAdapterLazy

    /**
     * The bundle is passed as a Koin parameter, so creating the view model also reads the
     * navigation arguments.
     */
    private val viewModelLazy: Lazy<EntertainDetailViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<EntertainDetailViewModel>(
                owner = { ViewModelOwner.from(this) },
                parameters = { parametersOf(bundle) }
            )
        }
    private val viewModel: EntertainDetailViewModel by viewModelLazy

    /**
     * Starts with a blank title; observe copies it with the loaded name, and the back icon runs
     * the same handler as a system back press.
     */
    private val actionBarModelLazy: Lazy<OneAppActionBarDisplayModel> = lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftImageOnTapped = ::handleOnBackPressed,
            title = ""
        )
    }
    private val actionBarModel: OneAppActionBarDisplayModel by actionBarModelLazy

    override fun layout(): Int = R.layout.fragment_entertain_detail

    /**
     * Sum of vertical scroll deltas since the view was set up, kept at zero or above.
     */
    var totalScrolledY = 0
    override fun afterView() {
        super.afterView()

        // The ticket button logs the current state, using empty strings for any missing field,
        // then opens its target URL; before state arrives that URL is empty.
        binding.btnAction.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val data = viewModel.viewStateFlow.value
                analyticsTracker.logEvent(
                    BuyTicketNowClick(
                        floor = data?.mallFloor.orEmpty(),
                        attractionName = data?.name.orEmpty(),
                        attractionId = bundle.id,
                        attractionLocation = data?.displayLocation.orEmpty(),
                        screenName = analyticScreenViewEvent?.screenName.orEmpty()
                    )
                )

                openWebView(data?.targetUrl.orEmpty())
            }
        }

        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrolledY += dy

                // Clamping stops overscroll or upward deltas from pushing the offset negative,
                // which would give a ratio below zero.
                totalScrolledY = totalScrolledY.coerceAtLeast(0)

                // The action bar becomes fully opaque after 335 px of scrolling
                val ratio = totalScrolledY / 335f

                // For example, 167 px of scrolling gives a ratio of about 0.5, so the action bar
                // and the back button both sit at half; at 400 px the ratio is about 1.19, capped
                // to 1 for the bar and clamped to 0 for the button.
                updateActionBarAlpha(ratio)
            }
        })

        binding.rvContainer.adapter = listAdapter
        binding.rvContainer.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Disables item animations for updates submitted to this list.
        binding.rvContainer.itemAnimator = null
    }

    override fun observe() {
        super.observe()
        // Errors are passed through resolve with the K11 style, and its callback leaves this page.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.K11
            ) { popBackStack() }
        )
        // Null states are skipped; each non-null one resets the fade to ratio 0 and retitles the
        // action bar with the name, or blank if it is missing.
        viewModel.viewStateFlow.launchCollect(viewLifecycleOwner) { data ->
            if (data == null) return@launchCollect

            updateActionBarAlpha(0f)

            binding.actionbarModel =
                actionBarModel.copy(
                    title = data.name.orEmpty()
                )

            binding.clBtnAction.visibility = data.displayBottomButtonVisibility

            // Reserves 127 dp below the last item while the bottom button is displayed, and no
            // padding otherwise.
            binding.rvContainer.setPadding(
                binding.rvContainer.paddingLeft,
                binding.rvContainer.paddingTop,
                binding.rvContainer.paddingRight,
                if (data.displayBottomButton) 127f.dpToPx(requireContext()) else 0
            )

            // Logged on every non-null emission, not only the first.
            analyticScreenViewEvent?.let { analyticsTracker.logEvent(it) }
        }

        // The empty commit callback means nothing runs once the diff is applied.
        viewModel.listItemStateFlow.launchCollect(viewLifecycleOwner) { data ->
            listAdapter.submitList(data) {}
        }

        // Load the detail data shortly after the view has been set up
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so if the view is destroyed within the 300 ms
            // the load request is never sent.
            delay(300)
            viewModel.handleEvent(EntertainDetailViewModelEvent.LoadData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only set up after super.onCreateView, so every binding assignment below
        // must follow this call.
        val v: View? = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            leftImage = AssetFile.Image("K11oneapp_k11_back"),
            iconColor = R.color.common_white_100,
            hideBackgroundColor = R.color.common_neutral_6,
        )

        binding.actionbarModel = actionBarModel

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(style = AppStyle.ELEVEN_SKIES)

        binding.loadingModelFullscreen = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            backgroundRes = R.color.common_white_60
        )

        // Exposes the view model to the layout's data binding.
        binding.vm = viewModel

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Logs the share click, builds a deep link from the K11 host, the page code matching the
     * bundle subtype, the item id and the Eleven Skies mall code, then offers it as plain text
     * through a chooser with an empty title; if the fragment has no context, nothing is started.
     */
    private fun shareLink() {
        analyticsTracker.logEvent(SocialButtonClick(screenName = analyticScreenViewEvent?.screenName.orEmpty()))
        val pageCode = when (bundle) {
            is EntertainDetailBundle.AttractionDetail -> PageCode.ENTERTAIN_ATTRACTION_DETAIL
            is EntertainDetailBundle.SpotDetail -> PageCode.ENTERTAIN_SELF_SPOT_DETAIL
        }
        val deepLink = ShareUtils.shareGeneralDestination(
            domainHelper.getHostByAppStyle(AppStyle.K11),
            pageCode.jsonKey,
            bundle.id,
            mallCode = MallCode.ELEVEN_SKIES.keyApi
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, deepLink)
            type = "text/plain"
        }

        context?.startActivity(Intent.createChooser(sendIntent, ""))
    }

    /**
     * Shared by the bottom button and the adapter's in-app browser callback; always opens a
     * K11-styled web view with controller and header.
     */
    private fun openWebView(url: String) {
        routeToPage(
            WebViewBundle(
                AppStyle.K11,
                MallCode.Empty,
                PageCode.WEBVIEW,
                WebViewFragmentArgument(
                    theme = getWebViewTheme(
                        appStyle = AppStyle.K11,
                        type = WebViewType.WITH_CONTROLLER_AND_HEADER,
                    ),
                    animation = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    type = WebViewType.WITH_CONTROLLER_AND_HEADER,
                )
            )
        )
    }

    /**
     * The action bar receives the ratio capped at 1, and the back button gets the complementary
     * alpha clamped to the 0 to 1 range, so one fades in as the other fades out.
     */
    private fun updateActionBarAlpha(ratio: Float) {
        binding.actionBar.setUpActionBarScrollingAlpha(ratio.coerceAtMost(1f))
        binding.ivScrollableBackButton.alpha = (1 - ratio).coerceIn(0f, 1f)
    }

    var isLoggedAnalyticScreenViewEventFirstTime = false
        private set

    /**
     * Runs the base handling first, then pops this page.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        popBackStack()
    }

    /**
     * Forwards to the base screen-view logging only while the flag is true.
     */
    override fun viewCreatedForFirebase() {
        if (isLoggedAnalyticScreenViewEventFirstTime) {
            super.viewCreatedForFirebase()
        }
    }

    /**
     * Returns null until the view model has a state, so callers that use it through a safe call
     * log nothing before data loads; the event type follows the bundle subtype.
     */
    override val analyticScreenViewEvent: AnalyticScreenViewEvent?
        get() {
            val data = viewModel.viewStateFlow.value ?: return null
            return when (bundle) {
                is EntertainDetailBundle.AttractionDetail ->
                    K1111Skiesv5EntertainAttractionDetail(
                        floor = data.mallFloor.orEmpty(),
                        attractionName = data.name.orEmpty(),
                        attractionId = bundle.id,
                        attractionLocation = data.displayLocation
                    )
                is EntertainDetailBundle.SpotDetail ->
                    K1111Skiesv5EntertainSelfSpotDetail(
                        floor = data.mallFloor.orEmpty(),
                        attractionName = data.name.orEmpty(),
                        attractionId = bundle.id,
                        attractionLocation = data.displayLocation
                    )
            }
        }
}
