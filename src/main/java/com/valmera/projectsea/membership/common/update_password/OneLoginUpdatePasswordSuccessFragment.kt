/*
 * Shows the screen confirming a password update and sends the user back when it is done. The app
 * style comes from the fragment arguments that create stores, with K11 as the fallback. afterView
 * uses that style to pick the button and screen theme models and puts them on the binding with the
 * view model. observe then listens to the view model's button-click stream and calls
 * fragmentOnBackPressed on each click.
 */
package com.valmera.projectsea.membership.common.update_password

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.common.update_password.theme.OneLoginUpdatePasswordThemeModel
import com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel
import com.valmera.projectsea.membership.databinding.FragmentOneLoginUpdatePasswordSuccessBinding
import org.koin.android.viewmodel.ext.android.viewModel

class OneLoginUpdatePasswordSuccessFragment :
    BaseMembershipFragment<FragmentOneLoginUpdatePasswordSuccessBinding>() {

    val viewModel: OneLoginUpdatePasswordSuccessViewModel by viewModel()

    /**
     * The action bar shows only a 40x40 icon that calls onBackClick. Its title, subtitle and text
     * button are empty strings.
     */
    override val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onBackClick() },
            title = "",
            subtitle = "",
            textButtonText = "",
        )
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(closeIconColor = R.color.common_white_100)
    }

    override fun layout(): Int = R.layout.fragment_one_login_update_password_success

    override fun observe() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so clicks stop reaching the fragment once its view is
            // destroyed.
            viewModel.buttonClickLiveData.observe(viewLifecycleOwner) { fragmentOnBackPressed() }
        }
    }

    override fun afterView() {
        with(binding) {
            vm = this@OneLoginUpdatePasswordSuccessFragment.viewModel
            buttonThemeModel = OneAppButtonThemeModel.getThemeModel(appStyle)
            theme = OneLoginUpdatePasswordThemeModel.getThemeModel(appStyle)
        }
    }

    /**
     * Lazy, so it reads the arguments on first use. It falls back to K11 when there are no
     * arguments or the stored value is not an AppStyle.
     */
    private val appStyle by lazy {
        arguments?.get(EXTRA_APP_STYLE) as? AppStyle ?: AppStyle.K11
    }

    companion object {
        /**
         * Stores the style in the arguments bundle so that appStyle can read it back.
         */
        fun create(appStyle: AppStyle): OneLoginUpdatePasswordSuccessFragment =
            OneLoginUpdatePasswordSuccessFragment().apply {
                arguments =
                    bundleOf(
                        EXTRA_APP_STYLE to appStyle,
                    )
            }

        private const val EXTRA_APP_STYLE = "EXTRA_APP_STYLE"
    }
}
