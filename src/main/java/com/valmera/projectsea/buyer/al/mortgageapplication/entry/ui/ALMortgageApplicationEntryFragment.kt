/*
 * Shows the AL buyer mortgage application entry screen: it reads a parcelable entry bundle from
 * its arguments, hands it to a Koin view model and binds action bar, tab, button and loading
 * models to the data-binding layout. A ViewPager2 hosts the pages, and its tabs come from the view
 * model's tabItemList. Button click events from the view model send "apply now" to the terms page,
 * and the action bar's right icon opens the contact page. While resumed, the fragment follows app
 * bar offsets to restyle the action bar and the tab strip, and it logs a screen_view event per
 * selected tab.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.actionbar.setUpActionBarBehaviorNew
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter.ALMortgageApplicationPagerAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.ui.ALMortgageApplicationTncBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationEntryBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALMortgageApplicationEntryFragment :
        BaseFragment<FragmentAlMortgageApplicationEntryBinding>(),
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Lazy, so arguments are read on first use; toBundle throws when they are absent, so the
     * fragment has to be built through create or carry the same key.
     */
    private val entryBundle: ALMortgageApplicationEntryBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The entry bundle is the view model's Koin parameter, so creating the view model also
     * resolves entryBundle.
     */
    private val viewModel: ALMortgageApplicationViewModel by viewModel {
        parametersOf(entryBundle)
    }

    /**
     * Remembers the visible tab so onResume can log the same screen again; 0 is the first tab.
     */
    private var selectedTabIndex = 0

    override fun layout(): Int = R.layout.fragment_al_mortgage_application_entry

    override fun observe() {
        with(viewModel) {
            errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

            buttonClickLiveData.observe(viewLifecycleOwner) { event ->
                if (event == "ACTION_APPLY_NOW_CLICK") {
                    // The picture and terms URLs are read from the flows at click time, so the
                    // terms bundle carries whatever the view model holds then. The cast requires
                    // the host activity to be a BuyerActivity.
                    with(MortgageApplicationRoutine) { (requireActivity() as BuyerActivity).goToMortgageTermsPage(
                            ALMortgageApplicationTncBundle(
                                    serialNo = entryBundle.serialNo,
                                    propertyCode = entryBundle.propertyCode,
                                    propertyName = entryBundle.propertyName,
                                    picsUrl = picsUrlFlow.value,
                                    tncUrl = tncUrlFlow.value,
                            )
                    ) }
                }
            }
        }
    }

    override fun afterView() {
        binding.vm = viewModel

        // The left icon defers to the activity's back handling; the right icon passes only
        // serialNo and propertyCode to the contact page.
        binding.actionbarModel = OneAppActionBarDisplayModel(
                title = getAppString("v4_al_buyer_mortgage_title"),
                iconSize = OneAppActionBarIconSize.size40x40,
                leftClick = {
                    requireActivity().onBackPressed()
                },
                rightClick = {
                    with(MortgageApplicationRoutine) { (requireActivity() as BuyerActivity).goToMortgageContactUsPage(
                            ALMortgageApplicationContactUsBundle(
                                    entryBundle.serialNo,
                                    entryBundle.propertyCode
                            )
                    ) }
                }
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
                titleStyle = Style2.heading3,
                backIconImage = AssetFile.Image("K11oneapp_al_back"),
                rightIconImage = AssetFile.Image("K11oneapp_al_faq"),
                iconResTitle = null,
                backgroundColor = R.color.common_white_100,
                statusBarColor = R.color.al_blue_6
        )

        // Paddings and margins are given in dp and converted to pixels with the current context.
        binding.tabThemeModel = OneAppBasicTabsThemeModel(
                colorBg = android.R.color.transparent,
                colorTabOnSelected = R.color.al_blue_5,
                colorTabUnselected = R.color.common_black_30,
                tabTextAppAppearance = R.style.tabItemTextALSemiBold,
                colorTabIndicator = R.color.al_brown_4,
                tabLayoutPaddingLeft = 10f.dpToPx(requireContext()),
                tabLayoutPaddingRight = 10f.dpToPx(requireContext()),
                tabPaddingLeft = 8f.dpToPx(requireContext()),
                tabPaddingRight = 8f.dpToPx(requireContext()),
                tabMarginLeft = 6f.dpToPx(requireContext()),
                tabMarginRight = 6f.dpToPx(requireContext())
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                theme = AppStyle.AL
        )

        // The pager adapter must be set before the tab layout is bound to the pager.
        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = ALMortgageApplicationPagerAdapter(fragment = this)
    }

    private fun setupTabLayout() {
        binding.tabLayout.apply {
            // Tabs are built from the view model's tabItemList, whose order must match the
            // adapter's pages for the index-based logging to pick the right name.
            bindWithViewPager2(binding.viewPager, viewModel.tabItemList)
            overrideTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Null tabs are skipped, so the stored index only changes for a real
                        // selection.
                        selectedTabIndex = tab.position
                        logScreenView(selectedTabIndex)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Logs the screen view event.
     */
    private fun logScreenView(tabIndex: Int) {
        // screen_name is "al-buyer-mortgage-plans" only when the tab at that index has key
        // AL_MORTGAGE_APPLICATION_TAB_PLANS; any other key, or an index outside the list
        // (getOrNull gives null), logs "al-buyer-mortgage-process".
        analyticsTracker.logEvent("screen_view") {
            this.putString("screen_category_pageid", "al-buyer")
            this.putString("screen_location", AppStyle.AL.screenLocation)
            this.putString("current_app_location", screenSubLocation)
            this.putString(
                    "screen_name",
                    if (viewModel.tabItemList.getOrNull(tabIndex)?.key == "AL_MORTGAGE_APPLICATION_TAB_PLANS") "al-buyer-mortgage-plans" else "al-buyer-mortgage-process"
            )
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.apply {
            binding.actionBar.setUpActionBarBehaviorNew(appBarLayout, verticalOffset)
            // verticalOffset is 0 when the app bar is expanded and grows negative as it collapses,
            // so equality of its absolute value with totalScrollRange means fully collapsed. With
            // a range of 300, an offset of -300 turns the tab strip white, while -150 keeps it
            // al_blue_2.
            if (Math.abs(verticalOffset) == totalScrollRange) {
                binding.clTabLayoutRoot.setBackgroundColor(getResColor(requireContext(), R.color.common_white_100))
            } else {
                binding.clTabLayoutRoot.setBackgroundColor(getResColor(requireContext(), R.color.al_blue_2))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the listener is registered only while the fragment
        // is resumed and is not added twice.
        binding.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs the tab remembered before pausing, so returning to the screen records a view
        // without a new tab selection.
        logScreenView(selectedTabIndex)
        binding.appbar.addOnOffsetChangedListener(this)
    }

    companion object {

        internal const val BUNDLE_AL_MORTGAGE_APPLICATION_ENTRY = "BUNDLE_AL_MORTGAGE_APPLICATION_ENTRY"

        /**
         * Stores the bundle under the same key toBundle reads, which is what the lazy entryBundle
         * depends on.
         */
        fun create(bundle: ALMortgageApplicationEntryBundle): ALMortgageApplicationEntryFragment {
            return ALMortgageApplicationEntryFragment().apply {
                arguments = bundleOf(BUNDLE_AL_MORTGAGE_APPLICATION_ENTRY to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): ALMortgageApplicationEntryBundle {
            // Null arguments or a missing key both end in an Exception with "Missing argument".
            return bundle?.getParcelable(BUNDLE_AL_MORTGAGE_APPLICATION_ENTRY)
                    ?: throw Exception("Missing argument")
        }
    }
}
