/*
 * Shows the detail page of one shop branch: a list of rows, an app bar that changes as the list
 * scrolls, and a call-to-action button. The view model is created with the branch id from the
 * navigation arguments, and its flows are collected only while the view is resumed. A successful
 * load is turned into an ordered list of rows and passed to updateUiItemList, while the adapter is
 * fed from the itemList flow. Row clicks and the button move to other pages through appNavigator.
 * The two popup event flows open the login or binding page and set isRequestedLoginOrKdpBinding,
 * and onResume then calls afterLoginAndBinding.
 */
package nwg.kdp.branch.details

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.network.ResultState

import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.switchStatusBar
import nwg.kdp.base.utils.doIfNotNull
import nwg.kdp.branch.details.adapter.BranchDetailsAdapter
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.branch.details.viewmodel.BranchDetailsViewModel
import nwg.kdp.common.utils.navigate
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.databinding.FragmentBranchDetailsBinding
import nwg.kdp.merchant.details.MerchantDetailBundle

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BranchDetailsFragment : BaseFragment<FragmentBranchDetailsBinding>() {
    override val layout: Int = R.layout.fragment_branch_details
    override val pageName: String = "kdp-merchant-shop-detail"
    /**
     * Lazy, so the navigation arguments are read only on first use rather than at construction;
     * for example, a branch id of 42 gives shop_id 42.
     */
    override val pageValues: Bundle by lazy { bundleOf("shop_id" to args.extraDestinationData.id) }
    /**
     * The branch id is handed to the view model's constructor through Koin parameters, so each
     * fragment instance loads the branch it was opened for.
     */
    override val viewModel: BranchDetailsViewModel by viewModel { parametersOf(args.extraDestinationData.id) }

    private val args: BranchDetailsFragmentArgs by navArgs()
    /**
     * Lazy so the listener can refer to viewModel, args and appNavigator, which are all read only
     * when a row is clicked.
     */
    private val adapter: BranchDetailsAdapter by lazy {
        BranchDetailsAdapter(object : BranchDetailsAdapter.BranchDetailItemClickListener {
            override fun onAboutBranchClick(merchantId: String?, merchantName: String?) {
                // A click with a null merchantId does nothing; the name may be null and is passed
                // through as is.
                merchantId?.let {
                    appNavigator.navigateTo(
                        KdpAppPageCode.MerchantDetails,
                        bundleOf("extra_destination_data" to MerchantDetailBundle(it, merchantName)),
                    )
                }
            }

            override fun onErrorPageRetryClick() {
                // This row is only present after an Error result, which replaces the whole list
                // with the single ErrorPage row.
                viewModel.loadBranchDetail()
            }

            override fun onMoreBranchesItemClick(branchId: String, branchName: String?) {
                appNavigator.navigateTo(
                    KdpAppPageCode.BranchDetail,
                    bundleOf("extra_destination_data" to BranchDetailBundle(branchId, branchName)),
                )
            }

            override fun onRelatedOfferItemClick(offerId: String) {
                // The event is logged before navigating and carries this page's branch id as
                // shop_id together with the offer id.
                analyticsTracker.logEvent(
                    "shop_offer_click",
                    bundleOf(
                        "shop_id" to args.extraDestinationData.id,
                        "offer_id" to offerId,
                    )
                )
                appNavigator.navigateTo(
                    KdpAppPageCode.OfferDetail,
                    bundleOf("extra_destination_data" to offerId),
                )
            }

            override fun onSeeAllBranchesClick(mainCatId: Long, subCatId: Long?) {
                // A missing subCatId is passed on as null, and the landing page is always opened
                // with isInstantEarnCat set to false.
                appNavigator.navigateTo(
                    KdpAppPageCode.MerchantCategoryLanding,
                    bundleOf(
                        "extra_destination_data" to
                            MerchantCategoryLandingBundle(
                                id = mainCatId,
                                selectedSubCatId = subCatId,
                                isInstantEarnCat = false
                            )
                    ),
                )
            }
        })
    }

    private fun bindScrollListener() {
        // Remembers the previous title state across callbacks, so the back icon is replaced only
        // when the state flips, not on every scroll step.
        var showTitle = true
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With one or no children laid out there is nothing to scroll past, so the solid
                // bar with its title is forced.
                val singleChild = binding.rv.childCount <= 1
                // This is the top of the row at adapter position 1, measured relative to the app
                // bar's bottom edge. For example, y 300 with a 120 px bar gives 180, which keeps
                // the bar transparent. At y 100 it gives -20, which shows the title. If that row
                // is not bound or is not a BaseViewHolder, the value is 0 minus the bar height,
                // which counts as scrolled past.
                val adzoneTargetBottom =
                    ((binding.rv.findViewHolderForAdapterPosition(1) as? BaseViewHolder<*>)?.binding?.root?.y
                        ?: 0f) - binding.appBar.height
                // Solid app bar with title while the list is short, data is not loaded yet,
                // or the second item has scrolled under the app bar
                val isShowTitle =
                    singleChild || (dy != 0 && adzoneTargetBottom <= 0) || !viewModel.hasCalledApi.value
                // The dy != 0 test means a callback with no vertical movement shows the title only
                // when the list has one child or the API has not yet been called.
                binding.appBar.showTitle40x40 = isShowTitle
                requireActivity().window.switchStatusBar(isShowTitle)
                if (showTitle != isShowTitle) {
                    binding.appBar.setIconButtonBack(
                        AssetFile.Image(if (isShowTitle) "K11oneapp_gen_back" else "K11oneapp_gen_back_white")
                    )
                }
                showTitle = isShowTitle
                // The background's own drawable is mutated, so its alpha can change without
                // affecting other views. Alpha is 255 whenever the title is shown and 0 otherwise,
                // so the bar is see-through over the banner.
                binding.appBar.background?.mutate()?.alpha =
                    if (isShowTitle || !viewModel.hasCalledApi.value) 255 else 0
            }
        })
    }

    private fun setupWindowInsets() {
        // The button is moved up by the bottom inset, so a 48 px navigation bar gives a
        // translationY of -48.
        binding.root.doOnApplyWindowInsets { _, insets, _ ->
            binding.btnCta.translationY = -insets.bottom.toFloat()
        }
    }

    private fun setupRecyclerAndAppBar() {
        binding.rv.adapter = adapter
        // Only the top padding is replaced, with the top inset, so the bar's content sits below
        // the status bar while the left, right and bottom padding stay the same.
        binding.appBar.doOnApplyWindowInsets { v, insets, _ ->
            v.setPadding(
                v.paddingLeft,
                insets.top,
                v.paddingRight,
                v.paddingBottom
            )
        }
    }

    override fun afterView() {
        super.afterView()
        bindScrollListener()
        setupWindowInsets()
        setupRecyclerAndAppBar()
    }

    override fun createView() {
        super.createView()
        binding.vm = viewModel
        binding.actionbarThemeModel =
            OneAppActionBarThemeModel(
                titleTextStyle = Style1.heading3,
                iconUrl = AssetFile.Image("K11oneapp_gen_back"),
                iconBackgroundRes = R.color.common_white_100,
                iconColorRes = R.color.common_neutral_6,
            )
        // Until the data arrives, the title comes from the navigation arguments; a successful load
        // replaces it with the header name.
        binding.actionbarModel =
            OneAppActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = { requireActivity().onBackPressed() },
                title = args.extraDestinationData.branchName,
                leftIconContentDesc = "button_general_back",
                titleContentDesc = "",
            )
    }

    override fun observe() {
        viewModel.apply {
            // Each flow is collected in its own coroutine. repeatOnLifecycle cancels the
            // collection when the view drops below RESUMED and starts it again on return.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    itemList.collectLatest {
                        // An empty emission is ignored, so the adapter keeps showing its previous
                        // rows.
                        if (it.isNotEmpty()) adapter.submitList(it)
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    branchDetail.collectLatest { result ->
                        when (result) {
                            is ResultState.Success -> {
                                val data = result.data
                                // The UI work runs in a separate coroutine, so a later emission
                                // that restarts collectLatest does not cancel a list build that is
                                // already running.
                                lifecycleScope.launch {
                                    binding.actionbarModel =
                                        binding.actionbarModel?.copy(title = data.header.name ?: "")
                                    // This resets the bar to its no-title state after loading; the
                                    // scroll listener sets it again on the next scroll.
                                    binding.appBar.showTitle40x40 = false

                                    // The rows are built in a fixed order: banner, header, info,
                                    // info description, related offers, more branches and about.
                                    // For example, with no info, no related offers, two more
                                    // branches and a merchant with both a name and an id, the list
                                    // is Banner, Header, MoreBranches, AboutBranch.
                                    val itemList = arrayListOf<BranchDetailListType>()
                                    data.header.let {
                                        itemList.add(BranchDetailListType.BannerImage(it.bannerImages))
                                        // The card flags are read each time a result is built, not
                                        // stored on the fragment.
                                        itemList.add(
                                            BranchDetailListType.Header(
                                                it,
                                                visaEnabled = KdpMerchantOfferConstants.visaEnabled(),
                                                masterEnabled = KdpMerchantOfferConstants.mastercardEnabled(),
                                                octopusEnabled = KdpMerchantOfferConstants.octopusEnabled()
                                            ),
                                        )
                                    }
                                    data.info?.let {
                                        itemList.add(
                                            BranchDetailListType.Info(it)
                                        )
                                        // The description row is added only when the info exists
                                        // and its description is not null.
                                        it.description?.let { desc ->
                                            itemList.add(
                                                BranchDetailListType.InfoDesc(desc)
                                            )
                                        }
                                    }
                                    // The related offers row is added only when relatedOffers is
                                    // not empty.
                                    data.takeIf { it.relatedOffers.isNotEmpty() }?.relatedOffers?.let {
                                        itemList.add(
                                            BranchDetailListType.RelatedOffer(it)
                                        )
                                    }
                                    // The more branches row is added only when moreBranches is
                                    // present and its branch list is not empty.
                                    data.moreBranches?.takeIf { it.branches.isNotEmpty() }?.let {
                                        itemList.add(
                                            BranchDetailListType.MoreBranches(it)
                                        )
                                    }
                                    // The merchant id is turned into a String here because
                                    // onAboutBranchClick takes its merchantId as a String.
                                    doIfNotNull(data.merchant?.name, data.merchant?.id) { name, id ->
                                        itemList.add(
                                            BranchDetailListType.AboutBranch(
                                                name,
                                                id.toString()
                                            )
                                        )
                                    }
                                    updateUiItemList(itemList)

                                    // If there is no ctaButton, the button text is set to null.
                                    binding.btnCta.text = data.ctaButton?.ctaText

                                    // Only rebate and external-link buttons get an icon; every
                                    // other type, and a missing button, clears it.
                                    val icon = when (data.ctaButton) {
                                        is OfferMerchantCtaButton.RebateCta, is OfferMerchantCtaButton.ExternalLinkCta -> {
                                            loadImageToDrawable("K11oneapp_kdp_ex_link_small.png", 16)
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                    binding.btnCta.icon = icon

                                    // The listener is replaced on every successful result, so it
                                    // always captures the latest data.
                                    binding.btnCta.onClickDebounce {
                                        // A rebate button needs checkLoginAndKDP to pass. If it
                                        // does not, the login dialog is triggered in the view
                                        // model's scope with a callback that navigates the same
                                        // button, and no navigation happens here directly.
                                        if (data.ctaButton is OfferMerchantCtaButton.RebateCta && !checkLoginAndKDP()) {
                                            viewModel.triggerLoginDialog(viewModel.viewModelScope) {
                                                data.ctaButton?.let {
                                                    it.navigate(appNavigator)
                                                }
                                            }
                                        } else {
                                            data.ctaButton?.let {
                                                it.navigate(appNavigator)
                                            }
                                        }
                                    }
                                }
                            }

                            is ResultState.Error -> {
                                // On an error the list becomes just the error page, whose retry
                                // row calls loadBranchDetail.
                                viewModel.updateUiItemList(listOf(BranchDetailListType.ErrorPage))
                            }

                            else -> {}
                        }
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each emission carries a style and shows a dialog. Its confirm button opens
                    // login and registration at the KDP migration endpoint for that style; its
                    // cancel button only closes the dialog.
                    popupBindKDPEvent.collectLatest { style ->
                        appDialogManager.showGeneralDialog(
                            requireContext(),
                            getAppString("v5_brand_shop_detail_kdp_bind_popup_title"),
                            getAppString("v5_brand_shop_detail_kdp_bind_popup_msg"),
                            DialogButton.TextButton(getAppString("v5_brand_shop_detail_kdp_bind_popup_btn")) { dialog ->
                                viewModel.isRequestedLoginOrKdpBinding = true
                                // The flag is set before leaving the page, so the
                                // afterLoginAndBinding call in onResume can see that the user was
                                // sent to log in or bind.
                                routeToPage(
                                    LoginRegisterBundle(
                                        appStyle = style,
                                        mallCode = GlobalOneAppData.getLastMallCode(style),
                                        endPoint = LoginRegisterEndPoint.KDPMigration(style),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    )
                                )
                                dialog.dismiss()
                            },
                            null,
                            DialogButton.TextButton(getAppString("v5_brand_shop_detail_kdp_bind_popup_cancel_btn")) { dialog ->
                                dialog.dismiss()
                            },
                        )
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Unlike the binding event, this one opens the login page straight away with
                    // no dialog, and it uses the style's own endpoint.
                    popupLoginBUEvent.collectLatest { style ->
                        viewModel.isRequestedLoginOrKdpBinding = true
                        routeToPage(
                            LoginRegisterBundle(
                                appStyle = style,
                                mallCode = GlobalOneAppData.getLastMallCode(style),
                                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(style),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the login or binding page opened by
        // the popup events.
        viewModel.afterLoginAndBinding()
    }
}
