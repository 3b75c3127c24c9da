/*
 * Shows a single-image tutorial page before a parking spending screenshot is uploaded, filling the
 * base tutorial layout from theme and display models that the subclass supplies as getters. The
 * navigation argument bundle, read lazily, decides whether the "don't show again" checkbox appears
 * and where the continue button leads: forward to the screenshot scanner with the bundle's scan
 * data, or back by popping the stack. The tutorial image and text come from the first entries of
 * the view model's lists, and the checkbox icon follows the view model's show-again live data.
 * Back-press handling is overridden with an empty method.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialFragment
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutType
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.model.UploadSpendingOneParkingTutorialScreenshotBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot.viewmodel.UploadSpendingOneParkingTutorialScreenshotViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingTutorialScreenshotFragment :
    BaseUploadSpendingOneParkingTutorialFragment() {

    companion object {
        fun toBundle(
            bundle: Bundle?
        ): UploadSpendingOneParkingTutorialScreenshotBundle {
            // Reads the parcelable under this fixed key; a null bundle or a missing entry throws,
            // so the page cannot be built without this argument.
            return bundle?.getParcelable<UploadSpendingOneParkingTutorialScreenshotBundle>("uploadSpendingOneParkingTutorialScreenshotBundle")
                ?: throw Exception("Argument is missing")
        }
    }

    override val TAG = "TutorialScreenshot"
    /**
     * Lazy, so the arguments are first read in afterView and a missing argument surfaces there as
     * the exception from toBundle.
     */
    private val bundle by lazy { toBundle(arguments) }
    override val shouldOverrideBackPress = true
    private val viewModel: UploadSpendingOneParkingTutorialScreenshotViewModel by viewModel()

    /**
     * Declared as a getter, so each access builds a new model rather than caching one.
     */
    override val actionBarThemeModel: OneAppActionBarThemeModel get() {
        return OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backgroundResId = R.color.common_white_100,
            titleColorResId = R.color.common_neutral_6
        )
    }

    /**
     * Strings are looked up through getAppString on every access, since this is a getter and not a
     * stored value.
     */
    override val oneAppActionBarDisplayModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            title = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_screenshot_header"),
            titleElementID = "text_uploadSpendingTutorial_header"
        )
    }

    override val tutorialLayoutTheme: TutorialLayoutTheme get() {
        return TutorialLayoutTheme(
            titleFontBase = Style2.heading2,
            titleTextColor = R.color.common_neutral_6,
            contentFontBase = Style2.body2,
            contentTextColor = R.color.common_neutral_6,
            checkBoxTextFontBase = Style1.body2,
            checkBoxTextColor = R.color.common_neutral_4,
            checkBoxText = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_screenshot_dontShowAgain_button"),
            checkBoxElementId = "button_uploadSpendingTutorial_dontShow"
        )
    }

    override val bottomButtonThemeModel: OneAppButtonThemeModel get() {
        return OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    override val bottomButtonDisplayModel: OneAppButtonDisplayModel get() {
        return OneAppButtonDisplayModel(
            text = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_screenshot_continue_button"),
            status = OneAppButtonStatus.ENABLE,
            elementID = "button_uploadSpendingTutorial_continue"
        )
    }

    override val tutorialLayoutType: TutorialLayoutType get() {
        return TutorialLayoutType.SINGLE_IMAGE
    }

    override fun handleOnBackPressed() {
        // Do nothing here
    }

    override fun afterView() {
        super.afterView()

        // Visibility and the click listener follow the same flag, so a hidden checkbox container
        // never gets a listener.
        showCheckBox(bundle.isShowDontShowButton)

        if (bundle.isShowDontShowButton) {
            binding.checkboxContainer.setOnClickListener(::onCheckBoxContainerClick)

        }
        binding.continueButton.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Any target other than these two falls into the empty branch, and the button then
                // does nothing when tapped.
                when(bundle.target) {
                    TutorialPageEntry.UPLOAD_SCREENSHOT -> {
                        // Passes the scan bundle carried in this page's arguments on to the
                        // screenshot scanner destination.
                        findNavController().navigate(
                            UploadSpendingOneParkingTutorialScreenshotFragmentDirections.actionTutorialToScanScreenShot(
                                bundle.scanScreenshotBundle
                            )
                        )
                    }
                    TutorialPageEntry.BACK_PREVIOUS -> {
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        })

        // first() throws if the view model's image list is empty; only one image is used because
        // the layout type is SINGLE_IMAGE.
        binding.tutorialImageView.loadImage(
            imageAsset = viewModel.assetImageList.first(),
            placeholderAsset = tutorialLayoutTheme.imageViewPlaceholder
        )
        // Also throws on an empty list; the element ids are set as contentDescription on the title
        // and content views.
        val item = viewModel.tutorialTextItemList.first()
        item.run {
            binding.title.text = title
            binding.title.contentDescription = titleElementId
            binding.content.text = content
            binding.content.contentDescription = contentElementId
        }
    }

    override fun observe() {
        super.observe()
        viewModel.showAgainLiveData.observe(viewLifecycleOwner) {
            // The mapping is inverted on purpose: true (show again) draws the unticked icon, false
            // draws the ticked one, so a tick means "don't show again" is chosen.
            if (it) {
                binding.checkBox.loadImage(AssetFile.Image(assetKey = "K11oneapp_k11_checkbox_off"))
            } else {
                binding.checkBox.loadImage(AssetFile.Image(assetKey = "K11oneapp_k11_checkbox_on"))
            }
        }
    }

    /**
     * Only forwards the tap; the icon changes solely through the observed showAgainLiveData, not
     * here.
     */
    private fun onCheckBoxContainerClick(v: View) {
        viewModel.checkBoxClickAction()
    }
}
