/*
 * Shows a bottom sheet dialog whose content comes from a parcelable bundle passed through the
 * fragment arguments. The companion's create stores that bundle in the arguments, and the lazy
 * bundle property reads it back through toBundle. The same bundle is handed to the Koin-injected
 * view model and is used to build the theme from its bu field. onCreateView binds the view model,
 * the theme, the close button theme and a close listener that dismisses the sheet.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterKdpJoinInfoBinding
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogTheme

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneLoginRegisterKdpJoinInfoFragmentDialog :
        BaseBottomFragment<FragmentDialogOneLoginRegisterKdpJoinInfoBinding>() {
    /**
     * The view model takes the dialog's bundle as a constructor parameter, so resolving it reads
     * the arguments and fails the same way the bundle property does.
     */
    private val viewModel: OneLoginRegisterKdpJoinInfoFragmentDialogViewModel by viewModel {
        parametersOf(
                bundle
        )
    }
    override val layout: Int
        get() = R.layout.fragment_dialog_one_login_register_kdp_join_info

    /**
     * Lazy, so the arguments are read only on first use; it throws if the fragment was built
     * without create.
     */
    private val bundle: OneLoginRegisterKdpJoinInfoFragmentDialogBundle by lazy {
        arguments.toBundle()
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // The sheet opens fully expanded, and skipCollapsed means dragging it down hides it rather
        // than stopping at a collapsed height.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override val bottomSheetHeight: Float
        get() {
            return context?.let {
                // Scales 64 against a reference height of 812, so a screen height of 1624 gives
                // 128; without a context it returns a fixed 64.
                GlobalOneAppData.getOneAppScreenHeight(it) * 64.0f / 812.0f
            } ?: return 64.0f
        }

    override val cornerRadiusDp: Int
        get() = 16

    private fun createTheme(): OneLoginRegisterKdpJoinInfoFragmentDialogTheme = bundle.let { OneLoginRegisterKdpJoinInfoFragmentDialogTheme.create(it.bu) }

    /**
     * The getter ignores the stored field and returns the lowercased constant each time, so
     * assigning to it changes nothing.
     */
    override var screenName: String? = null
        get() = "KDP-One-Reg-Privileges".lowercase()

    override var screenCategoryPageId: String? = null
        get() = "KDP-One-Reg".lowercase()

    /**
     * Comes from the bundle's purpose, so reading it also requires the arguments to be set.
     */
    override var screenLocation: String? = null
        get() = bundle.purpose.loggingScreenLocation

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Binding is used right after this call, so it has to be ready once super.onCreateView
        // returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val theme = createTheme()
        binding.viewModel = viewModel
        binding.theme = theme
        binding.closeBtnTheme = theme.closeBtnTheme
        binding.onClickCloseBtnListener = object :
                OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                dismissBottomSheet()
            }
        }
        return view
    }

    companion object {
        private const val EXTRA_ONE_LOGIN_REGISTER_KDP_JOIN_INFO_DIALOG_BUNDLE =
                "EXTRA_ONE_LOGIN_REGISTER_KDP_JOIN_INFO_DIALOG_BUNDLE"
        fun create(bundle: OneLoginRegisterKdpJoinInfoFragmentDialogBundle): OneLoginRegisterKdpJoinInfoFragmentDialog {

            return OneLoginRegisterKdpJoinInfoFragmentDialog().apply {

                arguments = Bundle().apply {

                    putParcelable(
                            EXTRA_ONE_LOGIN_REGISTER_KDP_JOIN_INFO_DIALOG_BUNDLE,
                            bundle
                    )
                }
            }
        }

        /**
         * Throws if the Bundle is null or has no parcelable under the key.
         */
        fun Bundle?.toBundle(): OneLoginRegisterKdpJoinInfoFragmentDialogBundle {
            return this?.getParcelable<OneLoginRegisterKdpJoinInfoFragmentDialogBundle>(
                    EXTRA_ONE_LOGIN_REGISTER_KDP_JOIN_INFO_DIALOG_BUNDLE
            )
                    ?: throw Exception("Argument is missing")
        }
    }
}
