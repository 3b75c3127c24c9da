/*
 * Builds a full-width dialog that the user cannot cancel. Its content comes from a parcelable
 * argument set by create: a theme chosen by purpose and verified BU, and one list row for each
 * additional BU. create stores the argument under a private key, and the lazy bundle reads it back
 * through toBundle, so the fragment needs those arguments before afterView runs. Pressing the
 * close button posts a true flag under the request key and dismisses the dialog, and the caller
 * reads the flag with isFragmentResult.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogBU
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogBundle
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model.OneLoginRegisterVerifyBUWithKDPDialogTheme
import timber.log.Timber

class OneLoginRegisterVerifyBUWithKDPDialogFragment: BaseDialogFragment<FragmentDialogOneLoginRegisterVerifyBuWithKdpBinding>() {

    companion object {

        /**
         * The caller listens for the fragment result under this key, and close posts to it.
         */
        val REQUEST_REGISTER_VERIFY_BU_WITH_KDP_DIALOG = "REQUEST_REGISTER_VERIFY_BU_WITH_KDP_DIALOG"
        /**
         * This is the key inside the result bundle, and close sets it to true.
         */
        val RESULT_REGISTER_VERIFY_BU_WITH_KDP_DIALOG = "RESULT_REGISTER_VERIFY_BU_WITH_KDP_DIALOG"

        private val EXTRA_ONE_LOGIN_REGISTER_VERIFY_BU_WITH_KDP_DIALOG_BUNDLE = "EXTRA_ONE_LOGIN_REGISTER_VERIFY_BU_WITH_KDP_DIALOG_BUNDLE"

        /**
         * This is the supported way to build the fragment, because it stores the argument under
         * the private key that toBundle reads.
         */
        fun create(bundle: OneLoginRegisterVerifyBUWithKDPDialogBundle): OneLoginRegisterVerifyBUWithKDPDialogFragment {

            return OneLoginRegisterVerifyBUWithKDPDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ONE_LOGIN_REGISTER_VERIFY_BU_WITH_KDP_DIALOG_BUNDLE, bundle)
                }
            }
        }

        /**
         * It returns false when the key is absent, so a bundle without the flag counts as no
         * result.
         */
        fun isFragmentResult(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_REGISTER_VERIFY_BU_WITH_KDP_DIALOG, false)
        }

        /**
         * It throws if the arguments are null or lack the parcelable, for example when the
         * fragment was built with the plain constructor.
         */
        fun toBundle(bundles: Bundle?): OneLoginRegisterVerifyBUWithKDPDialogBundle {
            return bundles?.getParcelable(EXTRA_ONE_LOGIN_REGISTER_VERIFY_BU_WITH_KDP_DIALOG_BUNDLE) ?: throw Exception("Argument is missing")
        }
    }

    /**
     * The value is lazy so the arguments are parsed on first use in afterView rather than at
     * construction, where create has not yet set them; after that it is cached.
     */
    val bundle: OneLoginRegisterVerifyBUWithKDPDialogBundle by lazy {
        return@lazy toBundle(arguments)
    }

    override val layout: Int get() {
        return R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This clears the default window background so only the layout's own drawing shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With both of these off, the back button and taps outside do not dismiss the dialog,
            // which leaves the close button as its way to close.
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists. The width is the screen width and
        // the height wraps the content.
        dialog?.window?.setLayout(requireActivity().getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun afterView() {
        super.afterView()

        // The same theme object also goes to the adapter, so the rows use the dialog's title font
        // and color.
        val theme = OneLoginRegisterVerifyBUWithKDPDialogTheme.create(bundle.oneLoginPurpose, bundle.verifiedBu)
        binding.theme = theme

        binding.onClickCloseBtnListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {

            override fun onButtonClick() {
                close()
            }
        }

        binding.itemList.let { v ->

            val adapter = OneLoginRegisterVerifyBUWithKDPItemListAdapter(theme)
            v.adapter = adapter

            // There is one row for each additional BU, in the given order, and an empty list shows
            // no rows.
            adapter.submitList(bundle.additionalBUs
                .map { bu -> toItem(bu) }
            )
        }
    }

    private fun close() {
        Timber.d("setFragmentResult: VerifyBUWithKDPDialog")
        // The result is set before dismiss, with the flag set to true.
        setFragmentResult(REQUEST_REGISTER_VERIFY_BU_WITH_KDP_DIALOG, bundleOf(RESULT_REGISTER_VERIFY_BU_WITH_KDP_DIALOG to true))
        dismiss()
    }


    /**
     * Each value maps to a fixed image key, title key and element id. The when has no else branch,
     * so a new value of that type needs a branch here before it compiles.
     */
    fun toItem(bu: OneLoginRegisterVerifyBUWithKDPDialogBU): OneLoginRegisterVerifyBUWithKDPItem {
        return when (bu) {
            OneLoginRegisterVerifyBUWithKDPDialogBU.KDP -> { OneLoginRegisterVerifyBUWithKDPItem("K11oneapp_k11_cardface_kdp_gold.png", "v5_one_login_general_kdp", "view_oneLoginAutoBound_kdp")  }
            OneLoginRegisterVerifyBUWithKDPDialogBU.K11 -> { OneLoginRegisterVerifyBUWithKDPItem("K11oneapp_k11_cardface_klub11_general.png", "v5_one_login_general_klub_11", "view_oneLoginAutoBound_k11")  }
            OneLoginRegisterVerifyBUWithKDPDialogBU.NWC -> { OneLoginRegisterVerifyBUWithKDPItem("K11oneapp_al_cardface_circle.png", "v5_one_login_general_new_world_club", "view_oneLoginAutoBound_nwc")  }
        }
    }
}
