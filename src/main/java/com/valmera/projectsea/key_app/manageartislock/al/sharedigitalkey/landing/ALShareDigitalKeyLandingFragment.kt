/*
 * Shows a lock's shared digital keys in a tabbed ViewPager2, under an action bar whose back icon
 * pops the fragment and whose add icon opens the create-share-key screen. A
 * ShareDigitalKeyLandingBundle in the arguments is parsed lazily and also passed to the Koin view
 * model as its parameter. onCreateView binds the view model and display models to the layout.
 * afterView installs the pager and tabs from the view model's tab list, then selects the tab named
 * by the bundle's tabKey once the pager is laid out. Fragment results can switch tabs by key and
 * ask the view model to fetch a token again.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyLandingBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.adapter.ALShareDigitalKeyLandingPageAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALShareDigitalKeyLandingFragment : BaseFragment<FragmentShareDigitalKeyLandingBinding>() {
    private var viewDestroyed = false
    /**
     * The view model gets the parsed bundle as its parameter, so creating it reads the arguments,
     * and toBundle throws if they hold no bundle under the expected key.
     */
    private val viewModel by viewModel<ALShareDigitalKeyLandingViewModel> { parametersOf(bundle) }
    /**
     * Lazy, so the arguments are parsed at most once per fragment instance and shared by the view
     * model, the add action and tab selection.
     */
    private val bundle by lazy { toBundle(arguments) }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            startIconClick = { onBackClick() },
            endIconClick = {
                if (requireActivity() is KeyActivity) {
                    // The add action works only when the host is KeyActivity; on any other host
                    // the tap does nothing. The lockId is turned into a string, while estateId and
                    // propertyName are passed on unchanged.
                    with(KeyRoutine) { (requireActivity() as KeyActivity).goToCreateShareKey(
                        CreateShareDigitalKeyBundle(bundle.lockId.toString(), bundle.estateId, bundle.propertyName)) }
                }
            },
            title = getAppString("v4_gen_key_artislock_share_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            startIconResId = AssetFile.Image("K11oneapp_al_back"),
            endIconResId = AssetFile.Image("K11oneapp_al_Add"),
            iconResTitle = null,
            tintColor = R.color.common_white_100,
            colorBackground = R.color.al_blue_6
        )
    }

    private val oneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            tabIndicator = R.color.common_white_100,
            tabTextSelectedColor = R.color.al_blue_5,
            tabTextColor = R.color.common_black_30,
            tabTextStyle = R.style.tabItemTextALSemiBold,
            tabBackground = R.color.al_brown_4,
        )
    }

    /**
     * Lives on the fragment instance, not the view, so when the view is destroyed and recreated
     * the initial tab is not applied again.
     */
    private var pendingInitialTab = true

    override fun layout(): Int {
        return R.layout.fragment_share_digital_key_landing
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding is set up inside super.onCreateView, so these assignments must come after that
        // call.
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = oneAppBasicTabsThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // Both the adapter and the tab layout are built from the same viewModel.tabItemList, so
        // tab positions match pager page positions.
        setupViewPager(binding)
        bindTabLayout(binding)
    }

    private fun bindTabLayout(binding: FragmentShareDigitalKeyLandingBinding) {
        binding.tabLayout.bindWithViewPager2(binding.vp2ShareDigitalKey, viewModel.tabItemList)
    }

    private fun setupViewPager(binding: FragmentShareDigitalKeyLandingBinding) {
        binding.vp2ShareDigitalKey.adapter = ALShareDigitalKeyLandingPageAdapter(
            fragment = this,
            tabList = viewModel.tabItemList
        )

        val vp = binding.vp2ShareDigitalKey

        // The tab is selected right away only when a layout pass has finished and no new one is
        // pending; otherwise selection waits for the next layout change.
        if (vp.isLaidOut && !vp.isLayoutRequested) {
            if (pendingInitialTab) {
                // getPositionByKey may give null, for example when tabKey matches no tab, and then
                // the first tab (index 0) is shown.
                vp.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                pendingInitialTab = false
            }
            // Reset the flag set in onDestroyView once the view is laid out again
            if (viewDestroyed) viewDestroyed = false
        } else {
            // Wait until the ViewPager is laid out before selecting the initial tab
            vp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it acts on only one layout change.
                    view?.removeOnLayoutChangeListener(this)
                    if (pendingInitialTab) {
                        vp.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                        pendingInitialTab = false
                    }
                    // Reset the flag set in onDestroyView once the view is laid out again
                    if (viewDestroyed) {
                        viewDestroyed = false
                    }
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        // Errors are passed to resolve with the AL style and an empty callback, so nothing more
        // happens in this fragment after an error is shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            appStyle = AppStyle.AL,
            callback = { }
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onFragmentResult(result: Bundle) {
        super.onFragmentResult(result)

        // An empty result is ignored completely: no tab change and no refresh.
        if (!result.isEmpty) {
            // If the result has no RESULT_CHANGE_TAB, or the key matches no tab, find returns null
            // and the pager goes to index 0. So a result that only asks for a refresh also moves
            // to the first tab.
            val changeTabKey = result.getString(RESULT_CHANGE_TAB, "")
            val refresh = result.getBoolean(RESULT_REFRESH, false)

            val vp = binding.vp2ShareDigitalKey

            if (vp.isLaidOut && !vp.isLayoutRequested) {
                // indexOf gives the position of the first tab equal to the match, which is the
                // page index because the adapter uses the same list.
                binding.vp2ShareDigitalKey.currentItem = viewModel.tabItemList.find {
                    it.key == changeTabKey
                }?.let { viewModel.tabItemList.indexOf(it) } ?: 0

            } else {
                // Deferred the same way as in setupViewPager, but with no pendingInitialTab check,
                // so every non-empty result changes the tab.
                vp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view?.removeOnLayoutChangeListener(this)

                        binding.vp2ShareDigitalKey.currentItem = viewModel.tabItemList.find {
                            it.key == changeTabKey
                        }?.let { viewModel.tabItemList.indexOf(it) } ?: 0
                    }
                })
            }

            // The refresh runs straight away, even when the tab change is waiting for layout, so
            // getToken can start before the new tab is selected.
            if (refresh) {
                viewModel.getToken()
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returning true marks back as handled here. On a host that is not KeyActivity nothing is
        // popped, but true is still returned.
        onBackClick()
        return true
    }

    private fun onBackClick() {
        (requireActivity() as? KeyActivity)?.popFragment()
    }

    companion object {
        /**
         * Keys for the result Bundle read in onFragmentResult: a tab key string and a refresh
         * boolean.
         */
        const val RESULT_CHANGE_TAB = "result_change_tab"
        const val RESULT_REFRESH = "result_refresh"

        private const val BUNDLE = "bundle_al_share_digital_key_landing"

        /**
         * Stores the bundle as a parcelable under BUNDLE; toBundle reads it back from the same
         * key.
         */
        fun create(bundle: ShareDigitalKeyLandingBundle) :ALShareDigitalKeyLandingFragment {
            return ALShareDigitalKeyLandingFragment().apply {
                arguments = bundleOf(BUNDLE to bundle)
            }
        }

        fun toBundle(it: Bundle?) : ShareDigitalKeyLandingBundle {
            // Null arguments or a missing entry both throw a plain Exception. This happens the
            // first time bundle is read, for example when the view model is first created.
            return it?.getParcelable(BUNDLE)
                ?: throw Exception("Missing argument")
        }
    }
}
