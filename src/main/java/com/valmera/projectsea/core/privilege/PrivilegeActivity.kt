/*
 * Shows a membership's privilege pages in a view pager with a tab strip, and an action bar whose
 * title opens a membership picker. onCreate builds the presenter, router and interactor, then
 * selectInitialPage uses the "destination_id" extra to pick a membership index and a starting
 * page. setPrivileges, the view callback, takes a view model. Its titles feed the tab navigator
 * and its fragments refill the shared fragments list that the pager adapter reads. Each page
 * selection goes through scrollToPage, which asks that page to load, records the current privilege
 * on the interactor and logs analytics. A membership picked in the bottom-sheet dialog returns as
 * an OptionEvent on the main thread and rebuilds the pages.
 */
package com.valmera.projectsea.core.privilege

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.dialog.OptionBottomSheetDialog
import com.valmera.projectsea.common.event.OptionEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.ak.privilege.list.AkPrivilegeListFragment
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantArtMallListFragment
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantListFilterDataHolder
import com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantMuseaListFragment
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.gentryclub.privilege.list.GentryClubPrivilegeListFragment
import com.valmera.projectsea.core.privilege.accesskeyintro.AccessKeyIntroFragment
import com.valmera.projectsea.core.privilege.birthdaydelight.list.BirthdayDelightListFilterDataHolder
import com.valmera.projectsea.core.privilege.birthdaydelight.list.BirthdayDelightListFragment
import com.valmera.projectsea.core.privilege.conciergeperk.ConciergePerkFragment
import com.valmera.projectsea.core.privilege.list.OtherListFragment
import com.valmera.projectsea.core.privilege.list.OtherListType
import com.valmera.projectsea.core.privilege.parkingoffer.ParkingOfferFragment
import com.valmera.projectsea.core.privilege.promotion.list.PromotionListFilterDataHolder
import com.valmera.projectsea.core.privilege.promotion.list.PromotionListFragment
import com.valmera.projectsea.core.privilege.yearroundoffer.list.YearRoundOfferListFilterDataHolder
import com.valmera.projectsea.core.privilege.yearroundoffer.list.YearRoundOfferListFragment
import com.valmera.projectsea.databinding.PrivilegeActivityBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class PrivilegeActivity : BaseAppCompatActivity(), PrivilegeView {
    /**
     * Inflated at the start of onCreate. Every method that touches views depends on onCreate
     * having set it first.
     */
    private lateinit var binding: PrivilegeActivityBinding

    /**
     * Built in init. The click listener uses it to open the terms page for the current tab.
     */
    lateinit var router: PrivilegeRouter
    private lateinit var interactor: PrivilegeInteractor

    /**
     * Null until setPrivileges first runs. getCurrentTabTitle reads its titles.
     */
    private var viewModel: PrivilegeViewModel? = null

    /**
     * Set once in onCreate from the destination id. Only the KLS83 value changes images and dialog
     * arguments. Any other code gets K11.
     */
    private lateinit var appStyle: AppStyle

    /**
     * Dispatches by view id to three action-bar targets: back, info and the title container. All
     * three are registered in init.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            v?.let {
                when (it.id) {
                    binding.privilegeActionBar.privilegeActionBarArrowBackButton.id -> {
                        onBackPressed()
                    }
                    binding.privilegeActionBar.privilegeActionBarInfoButton.id -> {
                        // Resolves the page the pager shows now. Only the two list types with
                        // terms pages react. scrollToPage makes the info button visible only for
                        // those two types.
                        when (fragments[binding.privilegeViewPager.currentItem]) {
                            is YearRoundOfferListFragment -> {
                                router.openYearRoundOfferTermsPage()
                            }

                            is BirthdayDelightListFragment -> {
                                router.openBirthdayDelightTermsPage()
                            }
                        }
                    }
                    binding.privilegeActionBar.privilegeActionBarTitleContainer.id -> {
                        // The interactor drives the presenter, and the choice comes back later
                        // through onOptionEvent rather than here.
                        interactor.openAvailablePrivilegesOptionDialog()
                    }
                }
            }
        }
    }

    @Suppress("PrivatePropertyName")
    private var screenCategoryPageId = ""

    @Suppress("PrivatePropertyName")
    private var screenName = ""

    /**
     * Cleared at the start of every scrollToPage, then filled from the string resource of the
     * selected page type.
     */
    private var tabTitle: String? = null

    /**
     * The first screen_view comes from scrollToPage once the initial page is chosen. Later
     * resumes, such as coming back from another screen, log it again here.
     */
    private var isFirstResume = true

    /**
     * One list shared by the adapter, the click listener, scrollToPage and selectInitialPage.
     * setPrivileges refills it in place, so the adapter created there keeps seeing the current
     * pages.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Written only by selectInitialPage. It stays 0 when no page matches the destination code or
     * when the match is the first page.
     */
    private var currentPageIndex = 0

    private fun scrollToSavedPage() {
        // Setting the item the pager already shows fires no page-selected callback. Index 0
        // therefore calls scrollToPage directly, and any other index relies on the pager listener.
        if (currentPageIndex > 0) {
            binding.privilegeViewPager.currentItem = currentPageIndex
        } else {
            scrollToPage(currentPageIndex)
        }
    }

    private fun init() {
        // The presenter is kept only through the interactor. setView links its output back to this
        // activity as the PrivilegeView.
        val presenter = PrivilegePresenter().apply {
            setView(this@PrivilegeActivity)
        }
        router = PrivilegeRouter(this)
        // disposableManager comes from the base activity, so the interactor's subscriptions follow
        // the activity's lifecycle.
        interactor = PrivilegeInteractor(disposableManager, presenter)

        binding.privilegeActionBar.privilegeActionBarArrowBackButton.setOnClickListener(clickListener)
        binding.privilegeActionBar.privilegeActionBarInfoButton.setOnClickListener(clickListener)
        binding.privilegeActionBar.privilegeActionBarTitleContainer.setOnClickListener(clickListener)

        // Leaves room for both horizontal title margins and one action-bar-height square. For
        // example, a 1080 px screen with 48 px margins and a 168 px bar height gives 1080 − 96 −
        // 168 = 816 px.
        binding.privilegeActionBar.privilegeActionBarTitleTexView.maxWidth = (LayoutUtil.getScreenWidth(this)
                - ResUtil.getDimension(R.dimen.action_bar_title_margin_horizontal).toInt() * 2
                - ResUtil.getDimension(R.dimen.action_bar_height).toInt())

        // Scroll offsets and state go to the tab strip so its indicator follows swipes. A real
        // selection goes through scrollToPage, so swipes, tab taps and programmatic currentItem
        // changes all share one path.
        binding.privilegeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.privilegeTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.privilegeTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                scrollToPage(position)
            }
        })
    }

    private fun logScreenView() {
        // Every value is read at call time, so this reflects whatever the last scrollToPage left
        // behind. The tier is the action bar title text, and screen_location always uses
        // AppStyle.K11's value whatever appStyle is.
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", screenCategoryPageId)
            putParamString("screen_location", AppStyle.K11.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putParamString("screen_name", screenName)
            putParamString("privilege_tier", binding.privilegeActionBar.privilegeActionBarTitleTexView.text.toString())
            putParamString("privilege_tab", tabTitle)
            putParamString("privilege_filter", getFilterText())
        }
    }

    /**
     * Same rule as scrollToSavedPage, with the position taken from the interactor after a
     * membership change. Setting the index the pager already shows fires no callback, so 0 calls
     * scrollToPage directly.
     */
    private fun scrollToPrivilegePosition() {
        val privilegePosition = interactor.currentPrivilegePosition
        if (privilegePosition > 0) {
            binding.privilegeViewPager.currentItem = privilegePosition
        } else {
            scrollToPage(privilegePosition)
        }
    }

    private fun selectInitialPage() {
        // Compared upper-cased below, so only constants written in upper case can match there. The
        // loop further down compares ignoring case, and a blank or missing code falls to
        // membership 0.
        val pageCode = intent.getStringExtra("destination_id")
        if (!pageCode.isNullOrBlank()) {
            // Maps the page code to a membership index. Codes for pages without their own
            // membership, and unknown codes, use index 0.
            when (pageCode.uppercase()) {
                Constants.PAGE_CODE_AK_PRIVILEGE_LIST -> {
                    interactor.setPrivileges(interactor.akPosition)
                }

                Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST,
                Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST,
                Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST,
                -> {
                    interactor.setPrivileges(interactor.atelierPosition)
                }

                Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST -> {
                    interactor.setPrivileges(interactor.getGentryClubPosition())
                }

                Constants.PAGE_CODE_KLS_PRIVILEGE_LIST -> {
                    interactor.setPrivileges(interactor.getKLSPosition())
                }

                else -> {
                    interactor.setPrivileges(0)
                }
            }
            // Non-matching pages reset the index; the search stops at the first match past index 0
            for ((index, page) in fragments.withIndex()) {
                // Example: for the birthday-list code with fragments [promotion, year-round,
                // birthday], index 0 and 1 give 0 and index 2 gives 2, which ends the loop. A
                // match at index 0 looks the same as no match, and both leave the default page.
                // The loop only finds pages if interactor.setPrivileges has already filled
                // fragments by this point.
                currentPageIndex = if (
                    pageCode.equals(Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_LIST, true)
                            && page is YearRoundOfferListFragment
                    || pageCode.equals(Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_LIST, true)
                            && page is BirthdayDelightListFragment
                    || pageCode.equals(Constants.PAGE_CODE_PRIVILEGE_PARKING_PRIVILEGE, true)
                            && page is ParkingOfferFragment
                    || pageCode.equals(Constants.PAGE_CODE_PRIVILEGE_CONCIERGE_PERKS, true)
                            && page is ConciergePerkFragment
                    || pageCode.equals(Constants.PAGE_CODE_AK_PRIVILEGE_LIST, true)
                            && page is AkPrivilegeListFragment
                    || pageCode.equals(Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST, true)
                            && page is AtelierTenantMuseaListFragment
                    || pageCode.equals(Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST, true)
                            && page is AtelierTenantArtMallListFragment
                    || pageCode.equals(Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST, true)
                            && page is OtherListFragment
                    || pageCode.equals(Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST, true)
                            && page is GentryClubPrivilegeListFragment
                ) {
                    index
                } else {
                    0
                }
                if (currentPageIndex > 0) {
                    break
                }
            }
        } else {
            interactor.setPrivileges(0)
        }
        // Queued on the pager so the scroll runs after the current main-thread work, once onCreate
        // has finished.
        binding.privilegeViewPager.post {
            scrollToSavedPage()
        }

        DIYDebug.log("[DEBUG] availableMemberCodes ${interactor.availableMemberCodes}")
        DIYDebug.log("[DEBUG] privileges ${interactor.privileges}")
    }

    /**
     * Resets the analytics fields, then, by page type, sets the info button, asks the page to
     * load, and records the current privilege and tab title. logScreenView must come after the
     * when, because it reads tabTitle, screenName and, through getFilterText,
     * interactor.currentPrivilege as set here.
     */
    private fun scrollToPage(position: Int) {
        DIYDebug.log("[DEBUG] scrollToPage $position")

        tabTitle = null
        screenCategoryPageId = "k11-membership"

        when (val page = fragments[position]) {
            is PromotionListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getPromotions()

                interactor.currentPrivilege = Constants.PRIVILEGE.PROMOTION
                screenName = "k11-membership-privilege-klubpromo"
                tabTitle = ResUtil.getString("privilege_promotions_lbl_title")
            }
            is YearRoundOfferListFragment -> {
                // Visible only on this and the birthday page, the two types the info-button branch
                // of the click listener handles.
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.VISIBLE
                page.getYearRoundOffers()

                interactor.currentPrivilege = Constants.PRIVILEGE.YEAR_ROUND_OFFER
                screenName = "k11-membership-privilege-yearround"
                tabTitle = ResUtil.getString("privilege_year_round_offers_lbl_title")
            }
            is BirthdayDelightListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.VISIBLE
                page.getBirthdayDelights()

                interactor.currentPrivilege = Constants.PRIVILEGE.BIRTHDAY_DELIGHT
                screenName = "k11-membership-privilege-bday"
                tabTitle = ResUtil.getString("privilege_birthday_delights_lbl_title")
            }
            is ConciergePerkFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getConciergePerk()

                interactor.currentPrivilege = Constants.PRIVILEGE.CONCIERGE_PERK
                tabTitle = ResUtil.getString("privilege_concierge_perks_lbl_title")
            }
            is ParkingOfferFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getParkingOffer()

                interactor.currentPrivilege = Constants.PRIVILEGE.PARKING_OFFER
                screenName = "k11-membership-privilege-parking"
                tabTitle = ResUtil.getString("privilege_parking_offers_lbl_title")
            }
            is AkPrivilegeListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getAkPrivileges()

                interactor.currentPrivilege = Constants.PRIVILEGE.AK_PRIVILEGE
                tabTitle = ResUtil.getString("privilege_ak_year_round_offers_lbl_title")
            }
            is AccessKeyIntroFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getAccessKeyIntro()

                interactor.currentPrivilege = Constants.PRIVILEGE.ACCESS_KEY_INTRO
                screenName = "k11-membership-privilege-black"
                tabTitle = ResUtil.getString("privilege_access_key_intro_black_bv_lbl_title")
            }
            is AtelierTenantMuseaListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getAtelierTenants()

                interactor.currentPrivilege = Constants.PRIVILEGE.ATELIER_TENANT_MUSEA
                tabTitle = ResUtil.getString("privilege_atelier_tenants_lbl_title")
            }
            is AtelierTenantArtMallListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getAtelierTenants()

                interactor.currentPrivilege = Constants.PRIVILEGE.ATELIER_TENANT_ARTMALL
                tabTitle = ResUtil.getString("privilege_atelier_tenants_art_mall_lbl_title")
            }
            is OtherListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getOthers()

                // Only the KLS list type changes the analytics name and category. Other types keep
                // the defaults set at the top.
                when (page.otherListType) {
                    OtherListType.KLS -> {
                        screenName = "kls-privilege-list"
                        screenCategoryPageId = "kls-privilege"
                    }
                    else -> {}
                }
                interactor.currentPrivilege = Constants.PRIVILEGE.ATELIER_OTHER
                tabTitle = ResUtil.getString("privilege_atelier_others_lbl_title")
            }
            is GentryClubPrivilegeListFragment -> {
                binding.privilegeActionBar.privilegeActionBarInfoButton.visibility = View.GONE
                page.getGentryClubPrivileges()

                interactor.currentPrivilege = Constants.PRIVILEGE.GENTRY_CLUB_PRIVILEGE
                tabTitle = ResUtil.getString("privilege_gentry_club_offers_lbl_title")
            }
        }
        logScreenView()
        // Fixed English labels for the tab_click event, independent of the app's language. Member
        // codes not listed, including "kls", give "".
        val currentMembership = when (interactor.viewingMemberCode) {
            "general" -> {
                "General Card Member Privileges"
            }
            "bv" -> {
                "BV Card Member Privileges"
            }
            "gold" -> {
                "Gold Card Member Privileges"
            }
            "black" -> {
                "Black Card Member Privileges"
            }
            "platinum" -> {
                "platinum Card Member Privileges"
            }
            "ak" -> {
                "Artist KLUB Privileges"
            }
            "atelier" -> {
                "K11 ATELIER Privileges"
            }
            "gentry_club" -> {
                "Gentry Club Privileges"
            }
            else -> {
                ""
            }
        }

        // Uses plain Bundle putString, while screen_view goes through the putParamString
        // extension.
        analyticsTracker.logEvent("tab_click") {
            putString("section_tab", tabTitle)
            putString("section_name", currentMembership)
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
        }
    }

    /**
     * Joins the names of the selected malls in the holder's list order, using joinToString's
     * default ", " separator. For example, malls [A, B, C] with selected ids {C, A} give "A, C".
     * Privileges without a filter holder here give "".
     */
    private fun getFilterText(): String {
        return when (interactor.currentPrivilege) {
            Constants.PRIVILEGE.PROMOTION -> {
                PromotionListFilterDataHolder.malls
                    .filter {
                        PromotionListFilterDataHolder.selectedMallIds.contains(it.id)
                    }
                    .map { it.name }
                    .joinToString { it }
            }
            Constants.PRIVILEGE.YEAR_ROUND_OFFER -> {
                YearRoundOfferListFilterDataHolder.malls
                    .filter {
                        YearRoundOfferListFilterDataHolder.selectedMallIds.contains(it.id)
                    }
                    .map { it.name }
                    .joinToString { it }
            }
            Constants.PRIVILEGE.BIRTHDAY_DELIGHT -> {
                BirthdayDelightListFilterDataHolder.malls
                    .filter {
                        BirthdayDelightListFilterDataHolder.selectedMallIds.contains(it.id)
                    }
                    .map { it.name }
                    .joinToString { it }
            }
            else -> ""
        }
    }

    /**
     * Only KLS83 swaps the back and expand-down images for named assets. Every other style keeps
     * the layout's images.
     */
    private fun applyAppStyleImages() {
        when (appStyle) {
            AppStyle.KLS83 -> {
                binding.privilegeActionBar.privilegeActionBarArrowBackButton.loadImage(null, "K11oneapp_83KLS_back.png")
                binding.privilegeActionBar.privilegeActionBarArrowDownButton.loadImage(null, "K11oneapp_83KLS_expand_down_style2.png")
            }
            else -> {}
        }
    }

    private fun updateTabLayoutVisibility() {
        // The kls membership hides the whole tab strip. The pager itself stays in place.
        binding.privilegeTabLayoutContainer.visibility =
            if (interactor.viewingMemberCode == "kls") View.GONE else View.VISIBLE
    }

    fun getCurrentTabTitle(): String {
        // This uses the page the pager currently shows. It returns "" before a view model
        // arrives or when the index is past the titles.
        return viewModel?.privilegeTitles?.getOrNull(binding.privilegeViewPager.currentItem) ?: ""
    }

    fun getCurrentTitle(): String {
        return interactor.currentTitle
    }

    fun getViewingMemberCode(): String {
        return interactor.viewingMemberCode
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // The slide-right transition is applied after the default back handling finishes the
        // activity.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PrivilegeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Exact, case-sensitive comparison, unlike selectInitialPage's matching. Only the code
        // exactly as written selects KLS83.
        appStyle = if (intent.getStringExtra("destination_id") == Constants.PAGE_CODE_KLS_PRIVILEGE_LIST) {
            AppStyle.KLS83
        } else {
            AppStyle.K11
        }

        // Order matters: init creates the interactor, interactor.init prepares its membership
        // data, and selectInitialPage then uses both.
        init()
        interactor.init()
        selectInitialPage()

        // Registered here and unregistered in onDestroy so the dialog's OptionEvent reaches
        // onOptionEvent.
        EventBus.getDefault().register(this)

        updateTabLayoutVisibility()
        applyAppStyleImages()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The filter holders are accessed statically and outlive this screen. Resetting them here
        // keeps one visit's mall selections from showing up in the next.
        PromotionListFilterDataHolder.reset()
        YearRoundOfferListFilterDataHolder.reset()
        BirthdayDelightListFilterDataHolder.reset()
        AtelierTenantListFilterDataHolder.reset()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionEvent(event: OptionEvent?) {
        // A null event or blank tag is ignored, and only events tagged with the dialog tag used in
        // showAvailablePrivilegesOptionDialog are handled. Picking the membership already shown
        // does nothing, so the pages are not rebuilt.
        event?.let {
            if (!it.tag.isNullOrBlank()) {
                when (it.tag) {
                    MEMBER_PRIVILEGES_OPTION_SELECT -> {
                        if (it.index != interactor.currentPosition) {
                            interactor.setPrivileges(it.index)
                            updateTabLayoutVisibility()

                            // Deferred so the scroll runs after the new adapter and tabs from
                            // setPrivileges are in place.
                            binding.privilegeViewPager.post {
                                scrollToPrivilegePosition()
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            logScreenView()
        }
        isFirstResume = false
    }

    /**
     * Rebuilds the tab navigator and the pager adapter each time a membership is applied. The tabs
     * count viewModel titles while the adapter counts fragments, so the two lists are expected to
     * line up.
     */
    override fun setPrivileges(viewModel: PrivilegeViewModel) {
        this.viewModel = viewModel

        binding.privilegeTabLayout.navigator = CommonNavigator(this@PrivilegeActivity).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return viewModel.privilegeTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context)
                        .apply {
                            applyCustomStyle()
                        }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        text = viewModel.privilegeTitles[index]
                        applyCustomStyle()

                        // Tapping a title changes the pager's item, which reaches scrollToPage
                        // through onPageSelected unless that tab is already shown.
                        setOnClickListener {
                            binding.privilegeViewPager.currentItem = index
                        }
                    }
                }
            }
        }

        // Links the tab strip to the pager.
        ViewPagerHelper.bind(binding.privilegeTabLayout, binding.privilegeViewPager)

        binding.privilegeActionBar.privilegeActionBarTitleTexView.text = viewModel.title

        // Cleared and refilled rather than replaced, because the adapter below and the other
        // methods hold this same list.
        fragments.clear()
        fragments.addAll(viewModel.privilegeFragments)

        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // The empty override means the adapter never removes off-screen fragments. Pages stay
            // attached, and the fragments list keeps the same instances.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // A fresh adapter on every call makes the pager drop the previous membership's page set.
        binding.privilegeViewPager.adapter = adapter
    }

    /**
     * Builds the picker's arguments: option labels, a title chosen by appStyle, the current
     * membership index to preselect and, for KLS83, a highlight color and tick image.
     */
    override fun showAvailablePrivilegesOptionDialog(optionViewModel: AvailableMemberOptionViewModel) {
        val dialog = OptionBottomSheetDialog()
        val args = Bundle()
        args.putStringArrayList(
            "options",
            ArrayList(optionViewModel.optionLis),
        )

        when (appStyle) {
            AppStyle.KLS83 -> {
                args.putInt(
                    "EXTRA_KEY_HIGHLIGHT_COLOR_RES_ID",
                    R.color.kls83_midnight_green_5,
                )

                args.putString(
                    "EXTRA_KEY_SELECT_TICK_IMAGE_KEY",
                    "K11oneapp_83KLS_check.png",
                )
                args.putString(
                    "title",
                    ResUtil.getString("v5_kls_member_privileges_title"),
                )
            }
            else -> {
                args.putString(
                    "title",
                    ResUtil.getString("v3_membership_privileges_select_membership_lbl_title"),
                )
            }
        }

        // Preselects the membership the interactor shows now, the same index onOptionEvent
        // compares against.
        args.putInt("index", interactor.currentPosition)

        dialog.arguments = args

        // The show tag is the constant that onOptionEvent matches, which routes the selection back
        // to this activity.
        dialog.show(supportFragmentManager, MEMBER_PRIVILEGES_OPTION_SELECT)
    }

    companion object {
        /**
         * Shared between the dialog tag and the event filter, so changing it in one place keeps
         * both in step.
         */
        const val MEMBER_PRIVILEGES_OPTION_SELECT = "select_membership_privileges"

        @Suppress("KotlinConstantConditions")
        fun getIntent(context: Context, destinationId: String): Intent {
            val intent = Intent(context, PrivilegeActivity::class.java)
            intent.putExtra("destination_id", destinationId)
            return intent
        }
    }
}
