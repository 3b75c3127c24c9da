/*
 * Shows the confirmation screen at the end of adding a workspace. The action bar title and theme
 * models are built lazily and bound to the layout in onCreateView. afterView then sets the
 * description text with one styled phrase and makes the done button open the AL home page with a
 * relaunch. Back presses are answered with true by onFragmentBackPressed.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceSuccessNeworkBinding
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

class WorkSpaceSuccessNeworkFragment :
    BaseFragment<FragmentWorkspaceSuccessNeworkBinding>() {

    companion object {
        /**
         * Takes no arguments and configures nothing, so it returns a plain new instance with no
         * arguments bundle.
         */
        fun create(
        ) = WorkSpaceSuccessNeworkFragment(
        ).apply {
        }
    }

    /**
     * The title is looked up by getAppString only on first read, which happens in onCreateView, so
     * the string is fetched once the fragment is being shown.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_nework_addNework_success_header")
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy

    /**
     * Holds only fixed styling: the title uses the heading3 style in white and the back icon uses
     * neutral_6.
     */
    private val actionbarThemeLazy =
        lazy {
            OneAppActionBarThemeModel(
                titleStyle = Style2.heading3,
                titleColor = R.color.common_white_100,
                backIconColor = R.color.common_neutral_6
            )
        }
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeLazy

    override fun layout() = R.layout.fragment_workspace_success_nework

    override val screenCategoryPageId: String get() = "al-nework"

    override val screenLocation get() = AppStyle.AL.screenLocation

    override val screenName get() = "al-nework-addnework-success"

    /**
     * Returns true for every back press, whatever the screen's state.
     */
    override fun onFragmentBackPressed() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models are assigned after super.onCreateView has run, so the binding they are set on
        // already exists; reading them here is what triggers both lazy initializers.
        return super.onCreateView(inflater, container, savedInstanceState)
            .apply {
                binding.actionbarModel = actionbarModel
                binding.actionbarThemeModel = actionbarThemeModel
            }
    }

    override fun afterView() {
        super.afterView()

        // The highlight string is put into the description template's placeholder, and that same
        // string is then styled in semibold. For example, a template "Added %s" with highlight
        // "Office" gives "Added Office", with "Office" in semibold.
        binding.tvDesc.text =
            String.format(
                getAppString("v4_al_nework_addNework_success_desc"),
                getAppString("v4_al_nework_addNework_success_desc_highlight")
            )
                .toHighlightedSpannableString(
                    getAppString("v4_al_nework_addNework_success_desc_highlight"),
                    CustomTypefaceSpan(
                        requireContext().getResTypeface(R.font.roboto_semibold)
                    )
                )

        // Done opens the AL home with the default endpoint and isRelaunch set to true.
        binding.btnDone.onSingleClick {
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
