/*
 * Final review step of the new workspace flow: it reads the collected choices from an
 * activity-scoped view model, lists them in a recycler view, and sends them as one create request.
 * The confirm view model gets the confirm item as a Koin parameter at creation, and its live data
 * drives the list, error display and the success navigation. A row click with id 1001 pops this
 * screen and asks the main view model to route back to that row's step. Back, the right icon and a
 * 1001 row click all close the screen by popping the fragment from an AssetRegisterActivity; they
 * do nothing if the host is another activity.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.api.api.al.request.ALCreateOfficeAddressRequest
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceConfirmItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.adapter.WorkSpaceConfirmNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceConfirmNeworkBinding
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WorkSpaceConfirmNeworkFragment : BaseFragment<FragmentWorkspaceConfirmNeworkBinding>(){

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * used to store the user's earlier selections.
     */
    private val mainViewModel:WorkSpaceMainViewModel by activityViewModels()

    /**
     * The Koin parameter is built when this delegate is first read, so the item passed in is the
     * one the main view model holds at that moment.
     */
    private val confirmViewModel:WorkSpaceConfirmViewModel by viewModel {
        parametersOf(workSpaceConfirmItem)
    }
    /**
     * A getter with no backing field: each read asks the main view model again.
     */
    private val workSpaceConfirmItem: WorkSpaceConfirmItem get() = mainViewModel.getWorkSpaceConfirmItem()

    private val adapter:WorkSpaceConfirmNeworkAdapter by lazy (AdapterFactory)

    /**
     * Built on first draw, when the fragment is attached and requireContext can succeed.
     */
    private val dividerPaint:Paint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    private val actionbarModel:OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onClickIconLeft = BackPressAction(fragment = this),
            title = getAppString("v4_al_nework_addNework_confirmation_header")
        )
    }

    private val actionbarThemeModel:OneAppActionBarThemeModel by lazy (ActionBarThemeFactory)

    /**
     * Takes no arguments because all input comes from the shared main view model.
     */
    companion object {
        fun create(): WorkSpaceConfirmNeworkFragment {
            return WorkSpaceConfirmNeworkFragment()
        }
    }

    override fun observe() {
        super.observe()

        // The shared resolver shows errors in the AL style; the no-op callback adds no extra
        // action here.
        confirmViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL, callback = NoOpUnitHandler))

        confirmViewModel.workSpaceLiveDataConfirmContent.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Only a true value logs the event and leaves for the success screen; false is ignored.
        confirmViewModel.createOfficeAddressSuccessLiveData.observe(viewLifecycleOwner){
            if (it){
                analyticsTracker.logEvent("nework_add_success", ::addAnalyticsParams)
                (requireActivity() as? AssetRegisterActivity)?.let { activity ->
                    with(AssetRegisterRoutine) { activity.goToWorkSpaceSuccess() }
                }
            }
        }
    }

    /**
     * Fills the analytics bundle for the success event; a missing tower or company gives an empty
     * string, not null.
     */
    private fun addAnalyticsParams(bundle: Bundle) {
        with(bundle) {
            putString("office_location", mainViewModel.getWorkSpaceConfirmItem().selectLocationNeworkItem?.towerName.orEmpty())
            putString("company_name", mainViewModel.getWorkSpaceConfirmItem().companyNeworkItem?.towerCompanyName.orEmpty())

            // Add all common parameters
            putString("screen_location", AppStyle.AL.screenLocation)
            // Read from global app data at logging time, not at screen creation.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun layout(): Int = R.layout.fragment_workspace_confirm_nework

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding variables are set only after the base class has built the view, and that view is
        // returned unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // The layout binds both view models, the shared one and the screen's own.
        binding.workSpaceViewModel = mainViewModel
        binding.vm = confirmViewModel

        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size40x40,
            colorType = OneAppLoadingType.Light
        )
        return view
    }

    override fun afterView() {
        super.afterView()

        initRecyclerView()

        binding.ivRight.onSingleClick{
            (requireActivity() as? AssetRegisterActivity)?.let { activity ->
                activity.popFragment()
            }
        }

        binding.ivClear.onSingleClick{
            // Clears the chosen proof of identity in the shared state.
            mainViewModel.setSelectedProofIdentity(null)
        }

        binding.btnFinish.onSingleClick{
            // Read at click time, so the request reflects the latest selections. Any missing id is
            // sent as -1; for example, with no floor chosen towerUnitId is -1. A missing image
            // path becomes an empty string for the Base64 helper, while fileFormat can stay null.
            val workSpaceConfirmItem = mainViewModel.getWorkSpaceConfirmItem()
            confirmViewModel.createOfficeAddress(
                request = ALCreateOfficeAddressRequest(
                    towerId = workSpaceConfirmItem.selectLocationNeworkItem?.towerId ?: -1,
                    towerCompanyId = workSpaceConfirmItem.companyNeworkItem?.towerCompanyId ?: -1,
                    towerUnitId = workSpaceConfirmItem.selectFloorNeworkItem?.id ?: -1,
                    nameCard = getImageBase64String(imagePath = workSpaceConfirmItem.proofOfIdentityImageItem?.imagePath.orEmpty()),
                    fileFormat = workSpaceConfirmItem.proofOfIdentityImageItem?.extension,
                    jobLevelId = workSpaceConfirmItem.jobLevelNeworkItem?.id ?: -1,
                    jobNatureId = workSpaceConfirmItem.jobNatureNeworkItem?.id ?: -1,
                    otherJobNature = workSpaceConfirmItem.otherJobNature
                )
            )
        }
    }

    private fun initRecyclerView() {

        binding.rvConfirm.adapter = adapter
        // Drawn over the children, so each visible row gets a line on its bottom edge across its
        // own width; three visible rows give three lines, the last row included.
        binding.rvConfirm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    c.drawLine(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })

        // The item is looked up before the id check, for every click.
        adapter.setOnItemClickListener { clickEntity ->
            val item = adapter.getItem(clickEntity.position)
            when (clickEntity.id) {
                // Only id 1001 is handled; other ids do nothing. The screen is popped first, then
                // the main view model is told which step to show.
                1001 -> {
                    (requireActivity() as? AssetRegisterActivity)?.let { activity ->
                        activity.popFragment()
                    }
                    mainViewModel.updateRoute(stepRoute = item.workSpaceStepRoute)
                }
            }
        }
    }

    /**
     * Returns true whether or not the host is an AssetRegisterActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? AssetRegisterActivity)?.let { activity ->
            activity.popFragment()
        }
        return true
    }

    override val screenName: String
    get() = "al-nework-addnework-confirmation"

    /**
     * Uses the same AL location that addAnalyticsParams records as screen_location.
     */
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-nework"

}
