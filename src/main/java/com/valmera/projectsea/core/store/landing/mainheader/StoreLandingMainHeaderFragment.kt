/*
 * Shows the store landing page's top banner, built from a parcelable header model passed in the
 * fragment arguments. onCreate reads the model, onCreateView inflates the binding, and
 * onViewCreated calls bindContent, which sizes the banner to the screen width and fills the text,
 * the two buttons and up to four featured product slots. Both buttons share one click listener
 * that logs analytics and then opens a page chosen by the clicked view's id. Without the argument,
 * only the banner height is set.
 */
package com.valmera.projectsea.core.store.landing.mainheader

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.StoreLandingMainHeaderBinding
import org.koin.java.KoinJavaComponent

class StoreLandingMainHeaderFragment : Fragment() {

	/**
	 * Stays null when the arguments lack EXTRA_KEY_MAIN_HEADER; bindContent and the click listener
	 * both check for that.
	 */
	private var viewModel: StoreLandingMainHeaderViewModel? = null

	/**
	 * Set in onCreateView; bindContent depends on it being non-null by the time onViewCreated
	 * runs.
	 */
	private var binding: StoreLandingMainHeaderBinding? = null

	private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Only replaces the model when the parcelable is present, so an absent or mismatched extra
		// leaves the null state above.
		arguments?.getParcelable<StoreLandingMainHeaderViewModel>(EXTRA_KEY_MAIN_HEADER)?.also {
			viewModel = it
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = StoreLandingMainHeaderBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		bindContent()
	}

	private fun bindContent() {
		// Safe to force here only because onCreateView has just assigned the binding before
		// onViewCreated calls this method.
		val binding = binding!!

		// Keeps a 375:467 width-to-height ratio; for example, a 1080 px wide screen gives 1080 ×
		// 467 / 375 ≈ 1344.96, truncated to 1344 px.
		binding.storeLandingMainHeaderBannerLayout.layoutParams.
		height = (LayoutUtil.getScreenWidth(activity) * LayoutUtil.dpToPx(467f) / LayoutUtil.dpToPx(375f)).toInt()

		val headerViewModel = viewModel
		if (headerViewModel != null) {
			val frameLayoutParams = binding.storeLandingMainHeaderTextLayout.layoutParams
					as FrameLayout.LayoutParams
			// Scales the text block's offset with the same 375 base; a 1080 px screen gives 1080 ×
			// 115 / 375 = 331.2, truncated to 331 px.
			frameLayoutParams.topMargin = (LayoutUtil.getScreenWidth(activity) * LayoutUtil.dpToPx(115f) / LayoutUtil.dpToPx(375f)).toInt()

			binding.storeLandingMainHeaderImageView.loadImage(headerViewModel.bannerUrl)

			binding.storeLandingMainHeaderHeaderView.text = headerViewModel.header
			binding.storeLandingMainHeaderTitleView.text = headerViewModel.title
			binding.storeLandingMainHeaderSubtitleView.text = headerViewModel.subtitle

			// GONE removes the action button from the layout entirely, so the text block can close
			// up when it is hidden.
			if (headerViewModel.displayActionButton) {
				binding.storeLandingMainHeaderActionButton.visibility = View.VISIBLE
				binding.storeLandingMainHeaderActionButton.text = headerViewModel.actionButtonText
			}
			else {
				binding.storeLandingMainHeaderActionButton.visibility = View.GONE
			}
			// Attached even when the button is hidden; the listener finds out which button was
			// clicked from the view id.
			binding.storeLandingMainHeaderActionButton.setOnClickListener(singleClickListener)

			// Colors the featuredTitleHighlight portion of the featured title with the
			// primary_dark60 color.
			val featuredHeader = headerViewModel.featuredTitle.toHighlightedSpannableString(
					ForegroundColorSpan(ResUtil.getColor(R.color.primary_dark60)),
					styleString = headerViewModel.featuredTitleHighlight
			)
			binding.storeLandingMainHeaderFeaturedTitleView.text = featuredHeader

			binding.storeLandingMainHeaderFeaturedActionButton.text = headerViewModel.featuredActionButtonText
			binding.storeLandingMainHeaderFeaturedActionButton.setOnClickListener(singleClickListener)

			// Two products sit side by side: 52 dp is taken off the screen width and the rest is
			// halved. At a density of 3 on a 1080 px screen, that is (1080 − 156) / 2 = 462 px.
			val productMaxWidth = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(52f)).toInt() / 2
			val products = headerViewModel.featuredProducts
							.take(4)
			when {
				products.isNotEmpty() -> {
					// Slots without a product are cleared with null and made INVISIBLE rather than
					// GONE, so the empty positions still take up space and the grid keeps its
					// shape.
					when (products.size) {
						1 -> {
							binding.storeLandingMainHeaderFeaturedProductView1.set(products[0], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView2.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView2.visibility = View.INVISIBLE
							binding.storeLandingMainHeaderFeaturedProductView3.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView3.visibility = View.INVISIBLE
							binding.storeLandingMainHeaderFeaturedProductView4.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView4.visibility = View.INVISIBLE
						}
						2 -> {
							binding.storeLandingMainHeaderFeaturedProductView1.set(products[0], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView2.set(products[1], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView3.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView3.visibility = View.INVISIBLE
							binding.storeLandingMainHeaderFeaturedProductView4.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView4.visibility = View.INVISIBLE
						}
						3 -> {
							binding.storeLandingMainHeaderFeaturedProductView1.set(products[0], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView2.set(products[1], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView3.set(products[2], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView4.set(null, productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView4.visibility = View.INVISIBLE
						}
						4 -> {
							binding.storeLandingMainHeaderFeaturedProductView1.set(products[0], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView2.set(products[1], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView3.set(products[2], productMaxWidth)
							binding.storeLandingMainHeaderFeaturedProductView4.set(products[3], productMaxWidth)
						}
					}
				} else -> {
				binding.storeLandingMainHeaderFeaturedProductView1.set(null, productMaxWidth)
				binding.storeLandingMainHeaderFeaturedProductView1.visibility = View.INVISIBLE
				binding.storeLandingMainHeaderFeaturedProductView2.set(null, productMaxWidth)
				binding.storeLandingMainHeaderFeaturedProductView2.visibility = View.INVISIBLE
				binding.storeLandingMainHeaderFeaturedProductView3.set(null, productMaxWidth)
				binding.storeLandingMainHeaderFeaturedProductView3.visibility = View.INVISIBLE
				binding.storeLandingMainHeaderFeaturedProductView4.set(null, productMaxWidth)
				binding.storeLandingMainHeaderFeaturedProductView4.visibility = View.INVISIBLE
			}
			}
		}
	}

	/**
	 * Every click first logs the banner event with the model's ids, using empty strings when the
	 * model or a field is null. Only then does the listener branch on the clicked view.
	 */
	private val singleClickListener = object : OnSingleClickListener() {
		override fun onSingleClick(v: View) {

			analyticsTracker.logEvent("k11_eshop_banner_click") {
				putString("banner_id", viewModel?.id ?: "")
				putString("banner_name", viewModel?.header ?: "")
				putString("screen_location", AppStyle.K11.screenLocation)
				putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
				putString("destination_id", viewModel?.destinationId ?: "")
				putString("data_id", viewModel?.dataId ?: "")
			}

			// The branch values are nullable ids from the binding, so after the binding is gone no
			// branch matches and nothing opens.
			when (v.id) {
				// The main action button logs a second campaign event and opens the header's
				// destination in the current mall.
				binding?.storeLandingMainHeaderActionButton?.id -> {

					analyticsTracker.logEvent("campaign_banner_click") {
						putString("banner_id", viewModel?.id ?: "")
						putString("banner_name", viewModel?.header ?: "")
						putString("screen_location", AppStyle.K11.screenLocation)
						putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
					}

					AppFlowController.openPage(activity, viewModel?.destinationId, viewModel?.dataId, MySharedPreferences.getCurrentMallCode())
				}
				// The featured button opens the featured product destination; its data id is
				// passed as text via toString().
				binding?.storeLandingMainHeaderFeaturedActionButton?.id -> {
					AppFlowController.openPage(activity, viewModel?.featuredProductDestinationId, viewModel?.featuredProductDataId.toString(), MySharedPreferences.getCurrentMallCode())
				}
				binding?.storeLandingMainHeaderFeaturedActionButton?.id -> {
					AppFlowController.openPage(activity, Constants.PAGE_CODE_STORE_LOOKBOOK, "1", null)
				}
			}
		}
	}

	companion object {
		/**
		 * Argument key that the creator of this fragment must use for the parcelable header model.
		 */
		const val EXTRA_KEY_MAIN_HEADER = "main_header"
	}
}
