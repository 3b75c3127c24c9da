/*
 * Shows a bottom sheet that lists locations in groups with sticky, tappable headers and opens the
 * page for the location the user picks. The caller builds the sheet with create(), which stores
 * the bundle that toArgument() later hands to the Koin view model. onCreate asks the view model
 * for the categories, and observe() passes them to the adapter. A tap, or a choice pushed by the
 * view model, stores the item in selectedLocation and dismisses the sheet. onCancel then routes to
 * that item. The view model can also ask for a location-permission dialog, and onResume refreshes
 * the location state each time the screen comes back.
 */
package com.valmera.projectsea.locationswitcher.ui

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecorationModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.locationswitcher.R
import com.valmera.projectsea.locationswitcher.databinding.FragmentLocationSwitcherBottomBinding
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LocationSwitcherBottomFragment : BaseBottomFragment<FragmentLocationSwitcherBottomBinding>() {

    override var screenName: String? = "gen-location-switcher"


    private val layoutRes: Int = R.layout.fragment_location_switcher_bottom

    /**
     * The view model is built lazily with the LocationSwitcherBundle read from the arguments, so
     * the fragment must be made through create(), or the first access throws.
     */
    private val viewModel by viewModel<LocationSwitcherViewModel> {
        parametersOf(arguments.toArgument())
    }

    /**
     * Set in setupRecyclerView during afterView, so it must exist before the category observer
     * sets data, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LocationSwitcherAdapter
    /**
     * Stays null until the user picks an item, and while null routeToSelectedLocation does
     * nothing.
     */
    private var selectedLocation: LocationItem? = null
    private var hmsFusedLocationProviderClient: com.huawei.hms.location.FusedLocationProviderClient? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    companion object {

        /**
         * The key here must match the one toArgument reads.
         */
        fun create(bundle: AppBundle) = LocationSwitcherBottomFragment().apply {
            arguments = Bundle().also { newArgument ->
                newArgument.putParcelable("BUNDLE_LOCATION_SWITCHER_ARGUMENT", bundle)
            }
        }

        /**
         * Throws when there are no arguments, or when nothing is stored under the key.
         */
        fun Bundle?.toArgument(): LocationSwitcherBundle =
            this?.getParcelable<LocationSwitcherBundle>("BUNDLE_LOCATION_SWITCHER_ARGUMENT")
                ?: throw Exception("Location Switcher Argument is missing")
    }

    /**
     * Only records the choice and closes the sheet, and the navigation itself happens later in
     * routeToSelectedLocation.
     */
    private fun selectLocation(locationItem: LocationItem) {
        selectedLocation = locationItem
        dismissBottomSheet()
    }

    override val layout: Int get() {
        return layoutRes
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed makes a drag-down hide it without stopping
     * at the collapsed state.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * Scales 64 against an 812-tall reference, so a screen height of 812 gives 64 and 1624 gives
     * 128, and it falls back to 64 when the fragment has no context.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            GlobalOneAppData.getOneAppScreenHeight(it) * 64f / 812f
        } ?: 64f
    }

    override fun afterView() {
        super.afterView()

        val binding = this.binding

        viewModel.initAnimation()
        setupRecyclerView(binding)
    }

    /**
     * A zero change duration lets rows switch at once on expand or collapse, with no cross-fade,
     * and the cast assumes the default item animator.
     */
    private fun setupRecyclerView(binding: FragmentLocationSwitcherBottomBinding) {
        adapter = LocationSwitcherAdapter(viewModel.bundle.themeModel)
        binding.rvLocation.adapter = adapter
        (binding.rvLocation.itemAnimator as SimpleItemAnimator).changeDuration = 0
        // One shared paint, 1dp wide once converted to pixels, is used by both divider
        // decorations.
        val divider = Paint().also {
            it.color = ContextCompat.getColor(requireContext(), R.color.field_line)
            it.strokeWidth = 1f.dpToPxFloat(requireContext())
        }
        // Draws a line along the top edge (y = 0) of the list, across the layout manager's width,
        // drawn over the items.
        binding.rvLocation.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun onDrawOver(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (parent.layoutManager != null) {
                        c.drawLine(
                            0f,
                            0f,
                            parent.layoutManager!!.width.toFloat(),
                            0f,
                            divider
                        )
                    }
                }
            }
        )

        // A position counts as a header when it is not -1 (no position) and the adapter reports
        // view type 0. Header taps are ignored while the list is animating or computing layout, so
        // the adapter is never changed mid-layout.
        binding.rvLocation.addItemDecoration(
            StickyHeaderItemDecoration(
                binding.rvLocation,
                false,
                { itemPosition ->
                    itemPosition > -1 && adapter.getItemViewType(itemPosition) == 0
                },
                { itemPosition ->
                    if (!binding.rvLocation.isAnimating && !binding.rvLocation.isComputingLayout) {
                        adapter.handleGroupLick(itemPosition, adapter.getItem(itemPosition))
                    }
                },
                adapter,
                StickyHeaderItemDecorationModel(
                    viewModel.bundle.themeModel.iconArrowExpanded,
                    viewModel.bundle.themeModel.iconArrowCollapsed,
                    true
                )
            )
        )

        // The same top line is added again after the sticky header. Decorations draw over in the
        // order they were added, so this copy is painted above the pinned header.
        binding.rvLocation.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.layoutManager != null) {
                    c.drawLine(
                        0f,
                        0f,
                        parent.layoutManager!!.width.toFloat(),
                        0f,
                        divider
                    )
                }
            }
        })

        // Logs the current and next app location, plus this screen's location, before storing the
        // choice.
        adapter.onItemClickListener = {
            analyticsTracker.logEvent("location_switcher") {
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                putString("next_app_location", it.mall_code?.appLocation)
                putString("screen_location", screenLocation)
            }
            selectLocation(it)
        }
    }

    /**
     * The binding only exists after super inflates the layout, so the view model and theme are
     * bound after that call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.vm = viewModel
        binding.theme = viewModel.bundle.themeModel

        return view
    }

    /**
     * Starts loading categories before the view exists, and the result reaches the adapter through
     * the observer in observe().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getLocationCategory()
    }

    override fun observe() {
        super.observe()

        viewModel.locationCategoryLiveData.observe(
            viewLifecycleOwner,
            resolve(viewModel.bundle.appStyle) {
                adapter.setData(it)
            }
        )

        // The view model can choose a location on its own, and that choice is handled like a tap
        // but logs no analytics.
        viewModel.updateSelectedLocationLiveData.observe(viewLifecycleOwner) {
            selectLocation(it)
        }

        // Only true shows the dialog, 150 ms later on the main looper. Its primary button opens
        // the app's permission settings, and the negative button only closes it.
        viewModel.showPermissionDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = viewModel.bundle.appStyle,
                        message = getAppString("v4_location_switcher_location_permission_message"),
                        primaryButtonText = getAppString("v4_location_switcher_location_permission_opt_go_to_setting"),
                        negativeButtonText = getAppString("v4_location_switcher_location_permission_opt_not_now"),
                        primaryButtonAction = {
                            requireContext().openPermissionSettingPage()
                        }
                    )
                }, 150)
            }
        }
    }

    /**
     * Runs on every resume, including the return from the settings page opened by the permission
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateLocationState(requireActivity())
    }

    /**
     * Cancelling the sheet is where navigation happens, using whatever selectedLocation holds by
     * then.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this.routeToSelectedLocation()
    }

    // Opens the location picked in the sheet once the sheet is dismissed.
    private fun routeToSelectedLocation() {
        // A dynamic mall code takes its page from page_destination, while any other code uses its
        // own pageCode. With no mall_code, the run block returns and nothing is routed.
        if (selectedLocation is LocationItem.Location) {
            (selectedLocation as LocationItem.Location).run {
                val mallCode = mall_code ?: return@run
                val pageCode = if (mallCode.isDynamicMallCode) {
                    page_destination?.jsonKey
                } else {
                    mallCode.pageCode.jsonKey
                }

                routeToPage(
                    AnyPageAppBundle(
                        destinationId = pageCode,
                        dataId = mall_code_string
                    )
                )
            }
        } else if (selectedLocation is LocationItem.ExternalLink) {
            (selectedLocation as LocationItem.ExternalLink).run {
                // An external link routes twice: first to page_destination with data_id, then to a
                // web view of url titled name, in AL style with controller and header.
                routeToPage(AnyPageAppBundle(destinationId = page_destination?.jsonKey, dataId = data_id))

                val screenStyle = AppStyle.AL
                val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                val createFragmentArgument = WebViewFragmentArgument(
                    getWebViewTheme(screenStyle, webViewType),
                    NavigationEnterStyle.LeftInLeftOut,
                    url,
                    name,
                    webViewType
                )

                routeToPage(
                    WebViewBundle(
                        appStyle = screenStyle,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.WEBVIEW,
                        webViewFragmentArgument = createFragmentArgument
                    )
                )
            }
        }
    }

    /**
     * Pairs with initAnimation in afterView.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearAnimation()
    }

    /**
     * The screen ids identify this sheet, and screenLocation is also sent with the
     * location_switcher event.
     */
    override var screenCategoryPageId: String? = "gen-location-switcher"

    override var screenLocation: String? = "General"
}
