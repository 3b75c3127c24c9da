/*
 * Abstract base for one-parking tutorial screens that binds the action bar, button, theme and
 * loading models supplied by subclasses into one shared layout. onCreateView lets the superclass
 * create the binding and then fills its variables. afterView then shows either a single image view
 * or a paged image set with dots, depending on tutorialLayoutType. Subclasses can toggle the
 * checkbox row and the back-press override at any time.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseTutorialBinding

abstract class BaseUploadSpendingOneParkingTutorialFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingBaseTutorialBinding>() {

    abstract val TAG: String

    abstract val oneAppActionBarDisplayModel: OneAppActionBarDisplayModel
    abstract val actionBarThemeModel: OneAppActionBarThemeModel
    abstract val bottomButtonDisplayModel: OneAppButtonDisplayModel
    abstract val bottomButtonThemeModel: OneAppButtonThemeModel
    abstract val tutorialLayoutType: TutorialLayoutType
    abstract val tutorialLayoutTheme: TutorialLayoutTheme

    /**
     * Visibility is applied after super.afterView. A later change to tutorialLayoutType shows only
     * after updateTutorialVisibility is called again.
     */
    override fun afterView() {
        super.afterView()
        updateTutorialVisibility()
    }

    /**
     * SINGLE_IMAGE hides the pager and dots and shows the image, and MULTI_IMAGE does the reverse.
     * Any other type leaves visibility as the layout set it.
     */
    fun updateTutorialVisibility() {
        when (tutorialLayoutType) {
            TutorialLayoutType.SINGLE_IMAGE -> {
                binding.tutorialViewPager.isVisible = false
                binding.dotsIndicator.isVisible = false
                binding.tutorialImageView.isVisible = true
            }

            TutorialLayoutType.MULTI_IMAGE -> {
                binding.tutorialViewPager.isVisible = true
                binding.dotsIndicator.isVisible = true
                binding.tutorialImageView.isVisible = false
            }

            else -> Unit
        }
    }

    var overrideBackPress = false

    override val shouldOverrideBackPress: Boolean
        get() = overrideBackPress

    override fun layout(): Int {
        return R.layout.fragment_upload_spending_one_parking_base_tutorial
    }

    /**
     * super.onCreateView must run first because it creates binding. The loading indicator is
     * always 72x72 Light, and subclasses cannot change it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarThemeModel = actionBarThemeModel
            actionbarModel = oneAppActionBarDisplayModel
            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72, OneAppLoadingType.Light
            )
            layoutTheme = tutorialLayoutTheme
            buttonDisplayModel = bottomButtonDisplayModel
            buttonThemeModel = bottomButtonThemeModel
        }
        return view
    }

    fun showCheckBox(isShow: Boolean) {
        binding.checkboxContainer.isVisible = isShow
    }
}
