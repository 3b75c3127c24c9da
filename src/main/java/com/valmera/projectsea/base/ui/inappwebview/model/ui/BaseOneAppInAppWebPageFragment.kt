/*
 * Base fragment that shows an in-app web page through data binding, with subclasses supplying the
 * page model, action bar display and theme models, and app style. During view creation it binds a
 * loading spinner, the shared view model and the action bar models. afterView then binds the
 * subclass page model. refreshWebView can later swap that page model. The view model's loading
 * flag and error stream are shared with the layout and with observe.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.FragmentBaseOneappInappWebPageBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve

import org.koin.android.viewmodel.ext.android.viewModel

abstract class BaseOneAppInAppWebPageFragment : BaseFragment<FragmentBaseOneappInappWebPageBinding>() {

    // region property
    val viewModel: BaseOneAppInAppWebPageViewModel by viewModel()
    //endregion


    private var currentWebPageModel: OneAppInAppWebPageModel? = null
    abstract val webPageModel: OneAppInAppWebPageModel
    abstract val actionbarModel: OneAppActionBarDisplayModel
    abstract val actionbarThemeModel: OneAppActionBarThemeModel
    abstract val appStyle: AppStyle

    // region Override
    override fun layout() = R.layout.fragment_base_oneapp_inapp_web_page

    override fun observe() {
        super.observe()

        // Each error result goes to resolve with this fragment's appStyle and an empty callback,
        // so nothing runs here beyond what resolve does.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(this.appStyle) { })
    }

    override fun afterView() {
        super.afterView()

        // The abstract webPageModel is read once here, so a later change in its value reaches the
        // layout only through refreshWebView.
        this.currentWebPageModel = this.webPageModel
        this.binding.webPageModel = this.currentWebPageModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after super.onCreateView returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        binding.actionbarModel = this.actionbarModel
        binding.actionbarThemeModel = this.actionbarThemeModel
        return view
    }

    // endregion

    fun refreshWebView(newWebPageModel: OneAppInAppWebPageModel) {
        // The stored model and the bound model are replaced together, so they stay the same.
        this.currentWebPageModel = newWebPageModel
        this.binding.webPageModel = newWebPageModel
    }
}
