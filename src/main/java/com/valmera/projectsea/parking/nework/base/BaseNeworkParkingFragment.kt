/*
 * Defines the common base for the parking fragments. They share one parking view model scoped to
 * the hosting activity and get ready-made action bar and button theme models. The action bar's
 * back button calls onBackClick, so a subclass can change back behaviour by overriding that one
 * method. The button theme depends on the view model's bundle, so it can only be read once the
 * fragment is attached.
 */
package com.valmera.projectsea.parking.nework.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.nework.NeworkParkingViewModel

abstract class BaseNeworkParkingFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * Scoped to the activity, so every parking fragment in the same activity gets the same
     * instance, and state set on one screen is visible to the next.
     */
    val parkingViewModel by activityViewModels<NeworkParkingViewModel>()

    override fun onResume() {
        super.onResume()
    }

    /**
     * Open so a screen can intercept back. The action bar's back button routes here.
     */
    open fun onBackClick() {
        this.onFragmentBackPressed()
    }

    /**
     * Built once, on first access. A subclass may override it to give its own display model.
     */
    open val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(OneAppActionBarIconSize.size40x40, { onBackClick() })
    }
    open val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            holderTextStyle = Style1.heading3,
            imageRes = AssetFile.Image("K11oneapp_gen_back"),
            actionbarBackgroundColorRes = R.color.common_white_100,
            defaultButtonBackgroundColorRes = R.color.common_neutral_6,
            pressingButtonBackgroundColorRes = R.color.common_neutral_3
        )
    }
    /**
     * Not open. Its first access reads parkingViewModel, so it must not be touched before the
     * fragment is attached to its activity.
     */
    val oneAppButtonThemeModel: OneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(
            parkingViewModel.bundle.appStyle
        )
    }
}
