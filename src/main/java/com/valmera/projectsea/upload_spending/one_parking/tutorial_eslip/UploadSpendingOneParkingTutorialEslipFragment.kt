/*
 * Sets up a single-image tutorial screen for e-slip upload on top of a shared tutorial base
 * fragment, supplying the action bar, the text and checkbox theme and the bottom button as
 * computed properties. A parcelable bundle, read lazily from the fragment arguments, decides
 * whether the "don't show again" checkbox appears and where the continue button leads. The
 * checkbox state lives in the view model: clicks go to it, and the image is redrawn from its
 * showAgainLiveData. The image and the title and content text come from the first entries of the
 * view model's lists.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip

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
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseTutorialBinding
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.BaseUploadSpendingOneParkingTutorialFragment
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutType
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.model.UploadSpendingOneParkingTutorialEslipBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial_eslip.viewmodel.UploadSpendingOneParkingTutorialEslipViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class UploadSpendingOneParkingTutorialEslipFragment :
    BaseUploadSpendingOneParkingTutorialFragment() {
    val viewModel: UploadSpendingOneParkingTutorialEslipViewModel by viewModel()
    /**
     * Lazy, so the arguments are parsed on first use, not at construction. Because toBundle throws
     * when the parcelable is absent, that first use fails outright instead of yielding null.
     */
    val bundle: UploadSpendingOneParkingTutorialEslipBundle by lazy { arguments.toBundle() }
    override val TAG: String
        get() = "TutorialEslip"
    override val tutorialLayoutType: TutorialLayoutType
        get() = TutorialLayoutType.SINGLE_IMAGE
    override val shouldOverrideBackPress: Boolean
        get() = true
    /**
     * Each of these getters builds a new model on every access and looks up the app strings again
     * each time.
     */
    override val oneAppActionBarDisplayModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            title = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_eslip_header"),
            titleElementId = "text_uploadSpendingTutorial_header"
        )
    override val actionBarThemeModel: OneAppActionBarThemeModel
        get() = OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            titleTextColor = R.color.common_white_100,
            background = R.color.common_neutral_6
        )
    override val tutorialLayoutTheme: TutorialLayoutTheme
        get() = TutorialLayoutTheme(
            titleFontBase = Style2.heading2,
            titleTextColor = R.color.common_neutral_6,
            contentFontBase = Style2.body2,
            contentTextColor = R.color.common_neutral_6,
            checkBoxTextFontBase = Style1.body2,
            checkBoxTextColor = R.color.common_neutral_4,
            checkBoxText = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_eslip_dontShowAgain_button"),
            checkBoxElementId = "button_uploadSpendingTutorial_dontShow"
        )
    override val bottomButtonDisplayModel: OneAppButtonDisplayModel
        get() = OneAppButtonDisplayModel(
            text = getAppString("v5_k11_parkingV3_uploadSpending_tutorial_eslip_continue_button"),
            status = OneAppButtonStatus.ENABLE,
            elementId = "button_uploadSpendingTutorial_continue"
        )
    override val bottomButtonThemeModel: OneAppButtonThemeModel
        get() = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)

    /**
     * The body is empty, so a back press routed here does nothing. With shouldOverrideBackPress
     * true, the continue button is the only way off this screen shown in this class.
     */
    override fun handleOnBackPressed() {
    }

    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself is kept.
        viewModel.showAgainLiveData.observe(viewLifecycleOwner) {
            // "show again" set means the "don't show again" box is unticked
            if (it) {
                binding.checkBox.loadImage(AssetFile.Image("K11oneapp_k11_checkbox_off"))
            } else {
                binding.checkBox.loadImage(AssetFile.Image("K11oneapp_k11_checkbox_on"))
            }
        }
    }

    /**
     * The View argument is unused. The click only asks the view model to toggle, and the image
     * changes through the observer above.
     */
    private fun onCheckBoxClick(v: View) {
        viewModel.checkBoxClickAction()
    }

    override fun afterView() {
        super.afterView()
        showCheckBox(isShow = bundle.isShowDontShowButton)
        binding.apply {
            // The listener is attached only when the checkbox is shown, so a hidden container
            // never toggles the view model state.
            if (bundle.isShowDontShowButton)
                checkboxContainer.setOnClickListener {
                    onCheckBoxClick(it)
                }
            continueButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // SCAN_ESLIP moves forward and passes scanEslipBundle on to the scan screen.
                    // BACK_PREVIOUS pops this screen. Any other entry falls to the empty branch,
                    // so the button then does nothing.
                    when (bundle.target) {
                        TutorialPageEntry.SCAN_ESLIP -> findNavController().navigate(
                            UploadSpendingOneParkingTutorialEslipFragmentDirections.actionTutorialToScanEslip(
                                bundle.scanEslipBundle
                            )
                        )
                        TutorialPageEntry.BACK_PREVIOUS -> findNavController().popBackStack()
                        else -> {}
                    }
                }
            })
            // The SINGLE_IMAGE layout uses only the first asset. first() throws
            // NoSuchElementException if the view model's list is empty, so the list needs at least
            // one entry before afterView runs.
            tutorialImageView.loadImage(
                imageAsset = viewModel.assetImageList.first(),
                placeholderAsset = tutorialLayoutTheme.imageViewPlaceholder
            )
            viewModel.tutorialTextItemList.first().let { item ->
                title.text = item.title
                // Element IDs are written into contentDescription, so accessibility services read
                // these IDs rather than the visible text.
                title.contentDescription = item.titleElementId
                content.text = item.content
                content.contentDescription = item.contentElementId
            }
        }
    }

    companion object {
        /**
         * An extension on a nullable Bundle. Null arguments and a missing or mismatched key both
         * end in the same "Argument is missing" exception, so the key must match the name the
         * caller uses when storing the parcelable.
         */
        fun Bundle?.toBundle(): UploadSpendingOneParkingTutorialEslipBundle {
            return this?.getParcelable<UploadSpendingOneParkingTutorialEslipBundle>("uploadSpendingOneParkingTutorialEslipBundle")
                ?: throw Exception("Argument is missing")
        }
    }
}
