/*
 * Shows a grouped list of locations with sticky category headers, lets the user pick one from the
 * list or by device location, and routes to the page for the chosen mall. onCreate builds the
 * Google and Huawei location clients and asks the view model for categories. afterView builds the
 * adapter and click handlers, and observe connects the view model's live data to the adapter, the
 * selection handler and the permission dialog. Taps on list rows and selections pushed by the view
 * model both end in onLocationSelected, which logs an analytics event and routes to the next
 * bundle.
 */
package com.valmera.projectsea.oneapp.onboard.mallselection.ui

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.huawei.hms.location.FusedLocationProviderClient as HMSFusedLocationProviderClient
import com.huawei.hms.location.LocationServices as HMSLocationServices
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.CategoryItem
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.databinding.ActivityMallSelectionBinding
import com.valmera.projectsea.locationswitcher.ui.LocationSwitcherAdapter
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppMallSelectionActivity : BaseBindingActivity<ActivityMallSelectionBinding>() {
    /**
     * The Koin parameter comes from getArgument, so it is null when the intent carries no
     * LocationSwitcherBundle under the shared extra key.
     */
    private val viewModel: LocationSwitcherViewModel by viewModel { parametersOf(getArgument(intent)) }

    override fun getCurMallCode(): MallCode =
        MallCode.Empty
    override fun getScreenLocation(): String =
        AppStyle.K11.screenLocation
    override fun getScreenName(): String =
        "K11-Home-First-Launch-Location"
    override fun getScreenCategoryPageId(): String =
        "K11-home"

    override fun layout(): Int = R.layout.activity_mall_selection

    /**
     * Assigned in onCreate and only read by the location click listener, which cannot fire before
     * then.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var hmsFusedLocationProviderClient: HMSFusedLocationProviderClient

    /**
     * Assigned in setupRecyclerView from afterView, so afterView must run before
     * locationCategoryLiveData first emits, or the observer hits an uninitialized property.
     */
    private lateinit var adapter: LocationSwitcherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        hmsFusedLocationProviderClient = HMSLocationServices.getFusedLocationProviderClient(this)
        // isMallSelection = true asks the view model for the first-launch variant of the category
        // list.
        viewModel.getLocationCategory(isMallSelection = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initAnimation in afterView.
        viewModel.clearAnimation()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the location state is re-read after the user comes back from the
        // permission settings page that the dialog opens.
        viewModel.updateLocationState(activity = this)
    }

    override fun setupLayout() {
        super.setupLayout()
        bindings.vm = viewModel
        bindings.theme = viewModel.bundle.themeModel
    }

    override fun afterView() {
        super.afterView()
        val binding = bindings
        viewModel.initAnimation()
        setupClickListeners(binding)
        setupRecyclerView(binding)
    }

    override fun observe() {
        super.observe()

        // Each emission replaces the adapter's whole data set. The callback is wrapped by resolve
        // with the bundle's app style.
        viewModel.locationCategoryLiveData.observe(this, resolve(
            viewModel.bundle.appStyle,
            callback = { list: List<ExpendableItem<CategoryItem, LocationItem>> ->
                adapter.setData(list)
            },
        ))

        // Location picks made by the view model, not by a row tap, take the same routing path as
        // adapter clicks.
        viewModel.updateSelectedLocationLiveData.observe(this) { onLocationSelected(it) }

        // A false value does nothing. Each true value schedules one dialog 150 ms later, so
        // repeated true values can stack dialogs.
        viewModel.showPermissionDialogLiveData.observe(this) { isShow ->
            if (isShow) {
                Handler(Looper.getMainLooper()).postDelayed({
                    dialogManager.showDoubleButtonDialog(
                        appStyle = viewModel.bundle.appStyle,
                        message = getAppString("v4_location_switcher_location_permission_message"),
                        primaryButtonText = getAppString("v4_location_switcher_location_permission_opt_go_to_setting"),
                        negativeButtonText = getAppString("v4_location_switcher_location_permission_opt_not_now"),
                        primaryButtonAction = {
                            openPermissionSettingPage()
                        })

                }, 150)
            }
        }
    }

    /**
     * The empty observer subscribes to the event but ignores it, so a switch to KDP mode does not
     * act on this screen.
     */
    override fun observeChgToKDPMode() {
        GlobalKDPData.chgToKDPModeEvent.observe(this) { }
    }

    /**
     * For example, a non-dynamic mall code routes to that code's own pageCode. A dynamic one
     * routes to the item's page_destination key, which may be null. Either way the result is an
     * AnyPageAppBundle carrying mall_code_string as its data id.
     */
    private fun onLocationSelected(data: LocationItem) {
        val mallCode = data.mall_code
        val nextRouterBundle: AppBundle = if (mallCode != null) {
            val navPageBundle = if (mallCode.isDynamicMallCode) {
                data.page_destination?.jsonKey
            } else {
                mallCode.pageCode.jsonKey
            }

            mallCode.let {
                analyticsTracker.logEvent("mall_first_launch") {
                    putString("mall_code", it.keyApi)
                    putString("screen_location", getScreenLocation())
                    putString("next_app_location", it.appLocation)
                }
            }

            AnyPageAppBundle(
                destinationId = navPageBundle,
                dataId = data.mall_code_string
            )
        } else {
            mallCode?.let {
                analyticsTracker.logEvent("mall_first_launch") {
                    putString("mall_code", mallCode.keyApi)
                    putString("screen_location", getScreenLocation())
                    putString("next_app_location", mallCode.appLocation)
                }
            }

            // When the item has no mall code, the home bundle uses the application's default mall
            // code style and MallCode.Empty.
            val nextAppStyle = mallCode?.appStyleByMallCode ?: MallCode.mallCodeByAppApplication.appStyleByMallCode
            // If the destination key is missing or matches no PageCode, the page falls back to the
            // application's default page code.
            HomeBundle(
                appStyle = nextAppStyle,
                mallCode = mallCode ?: MallCode.Empty,
                pageCode = PageCode.getPageCodeByJsonKey(data.page_destination?.jsonKey) ?: PageCode.pageCodeByAppApplication,
            )
        }
        routeToPage(nextRouterBundle)
    }

    private fun setupClickListeners(binding: ActivityMallSelectionBinding) {
        // onSingleClick guards against rapid repeat taps. The permission check receives both
        // clients and the location icon view.
        binding.clLocation.onSingleClick {
            viewModel.checkLocationPermission(
                activity = this,
                ivImageLocation = binding.ivImageLocation,
                fusedLocationClient = fusedLocationClient,
                hmsFusedLocationClient = hmsFusedLocationProviderClient
            )
        }
    }

    private fun setupRecyclerView(binding: ActivityMallSelectionBinding) {
        adapter = LocationSwitcherAdapter(viewModel.bundle.themeModel)
        binding.rvMall.adapter = adapter

        // The stroke is 1 dp converted to pixels, so the divider keeps the same physical thickness
        // on every screen density.
        val paint = Paint().apply {
            color = ContextCompat.getColor(this@OneAppMallSelectionActivity, R.color.field_line)
            strokeWidth = 1f.dpToPxFloat(this@OneAppMallSelectionActivity)
        }

        binding.rvMall.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // divider line under every visible row
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val y = child.bottom.toFloat()
                    // onDraw paints beneath the item views, so the line at each child's bottom
                    // edge is only visible where the row leaves it uncovered.
                    c.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
                }
            }
        })
        // Header rows stay pinned while their group scrolls, and this decoration also relays
        // header taps.
        binding.rvMall.addItemDecoration(
            StickyHeaderItemDecoration(
                parent = binding.rvMall,
                // view type 0 is the group header row
                isHeader = { pos -> pos > -1 && adapter.getItemViewType(pos) == 0 },
                onHeaderItemClickListener = { pos ->
                    // wait for rv scrolled completed
                    if (!binding.rvMall.isAnimating && !binding.rvMall.isComputingLayout) {
                        adapter.handleGroupLick(pos, adapter.getItem(pos))
                    }
                },
                mListener = adapter,
            )
        )

        // Row taps go straight to routing, with no confirmation step.
        adapter.onItemClickListener = { item ->
            onLocationSelected(item)
        }
    }

    companion object {
        /**
         * The key must match the one read in getArgument. Any AppBundle can be stored, but only a
         * LocationSwitcherBundle reaches the view model.
         */
        fun getIntent(context: Context, bundle: AppBundle): Intent = Intent(context, OneAppMallSelectionActivity::class.java)
            .putExtras(Bundle().apply {
                putParcelable("BUNDLE_LOCATION_SWITCHER_ARGUMENT", bundle)
            })

        /**
         * Returns null both when the extra is missing and when it holds another Parcelable type.
         */
        fun getArgument(intent: Intent): LocationSwitcherBundle? {
            val bundle = intent.getParcelableExtra<Parcelable?>("BUNDLE_LOCATION_SWITCHER_ARGUMENT")
            if (bundle is LocationSwitcherBundle) return bundle
            return null
        }
    }
}
