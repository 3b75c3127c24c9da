/*
 * A fragment that shows one tab's filtered contacts in a list. It reads its parcelable bundle from
 * the fragment arguments and hands it to a Koin-injected view model. It asks the view model to
 * filter by the bundle's tab code. Results reach the list adapter through LiveData observed in
 * observe(). Clicks on an item's website open a WebView page, and clicks on its phone number start
 * a call through the hosting activity.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALActivity
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListAdapter
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem
import com.valmera.projectsea.general.databinding.FragmentUsefulContactsAlContentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UsefulContactsALContentFragment :
    BaseFragment<FragmentUsefulContactsAlContentBinding>() {

    /**
     * Lazy, so the arguments are read on first access. It throws if the bundle is absent.
     */
    private val bundle by lazy { arguments.toBundle() }
    /**
     * The bundle is passed as a Koin parameter, so the first use of viewModel also reads the
     * arguments.
     */
    private val viewModel by viewModel<UsefulContactsALContentViewModel> { parametersOf(bundle) }
    private val listAdapter by lazy { UsefulContactsALListAdapter() }

    override fun layout(): Int = R.layout.fragment_useful_contacts_al_content

    companion object {
        private const val BUNDLE_USEFUL_CONTACT_CONTENT_AL = "BUNDLE_USEFUL_CONTACT_CONTENT_AL"

        /**
         * Stores the bundle even when it is null. A null bundle only fails later, when toBundle
         * reads it.
         */
        fun create(bundle: UsefulContactsALContentBundle?) = UsefulContactsALContentFragment().also {
            it.arguments = Bundle().apply { putParcelable(BUNDLE_USEFUL_CONTACT_CONTENT_AL, bundle) }
        }

        /**
         * Throws when the Bundle itself is null or has no parcelable under the key.
         */
        fun Bundle?.toBundle(): UsefulContactsALContentBundle =
            this?.getParcelable(BUNDLE_USEFUL_CONTACT_CONTENT_AL) ?: throw Exception("Argument is missing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setLoadingModel(
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
        )

        return view
    }

    override fun afterView() {
        super.afterView()
        // The filter request is sent before the adapter is attached. Its result is delivered
        // through filterContentItemsLiveData in observe().
        viewModel.getFilterUsefulContact(bundle.tabCode)
        binding.rvContentList.apply {
            setLayoutManager(LinearLayoutManager(context))
            setAdapter(listAdapter)
        }

        // The click event carries the adapter position and a target id. Id 1 is the website and id
        // 2 is the phone; any other id is ignored.
        listAdapter.setOnItemClickListener {
            // Casts without checking, so a row of another type would throw ClassCastException.
            val item = listAdapter.getItem(it.position) as UsefulContactsALListItem
            when (it.id) {
                // website clicked
                1 -> {
                    routeToPage(
                        bundle = WebViewBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.WEBVIEW,
                            argument = WebViewFragmentArgument(
                                webViewTheme = getWebViewTheme(
                                    appStyle = AppStyle.AL,
                                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                ),
                                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                                url = item.website,
                                title = item.title
                            )
                        )
                    )
                }
                // phone clicked
                2 -> {
                    // A number made only of digits is dialled as is. Otherwise every non-digit is
                    // removed, so "+852 1234-5678" becomes "85212345678".
                    if (TextUtils.isDigitsOnly(item.phone)) {
                        (requireActivity() as? UsefulContactsALActivity)?.gotoCallPhone(item.phone)
                    } else {
                        val cleanedPhone = item.phone.replace(Regex("[\\D]"), "")
                        (requireActivity() as? UsefulContactsALActivity)?.gotoCallPhone(cleanedPhone)
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each emission
        // replaces the adapter's whole list.
        viewModel.filterContentItemsLiveData.observe(viewLifecycleOwner) { filterContentList ->
            listAdapter.submitList(filterContentList)
        }

    }

}
