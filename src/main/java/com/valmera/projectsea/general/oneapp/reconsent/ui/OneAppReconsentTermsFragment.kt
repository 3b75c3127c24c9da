/*
 * Shows a terms re-consent screen. It turns the reconsent request from the navigation bundle into
 * a list of heading, section-title and checkbox items, then hands that list to
 * OneAppReconsentTermsViewModel as an InitData event. The view model emits the list it will
 * display, and the fragment passes that to ReconsentAdapter. Single checkbox clicks and the
 * select-all row return to the view model as events, and its navigation flows drive the
 * NavController or the hosting OneAppReconsentActivity. observe() attaches every collector before
 * it builds the items, so the first list the view model emits already has a subscriber.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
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
import com.valmera.projectsea.general.databinding.FragmentOneAppReconsentTermsBinding
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapter
import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem
import com.valmera.projectsea.general.oneapp.reconsent.base.BaseReconsentFragment
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentTermsBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every checkbox's state lives in termsViewModel; the fragment only builds the first item list and
 * forwards clicks, so any change to what counts as checked belongs in the view model.
 */
class OneAppReconsentTermsFragment :
    BaseReconsentFragment<FragmentOneAppReconsentTermsBinding>() {

    private val args by navArgs<OneAppReconsentTermsFragmentArgs>()

    /**
     * Read once on first use; termsViewModel, theme, the screen name, the spans and the analytics
     * calls all read appStyle and reconsentRequest from this same instance.
     */
    private val termsBundle: OneAppReconsentTermsBundle by lazy {
        args.oneAppReconsentTermsBundle
    }

    /**
     * Koin builds the view model with termsBundle as its parameter, so first use of termsViewModel
     * also forces navArgs to be read.
     */
    private val termsViewModel: OneAppReconsentTermsViewModel by viewModel {
        parametersOf(termsBundle)
    }

    override val shouldOverrideBackPress: Boolean = true

    /**
     * Built once per fragment from appStyle and shared by the adapter and every policy span's
     * highlight colour.
     */
    private val theme: OneAppReconsentPicsFormTheme by lazy {
        OneAppReconsentPicsFormTheme.getThemeModel(termsBundle.appStyle)
    }

    /**
     * The listener only forwards the tapped item; the adapter shows a new checked state only once
     * the view model emits a new list.
     */
    private val reconsentAdapter: ReconsentAdapter by lazy {
        ReconsentAdapter(object : ReconsentAdapter.ItemListener {
            override fun onClickCheckbox(item: ReconsentAdapterItem.Item) {
                termsViewModel.handleEvents(OneAppReconsentTermsEvent.OnClickItem(item))
            }
        }, theme)
    }

    /**
     * These spans are created while the fragment is constructed, which works because
     * createPolicySpan reads termsBundle, theme and the context only inside onClick and
     * updateDrawState, after the view exists.
     */
    private val k11TermsSpan: ClickableSpan =
        createPolicySpan(PrivatePolicyEndPoint.K11(PrivatePolicyType.KLUB11_TERMS_TYPE_K11))
    private val oneIdTermsSpan: ClickableSpan =
        createPolicySpan(PrivatePolicyEndPoint.OneLogin)
    private val kdpTermsSpan: ClickableSpan =
        createPolicySpan(PrivatePolicyEndPoint.KDP)
    private val nwcTermsSpan: ClickableSpan =
        createPolicySpan(PrivatePolicyEndPoint.NewWorldClub)

    /**
     * Only AL gets its own name; every other AppStyle reports the k11 screen name, both in
     * screen_view and in the disagree events.
     */
    private fun screenNameByAppStyle() = when (termsBundle.appStyle) {
        AppStyle.AL -> "al-home-pics-reconsent"
        else -> "k11-home-pics-reconsent"
    }

    /**
     * A getter rather than a stored value, so it is re-derived from termsBundle on each read.
     */
    override val screenName: String
        get() = screenNameByAppStyle()

    /**
     * Builds the list in a fixed order: HeadingTerms, then the minor section, then the normal
     * section. Each section appears only if its hasMinor or hasNormal check passes, and inside a
     * section the items follow orderedBUList. Example: pics.k11 and pics.oneLogin true, minor.k11
     * true, minor.oneLogin false, with both checks passing, gives HeadingTerms, minor title,
     * mandatory K11 item, normal title, optional ONE_ID item. The finished list goes to the view
     * model through InitData, not straight to the adapter.
     */
    private fun buildConsentItems() {
        mutableListOf<ReconsentAdapterItem>().apply {
            add(ReconsentAdapterItem.HeadingTerms)

            // Any BU that appears here but matches no branch below adds nothing, and a BU missing
            // from this list never gets an item.
            val orderedBUList = activityViewModel.getOrderingMembershipList()
            val reconsentRequest = termsBundle.reconsentRequest
            val minor = reconsentRequest.minor

            // Terms for minor members are mandatory
            if (reconsentRequest.hasMinor()) {
                // Both section titles use the same contentDescription and a 32dp top margin; only
                // the title string differs.
                add(ReconsentAdapterItem.SectionTitle(
                    title = getAppString("v5_gen_update_terms_and_policies_have_read_statement_minor"),
                    contentDescription = "text_updateTermsAndPolicies_stmt",
                    marginTop = 32f.dpToPx(requireContext()),
                ))

                // The when has no else branch, so only ONE_ID, K11 and KDP can produce a mandatory
                // item here, and each needs both its pics flag and its minor flag.
                orderedBUList.forEach { bu ->
                    when {
                        bu == OneAppReconsent.BU.ONE_ID && reconsentRequest.pics.oneLogin && minor.oneLogin -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_1id_nwecl_normal"
                            )
                            // The same string is looked up twice: once as the text and once as the
                            // part handed to toClickableSpan with the span.
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_1id_nwecl_normal"),
                                oneIdTermsSpan,
                            )
                            // mandatory = true marks this entry as required, unlike the otherwise
                            // identical item in the normal section.
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = true,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                        bu == OneAppReconsent.BU.K11 && reconsentRequest.pics.k11 && minor.k11 -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_klub11_k11_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_klub11_k11_normal"),
                                k11TermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = true,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                        bu == OneAppReconsent.BU.KDP && reconsentRequest.pics.kdp && minor.kdp -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_kdp_mpncl_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_kdp_mpncl_normal"),
                                kdpTermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = true,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                    }
                }
            }

            // Mirrors the minor section with the minor flag negated, so a BU whose pics flag is
            // set lands in exactly one of the two sections, here with mandatory = false.
            if (reconsentRequest.hasNormal()) {
                add(ReconsentAdapterItem.SectionTitle(
                    title = getAppString("v5_gen_update_terms_and_policies_have_read_statement_normal"),
                    contentDescription = "text_updateTermsAndPolicies_stmt",
                    marginTop = 32f.dpToPx(requireContext()),
                ))

                orderedBUList.forEach { bu ->
                    when {
                        bu == OneAppReconsent.BU.ONE_ID && reconsentRequest.pics.oneLogin && !minor.oneLogin -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_1id_nwecl_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_1id_nwecl_normal"),
                                oneIdTermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = false,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                        bu == OneAppReconsent.BU.K11 && reconsentRequest.pics.k11 && !minor.k11 -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_klub11_k11_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_klub11_k11_normal"),
                                k11TermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = false,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                        // NWC has no minor flag check, so pics.nwc alone puts it in this section,
                        // and it never appears in the minor section.
                        bu == OneAppReconsent.BU.NWC && reconsentRequest.pics.nwc -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_nwc_nwlp_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_nwc_nwlp_normal"),
                                nwcTermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = false,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                        bu == OneAppReconsent.BU.KDP && reconsentRequest.pics.kdp && !minor.kdp -> {
                            val uncheckDescription = getAppString(
                                "v5_gen_update_terms_and_policies_bu_checkbox_kdp_mpncl_normal"
                            )
                            val content = uncheckDescription.toClickableSpan(
                                getAppString("v5_gen_update_terms_and_policies_bu_checkbox_kdp_mpncl_normal"),
                                kdpTermsSpan,
                            )
                            add(ReconsentAdapterItem.Item(
                                reconsent = OneAppReconsent(
                                    text = content,
                                    bu = bu,
                                    mandatory = false,
                                    type = OneAppReconsent.Type.TERMS
                                )))
                        }
                    }
                }
            }
        }.also { adapterItemList ->
            termsViewModel.handleEvents(OneAppReconsentTermsEvent.InitData(adapterItemList))
        }
    }

    /**
     * Disabling the item animator stops RecyclerView running its default change animation each
     * time a checkbox toggle makes the view model emit a new list.
     */
    override fun afterView() {
        super.afterView()
        binding.rvList.apply {
            adapter = reconsentAdapter
            itemAnimator = null
        }
        // One event covers the whole select-all action; the view model decides which items change.
        binding.llAllCheckbox.setOnClickListener {
            termsViewModel.handleEvents(OneAppReconsentTermsEvent.OnClickAllConsentButton)
        }
        // Disagreeing only logs and shows a dialog; it sends no event to the view model and does
        // not navigate.
        binding.btnDisagree.setOnClickListener {
            showDisagreeDialog()
        }
    }

    override fun layout() = R.layout.fragment_one_app_reconsent_terms

    /**
     * Sends a screen_view carrying requireConsentBUList from the given request, tagged with this
     * screen's name, the style's screenLocation and the current mall code's subLocation.
     */
    override fun logRequireConsentAnalytics(request: ReconsentRequest) {
        val requireConsentBUList = request.requireConsentBUList
        analyticsTracker.logEvent("screen_view") {
            putParamString("bu_terms_update", requireConsentBUList)
            putParamString("screen_name", screenName)
            putParamString("screen_location", termsBundle.appStyle.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * Subscriptions come first and buildConsentItems last, so the InitData event is sent only
     * after listData and the navigation flows have collectors.
     */
    override fun observe() {
        super.observe()
        termsViewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(GlobalOneAppData.curLocationMallCode.appStyleByMallCode) {}
        )
        // Each emission hands the adapter a complete list; the fragment keeps no copy of its own.
        termsViewModel.listData.launchCollect(viewLifecycleOwner) {
            reconsentAdapter.submitList(it)
        }
        termsViewModel.navigateLiveData.observe(viewLifecycleOwner) { navDirections ->
            findNavController().navigate(navDirections)
        }
        // The safe cast means that in any activity other than OneAppReconsentActivity these flow
        // events are ignored.
        termsViewModel.navigateToPiplFlow.launchCollect(viewLifecycleOwner) {
            (activity as? OneAppReconsentActivity)?.navigateToPipl(it)
        }
        termsViewModel.navigateExitFlow.launchCollect(viewLifecycleOwner) {
            (activity as? OneAppReconsentActivity)?.close(NavigationEnterStyle.DownInDownOut)
        }
        buildConsentItems()
    }

    /**
     * Binding variables are set after super.onCreateView, which must already have inflated the
     * binding before binding is touched here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also { view ->
        binding.vm = termsViewModel

        // The action bar's back icon goes through handleOnBackPressed, the same path used for the
        // back press this fragment overrides.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackAction = {
                handleOnBackPressed()
            },
            closeButtonContentDescription = "button_general_back"
        )
        binding.themeModel =
            OneAppReconsentPicsFormTheme.getThemeModel(termsBundle.appStyle)
        binding.actionbarThemeModel =
            OneAppActionBarThemeModel(backgroundColor = R.color.common_white_100)

        // A 72x72 light loading indicator over a half-opacity black background; the layout decides
        // when it shows.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            backgroundColorRes = R.color.black_opacity_50,
        )

        // Keeps the style's button theme at 56dp (as the marketing page's button).
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(termsBundle.appStyle).copy(
            height = 56f.dpToPx(requireContext())
        )
    }

    /**
     * Each span opens a private-policy page for its endpoint. The PrivatePolicyBundle is built on
     * each click, so mallCode and appStyle are read when the user taps, not when the span is
     * created.
     */
    private fun createPolicySpan(endPoint: PrivatePolicyEndPoint): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(v: View) {
                routeToPage(
                    PrivatePolicyBundle(
                        appStyle = termsBundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = endPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    )
                )
            }

            /**
             * super applies the default link styling first; the colour is then replaced with the
             * theme's TNC highlight, and underlining is forced on.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), theme.colorTNCHighLight)
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * Logs disagree_click and then one_id_error_view, both using the same popup message, and shows
     * a single-button dialog. If dialogManager is null, both events are still logged but no dialog
     * appears.
     */
    private fun showDisagreeDialog() {
        val popupMessage = getAppString(
            "v5_gen_update_terms_and_policies_disagree_popup_msg_normal"
        )
        analyticsTracker.logEvent("disagree_click") {
            putParamString("screen_name", screenName)
            putParamString("screen_location", termsBundle.appStyle.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString("errorMessage", popupMessage)
            putParamString("screen_location", termsBundle.appStyle.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
        // onClickCallback is empty, so the close button triggers nothing in this fragment and the
        // user stays on the terms screen.
        dialogManager?.showSingleButtonDialog(
            appStyle = termsBundle.appStyle,
            title = getAppString(
                "v5_gen_update_terms_and_policies_disagree_popup_title_normal"
            ),
            message = popupMessage,
            close = getAppString("v5_gen_update_terms_and_policies_disagree_popup_back_btn_normal"),
            onClickCallback = {}
        )
    }

    /**
     * The screen_view for this screen is sent from here, using the request stored in termsBundle.
     */
    override fun viewCreatedForFirebase() {
        logRequireConsentAnalytics(termsBundle.reconsentRequest)
    }
}
