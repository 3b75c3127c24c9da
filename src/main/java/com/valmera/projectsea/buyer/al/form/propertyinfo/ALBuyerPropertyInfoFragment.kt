/*
 * Shows the property-information screen. create stores the bundle under a fixed key, and the lazy
 * bundle property reads it back through toBundle on first use. Koin builds the view model with
 * that bundle as its parameter, and onCreateView binds the view model to the layout along with the
 * action-bar, edit-text and button themes. Confirming marks the serial number as confirmed in
 * PropertyInformationFlowManager, then pops the fragment as back does.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel
import com.valmera.projectsea.buyer.al.localdata.flow.PropertyInformationFlowManager
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPropertyInfoBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerPropertyInfoFragment:
    BaseFragment<FragmentAlBuyerPropertyInfoBinding>() {
    companion object {
        /**
         * A null bundle is accepted here, but toBundle then throws when the fragment first reads
         * its arguments, so callers must pass a non-null value.
         */
        fun create(bundle: ALBuyerPropertyInfoBundle?) = ALBuyerPropertyInfoFragment().also { fragment ->
            fragment.arguments = bundleOf("BUNDLE_BUYER_PROPERTY_INFO" to bundle)
        }

        /**
         * This key must match the one in create, or every lookup returns null and throws "Argument
         * is missing".
         */
        fun toBundle(bundle: Bundle?): ALBuyerPropertyInfoBundle =
            bundle?.getParcelable<ALBuyerPropertyInfoBundle>("BUNDLE_BUYER_PROPERTY_INFO")
                ?: throw Exception("Argument is missing")
    }

    override fun layout(): Int = R.layout.fragment_al_buyer_property_info
    override val screenCategoryPageId: String get() = "al-buyer"
    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()
    override val screenName: String get() = "al-buyer-mortgage-apply-propinfo"

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
    }

    /**
     * Lazy so the arguments are read only after the fragment has them. Reading it throws if the
     * fragment was not built with create.
     */
    private val bundle: ALBuyerPropertyInfoBundle by lazy {
        toBundle(arguments)
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = "v4_al_buyer_mortgage_apply_propInfo_header".getAppString(),
            onClickIconLeft = {
                onFragmentBackPressed()
            }
        )
    }

    /**
     * The first access to viewModel forces bundle, so the arguments must already be present when
     * the model is bound in onCreateView.
     */
    private val viewModel: ALBuyerPropertyInfoViewModel by viewModel(parameters = { parametersOf(bundle) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.model = viewModel

        return view
    }

    override fun afterView() {
        super.afterView()
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Only the confirmation flag for this serial number is recorded before leaving.
                // The form values are not saved by this method.
                PropertyInformationFlowManager.saveYesIsConfirmedPropertyInfo(bundle.serialNo)
                onFragmentBackPressed()
            }
        })
    }

    /**
     * Pops only through BuyerActivity. Under any other host the safe cast yields null and nothing
     * is popped, yet true is still returned as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }
}
