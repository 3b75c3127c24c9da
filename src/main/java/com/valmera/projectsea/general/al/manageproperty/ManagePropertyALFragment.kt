/*
 * Shows the AL member's properties and lets the user choose a different primary property, then
 * routes onward according to the bundle's endpoint. The ManagePropertyALBundle travels from create
 * into the fragment arguments, and toArgument reads it back to build the Koin view model.
 * onCreateView binds the view model and the bar and loading models, afterView attaches the list
 * adapter and asks the view model to load properties, and observe forwards each LiveData emission
 * to the adapter, the loading view or navigation. A confirmed item click calls updateMainProperty,
 * and its result arrives through isUpdateSuccessLiveData.
 */
package com.valmera.projectsea.general.al.manageproperty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALEndPoint
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.home.model.ResidenceEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.manageproperty.adapter.ManagePropertyListAdatper
import com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel
import com.valmera.projectsea.general.databinding.FragmentManagePropertyAlBinding

class ManagePropertyALFragment : BaseFragment<FragmentManagePropertyAlBinding>() {
    /**
     * Built on first read through the delegate below, which happens in onCreateView when it is
     * assigned to the binding.
     */
    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            textStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightFirstIcon = AssetFile.Image("K11oneapp_al_add_style4"),
            iconResTitle = null,
            textColor = R.color.common_white_100,
            backgroundColor = R.color.common_neutral_6,
        )
    }
    /**
     * The left icon reuses onBackClick. The right icon opens the asset register flow for a new
     * resident with an empty mall code.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_member_manageProperty_header"),
            onClickIconLeft = {
                onBackClick()
            },
            onClickIconRight = {
                routeToPage(
                    AssetRegisterBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.AL_ADD_ASSET_RESIDENT_STEP,
                        endPoint = AssetRegisterEndPoint.NewResident(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    )
                )
            },
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeModelLazy
    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy

    override fun layout(): Int {
        return R.layout.fragment_manage_property_al
    }

    /**
     * NONE skips synchronization, so it is only touched from the main thread. The first access
     * must come after arguments are set, or toArgument throws.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ManagePropertyALViewModel> {
            parametersOf(toArgument(arguments))
        }
    }

    val viewModel: ManagePropertyALViewModel by viewModelLazy
    /**
     * Closes only when hosted by ManagePropertyALActivity. In any other host nothing happens, yet
     * onFragmentBackPressed still reports the back press as handled.
     */
    fun onBackClick() {
        val context = requireActivity()
        if (context is ManagePropertyALActivity) {
            with(ManagePropertyALRoutine) { context.goToClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    /**
     * The adapter is attached to the RecyclerView before setProperties asks the view model to load
     * data.
     */
    override fun afterView() {
        super.afterView()
        setupList()
        viewModel.setProperties()
    }

    private val listAdapterLazy = lazy {
        ManagePropertyListAdatper()
    }

    val adapter: ManagePropertyListAdatper by listAdapterLazy

    fun setupList() {
        binding.rvProperty.adapter = adapter
        adapter.setOnItemClickListener {
            // The click position indexes the view model's current list, so it relies on the
            // adapter showing that same list. If the value is null, item is null.
            val list = viewModel.getOtherPropertyList.value
            val item = list?.get(it.position)
            // 148: click on the "set as primary property" action of an item
            if (it.id == 148) {
                // The confirm callback sends the clicked item's addressId, or 0 when item is null.
                // Cancel only dismisses the dialog.
                dialogManager?.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    message = getAppString("v4_al_member_manageProperty_popup_confirmChangePrimary_msg"),
                    confirmButtonText = getAppString("v4_al_member_manageProperty_popup_confirmChangePrimary_opt_confirm"),
                    cancelButtonText = getAppString("v4_general_popup_default_cancel_button"),
                    confirmButtonCallback = { viewModel.updateMainProperty(item?.addressId ?: 0) },
                    cancelButtonCallback = {},
                )
            }
        }
    }

    /**
     * The three overridden properties supply fixed identifiers for the base class's screen
     * reporting.
     */
    override val screenCategoryPageId: String get() {
        return "al-member"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "al-member-resi-manageproperty"
    }

    override fun observe() {
        super.observe()
        // Each emission hands the whole list to submitList, which replaces what the adapter shows.
        viewModel.getOtherPropertyList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        // The block passed to resolve is empty, so this fragment adds no handling of its own to
        // what resolve builds for AL.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL
            ) {
            }
        )
        // The emitted value is treated as an address id for ALUserManager's lookup. A GoHome
        // endpoint opens the residence page directly. GoHomeAutoGoBlackScreen opens the home
        // residence tab with the auto access key endpoint. Any other endpoint navigates nowhere.
        viewModel.isUpdateSuccessLiveData.observe(viewLifecycleOwner) {
            val bundle = viewModel.bundle
            // isSuccess depends only on the endpoint type, not on the emitted value.
            val isSuccess = bundle.endPoint is ManagePropertyALEndPoint.GoHome
            if (isSuccess) {
                // A null lookup result gives a null estateId, which toStringOrEmpty converts
                // before it is used as dataId.
                val userProperty = ALUserManager.getIsUserPropertyByAddressId(it)
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_RESIDENCE,
                        dataId = userProperty?.estateId.toStringOrEmpty(),
                    )
                )
            } else if (bundle.endPoint is ManagePropertyALEndPoint.GoHomeAutoGoBlackScreen) {
                val userProperty = ALUserManager.getIsUserPropertyByAddressId(it)
                routeToPage(
                    HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.AL_RESIDENCE,
                        HomeEndPoint.GotoTab(
                            HomePageType.Residence(
                                estateId = userProperty?.estateId.toStringOrEmpty(),
                                endpoint = ResidenceEndPoint.GoHomeAutoAccessKey,
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding assignments come after super.onCreateView so they act on the binding it
        // prepared.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This is the first read of viewModel, so the Koin lookup and argument parsing happen
        // here.
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // A new 72x72 light loading model is built on each onCreateView. vLoading is shown or
        // dismissed by the loadingLiveData observer.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = AppStyle.AL,
        )
        return view
    }

    /**
     * Always returns true, so the default back handling never runs for this fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    companion object {
        /**
         * Stores the bundle under the same key that toArgument reads.
         */
        fun create(bundle: ManagePropertyALBundle): ManagePropertyALFragment {
            return ManagePropertyALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_MANAGE_PROPERTY_AL_ARGUMENT", bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key. It is called
         * from viewModelLazy on first view model access.
         */
        fun toArgument(bundle: Bundle?): ManagePropertyALBundle {
            return bundle?.getParcelable("BUNDLE_MANAGE_PROPERTY_AL_ARGUMENT")
                ?: throw Exception("Argument is missing")
        }
    }
}
