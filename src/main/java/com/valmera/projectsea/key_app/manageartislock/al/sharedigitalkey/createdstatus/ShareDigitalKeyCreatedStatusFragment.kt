/*
 * Shows the outcome of a digital key share attempt, driven by a parcelable status bundle kept in
 * the fragment arguments. create stores that bundle under a fixed key, and toBundle reads it back.
 * The lazily read bundle is shared by the view model parameters, the data binding, both click
 * handlers and the analytics properties. onCreateView binds the action bar, button theme, view
 * model and bundle. afterView then wires the share button by status and the back button, which
 * posts a fragment result to the landing screen before popping back to it.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoSharesheet
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyCreatedStatusBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ShareDigitalKeyCreatedStatusFragment : BaseFragment<FragmentShareDigitalKeyCreatedStatusBinding>() {

    /**
     * The bundle is read on first access, so the arguments must already be set, as create does,
     * before anything calls getBundle; otherwise toBundle throws.
     */
    private val bundleLazy: Lazy<ShareDigitalKeyCreatedStatusBundle> = lazy {
        toBundle(arguments)
    }

    fun getBundle() = bundleLazy.value

    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = "v4_gen_key_artislock_share_create_header".getAppString()
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel
        get() = actionbarModelLazy.value

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            colorTitle = null,
            colorBg = R.color.common_white_100,
            colorContent = R.color.al_blue_6
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel
        get() = actionbarThemeLazy.value

    // The view model receives the fragment's arguments bundle as its definition parameter.
    private val viewModelLazy: Lazy<ShareDigitalKeyCreatedStatusViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(
                parameters = {
                    parametersOf(getBundle())
                }
            )
        }

    fun getViewModel() = viewModelLazy.value

    /**
     * Pops only the top fragment and sends no result to the landing screen, unlike the btnBack
     * handler.
     */
    private fun onBackClick() {
        (requireActivity() as? KeyActivity)?.popFragment()
    }

    override fun layout(): Int = R.layout.fragment_share_digital_key_created_status

    override fun afterView() {
        super.afterView()

        binding.btnShareKey.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // On SUCCESS the button opens the sharesheet with the bundle's message, or an
                // empty string when the message is null; on FAIL it acts like a plain back; any
                // other status does nothing.
                when (getBundle().status) {
                    KeyCreatedStatus.SUCCESS -> {
                        (requireActivity() as? KeyActivity)?.let {
                            gotoSharesheet(it, getBundle().message.orEmpty(), "Artisanal Living".getAppString())
                        }
                    }
                    KeyCreatedStatus.FAIL -> onBackClick()
                    else -> Unit
                }
            }
        })

        // Returns to the landing screen, asking it to switch tab and refresh on success.
        binding.btnBack.onSingleClick {
            val isSuccess = getBundle().status == KeyCreatedStatus.SUCCESS
            // The result is keyed by the landing fragment's simple class name, and popFragment
            // below targets the same name. A FAIL status still asks for the active tab but sends
            // result_refresh as false.
            setFragmentResult(
                ALShareDigitalKeyLandingFragment::class.java.simpleName,
                bundleOf(
                    "result_change_tab" to "al_tab_active",
                    "result_refresh" to isSuccess,
                )
            )
            (requireActivity() as? KeyActivity)?.popFragment(
                ALShareDigitalKeyLandingFragment::class.java.simpleName
            )
        }
    }

    // Consumes the system back press so it does nothing on this screen.
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    /**
     * Analytics identifiers are filled only for SUCCESS; any other status reports an empty page id
     * and, below, an empty screen name.
     */
    override val screenCategoryPageId: String get() {
        return if (getBundle().status == KeyCreatedStatus.SUCCESS) "gen-key" else ""
    }

    override val screenLocation: String get() = "General"

    override val screenName: String get() {
        return if (getBundle().status == KeyCreatedStatus.SUCCESS) "gen-key-artislock-share-create-success" else ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models are assigned after super.onCreateView, whose view is returned unchanged;
        // calling getViewModel and getBundle here forces both lazies, so a missing argument fails
        // at this point.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = getViewModel()
        binding.bundle = getBundle()
        return view
    }

    companion object {

        /**
         * Wraps the bundle under the same key that toBundle reads.
         */
        fun create(bundle: ShareDigitalKeyCreatedStatusBundle): ShareDigitalKeyCreatedStatusFragment {
            return ShareDigitalKeyCreatedStatusFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_AL_SHARE_DIGITAL_KEY" to bundle
                )
            }
        }

        /**
         * A null arguments Bundle and a missing entry both end in the thrown Exception rather than
         * a null result.
         */
        fun toBundle(bundles: Bundle?): ShareDigitalKeyCreatedStatusBundle {
            return bundles?.getParcelable<ShareDigitalKeyCreatedStatusBundle>("BUNDLE_AL_SHARE_DIGITAL_KEY")
                ?: throw Exception("argu is missing")
        }

    }
}
