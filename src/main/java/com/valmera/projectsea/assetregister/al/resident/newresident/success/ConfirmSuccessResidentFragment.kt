/*
 * Shows a completion screen that binds its action bar title and theme when the view is created,
 * then in afterView fills the description with one phrase set in a semibold typeface and makes the
 * Done button route to the AL home page. Both action bar models are built lazily and assigned to
 * the binding only after the base class has produced the view. Back presses are answered with a
 * fixed value.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.databinding.FragmentConfirmSuccessResidentBinding
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toHighlightedSpannableString

class ConfirmSuccessResidentFragment :
    BaseFragment<FragmentConfirmSuccessResidentBinding>() {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the screen carries no state from the caller.
         */
        fun create(): ConfirmSuccessResidentFragment {
            return ConfirmSuccessResidentFragment()
        }
    }

    override val screenName: String
        get() = "al-resi-addresi-success"

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int = R.layout.fragment_confirm_success_resident

    /**
     * Returns true on every back press, whatever the screen state; how that value is acted on is
     * decided by BaseFragment.
     */
    override fun onFragmentBackPressed() = true

    /**
     * Built on first access in onCreateView and kept for this fragment instance, so the title
     * string is read once per instance.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_resi_addResi_success_header")
        )
    }

    /**
     * Holds only resource ids and a text style, so nothing here depends on a Context until the
     * binding applies it.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            background = R.color.common_white_100,
            statusBarBackground = R.color.common_neutral_6,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models are set inside also, after super.onCreateView has returned, and the view it
        // produced is passed back unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
        }
    }

    override fun afterView() {
        super.afterView()
        with(binding) {
            // The description string gets the highlight string substituted by format, and then
            // every match of that same highlight text receives the semibold span; for example
            // "Added %s" with "flat A" becomes "Added flat A" with "flat A" in semibold.
            tvDesc.text =
                getAppString("v4_al_resi_addResi_success_desc").format(
                    getAppString("v4_al_resi_addResi_success_desc_highlight")).toHighlightedSpannableString(
                    getAppString("v4_al_resi_addResi_success_desc_highlight"),
                    CustomTypefaceSpan(
                        getResTypeface(
                            requireContext(),
                            R.font.roboto_semibold
                        )
                    )
                )

            btnDone.onSingleClick {
                // Done always sends the user to the AL home page with the default end point,
                // relaunching home.
                routeToPage(
                    HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.AL_HOME,
                        pageCode = PageCode.AL_HOME,
                        endPoint = HomeEndPoint.Default(),
                        isRelaunch = true
                    )
                )
            }
        }
    }
}
