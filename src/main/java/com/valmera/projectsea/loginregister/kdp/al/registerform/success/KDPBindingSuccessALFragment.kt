/*
 * Shows the screen that confirms a finished KDP join, either a new registration or a binding of an
 * existing account, chosen by the entryType of the parcelable bundle in the arguments. create
 * stores that bundle under a fixed key, and toBundle reads it back. The analytics screen name and
 * the Koin-built view model both depend on it. onCreateView hands the view model and the KDP
 * button theme to the layout binding. afterView wires the OK button, which closes the flow through
 * LoginRegisterRoutine.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindingSuccessAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPBindingSuccessALFragment : BaseLoginRegisterFragment<FragmentKdpBindingSuccessAlBinding>() {

    companion object {
        fun create(bundle: KDPBindingSuccessALBundle): KDPBindingSuccessALFragment {
            return KDPBindingSuccessALFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one toBundle reads, or reading the arguments later
                    // throws.
                    putParcelable("BUNDLE_KDP_BIND", bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or lack the parcelable, so a fragment not built by
         * create fails the first time bundle is touched.
         */
        fun toBundle(bundle: Bundle?): KDPBindingSuccessALBundle {
            bundle ?: throw Exception("Argument is missing")
            return bundle.getParcelable("BUNDLE_KDP_BIND") ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the arguments are read only on first use by screenName or the view model, after
     * they have been attached.
     */
    private val bundle: KDPBindingSuccessALBundle by lazy { toBundle(arguments) }
    override val screenCategoryPageId: String get() = "al-kdp-join"
    override val screenLocation: String get() = AppStyle.AL.screenLocation

    /**
     * The when covers both EntryType values, so NEW gives "al-kdp-join-reg-success" and BIND gives
     * "al-kdp-join-bind-success".
     */
    override val screenName: String
        get() = when (bundle.entryType) {
            EntryType.NEW -> "al-kdp-join-reg-success"
            EntryType.BIND -> "al-kdp-join-bind-success"
        }

    override fun layout(): Int {
        return R.layout.fragment_kdp_binding_success_al
    }

    /**
     * The bundle is passed as a Koin parameter to fill the view model's bundle constructor
     * argument.
     */
    val viewModel: KDPBindingSuccessALViewModel by viewModel(parameters = { parametersOf(bundle) })
    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            iconLeft = null,
            iconResTitle = AssetFile.Image("K11oneapp_gen_kdp_tab"),
            colorBg = R.color.common_white_100
        )
    }

    override fun onFragmentBackPressed(): Boolean {
        return true // no user opt
    }

    override fun observe() {
        super.observe()
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {})
    }

    override fun afterView() {
        super.afterView()
        binding.btnOk.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val activity = requireActivity()
                // When the host is not LoginRegisterActivity, the click does nothing.
                if (activity is LoginRegisterActivity) {
                    LoginRegisterRoutine.goToClose(activity, NavigationEnterStyle.LeftInLeftOut)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Model and button theme are set on binding only after super.onCreateView has run.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.model = viewModel
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
        }
    }

}
