/*
 * Shows the marketing reconsent screen: a list of consent checkboxes built from the reconsent
 * request carried in the navigation bundle, split into a minor section and a normal section. The
 * list is assembled in populateList and handed to OneAppReconsentMarketingViewModel as an InitData
 * event. The fragment then renders whatever the view model emits on listData through
 * ReconsentAdapter. Checkbox taps and the all-consent row go back to the view model as events, and
 * its navigation flows either open the PIPL step or close OneAppReconsentActivity. populateList
 * runs at the end of observe, after every collector has been registered.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentOneAppReconsentMarketingBinding
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapter
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem
import com.valmera.projectsea.general.oneapp.reconsent.base.BaseReconsentFragment
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for one reconsent step. The base class supplies binding, activityViewModel,
 * analyticsTracker, routeToPage and the lifecycle hooks (afterView, observe,
 * viewCreatedForFirebase) that this class overrides.
 */
internal class OneAppReconsentMarketingFragment : BaseReconsentFragment<FragmentOneAppReconsentMarketingBinding>() {

    /**
     * Generated Safe Args accessor. It reads the fragment arguments lazily, so it is only valid
     * once the fragment has its arguments.
     */
    private val navArgs: OneAppReconsentMarketingFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are not read during construction. Every other use of the bundle (app
     * style, reconsent request, view model parameters) goes through this property.
     */
    private val marketingBundle by lazy { navArgs.oneAppReconsentMarketingBundle }
    /**
     * Koin passes the bundle to the view model as a constructor parameter, so the view model is
     * created with the same request this fragment renders.
     */
    private val marketingViewModel by viewModel<OneAppReconsentMarketingViewModel> { parametersOf(marketingBundle) }

    /**
     * Theme chosen by the bundle's app style. It is shared by the adapter and by the span colour
     * in createPolicySpan.
     */
    private val themeModel by lazy { OneAppReconsentPicsFormTheme.getThemeModel(marketingBundle.appStyle) }

    /**
     * Computed on each read from the app style, so it always matches the value logged as
     * screen_name in logRequireConsentAnalytics.
     */
    override val screenName: String
        get() = getHomeScreenName()

    /**
     * With this set, the action bar back icon calls onFragmentBackPressed and the base class
     * handles back itself.
     */
    override val shouldOverrideBackPress = true

    /**
     * Built on first access. Each checkbox tap is forwarded as an OnClickItem event, so the view
     * model owns the checked state and the adapter only shows what listData emits.
     */
    private val reconsentAdapter: ReconsentAdapter by lazy {
        ReconsentAdapter(
            listener = object : ReconsentAdapter.ItemListener {
                // The tapped item is passed as-is. The view model is expected to recognise it by
                // its bu, type and isMinor fields.
                override fun onClickCheckbox(item: ReconsentAdapterItem.Item) {
                    marketingViewModel.handleEvents(OneAppReconsentMarketingEvent.OnClickItem(item))
                }
            },
            themeModel = themeModel,
        )
    }

    /**
     * All four spans are created while the fragment is being constructed. Creation only builds
     * objects: marketingBundle, activityViewModel and requireContext are read later, when a span
     * is clicked or drawn, so no arguments or context are needed this early.
     */
    private val klub11TermsSpan =
        createPolicySpan(PrivatePolicyEndPoint.K11(PrivatePolicyType.KLUB11_TERMS_TYPE_K11))
    /**
     * Each span instance is reused by both the direct-marketing row and the partners row of its
     * business unit, in both sections.
     */
    private val oneLoginSpan = createPolicySpan(PrivatePolicyEndPoint.OneLogin)
    private val kdpSpan = createPolicySpan(PrivatePolicyEndPoint.KDP)
    private val newWorldClubSpan = createPolicySpan(PrivatePolicyEndPoint.NewWorldClub)

    /**
     * Layout resource that the base class inflates into FragmentOneAppReconsentMarketingBinding.
     */
    override fun layout(): Int = R.layout.fragment_one_app_reconsent_marketing

    /**
     * Logs a screen_view event for this reconsent screen. The request's requireConsentBUList is
     * sent unchanged as bu_terms_update.
     */
    override fun logRequireConsentAnalytics(request: ReconsentRequest) {
        val stmts = request.requireConsentBUList
        // The bundle keys built here form the event's parameters. screen_name and
        // screen_category_pageid both depend only on the app style.
        analyticsTracker.logEvent("screen_view") {
            putString("bu_terms_update", stmts)
            putString(
                "screen_name",
                getHomeScreenName(),
            )
            putString("screen_category_pageid", getRegPageId())
            putString("screen_location", marketingBundle.appStyle.screenLocation)
            // Reads the shared global location state, not the bundle, so this value can differ
            // from the mall code used in the policy spans.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * Only AppStyle.AL gets the al- name. Every other style, including any added later, falls
     * through to the k11 name.
     */
    private fun getHomeScreenName(): String =
        when (marketingBundle.appStyle) {
            AppStyle.AL -> "al-home-mc-reconsent"
            else -> "k11-home-mc-reconsent"
        }

    /**
     * Uses the same AL-versus-everything-else split as getHomeScreenName. For example, AppStyle.AL
     * gives "al-one-reg" and any other style gives "k11-one-reg".
     */
    private fun getRegPageId(): String =
        when (marketingBundle.appStyle) {
            AppStyle.AL -> "al-one-reg"
            else -> "k11-one-reg"
        }

    /**
     * Builds a link span that opens the privacy policy page for the given endpoint, styled with
     * the theme's highlight colour.
     */
    private fun createPolicySpan(endPoint: PrivatePolicyEndPoint): ClickableSpan =
        object : ClickableSpan() {
            // The bundle combines the bundle's app style, the mall code from the activity view
            // model and this span's endpoint, with a left-in-left-out transition.
            override fun onClick(v: View) {
                routeToPage(
                    PrivatePolicyBundle(
                        marketingBundle.appStyle,
                        activityViewModel.bundle.mallCode,
                        endPoint,
                        NavigationEnterStyle.LeftInLeftOut,
                    ),
                )
            }

            // The base span styling is applied first, then the colour and underline replace it, so
            // the theme colour wins over the default link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // requireContext throws if this runs while the fragment is detached. Drawing only
                // happens while the view is shown.
                ds.color = ContextCompat.getColor(requireContext(), themeModel.colorTNCHighLight)
                ds.isUnderlineText = true
            }
        }

    /**
     * Runs after super.afterView, so the base setup is done before the list and click listener are
     * attached.
     */
    override fun afterView() {
        super.afterView()
        binding.rvList.apply {
            adapter = reconsentAdapter
            // Turns off RecyclerView item animations, so rows redrawn by submitList after a toggle
            // update in place without change animations.
            itemAnimator = null
        }

        // The whole container row is clickable, not only the checkbox inside it.
        binding.llAllCheckbox.setOnClickListener {
            onClickAllConsentButton()
        }
    }

    /**
     * Sends one event. The view model decides how every item's checked state changes.
     */
    private fun onClickAllConsentButton() {
        marketingViewModel.handleEvents(OneAppReconsentMarketingEvent.OnClickAllConsentButton)
    }

    /**
     * Builds the full adapter list: a heading, then an optional minor block and an optional normal
     * block. Each block has a direct-marketing section title with its rows, then a partners
     * section title with its rows. The list is not submitted to the adapter here; it goes to the
     * view model, which emits it back through listData.
     */
    private fun populateList() {
        val adapterItemList = mutableListOf<ReconsentAdapterItem>()
        adapterItemList.add(ReconsentAdapterItem.HeadingMarketing)
        // Rows follow the order of this membership list. Each loop below walks it once, and for
        // every business unit at most one when branch matches, because each branch tests a
        // different buType.
        val buList = activityViewModel.getOrderingMembershipList()
        val reconsentRequest = marketingBundle.reconsentRequest

        // minor
        val minor = reconsentRequest.minor
        // In this block a business unit gets a row only when its marketing is needed and its minor
        // flag is true. The normal block tests the negated flag, so a unit's rows appear in one
        // block or the other, never both.
        if (reconsentRequest.hasMinor()) {
            adapterItemList.add(
                ReconsentAdapterItem.SectionTitle(
                    getAppString("v5_gen_update_marketing_bu_consent_statement_minor"),
                    "text_updateMarketing_dm_stmt",
                    dpToPx(10f, requireContext()),
                ),
            )
            // NWC has no branch in the minor loops, so it never appears as a minor row.
            buList.forEach { buType ->
                when {
                    // Direct-marketing rows use Type.DIRECT_MARKETING with isMinor = true. Each
                    // row's text gets the matching policy span, here oneLoginSpan.
                    buType == OneAppReconsent.BU.ONE_ID && reconsentRequest.isOneLoginMarketingNeeded() && minor.oneLogin -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_checkbox_1id_nwecl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_checkbox_1id_nwecl_normal"),
                                        oneLoginSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.K11 && reconsentRequest.isK11MarketingNeeded() && minor.k11 -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_checkbox_klub11_k11_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_checkbox_klub11_k11_normal"),
                                        klub11TermsSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.KDP && reconsentRequest.isKDPMarketingNeeded() && minor.kdp -> {
                        val stringWithLink = getAppString("v5_gen_gen_update_marketing_bu_checkbox_kdp_mpncl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_gen_update_marketing_bu_checkbox_kdp_mpncl_normal"),
                                        kdpSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                }
            }
            // The partners section repeats the same three conditions as the loop above with
            // AFFILIATES_MARKETING rows. Its title is added even when none of the conditions
            // match.
            adapterItemList.add(
                ReconsentAdapterItem.SectionTitle(
                    getAppString("v5_gen_update_marketing_bu_partners_consent_statement_minor"),
                    "text_updateMarketing_dmPartner_stmt",
                    dpToPx(32f, requireContext()),
                ),
            )
            buList.forEach { buType ->
                when {
                    buType == OneAppReconsent.BU.ONE_ID && reconsentRequest.isOneLoginMarketingNeeded() && minor.oneLogin -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_partners_checkbox_1id_nwecl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_partners_checkbox_1id_nwecl_normal"),
                                        oneLoginSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.K11 && reconsentRequest.isK11MarketingNeeded() && minor.k11 -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_partners_checkbox_klub11_k11_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_partners_checkbox_klub11_k11_normal"),
                                        klub11TermsSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.KDP && reconsentRequest.isKDPMarketingNeeded() && minor.kdp -> {
                        val stringWithLink = getAppString("v5_gen_gen_update_marketing_bu_partners_checkbox_kdp_mpncl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_gen_update_marketing_bu_partners_checkbox_kdp_mpncl_normal"),
                                        kdpSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = true,
                                ),
                            ),
                        )
                    }
                }
            }
        }

        // normal
        if (reconsentRequest.hasNormal()) {
            // When a minor block was already added, the third SectionTitle argument is 32dp
            // instead of 10dp. The minor block's first title always uses 10dp, and both partners
            // titles use 32dp.
            adapterItemList.add(
                ReconsentAdapterItem.SectionTitle(
                    getAppString("v5_gen_update_marketing_bu_consent_statement_normal"),
                    "text_updateMarketing_dm_stmt",
                    dpToPx(if (reconsentRequest.hasMinor()) 32f else 10f, requireContext()),
                ),
            )
            // Same walk as the minor block, with isMinor = false and the negated minor flags, plus
            // a branch for NWC.
            buList.forEach { buType ->
                when {
                    // Example: ONE_ID with isOneLoginMarketingNeeded true and minor.oneLogin false
                    // produces a row here and nothing in the minor loops.
                    buType == OneAppReconsent.BU.ONE_ID && reconsentRequest.isOneLoginMarketingNeeded() && !minor.oneLogin -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_checkbox_1id_nwecl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_checkbox_1id_nwecl_normal"),
                                        oneLoginSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }

                    buType == OneAppReconsent.BU.K11 && reconsentRequest.isK11MarketingNeeded() && !minor.k11 -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_checkbox_klub11_k11_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_checkbox_klub11_k11_normal"),
                                        klub11TermsSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }

                    // This condition depends only on isALMarketingNeeded. No minor flag is
                    // checked, so NWC rows appear in this block whenever the block itself is
                    // shown.
                    buType == OneAppReconsent.BU.NWC && reconsentRequest.isALMarketingNeeded() -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_checkbox_nwc_nwlp_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_checkbox_nwc_nwlp_normal"),
                                        newWorldClubSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.KDP && reconsentRequest.isKDPMarketingNeeded() && !minor.kdp -> {
                        val stringWithLink = getAppString("v5_gen_gen_update_marketing_bu_checkbox_kdp_mpncl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_gen_update_marketing_bu_checkbox_kdp_mpncl_normal"),
                                        kdpSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.DIRECT_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }
                }
            }
            // Partners section for the normal block. Its ONE_ID, K11, NWC and KDP conditions match
            // the direct-marketing loop above.
            adapterItemList.add(
                ReconsentAdapterItem.SectionTitle(
                    getAppString("v5_gen_update_marketing_bu_partners_consent_statement_normal"),
                    "text_updateMarketing_dmPartner_stmt",
                    dpToPx(32f, requireContext()),
                ),
            )
            // Each row here mirrors a row above but uses Type.AFFILIATES_MARKETING, so the same
            // business unit can hold two separate consents.
            buList.forEach { buType ->
                when {
                    buType == OneAppReconsent.BU.ONE_ID && reconsentRequest.isOneLoginMarketingNeeded() && !minor.oneLogin -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_partners_checkbox_1id_nwecl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_partners_checkbox_1id_nwecl_normal"),
                                        oneLoginSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }
                    buType == OneAppReconsent.BU.K11 && reconsentRequest.isK11MarketingNeeded() && !minor.k11 -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_partners_checkbox_klub11_k11_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_partners_checkbox_klub11_k11_normal"),
                                        klub11TermsSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }

                    // Reuses newWorldClubSpan, the same instance as the direct-marketing NWC row.
                    buType == OneAppReconsent.BU.NWC && reconsentRequest.isALMarketingNeeded() -> {
                        val stringWithLink = getAppString("v5_gen_update_marketing_bu_partners_checkbox_nwc_nwlp_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_update_marketing_bu_partners_checkbox_nwc_nwlp_normal"),
                                        newWorldClubSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }

                    buType == OneAppReconsent.BU.KDP && reconsentRequest.isKDPMarketingNeeded() && !minor.kdp -> {
                        val stringWithLink = getAppString("v5_gen_gen_update_marketing_bu_partners_checkbox_kdp_mpncl_normal")
                        adapterItemList.add(
                            ReconsentAdapterItem.Item(
                                OneAppReconsent(
                                    text = stringWithLink.toClickableSpan(
                                        getAppString("v5_gen_gen_update_marketing_bu_partners_checkbox_kdp_mpncl_normal"),
                                        kdpSpan,
                                    ),
                                    bu = buType,
                                    type = OneAppReconsent.Type.AFFILIATES_MARKETING,
                                    isMinor = false,
                                ),
                            ),
                        )
                    }
                }
            }
        }
        // The list goes to the view model rather than straight to the adapter, so the first render
        // also comes through listData.
        marketingViewModel.handleEvents(OneAppReconsentMarketingEvent.InitData(adapterItemList))
    }

    /**
     * Registers every observer and collector first, then calls populateList, so the InitData
     * result and any navigation it triggers reach collectors that already exist.
     */
    override fun observe() {
        super.observe()
        // The observer is produced by resolve with the app style of the current location's mall
        // code, not with marketingBundle.appStyle. The trailing block passed to resolve is empty.
        marketingViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
            ) {
                // no implementation
            },
        )

        // Every emitted list replaces the adapter contents through submitList, including the
        // updates made after checkbox events.
        marketingViewModel.listData.launchCollect(viewLifecycleOwner) { list ->
            reconsentAdapter.submitList(list)
        }

        // Skipped silently when the host activity is not OneAppReconsentActivity. The emitted
        // value is passed through unchanged.
        marketingViewModel.navigateToPiplFlow.launchCollect(viewLifecycleOwner) {
            (activity as? OneAppReconsentActivity)?.navigateToPipl(it)
        }

        // The emitted value is ignored. Any emission closes the activity with a down-in-down-out
        // transition.
        marketingViewModel.navigateExitFlow.launchCollect(viewLifecycleOwner) {
            (activity as? OneAppReconsentActivity)?.close(
                NavigationEnterStyle.DownInDownOut,
            )
        }

        // Must come after the collectors above. If it were moved before them, the view model could
        // emit before anything collects.
        populateList()
    }

    /**
     * Analytics for this screen are sent from the base class hook, using the request from the
     * navigation bundle.
     */
    override fun viewCreatedForFirebase() {
        logRequireConsentAnalytics(marketingBundle.reconsentRequest)
    }

    /**
     * Fills the data-binding variables for the action bar, loading overlay, theme and button after
     * the base view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is used only after super.onCreateView has run.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            vm = marketingViewModel
            actionbarModel = OneAppActionBarDisplayModel(
                actionIcon = OneAppActionBarIconSize.size40x40,
                actionIconOnClick = { onFragmentBackPressed() },
                actionIconContentDescription = "button_general_back",
            )
            // This assigns the binding's own themeModel variable. It is computed from the same app
            // style as the fragment's lazy themeModel field.
            themeModel = OneAppReconsentPicsFormTheme.getThemeModel(marketingBundle.appStyle)
            actionbarThemeModel = OneAppActionBarThemeModel(
                actionIndicatorRes = R.color.common_white_100,
            )
            loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
                backgroundRes = R.color.black_opacity_50,
            )
            // Starts from the theme for the app style and overrides only the height, converted
            // from 56dp for the current context.
            btnThemeModel = OneAppButtonThemeModel
                .getThemeModel(marketingBundle.appStyle)
                .copy(height = dpToPx(56f, requireContext()))
        }
        // Returns the view from super.onCreateView unchanged; this override only fills the binding
        // variables.
        return view
    }
}
