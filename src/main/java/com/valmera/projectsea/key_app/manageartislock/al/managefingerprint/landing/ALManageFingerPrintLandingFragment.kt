/*
 * Shows the fingerprint list for one lock and routes the user to add or rename fingerprints. The
 * screen's arguments are read from the Parcelable stored by create, and that same object is passed
 * to the Koin-built view model, so the fragment must be made through create before bundle or
 * viewModel is touched. Each list emission from the view model is passed to the adapter and also
 * decides whether the action bar's add icon shows. When a rename or add screen reports back,
 * viewModel.loadUserToken() is called again, which this screen treats as its refresh.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlManageFingerPrintLandingBinding
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.adapter.ALMangeFingerPrintLandingAdapter
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.ALManageFingerPrintSetupDisplayNameBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALManageFingerPrintLandingFragment :
    BaseFragment<FragmentAlManageFingerPrintLandingBinding>() {

    /**
     * Parsed on first access only; if the arguments lack the parcel this throws, so any early read
     * of bundle fails the same way.
     */
    private val argsLazy = lazy { toBundle(arguments) }
    /**
     * Reading viewModel first forces bundle, so it also depends on the arguments set by create.
     */
    private val viewModelLazy = viewModel<ALManageFingerPrintLandingViewModel> {
        parametersOf(bundle)
    }
    /**
     * Base theme: the add icon on the right is set here, and observe later swaps only iconRight
     * via copy.
     */
    private val actionBarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            iconRight = AssetFile.Image("K11oneapp_al_Add"),
            colorText = R.color.al_blue_6,
            colorBg = R.color.common_white_100
        )
    }
    private val adapterLazy = lazy {
        ALMangeFingerPrintLandingAdapter()
    }
    /**
     * requireContext makes this valid only while attached; it is first used during drawing, when
     * the fragment is attached.
     */
    private val dividerPaintLazy = lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }
    val bundle: ALManageFingerPrintLandingBundle by argsLazy
    val adapter by adapterLazy
    val viewModel: ALManageFingerPrintLandingViewModel by viewModelLazy
    val dividerPaint by dividerPaintLazy
    private val actionBarThemeModel: OneAppActionBarThemeModel by actionBarThemeLazy
    override val screenCategoryPageId: String = "gen-key"
    override val screenLocation: String = "General"
    override val screenName: String = "gen-key-artislock-fingerprints"

    override fun afterView() {
        super.afterView()
        with(binding) {
            rvFingerPrint.adapter = adapter
            // Draws a line along the bottom edge of every child currently laid out, on top of the
            // items, so the last visible row also gets one.
            rvFingerPrint.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDrawOver(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    for (i in 0 until parent.childCount) {
                        val view = parent.getChildAt(i)
                        c.drawLine(
                            view.left.toFloat(),
                            view.bottom.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                }
            })
            // Click id 0 is a row tap and id 1 opens the add flow; the row case casts the item at
            // that position to Item, so id 0 must only come from Item rows. A null token is passed
            // on as an empty string.
            adapter.setOnItemClickListener {
                when (it.id) {
                    0 -> {
                        val item =
                            adapter.getItem(it.position) as ALManageFingerPrintLandingItem.Item
                        val editBundle = ALEditFingerPrintNameBundle(
                            viewModel.token ?: "",
                            bundle.lockId,
                            bundle.lockName,
                            item.name,
                            item.index
                        )
                        KeyRoutine.goToEditFingerPrintName(
                            editBundle,
                            fragment = this@ALManageFingerPrintLandingFragment
                        )
                    }

                    1 -> openSetupDisplayName()
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_al_manage_finger_print_landing
    /**
     * Errors are resolved with the AL style and an empty callback.
     */
    override fun observe() {
        super.observe()
        with(viewModel) {
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALManageFingerPrintLandingFragment.resolve(AppStyle.AL) {}
            )
            // Hides the add icon when the list is empty and shows it otherwise, e.g. size 0 gives
            // iconRight null, size 2 gives the add image; other theme fields stay from the base
            // theme.
            getFingerPrintListLiveData.observe(viewLifecycleOwner) {
                Timber.d("it:${it.size}")
                binding.run {
                    actionbarThemeModel = this@ALManageFingerPrintLandingFragment.actionBarThemeModel.copy(
                        iconRight = if (it.isEmpty()) null else AssetFile.Image("K11oneapp_al_Add")
                    )
                }
                adapter.submitList(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on childFragmentManager so the listener exists before a rename
        // result arrives; the lambda's bundle is the result and shadows the screen property. The
        // result reloads through loadUserToken.
        childFragmentManager.setFragmentResultListener(
            ALManageFingerPrintLandingFragment.REQUEST_AL_EDIT_FINGER_PRINT_NAME, this
        ) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_AL_EDIT_FINGER_PRINT_NAME -> viewModel.loadUserToken()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is used only after super.onCreateView has run.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            vm = viewModel
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72, loadingType = OneAppLoadingType.Light
            )
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onClickBack = { onFragmentBackPressed() },
                onClickRight = {
                    openSetupDisplayName()
                },
                title = getAppString("v4_gen_key_artislock_fingerprints_header")
            )
            // Until the first list arrives, the full base theme shows the add icon.
            actionbarThemeModel = this@ALManageFingerPrintLandingFragment.actionBarThemeModel
        }
        return view
    }

    /**
     * Nothing happens if the host activity is not a KeyActivity. The setup screen gets estate,
     * property and lock details plus the token, or an empty string when the token is null.
     */
    fun openSetupDisplayName() {
        (requireActivity() as? KeyActivity)?.let {
            val setupBundle = ALManageFingerPrintSetupDisplayNameBundle(
                bundle.estateId,
                bundle.propertyName,
                bundle.lockId,
                bundle.lockName,
                viewModel.token ?: ""
            )
            with(KeyRoutine) { it.goToSetupFingerPrintDisplayName(setupBundle) }
        }
    }

    /**
     * Returns true for every entry point, so back is always consumed even when the else branch
     * does nothing.
     */
    override fun onFragmentBackPressed(): Boolean {
        when (bundle.entryPoint) {
            // From the lock landing, only this fragment is popped.
            EntryPoint.ARTIS_LOCK_LANDING ->
                (requireActivity() as? KeyActivity)?.popFragment()

            // From home pairing, the activity's flow is closed with a left-in, left-out
            // transition.
            EntryPoint.ARTIS_LOCK_HOME_PAIR ->
                (requireActivity() as? KeyActivity)?.let {
                    with(KeyRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
                }

            else -> {}
        }
        return true
    }

    /**
     * Reloads only when the result is non-empty and the success flag is true; getBoolean gives
     * false when the key is absent.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (!bundle.isEmpty) {
            if (bundle.getBoolean(REQUEST_AL_ADD_FINGER_PRINT_SUCCESS)) {
                viewModel.loadUserToken()
            }
        }
    }

    companion object {
        private const val BUNDLE_AL_MANAGE_FINGER_PRINT = "bundle_al_manage_finger_print"

        const val REQUEST_AL_EDIT_FINGER_PRINT_NAME = "REQUEST_AL_EDIT_FINGER_PRINT_NAME"
        const val REQUEST_AL_ADD_FINGER_PRINT_SUCCESS = "REQUEST_AL_ADD_FINGER_PRINT_SUCCESS"

        /**
         * The only place that stores the argument under the key toBundle reads.
         */
        fun create(bundle: ALManageFingerPrintLandingBundle): ALManageFingerPrintLandingFragment {
            return ALManageFingerPrintLandingFragment().apply {
                arguments = bundleOf(BUNDLE_AL_MANAGE_FINGER_PRINT to bundle)
            }
        }

        /**
         * A null bundle or a missing key both end in the "Missing Argument" exception.
         */
        fun toBundle(bundle: Bundle?): ALManageFingerPrintLandingBundle {
            return bundle?.getParcelable(BUNDLE_AL_MANAGE_FINGER_PRINT) ?: throw Exception(
                "Missing Argument")
        }
    }
}
