/*
 * Shows the notification screen: the fragment binds its view model, action bar, theme and loading
 * models to the layout, then starts loading and reacts to LiveData. afterView() calls
 * getAppData(). A new addressEstateIdLiveData value triggers getALEstateTabItems(), and each
 * extraTabItemsLiveData emission builds the pager and tabs and clears loading. The bundle's
 * endPoint decides which tab opens first. Models are lazy, so activityViewModel and string
 * resources are read only on first use, not when the fragment is constructed.
 */
package com.valmera.projectsea.notification.membercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.notification.NotificationEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabsDisplayModel
import com.valmera.projectsea.notification.databinding.FragmentNotificationBinding
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class NotificationFragment :
    BaseNotificationFragment<FragmentNotificationBinding>() {

    companion object {
        /**
         * No arguments are put on the fragment; the view model gets its bundle from
         * activityViewModel instead.
         */
        fun create(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun layout(): Int = R.layout.fragment_notification

    /**
     * lazy() takes ActionBarThemeFactory as its initializer, so the theme is built once per
     * fragment instance.
     */
    private val actionbarThemeModelLazy = lazy(ActionBarThemeFactory)
    private fun getActionbarThemeModel(): OneAppActionBarThemeModel = actionbarThemeModelLazy.value

    private val actionbarModelLazy = lazy {
        val title = getAppString("v4_gen_notification_header")
        OneAppActionBarDisplayModel(onBackClick = { onBackClick() }, title = title)
    }

    /**
     * NONE mode skips locking, so this stays correct only while every access comes from one
     * thread, as the lifecycle callbacks here do. The activity's bundle is passed as the view
     * model's parameter.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationViewModel> {
            parametersOf(
                activityViewModel.bundle
            )
        }
    }

    private val viewModel: NotificationViewModel
        get() = viewModelLazy.value

    private fun getActionbarModel(): OneAppActionBarDisplayModel = actionbarModelLazy.value

    /**
     * The screen closes only when it is hosted by NotificationActivity; in any other host the
     * click does nothing. The exit style comes from the view model's bundle.
     */
    internal fun onBackClick() {
        (this.activity as? NotificationActivity)?.let {
            with(NotificationRoutine) { it.goToClose(viewModel.bundle.navigationEnterStyle) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after super.onCreateView. When it is null, every assignment below
        // is skipped, but retView is still returned.
        val retView = super.onCreateView(inflater, container, savedInstanceState)
        binding?.also { binding ->
            binding.model = viewModel
            binding.actionbarModel = getActionbarModel()
            binding.actionbarThemeModel = getActionbarThemeModel()
            // The screen theme follows the bundle's appStyle, while the loading view uses the
            // application-wide style.
            binding.theme = NotificationThemeModel.getThemeModel(activityViewModel.bundle.appStyle)
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = AppStyle.getStyleByAppApplication()
            )
        }
        return retView
    }

    override fun afterView() {
        super.afterView()
        viewModel.getAppData()
    }

    override fun observe() {
        super.observe()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Errors go through resolve() with the bundle's appStyle and the no-op handler.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(activityViewModel.bundle.appStyle, callback = ErrorUnitHandler)
        )

        viewModel.loadingLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter { loading ->
            if (loading)
                // If binding or vLoading is null, the loading event is dropped.
                binding?.vLoading?.show()
            else
                binding?.vLoading?.dismiss()
        })

        viewModel.extraTabItemsLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter {
                // Each emission rebuilds the adapter and tabs. It then clears loading with
                // postValue, which delivers the value later on the main thread rather than
                // immediately.
                setupTabs()
                viewModel.loadingLiveData.postValue(false)
            })

        viewModel.addressEstateIdLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter {
                // Any new estate id triggers a refetch of the estate tab items; the value itself
                // is not used here.
                viewModel.getALEstateTabItems()
            }
        )
    }

    private fun setupTabs() {
        // The current extra items, which may be null, are combined with the
        // isKDPNotificationEnabled flag to form the tab list.
        val tabItems = NotificationTabsDisplayModel.getNotificationTabItems(
            extraList = viewModel.extraTabItemsLiveData.value,
            isKDPNotificationEnabled = viewModel.isKDPNotificationEnabled
        )

        binding?.apply {
            viewpager.adapter = NotificationPageAdapter(
                childFragmentManager,
                tabItems,
                lifecycle
            )
            // Keeps up to 10 pages on each side of the current one alive, so switching between
            // tabs does not recreate their fragments.
            viewpager.offscreenPageLimit = 10
            tabsLayout.setupTabsView(
                this.viewpager,
                NotificationTabsDisplayModel(items = tabItems)
            )

            // The start tab is the first item whose appStyle matches the endPoint, or position 0
            // if none does, and setCurrentItem scrolls there smoothly. Example: for endPoint K11
            // with items [AL at 0, K11 at 1], position 1 is selected.
            when (val endPoint = viewModel.bundle.endPoint) {
                is NotificationEndPoint.K11 -> {
                    // move to K11's tab
                    this.viewpager.setCurrentItem(tabItems.find { it.appStyle == AppStyle.K11 }?.position ?: 0,true)
                }

                is NotificationEndPoint.AL -> {
                    // move to AL's tab
                    this.viewpager.setCurrentItem(tabItems.find { it.appStyle == AppStyle.AL }?.position ?: 0,true)
                }

                is NotificationEndPoint.ALEstate -> {
                    // Matches an AL item whose estateId, turned into a string, equals the
                    // endpoint's estateId; for example, 42 matches "42". Items with a null
                    // estateId never match.
                    this.viewpager.setCurrentItem(tabItems.find {
                        it.appStyle == AppStyle.AL && it.estateId?.toString() == endPoint.estateId
                    }?.position ?: 0,true)
                }
                else -> {
                    // Any other endpoint falls back to the tab for the bundle's appStyle, and to
                    // position 0 if there is none.
                    this.viewpager.setCurrentItem(tabItems.find { it.appStyle == activityViewModel.bundle.appStyle }?.position ?: 0,true)
                }

            }
        }
    }
}
