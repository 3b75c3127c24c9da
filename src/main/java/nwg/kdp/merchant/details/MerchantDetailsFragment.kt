/*
 * Shows a merchant (brand) detail page as one RecyclerView list, with a floating CTA button and an
 * action bar that changes as the list scrolls. The view model is built from the destination id in
 * the navigation args. observe() collects its flows while the view is resumed. A Success result is
 * turned into list rows by buildItemList, and an Error becomes a single error row; both are passed
 * to updateUiItemList, and itemList is collected into the adapter. Adapter clicks log analytics
 * and navigate, or call back into the view model. The login and binding routes set
 * isRequestedLoginOrKdpBinding first, and onResume calls afterLoginAndBinding each time the page
 * resumes.
 */
package nwg.kdp.merchant.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.switchStatusBar
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.common.utils.navigate
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.FragmentMerchantDetailsBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType
import nwg.kdp.merchant.details.viewmodel.MerchantDetailsViewModel
import nwg.kdp.merchant.search.MerchantSearchListBundle
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MerchantDetailsFragment : BaseFragment<FragmentMerchantDetailsBinding>() {
  /**
   * Returned by pageName.
   */
  private val pageName11 = "kdp-merchant-brand-detail"

  /**
   * The id comes from navArgs, which is read lazily, so this view model can only be created once
   * the fragment has its arguments.
   */
  override val viewModel: MerchantDetailsViewModel by viewModel {
    parametersOf(
      args.extraDestinationData.id,
    )
  }
  /**
   * Uses the same brand id that the click analytics events send as brand_id.
   */
  override val pageValues: Bundle by lazy {
    bundleOf(
      "brand_id" to args.extraDestinationData.id,
    )
  }
  val args: MerchantDetailsFragmentArgs by navArgs()
  /**
   * Built on first use, in setupRecyclerView or in the itemList collector. Its listener turns row
   * clicks into navigation, analytics or view model calls.
   */
  val adapter: MerchantDetailsAdapter by lazy {
    MerchantDetailsAdapter(
      object : MerchantDetailsAdapter.MerchantDetailItemClickListener {
        override fun onFeaturedBranchItemClick(branchId: String, branchName: String?) {
          appNavigator.navigateTo(
            KdpAppPageCode.BranchDetail,
            bundleOf(
              "extra_destination_data" to BranchDetailBundle(branchId, branchName),
            ),
          )
        }

        // The category id is logged as a string, and then the search filter opens with this
        // category preselected.
        override fun onCategoryItemClick(catItem: KDPFormattedMerchantDetail.Category.CategoryItem) {
          analyticsTracker.logEvent(
            eventName = "brand_category_click",
            bundle = bundleOf(
              "brand_id" to args.extraDestinationData.id,
              "category_id" to catItem.id.toString(),
            ),
          )
          navigateToSearchFilter(catItem)
        }

        override fun onRelatedOfferItemClick(offerId: String) {
          analyticsTracker.logEvent(
            eventName = "brand_offer_click",
            bundle = bundleOf(
              "brand_id" to args.extraDestinationData.id,
              "offer_id" to offerId,
            ),
          )

          appNavigator.navigateTo(
            KdpAppPageCode.OfferDetail,
            bundleOf("extra_destination_data" to offerId),
          )
        }

        override fun onTncTitleClick() {
          viewModel.handleTncShowHide()
        }

        // Reloads after the ErrorPage row that observe() shows on a failed load.
        override fun onErrorPageRetryClick() {
          viewModel.initApi()
        }
      },
    )
  }
  override val layout: Int = R.layout.fragment_merchant_details

  override val pageName: String get() = pageName11

  /**
   * Insets are hooked up before the scroll listener and adapter. The app bar padding is applied
   * inside setupRecyclerView.
   */
  override fun afterView() {
    super.afterView()

    setupWindowInsets()
    bindScrollListener()
    setupRecyclerView()
  }

  private fun bindScrollListener() {
    // Kept across scroll callbacks so that the back icon is only swapped when the title state
    // actually flips.
    var isShowingActionBarTitle = true
    binding.rv.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          // With at most one child view attached, no row past the header exists yet, so the title
          // is forced on.
          val isBeforeHeader = binding.rv.childCount <= 1
          val holderAt1 = binding.rv.findViewHolderForAdapterPosition(1) as? BaseViewHolder<*>
          // Gives the top of the row at position 1 relative to the app bar's bottom. For example,
          // with an app bar of 200 and a row y of 150 the result is -50, so the title shows during
          // scrolling. When that row is not attached, y falls back to 0, which gives -200, so the
          // title also shows.
          val dyAt1 = (holderAt1?.binding?.root?.y ?: 0f) - binding.appBar.height
          // The title is also forced on while hasCalledApi is false, so the page stays titled
          // until the first load.
          val isShowTitle = isBeforeHeader ||
            (dy != 0 && dyAt1 <= 0f) ||
            viewModel.hasCalledApi.value == false

          binding.appBar.showTitle40x40 = isShowTitle
          requireActivity().window.switchStatusBar(isShowTitle)

          // The dark back icon goes with the visible title and the white one goes without it.
          if (isShowingActionBarTitle != isShowTitle) {
            binding.appBar.setIconButtonBack(
              if (isShowTitle) {
                AssetFile.Image("K11oneapp_gen_back")
              } else {
                AssetFile.Image("K11oneapp_gen_back_white")
              },
            )
          }
          isShowingActionBarTitle = isShowTitle

          // The app bar background is fully opaque (255) when the title shows and fully
          // transparent (0) otherwise. mutate() keeps the alpha change from reaching other
          // drawables that share the same constant state.
          when {
            isShowTitle || viewModel.hasCalledApi.value == false -> 255
            else -> 0
          }.let {
            binding.appBar.background?.mutate()?.setAlpha(it)
          }
        }
      },
    )
  }

  private fun setupWindowInsets() {
    // Lifts the CTA button above the bottom system inset, for example by -48 for a 48 inset.
    binding.root.doOnApplyWindowInsets { _, windowInsets, _ ->
      binding.btnCta.translationY = -windowInsets.bottom.toFloat()
    }
  }

  private fun setupRecyclerView() {
    binding.rv.adapter = adapter

    // Only the top padding is replaced with the status bar inset; the other padding values are
    // kept.
    binding.appBar.doOnApplyWindowInsets { view, windowInsets, _ ->
      view.setPadding(
        view.paddingLeft,
        windowInsets.top,
        view.paddingRight,
        view.paddingBottom,
      )
    }
  }

  override fun createView() {
    super.createView()

    binding.vm = viewModel
    binding.actionbarThemeModel = OneAppActionBarThemeModel(
      fontTitle = Style1.heading3,
      iconRight = AssetFile.Image("K11oneapp_gen_back"),
      colorText = R.color.common_white_100,
      colorTintComponent = R.color.common_neutral_6,
    )
    // The title starts from the merchant name in the nav args and is replaced once the detail
    // loads.
    binding.actionbarModel = OneAppActionBarDisplayModel(
      size = OneAppActionBarIconSize.size40x40,
      onClickIconRight = { requireActivity().onBackPressed() },
      title = args.extraDestinationData.merchantName,
      leftIconContentDesc = "button_general_back",
      titleContentDesc = "",
    )
  }

  /**
   * Each collector runs only while the view is at least RESUMED and restarts on resume.
   * collectLatest cancels an unfinished handler when a new value arrives.
   */
  override fun observe() {
    viewModel.run {
      lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          itemList.collectLatest(adapter::submitList)
        }
      }
      lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          merchantDetail.collectLatest {
            if (it is ResultState.Success) {
              val shopDetail = it.data

              // A missing header clears the title to an empty string.
              binding.actionbarModel = binding.actionbarModel?.copy(title = shopDetail.header?.name ?: "")
              buildItemList(shopDetail)

              // When ctaButton is null, the button gets no text and no icon, and a click does
              // nothing.
              val offerItemButton = shopDetail.ctaButton
              binding.btnCta.run {
                text = offerItemButton?.ctaText
                // Only the rebate and external link CTAs get the small 16-size link icon.
                icon = when (offerItemButton) {
                  is OfferMerchantCtaButton.RebateCta, is OfferMerchantCtaButton.ExternalLinkCta -> {
                    loadImageToDrawable("K11oneapp_kdp_ex_link_small.png", 16)
                  }
                  else -> null
                }
              }
              binding.btnCta.onClickDebounce {
                // A rebate CTA needs login and KDP binding. If checkLoginAndKDP fails, the login
                // dialog is shown and navigation is deferred to its callback. All other CTAs
                // navigate at once.
                if (offerItemButton is OfferMerchantCtaButton.RebateCta && checkLoginAndKDP().not()) {
                  viewModel.triggerLoginDialog(viewModel.viewModelScope) {
                    offerItemButton.navigate(appNavigator)
                  }
                } else {
                  offerItemButton?.navigate(appNavigator)
                }
              }
            }
            // Any error replaces the whole list with one ErrorPage row, whose retry calls initApi.
            if (it is ResultState.Error) {
              val error = it.error
              viewModel.updateUiItemList(
                listOf(MerchantDetailListType.ErrorPage),
              )
            }
          }
        }
      }
      lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          // Each emitted app style opens a bind prompt. The primary button routes to KDP migration
          // login, and the cancel button only dismisses the dialog.
          popupBindKDPEvent.collectLatest { appStyle ->
            appDialogManager.showGeneralDialog(
              context = requireContext(),
              title = getAppString("v5_brand_shop_detail_kdp_bind_popup_title"),
              message = getAppString("v5_brand_shop_detail_kdp_bind_popup_msg"),
              primaryBtn = DialogButton.TextButton(
                getAppString("v5_brand_shop_detail_kdp_bind_popup_btn"),
                {
                  // The flag is set before routing so that afterLoginAndBinding sees it when this
                  // page resumes.
                  viewModel.isRequestedLoginOrKdpBinding = true
                  routeToPage(
                    LoginRegisterBundle(
                      appStyle = appStyle,
                      mallCode = GlobalOneAppData.getLastMallCode(appStyle),
                      endPoint = LoginRegisterEndPoint.KDPMigration(appStyle),
                      navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    ),
                  )
                  it.dismiss()
                },
              ),
              secondaryBtn = null,
              textBtn = DialogButton.TextButton(
                getAppString("v5_brand_shop_detail_kdp_bind_popup_cancel_btn"),
                { dialog -> dialog.dismiss() },
              ),
            )
          }
        }
      }
      lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
          // Unlike the bind event, this event routes to login directly, without a dialog.
          popupLoginBUEvent.collectLatest { appStyle ->
            viewModel.isRequestedLoginOrKdpBinding = true
            routeToPage(
              LoginRegisterBundle(
                appStyle = appStyle,
                mallCode = GlobalOneAppData.getLastMallCode(appStyle),
                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
              ),
            )
          }
        }
      }
    }
  }

  /**
   * The merchant filter comes from the newest replayed merchantDetail value. For example, a
   * successful result with id 123 gives setOf(123L). Before a success, or with a null id, the
   * filter is an empty set. The category filter holds only the clicked category.
   */
  fun navigateToSearchFilter(catItem: KDPFormattedMerchantDetail.Category.CategoryItem) {
    findNavController().safeNavigate(
      MerchantDetailsFragmentDirections.actionDetailToSearchFilter(
        MerchantSearchListBundle(
          MerchantFilterOptionHolder(
            merchants = viewModel.merchantDetail.replayCache.firstOrNull()?.asSuccess?.data?.id?.let { setOf(it.toLong()) } ?: emptySet(),
            categories = setOf(catItem.id),
          ),
          KDPMerchantLanding(),
        ),
      ),
    )
  }

  /**
   * Adds rows in a fixed order: header, category, related offers, info with its description,
   * earns, spend, point conversion, featured branches, T&C title, and bottom divider. Each null
   * section is skipped.
   */
  fun buildItemList(response: KDPFormattedMerchantDetail) {
    val items: MutableList<MerchantDetailListType> = mutableListOf()

    response.header?.run {
      items += MerchantDetailListType.Header(this)
    }

    // Category items with a null icon get an empty string instead.
    response.category?.also { cat ->
      items += MerchantDetailListType.Category(
        cat.copy(
          items = cat.items.map {
            it.copy(
              icon = it.icon ?: "",
            )
          },
        ),
      )
    }

    response.relatedOffers?.run {
      items += MerchantDetailListType.RelatedOffer(this)
    }

    response.info?.also {
      items += MerchantDetailListType.Info(it)

      // A description row is only added when the info section exists and has a description.
      it.description?.run {
        items += MerchantDetailListType.InfoDesc(this)
      }
    }

    response.earns?.run {
      items += MerchantDetailListType.Earn(this)
    }

    response.spend?.run {
      items += MerchantDetailListType.Spend(this)
    }

    response.pointConversion?.run {
      items += MerchantDetailListType.PointConversion(this)
    }

    response.featuredBranches?.run {
      items += MerchantDetailListType.FeaturedBranches(this)
    }

    // A null or empty tnc drops the T&C title and also hides the divider.
    val isTncEmpty = response.tnc.isNullOrEmpty()

    if (!isTncEmpty) {
      items += MerchantDetailListType.TncTitle
    }

    // Always the last row. For example, an empty tnc with a present ctaButton gives showDivider
    // false and showBtn true.
    items += MerchantDetailListType.BottomDivider(
      showDivider = !isTncEmpty,
      showBtn = response.ctaButton != null,
    )

    viewModel.updateUiItemList(items)
  }

  /**
   * Runs on every resume, including the first one.
   */
  override fun onResume() {
    super.onResume()
    viewModel.afterLoginAndBinding()
  }
}
