/*
 * Shows useful contacts in tabs inside a ViewPager2, with an action bar and a loading overlay.
 * create() stores a parcelable bundle in the fragment arguments. landingBundle unpacks it with
 * toBundle, and the view model receives it through Koin parameters. afterView() asks the view
 * model for data. observe() then builds the pager and tabs from the tab and content LiveData, and
 * shows or hides the loader. Both the action bar back button and the system back press go through
 * onBackClick().
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALActivity
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALRoutine
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALViewModel
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import com.valmera.projectsea.general.al.usefulcontacts.landing.adapter.UsefulContactsALFragmentAdapter
import com.valmera.projectsea.general.al.usefulcontacts.landing.adapter.UsefulContactsALTab
import com.valmera.projectsea.general.databinding.FragmentUsefulContactsLandingAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UsefulContactsLandingALFragment : BaseFragment<FragmentUsefulContactsLandingAlBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_useful_contacts_landing_al
    }

    override val screenCategoryPageId: String get() = "al-resi"
    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()
    override val screenName: String get() = "al-resi-propinfo-contact"

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onClickBackButton = {
                onBackClick()
            },
            title = getAppString("v4_al_resi_propInfo_contact_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backButton = AssetFile.Image("K11oneapp_al_back"),
            iconEndColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    private val tabsThemeModel by lazy {
        OneAppBasicTabsThemeModel.getTheme(AppStyle.AL)
    }

    /**
     * Lazy, so the arguments are read only when the view model is first requested. That read
     * throws if the fragment was not built with create().
     */
    private val landingBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The view model is constructed with the unpacked bundle as its parameter, so its first access
     * depends on valid arguments.
     */
    private val viewModel by viewModel<UsefulContactsALViewModel> { parametersOf(landingBundle) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = tabsThemeModel
        // The loading overlay is always a 72x72 light indicator and is created fresh for each
        // view.
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        return v
    }

    override fun afterView() {
        super.afterView()
        // Only starts the load. Results come back through the LiveData subscribed in observe().
        viewModel.getAppData()
    }

    override fun observe() {
        super.observe()
        with(viewModel) {
            // The emitted value is ignored. Tabs and contents are read from their own LiveData at
            // that moment, and a null value becomes an empty list.
            successTabContent.observe(viewLifecycleOwner) {
                setupView(
                    viewModel.tabItemsLiveData.value.orEmpty(),
                    viewModel.contentItemsLiveData.value.orEmpty()
                )
            }
            loadingLiveData.observe(viewLifecycleOwner) {
                // True shows the overlay and false dismisses it.
                if (it) binding.vLoading.show() else binding.vLoading.dismiss()
            }
            // The lambda passed to resolve is empty.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {
            })
        }
    }

    /**
     * Every system back press is routed to the same close logic, and the result is always true.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick() {
        // Closes only when the host is UsefulContactsALActivity. With any other host activity
        // nothing happens.
        when (val activity = requireActivity()) {
            is UsefulContactsALActivity -> UsefulContactsALRoutine.goToClose(
                activity,
                NavigationEnterStyle.LeftInLeftOut
            )

            else -> {}
        }
    }

    fun setupView(
        tabItems: List<UsefulContactsALTab>,
        contents: List<UsefulContactsDataList>
    ) {
        // Each success emission installs a new adapter. It uses childFragmentManager and the
        // fragment lifecycle, together with the same lists passed to the tabs.
        binding.vp2.apply {
            adapter = UsefulContactsALFragmentAdapter(
                childFragmentManager, lifecycle, tabItems, contents
            )
        }
        // Tab labels come from looking up each tab's tabName with getAppString. The order matches
        // the pages given to the adapter.
        binding.tabLayout.bindWithViewPager2(
            binding.vp2,
            tabItems.map { OneAppBasicTabItem(getAppString(it.tabName), "") }
        )
        // Keeps up to 10 pages on each side of the current page alive. For example, with 6 tabs
        // every page stays created while swiping.
        binding.vp2.offscreenPageLimit = 10
    }

    companion object {
        private const val BUNDLE = "BUNDLE_USEFUL_CONTACT_AL"

        /**
         * A null bundle is accepted here. It is stored as null, so toBundle later throws "Argument
         * is missing".
         */
        fun create(bundle: UsefulContactsLandingALBundle?): UsefulContactsLandingALFragment {
            return UsefulContactsLandingALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE, bundle)
                }
            }
        }

        fun toBundle(bundle: Bundle?): UsefulContactsLandingALBundle {
            // Fails when the Bundle itself or its entry under the BUNDLE key is missing.
            return bundle?.getParcelable(BUNDLE) ?: throw Exception("Argument is missing")
        }
    }
}
