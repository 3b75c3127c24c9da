/*
 * Shows a searchable, filterable list of AL member privileges for one membership tier and sends a
 * tapped entry to its destination. After onCreate, once the fragment is resumed, it applies the
 * tier from its argument bundle. Applying a tier sets the title and asks the data view model to
 * load the list. A tier chosen in the picker comes back as a fragment result under REQUEST_LADING
 * and takes the same path, after the confirmed filter is reset. Search text goes to the data view
 * model on every change, while loaded lists, filter badge counts and refresh requests arrive
 * through LiveData observed in observe(). Both view models are scoped to the activity, so their
 * state is shared with any other fragment of that activity.
 */
package com.valmera.projectsea.privileges.al.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegeItemRoute
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.landing.adapter.ALPrivilegesLandingAdapter
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel
import com.valmera.projectsea.privileges.databinding.FragmentPrivilegesLandingAlBinding
import timber.log.Timber

class ALPrivilegesLandingFragment : BaseFragment<FragmentPrivilegesLandingAlBinding>() {
    companion object {
        /**
         * Request key for the membership picker result; the listener in onCreate is registered on
         * childFragmentManager, so the result must be set on that manager to reach
         * updateResultFromBottomDrawer.
         */
        const val REQUEST_LADING = "REQUEST_LADING"
        /**
         * Key under which the result bundle carries the chosen ALPrivilegesMemberShip.
         */
        const val RESULT_LANDING = "RESULT_LANDING"

        /**
         * Stores the bundle under "EXTRA_BUNDLE", the same key toBundle reads back.
         */
        fun create(bundle: ALPrivilegesLandingBundle) = ALPrivilegesLandingFragment().apply {
            arguments = bundleOf("EXTRA_BUNDLE" to bundle)
        }

        /**
         * Null arguments or a missing entry throw, so the fragment has to be built through create.
         */
        fun toBundle(bundles: Bundle?): ALPrivilegesLandingBundle =
            bundles?.getParcelable<ALPrivilegesLandingBundle>("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
    }

    /**
     * Activity-scoped, so the search keyword, confirmed filters and loaded list outlive this
     * fragment's view and are shared across the activity.
     */
    private val dataViewModel: ALPrivilegesDataViewModel by activityViewModels()

    /**
     * Supplies the bundle (app style, mall code) used for theming and routing, plus the refresh
     * signal observed in observe().
     */
    private val landingViewModel: ALPrivilegesLandingViewModel by activityViewModels()

    /**
     * Resolved once from the app style on first access, which is in onCreateView, so
     * landingViewModel.bundle must be usable by then.
     */
    private val themeLazy: ALPrivilegesLandingTheme by lazy {
        ALPrivilegesLandingTheme.getThemeModel(landingViewModel.bundle.appStyle)
    }

    private val adapterLazy: ALPrivilegesLandingAdapter by lazy {
        ALPrivilegesLandingAdapter()
    }

    /**
     * Read lazily, first from the resumed block in onCreate.
     */
    private val bundleLazy by lazy { toBundle(arguments) }

    /**
     * Shared by the back button and system back; the cast requires the host activity to be
     * ALPrivilegesLandingActivity.
     */
    private fun onBackClick() {
        with(ALPrivilegesLandingRoutine) { (requireActivity() as ALPrivilegesLandingActivity).gotoClose(
            NavigationEnterStyle.LeftInLeftOut
        ) }
    }

    override fun afterView() {
        super.afterView()
        val binding = binding
        bindClickListeners(binding)
        setupPrivilegesList(binding)
        // Each edit sends the whole current text, so the keyword updates per keystroke rather than
        // on submit.
        binding.edtSearch.addTextChangedListener(object :
            TextWatcher {
            // The other two callbacks stay empty because only the text after the change is used.
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                dataViewModel.updateSearchKeyWord(p0.toString())
            }
        })
    }

    /**
     * Tracking identifiers; the location comes from the AL app style.
     */
    override val screenCategoryPageId: String get() {
        return "AL-Member"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "AL-Member-Privileges"
    }

    /**
     * Only REQUEST_LADING is handled and any other key is ignored; the confirmed filter is reset
     * before the new tier is loaded.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            REQUEST_LADING -> {
                dataViewModel.resetConfirmedFilter()
                val selectedMemberShip =
                    bundle.get(RESULT_LANDING) as ALPrivilegesMemberShip
                Timber.d("selectedMemberShip:${selectedMemberShip.apiKey}")
                applyMemberShip(selectedMemberShip)
            }
        }
    }

    /**
     * Last applied tier, null until applyMemberShip first runs; read by the picker, the offer
     * detail route and the refresh reload.
     */
    var selectedMemberShip: ALPrivilegesMemberShip? = null
    /**
     * Preselects the current tier, or CirCle when none has been applied yet.
     */
    private fun openMemberShipPicker() {
        ALPrivilegesLandingRoutine.goToSelectMemberShip(
            fragment = this,
            selectedMemberShip = selectedMemberShip ?: ALPrivilegesMemberShip.CirCle()
        )
    }

    private fun bindClickListeners(binding: FragmentPrivilegesLandingAlBinding) {
        binding.ctrBack.onSingleClick {
            onBackClick()
        }
        // The title and the dropdown icon both open the same picker.
        binding.tvTitle.onSingleClick {
            openMemberShipPicker()
        }
        binding.imvDropdown.onSingleClick {
            openMemberShipPicker()
        }
        binding.btnFilter.onSingleClick {
            ALPrivilegesLandingRoutine.goToFilter(fragment = this)
        }
    }

    override fun layout(): Int = R.layout.fragment_privileges_landing_al

    private fun setupPrivilegesList(binding: FragmentPrivilegesLandingAlBinding) {
        val rcvListPrivileges = binding.rcvListPrivileges
        // Vertical, non-reversed list; the theme is set on the adapter before the click listener.
        rcvListPrivileges.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rcvListPrivileges.adapter = adapterLazy
        adapterLazy.setThemModel(themeLazy)
        // On a tap the item is resolved, the keyboard hidden and an event logged. Then
        // destinationId, openTo and openWith go to ALPrivilegeItemRoute with one handler per kind
        // of target. PDF, image, internal web and generic pages use routeToPage with style and
        // mall code from landingViewModel. Offer detail gets the current tier's apiKey as
        // cardInput, and game landing gets only the dataId.
        adapterLazy.setOnItemClickListener {
            // The click position indexes the adapter's current list; entries that are not
            // ALPrivilegesLandingContentItem.Item are ignored.
            val item = adapterLazy.getItem(it.position)
            val privilegeItem = item as? ALPrivilegesLandingContentItem.Item
                ?: return@setOnItemClickListener

            // Hide Keyboard
            requireContext().hideKeyboard(view = this@ALPrivilegesLandingFragment.binding.edtSearch)

            analyticsTracker.logEvent("privilege_banner_click") {
                // Uses the title text, which applyMemberShip sets to the tier's displayText.
                putParamString("privilege_tier", this@ALPrivilegesLandingFragment.binding.tvTitle.text.toString())
                putParamString("privilege_title", privilegeItem.title + " " + privilegeItem.nameGA)
                putParamString("privilege_id", privilegeItem.dataId)
                // Joins confirmed category labels with commas, e.g. two categories give "A,B";
                // with none it is an empty string.
                putParamString("privilege_filter", dataViewModel.confirmedCategoryList
                    .map { it.displayText }.joinToString(","))
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // Page id and screen name come from the same destinationId and openTo used for
                // routing below.
                putParamString("screen_category_pageid", ALPrivilegeItemRoute.getGAScreenCategoryPageId(
                    destinationId = privilegeItem.destinationId,
                    openTo = privilegeItem.openTo
                ))
                putParamString("screen_name", ALPrivilegeItemRoute.getGAScreenName(
                    destinationId = privilegeItem.destinationId,
                    openTo = privilegeItem.openTo
                ))
            }
            // Navigate to target destination
            ALPrivilegeItemRoute.gotoALPrivilegeItem(
                destinationId = privilegeItem.destinationId,
                openTo = privilegeItem.openTo,
                openTarget = privilegeItem.openWith,
                // handle external url
                handlerExternalUrl = {
                    try {
                        // Opens openWith as an ACTION_VIEW intent; any exception, such as no app
                        // handling the link, is caught.
                        this@ALPrivilegesLandingFragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(privilegeItem.openWith)
                            )
                        )
                    } catch (e: Exception) {
                        // The failure is only printed, so the tap has no visible result.
                        e.printStackTrace()
                    }
                },
                handlePdfUrl = {
                    routeToPage(
                        BasicPDFViewerBundle(
                            appStyle = landingViewModel.bundle.appStyle,
                            mallCode = landingViewModel.bundle.mallCode,
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = privilegeItem.openWith,
                        )
                    )
                },
                handleImageUrl = {
                    routeToPage(
                        BasicPhotoViewBundle(
                            appStyle = landingViewModel.bundle.appStyle,
                            mallCode = landingViewModel.bundle.mallCode,
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            urls = listOf(privilegeItem.openWith)
                        )
                    )
                },
                // handle internal url - web
                handleInternalUrl = {
                    routeToPage(
                        AnyPageAppBundle(
                            destinationId = PageCode.GEN_WEBVIEW_HEADER.jsonKey,
                            dataId = privilegeItem.openWith
                        )
                    )
                },
                // handle any destination
                handleAnyDestination = {
                    routeToPage(
                        AnyPageAppBundle(
                            destinationId = privilegeItem.destinationId,
                            dataId = privilegeItem.dataId
                        )
                    )
                },
                // routing to offer detail page
                handleALOfferDestination = {
                    with(ALPrivilegesLandingRoutine) { (requireActivity() as ALPrivilegesLandingActivity).goToDetail(
                        itemId = privilegeItem.dataId,
                        cardInput = selectedMemberShip?.apiKey
                    ) }
                },
                // routing to game landing page
                handleALGameLandingDestination = {
                    with(ALPrivilegesLandingRoutine) { (requireActivity() as ALPrivilegesLandingActivity).goToALGameLanding(
                        itemId = privilegeItem.dataId
                    ) }
                }
            )
        }
    }

    /**
     * The field is set before the reload so the refresh observer and the offer detail route use
     * this tier's apiKey.
     */
    private fun applyMemberShip(selectedPrivilegesMemberShip: ALPrivilegesMemberShip) {
        selectedMemberShip = selectedPrivilegesMemberShip

        // The title also feeds the privilege_tier tracking parameter.
        binding.tvTitle.text = selectedPrivilegesMemberShip.displayText
        // trigger get list privileges event
        dataViewModel.getListPrivilegesLanding(cardInput = selectedPrivilegesMemberShip.apiKey)
    }

    override fun observe() {
        super.observe()
        with(dataViewModel) {
            // Errors go through resolve with this fragment's app style and an empty callback.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALPrivilegesLandingFragment.resolve(
                    appStyle = landingViewModel.bundle.appStyle,
                    callback = {

                    }
                )
            )
            getPrivilegeLandingLiveData.observe(viewLifecycleOwner) {
                // Scrolls to the top once the new list is committed, so a new search or tier
                // starts at the first entry.
                adapterLazy.submitList(it) {
                    binding.rcvListPrivileges.scrollToPosition(0)
                }
            }
            confirmedFilterCount.observe(viewLifecycleOwner){
                // Shows the confirmed filter count as the filter button's badge.
                binding.btnFilter.setBadgeCount(it)
            }
        }
        landingViewModel.refreshLandingListLiveData.observe(
            viewLifecycleOwner
        ) { forceRefresh ->
            if (forceRefresh) {
                // Reloads with the current tier's apiKey, or an empty string if no tier has been
                // applied yet; a false value does nothing.
                dataViewModel.getListPrivilegesLanding(cardInput = selectedMemberShip?.apiKey ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defers the first load until the fragment is resumed; since it runs per onCreate, a
        // recreated fragment applies the argument tier again.
        lifecycleScope.launchWhenResumed {
            applyMemberShip(selectedPrivilegesMemberShip = bundleLazy.selectedPrivilegesMemberShip)
        }
        // Bound to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            REQUEST_LADING,
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists after super.onCreateView, so its variables are set here before the
        // view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = dataViewModel
        binding.theme = themeLazy
        // Theme for the filter button badge: icon asset, placeholder, colors and text style.
        binding.badgeThemeModel = BadgeIconThemeModel(
            iconResId = AssetFile.Image("K11oneapp_al_filter"),
            placeHolder = Placeholder.al_72x72,
            backgroundColor = R.color.al_brown_4,
            textColor = R.color.common_white_100,
            textStyle = Style1.iconText
        )
        binding.badgeModel = BadgeIconDisplayModel(BadgeIconDisplayType.Filter)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the back press as consumed after closing.
        return true
    }

}
