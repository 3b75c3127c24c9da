/*
 * Shows the last step of adding a resident: a list of the details entered and a list of proof
 * images, both fed by ConfirmResidentViewModel. That view model is built from the confirm item
 * held by the activity-scoped NewResidentMainViewModel. The fragment's arguments must carry a
 * ConfirmResidentBundle under "EXTRA_BUNDLE", which create stores and toBundle reads back, and its
 * property type picks the analytics screen name. Tapping finish asks the view model to create the
 * property, and only a true success value logs a completion event and opens the success screen.
 * Back, later, the right icon and a row click with id 1001 all pop this fragment; a row click also
 * moves the main view model to that row's step route.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.confirm

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentConfirmItem
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.adapter.ConfirmResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.adapter.ProofImageAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentConfirmResidentBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmResidentFragment : BaseFragment<FragmentConfirmResidentBinding>() {

    /**
     * Scoped to the activity, so this screen sees the data that the earlier steps stored in the
     * same NewResidentMainViewModel instance.
     */
    private val mainViewModel by activityViewModels<NewResidentMainViewModel>()
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBackEvent = { onFragmentBackPressed() },
            headerText = getAppString("v4_al_resi_addResi_confirm_header")
        )
    }
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            headerStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_al_back"),
            bgColorId = R.color.common_white_100,
            headerColorId = R.color.common_neutral_6
        )
    }
    /**
     * Resolved on first access, which is in onCreateView or screenName. It throws if the fragment
     * was not built through create.
     */
    private val bundle by lazy {
        toBundle(this.arguments)
    }
    /**
     * Read afresh on every access. ConfirmResidentViewModel receives it only once, as its
     * construction parameter.
     */
    private val confirmItem: NewResidentConfirmItem
        get() = mainViewModel.getConfirmItem()
    /**
     * Koin passes the confirm item when the view model is first created, here in onCreateView. So
     * mainViewModel must already hold the item before this screen's view is made.
     */
    private val confirmViewModel by viewModel<ConfirmResidentViewModel> {
        parametersOf(confirmItem)
    }
    private val adapter by lazy { ConfirmResidentAdapter() }
    private val proofImageAdapter by lazy { ProofImageAdapter() }

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String get() = "al-resi"

    /**
     * The when lists every PropertyType value with no else branch. A new property type will not
     * compile until it gets a name here.
     */
    override val screenName: String get() {
        return when (bundle.propertyType) {
            PropertyType.RESIDENT -> "al-resi-addresi-resi-confirm"
            PropertyType.OWNER -> "al-resi-addresi-owner-confirm"
            PropertyType.TENANT -> "al-resi-addresi-tenant-confirm"
        }
    }

    override fun layout(): Int = R.layout.fragment_confirm_resident

    override fun afterView() {
        super.afterView()
        setupRecyclerView()
        setupPhotoList()
        binding.tvLater.onSingleClick {
            (requireActivity() as? AssetRegisterActivity)?.popFragment()
        }
        binding.ivRight.onSingleClick {
            (requireActivity() as? AssetRegisterActivity)?.popFragment()
        }
        // This only starts the request. Navigation waits for createPropertySuccessLiveData in
        // observe.
        binding.btnFinish.onSingleClick {
            confirmViewModel.createProperty()
        }
    }

    /**
     * Lazy, because requireContext only works once the fragment is attached. It is first used when
     * the list draws.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    private fun setupRecyclerView() {
        binding.rvConfirm.adapter = adapter
        binding.rvConfirm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // onDrawOver runs after the rows are drawn, so each line is painted over the bottom
            // edge of its row. That includes the last visible row.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Draw a divider along the bottom edge of each child
                for (i in 0 until parent.childCount) {
                    val view: View = parent.getChildAt(i)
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

        adapter.setOnItemClickListener {
            // Drops clicks whose holder no longer has a valid adapter position, for example during
            // a list update, before getItem is called.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            // Cast without a check: every row in this adapter is taken to be a
            // ConfirmResidentContentItem.
            val item = adapter.getItem(it.position) as ConfirmResidentContentItem
            when (it.id) {
                1001 -> {
                    (requireActivity() as? AssetRegisterActivity)?.popFragment()
                    mainViewModel.updateRoute(item.newResidentStepRoute)
                }
            }
        }
    }

    private fun setupPhotoList() {
        binding.rvPhoto.adapter = proofImageAdapter
        // Proof images are shown read-only on this screen.
        proofImageAdapter.isHideClearIcon = true
    }

    companion object {
        fun create(
            bundle: ConfirmResidentBundle
        ): ConfirmResidentFragment {
            return ConfirmResidentFragment().apply {
                arguments = bundleOf(
                    "EXTRA_BUNDLE" to bundle
                )
            }
        }

        /**
         * Throws when the arguments are null or hold no ConfirmResidentBundle under the key that
         * create uses.
         */
        fun toBundle(bundle: Bundle?): ConfirmResidentBundle {
            return bundle?.getParcelable<ConfirmResidentBundle>("EXTRA_BUNDLE")
                ?: throw Exception("Missing Argument")
        }
    }

    override fun observe() {
        super.observe()
        // Errors go to the shared AL resolver. The empty block adds no handling of its own.
        confirmViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })

        confirmViewModel.confirmContentLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        confirmViewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            proofImageAdapter.submitList(it)
        }

        // A false value is ignored, so the user stays on this screen.
        confirmViewModel.createPropertySuccessLiveData.observe(viewLifecycleOwner) {
            if (it) {
                analyticsTracker.logEvent("property_registration_completion") {
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    putString("property_name", confirmViewModel.item.selectLocationNeworkItem?.name)
                    // When no location is selected, the safe call gives null and toString logs the
                    // text "null".
                    putString("estate_id", confirmViewModel.item.selectLocationNeworkItem?.id.toString())
                }
                (requireActivity() as? AssetRegisterActivity)?.let {
                    // AssetRegisterRoutine supplies goToNewResidentSuccess as an extension on the
                    // activity. It runs only when the host is an AssetRegisterActivity.
                    with(AssetRegisterRoutine) { it.goToNewResidentSuccess() }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates binding, so binding can only be used
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Every binding variable is set before the view is returned, so layout expressions bind
        // against these models. Setting vm here also forces the confirm view model to be created.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.residentMainViewModel = mainViewModel
        binding.vm = confirmViewModel
        binding.bundle = bundle
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size40x40, OneAppLoadingType.Light)
        return view
    }

    /**
     * Returns true to mark the back press as handled, whether or not the host activity is an
     * AssetRegisterActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? AssetRegisterActivity)?.popFragment()
        return true
    }
}
