/*
 * Shows a tutorial screen for the parking upload-spending flow: a looping image carousel with a
 * title and body text, a continue button and an optional "don't show again" checkbox. Its settings
 * come from a bundle read from the fragment arguments. afterView wires the button, the checkbox
 * and the pager. observe binds the view model's LiveData back onto the views. When the user swipes
 * to a page, the pager position is turned into an index and passed to the view model. The new text
 * then comes back through tutorialTextLiveData. A screen-view analytics event is logged only when
 * the bundle carries a parking mall.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.bind
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseTutorialBinding
import com.valmera.projectsea.upload_spending.databinding.ViewTutorialSliderItemBinding
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialFragment
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutType
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial.viewmodel.UploadSpendingOneParkingTutorialViewModel
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingTutorialFragment : BaseUploadSpendingOneParkingTutorialFragment() {

    /**
     * If the arguments are null or lack the bundle key, toBundle falls back to a default: target
     * TERMS, checkbox shown, no mall and no receipt uploaded. The screen therefore always has a
     * usable configuration.
     */
    companion object {

        /**
         * Input bundles to the Fragment
         *
         * @param bundles the fragment arguments
         * @return the linked [UploadSpendingOneParkingTutorialBundle]
         */
        fun toBundle(bundles: Bundle?): UploadSpendingOneParkingTutorialBundle =
            bundles?.getParcelable<UploadSpendingOneParkingTutorialBundle>("uploadSpendingOneParkingTutorialBundle")
                ?: UploadSpendingOneParkingTutorialBundle(
                    target = TutorialPageEntry.TERMS,
                    isShowDontShowButton = true,
                    parkingMall = null,
                    hasReceiptUploaded = false
                )
    }

    private val viewModel: UploadSpendingOneParkingTutorialViewModel by viewModel()

    /**
     * Created lazily, so the arguments are read on first use rather than at construction. Every
     * later access reuses the same parsed instance.
     */
    private val bundle: UploadSpendingOneParkingTutorialBundle by lazy {
        UploadSpendingOneParkingTutorialFragment.toBundle(arguments)
    }

    override val TAG: String = "Tutorial"

    override val screenName: String = "K11-ParkingV3-UploadSpending-Tutorial"

    /**
     * The getter builds a new model on every access. The back icon routes through the activity's
     * back handling rather than popping navigation directly.
     */
    override val oneAppActionBarDisplayModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftIconOnClick = {
                requireActivity().onBackPressed()
            },
            titleStringResId = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_header"),
            trackingElementIdLeftIcon = "button_general_back",
            trackingElementIdTitleText = "text_uploadSpendingTutorial_header"
        )

    override val actionBarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            leftIconSrc = AssetFile.Image("K11oneapp_gen_back"),
            backgroundColorResId = R.color.common_white_100,
            titleAndLeftIconTintResId = R.color.common_neutral_6
        )

    /**
     * Runs the base handling first and then pops this destination off the navigation back stack.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        findNavController().popBackStack()
    }

    override fun afterView() {
        super.afterView()
        showCheckBox(bundle.isShowDontShowButton)
        // The local shadows the base property, and the cast assumes the base class inflated this
        // binding type; the cast throws otherwise.
        val binding = (binding as FragmentUploadSpendingOneParkingBaseTutorialBinding)
        binding.continueButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // TERMS, REDEEM_LANDING and RECEIPT_LIST move forward to scan receipt, passing on
                // the mall and the uploaded flag. SCAN_RECEIPT pops back instead of pushing
                // another scan screen. Any other target leaves the button with no effect.
                when (bundle.target) {
                    TutorialPageEntry.TERMS,
                    TutorialPageEntry.REDEEM_LANDING,
                    TutorialPageEntry.RECEIPT_LIST -> {
                        // Navigate to [ScanReceipt]
                        findNavController().navigate(
                            UploadSpendingOneParkingTutorialFragmentDirections.actionTutorialToScanReceipt(
                                UploadSpendingOneParkingScanReceiptBundle(
                                    parkingMallCode = bundle.parkingMall,
                                    hasReceiptUploaded = bundle.hasReceiptUploaded
                                )
                            )
                        )
                    }
                    TutorialPageEntry.SCAN_RECEIPT -> {
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        })

        // The click listener is attached only when the checkbox is shown, so a hidden container
        // never toggles the preference.
        if (bundle.isShowDontShowButton) {
            binding.checkboxContainer.setOnClickListener {
                viewModel.checkBoxClickAction()
            }
        }

        with(binding.tutorialViewPager) {
            // Each asset from the view model is wrapped in a ViewPagerItem. isInfinite makes the
            // adapter loop, which adds the extra positions handled in onPageSelected.
            val pagerAdapter = TutorialLoopingViewPagerAdapter(
                context = context,
                imageList = viewModel.assetImageList.map { asset -> ViewPagerItem(image = asset) },
                isInfinite = true
            )
            bind(pagerAdapter, binding.dotsIndicator)

            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val pos = position - 1 // Looping adds an extra item before the first page, so shift back by one.
                    // For example, with three images, pager positions 1 to 3 map to indices 0 to
                    // 2. The looping copies at positions 0 and 4 give -1 and 3, which fall outside
                    // the indices, so the text is not updated for them.
                    if (pos in viewModel.assetImageList.indices) {
                        viewModel.updateTutorialText(pos)
                    }
                }

                override fun onPageScrollStateChanged(
                    state: Int
                ) {

                }
            })
        }
    }

    override fun observe() {
        super.observe()
        // Null emissions are ignored. Each field's element id is written into contentDescription
        // next to its text.
        viewModel.tutorialTextLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            with(binding) {
                title.text = it.title
                title.contentDescription = it.titleElementId
                content.text = it.content
                content.contentDescription = it.contentElementId
            }
        }

        // The mapping is inverted because the box stands for "don't show again": showAgain true
        // draws the unchecked image, and false draws the checked one.
        viewModel.showAgainLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.checkBox.loadImage(AssetFile.Image("K11oneapp_k11_checkbox_off"))
            } else {
                binding.checkBox.loadImage(AssetFile.Image("K11oneapp_k11_checkbox_on"))
            }
        }
    }

    /**
     * Nothing is logged when the bundle has no mall, including the default bundle from toBundle.
     */
    override fun viewCreatedForFirebase() {
        val parkingMall: OneParkingMall? = bundle.parkingMall
        if (parkingMall != null) {
            analyticsTracker.logEvent("screen_view") {
                val firebaseMallName = parkingMall.firebaseMallName
                // When the mall's analytics name is an empty string, the event falls back to the
                // mall's API code so the location is never blank.
                putParamString(
                    "carpark_location",
                    if (firebaseMallName.isEmpty()) parkingMall.keyApiMallCode else firebaseMallName
                )
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // Locale.ROOT keeps the lowercased screen name the same whatever the device
                // language is.
                putParamString("screen_name", screenName.lowercase(Locale.ROOT))
            }
        }
    }

    override val bottomButtonThemeModel: OneAppButtonThemeModel
        get() = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)

    /**
     * The continue button is always enabled; its text and accessibility label come from string
     * keys.
     */
    override val bottomButtonDisplayModel: OneAppButtonDisplayModel
        get() = OneAppButtonDisplayModel(
            buttonStatus = OneAppButtonStatus.ENABLE,
            buttonText = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_continue_button"),
            labelFor = "button_uploadSpendingTutorial_continue"
        )

    /**
     * MULTI_IMAGE selects the base layout that holds the pager and dots indicator used in
     * afterView.
     */
    override val tutorialLayoutType: TutorialLayoutType
        get() = TutorialLayoutType.MULTI_IMAGE

    override val tutorialLayoutTheme: TutorialLayoutTheme
        get() = TutorialLayoutTheme(
            titleFontBase = Style2.heading2,
            titleTextColor = R.color.common_neutral_6,
            contentFontBase = Style2.body2,
            contentTextColor = R.color.common_neutral_6,
            checkBoxTextFontBase = Style1.body2,
            checkBoxTextColor = R.color.common_neutral_4,
            checkBoxText = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_dontShowAgain_button"),
            checkBoxElementId = "button_uploadSpendingTutorial_dontShow"
        )

    /**
     * Wraps the looping pager adapter, keeping its own reference to the item list so that bindView
     * can read image and placeholder assets by list position.
     */
    class TutorialLoopingViewPagerAdapter(
        private val context: Context,
        private val imageList: List<ViewPagerItem>,
        isInfinite: Boolean
    ) : LoopingPagerAdapter<ViewPagerItem>(imageList, isInfinite) {

        override fun inflateView(
            viewType: Int,
            container: ViewGroup,
            listPosition: Int
        ): View {
            // Inflated with attachToRoot false because the pager adds the returned view to the
            // container itself.
            val inflateItemBinding = ViewTutorialSliderItemBinding
                .inflate(LayoutInflater.from(context), container, false)
            return inflateItemBinding.root
        }

        override fun bindView(
            convertView: View,
            listPosition: Int,
            viewType: Int
        ) {
            // Skips binding when the parent's item list is null or has no entry at this position,
            // so imageList is only indexed within range.
            if (itemList?.getOrNull(listPosition) == null) return
            convertView.findViewById<ImageView>(R.id.imageView)
                .loadImage(
                    imageAsset = imageList[listPosition].image,
                    placeholderAsset = imageList[listPosition].placeHolder
                )
        }
    }
}
