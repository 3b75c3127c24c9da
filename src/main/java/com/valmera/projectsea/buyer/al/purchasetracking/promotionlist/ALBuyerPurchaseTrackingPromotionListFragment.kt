/*
 * Shows the promotions for one property in a RecyclerView, with an action bar, a loading indicator
 * and an empty-state group. `create` stores a bundle in the arguments, and the lazy `bundle` reads
 * it back and hands it to the Koin view model. `observe` pushes each promotion list into the
 * adapter and switches the empty group. Tapping an item logs an analytics event and opens the
 * item's website in a web view, using the mall code from the activity-scoped `BuyerViewModel`. The
 * system back press and the action bar icon both leave through `onBackClick`.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerViewModel
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.adapter.ALBuyerPurchaseMortgagePromotionListAdapter
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerPurchaseTrackingPromotionListFragment :
	BaseFragment<FragmentAlBuyerPurchaseTrackingMortgagePromotionListBinding>() {
	/**
	 * Read on first access, at the latest when the view model is built. It throws if the arguments
	 * are null, lack the key, or hold another type, so the key must match the one `create` writes.
	 */
	val bundle: ALBuyerPurchaseTrackingPromotionListBundle by lazy {
		arguments?.get("bundle_promotion_list") as? ALBuyerPurchaseTrackingPromotionListBundle
			?: throw Exception("missing bundle")
	}
	val adapter: ALBuyerPurchaseMortgagePromotionListAdapter by lazy {
		ALBuyerPurchaseMortgagePromotionListAdapter()
	}
	/**
	 * Shared with the hosting activity, and used here only for the mall code of the web view
	 * route.
	 */
	private val buyerViewModel: BuyerViewModel by activityViewModels()
	/**
	 * The Koin factory gets the bundle as its parameter, so reading this property forces `bundle`
	 * and carries its exception on bad arguments.
	 */
	val promotionViewModel: ALBuyerPurchaseTrackingPromotionListViewModel by viewModel {
		parametersOf(bundle)
	}

	private val actionbarModel by lazy {
		OneAppActionBarDisplayModel(
			iconSize = OneAppActionBarIconSize.size40x40,
			onClickListener = ::onBackClick,
			actionBarTitle = "v4_al_buyer_purchase_promotion_header".getAppString()
		)
	}

	private val actionBarThemeModel by lazy {
		OneAppActionBarThemeModel(
			titleStyle = Style2.heading3,
			startIcon = AssetFile.Image("K11oneapp_al_back"),
			titleTextColorRes = R.color.common_white_100,
			bgColor = R.color.al_blue_6
		)
	}

	override fun layout(): Int = R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list
	override val screenName: String get() = "al-buyer-purchase-promotion"
	override val screenCategoryPageId: String get() = "al-buyer"
	override val screenLocation: String get() = AppStyle.AL.getScreenLocation()
	/**
	 * Sends the system back press through the same path as the action bar icon and reports it as
	 * consumed.
	 */
	override fun onFragmentBackPressed(): Boolean {
		onBackClick()
		return true
	}

	override fun afterView() {
		super.afterView()
		binding.vm = promotionViewModel
		binding.actionbarModel = actionbarModel
		binding.actionbarThemeModel = actionBarThemeModel
		binding.loadingModel = OneAppLoadingDisplayModel(
			OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle = AppStyle.AL
		)
		binding.rvMortgagePromotionList.adapter = adapter
		// The offset applies to every item, the last one included, so the list also ends with a
		// 32dp margin.
		binding.rvMortgagePromotionList.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(
				outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
			) {
				// 32dp gap below each promotion item
				outRect.bottom = 32f.dpToPx(requireContext())
			}
		})

		adapter.setOnItemClickListener {
			// Looks up the clicked row by its position in the adapter's current list, so the item
			// matches what was submitted last.
			val data = adapter.getItem(it.position)
			analyticsTracker.logEvent("buyer_promoclick") {
				putString("promo_campaign_title", data.title2)
				putString("property_name", bundle.propertyName)
				putString("property_code", bundle.propertyCode)
				putString("screen_location", AppStyle.AL.getScreenLocation())
				putString(
					"current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
				)
			}

			// The web view loads the promotion's `website` URL under the AL theme and slides in
			// with the same enter style used when leaving this screen.
			routeToPage(bundle = WebViewBundle(
				appStyle = AppStyle.AL,
				mallCode = buyerViewModel.bundle.mallCode,
				pageCode = PageCode.WEBVIEW,
				extra = WebViewFragmentArgument(
					theme = getWebViewTheme(
						appStyle = AppStyle.AL,
						webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
					),
					enterStyle = NavigationEnterStyle.LeftInLeftOut,
					url = data.website,
					webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
				)
			))
		}
	}

	override fun observe() {
		super.observe()
		promotionViewModel.getPromotionList().observe(viewLifecycleOwner) {
			adapter.submitList(it)
			// An empty submission shows the empty group and a non-empty one hides it: 0 items
			// gives VISIBLE, 3 items gives GONE.
			binding.groupEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
		}

		// Errors go to `resolve` with the AL style and an empty callback, so this screen adds
		// nothing beyond what `resolve` does.
		promotionViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
	}

	private fun onBackClick() {
		// `popBackOrClose` is reached inside the `PurchaseTrackingRoutine` scope, and the cast
		// throws ClassCastException if the host is not a `BuyerActivity`.
		with(PurchaseTrackingRoutine) { (requireActivity() as BuyerActivity).popBackOrClose(NavigationEnterStyle.LeftInLeftOut
		) }
	}

	companion object {
		/**
		 * The only builder that fills the argument key the `bundle` property expects, so fragments
		 * made some other way fail on first use.
		 */
		fun create(bundle: ALBuyerPurchaseTrackingPromotionListBundle): ALBuyerPurchaseTrackingPromotionListFragment {
			return ALBuyerPurchaseTrackingPromotionListFragment().apply {
				arguments = bundleOf("bundle_promotion_list" to bundle)
			}
		}
	}
}
