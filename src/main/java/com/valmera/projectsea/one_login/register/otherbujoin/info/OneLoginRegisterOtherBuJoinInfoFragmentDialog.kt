/*
 * Shows a bottom sheet listing the privileges of joining from another bu, styled by the bu carried
 * in the fragment arguments. create() stores a parcelable bundle in the arguments, and the lazy
 * bundle property reads it back through toBundle; the theme, the Koin view model and the screen
 * logging names are all derived from it. onCreateView binds the theme, the view model and the
 * close button. afterView then attaches the privilege list adapter, using the theme already bound.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info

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
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OneLoginRegisterOtherBuJoinInfoFragmentDialog : BaseBottomFragment<FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding>() {
    companion object {

        private const val EXTRA_DIALOG_BUNDLE = "EXTRA_ONE_LOGIN_REGISTER_OTHER_BU_JOIN_INFO_DIALOG_BUNDLE"

        fun create(bundle: OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle): OneLoginRegisterOtherBuJoinInfoFragmentDialog {
            return OneLoginRegisterOtherBuJoinInfoFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DIALOG_BUNDLE, bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or lack the parcelable, so a dialog built without
         * create() fails on first access to bundle.
         */
        fun toBundle(bundles: Bundle?): OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle {
            return bundles?.getParcelable(EXTRA_DIALOG_BUNDLE) ?: throw Exception("Argument is missing")
        }
    }

    /**
     * The getter ignores the stored field and rebuilds the name on every read, e.g. a prefix "ABC"
     * gives "abc-one-reg-privileges".
     */
    override var screenName: String? = null; get() {
        return "${bundle.purpose.appPatchKeyPrefix}-One-Reg-Privileges".lowercase()
    }

    override var screenCategoryPageId: String? = null; get() {
        return "${bundle.purpose.appPatchKeyPrefix}-One-Reg".lowercase()
    }

    override var screenLocation: String? = null; get() {
        return bundle.purpose.loggingScreenLocation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // defaultTheme builds a new theme on each read, so it is read once here and the same
            // instance feeds both theme and closeBtnTheme.
            val theme = defaultTheme
            binding.theme = theme
            binding.vm = viewModel

            binding.closeBtnTheme = theme.closeBtnTheme
            binding.onClickCloseBtnListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    dismissBottomSheet()
                }
            }
        }
    }

    override fun afterView() {
        super.afterView()
        // 如果是 Bu Page (某些 bu 的 OneLogin 畫面) 進來的就做 theme 的處理
        // 反之原 Theme
        val theme = binding.theme ?: defaultTheme
        // binding.theme was set in onCreateView, so the fallback only builds a fresh default theme
        // if it is null; the adapter gets the list part of that theme.
        binding.privilegeList.adapter = OneLoginRegisterOtherBuJoinInfoPrivilegeListAdapter(theme.privilegeListTheme)
    }

    override val bottomSheetHeight: Float get() {
        // Scales 64 against a reference height of 812, e.g. a screen height of 1624 gives 128;
        // with no context it falls back to 64.
        return context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 64 / 812.0f } ?: 64f
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead
        // of stopping at the collapsed state.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    /**
     * 由外面帶進來的 bundle，裡面會有 bu 的資訊
     * 根據不同 bu 來決定 theme 的樣式
     */
    private val bundle: OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle by lazy {
        // Resolved on first use, which is the defaultTheme read in onCreateView, so arguments must
        // be set before the view is created.
        toBundle(arguments)
    }

    override val layout: Int get() {
        return R.layout.fragment_dialog_one_login_register_other_bu_join_info
    }

    /**
     * Not cached: every read calls create(bundle.bu) again.
     */
    private val defaultTheme: OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme
        get() = OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme.create(bundle.bu)

    /**
     * NONE skips locking, so the first read has to happen on one thread, as it does from
     * onCreateView; the bundle is passed to Koin to fill the view model's bundle constructor
     * parameter.
     */
    private val viewModel: OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(bundle) }
    }

}
