/*
 * Shows a business-unit selection list during registration: the user can toggle items that are not
 * required, open each item's terms or privacy statement, and continue. Arguments travel as a
 * parcelable bundle through create and toBundle. The fragment parses them in onCreateView and uses
 * the endpoint to choose both the back behaviour and what Continue does. observe pushes the view
 * model's list into the adapter. When a preference update succeeds, observe moves the routine on
 * to the mandatory form. The adapter lives in a lazy field, so it outlives each view;
 * onDestroyView detaches it, and setupView attaches it again.
 */
package com.valmera.projectsea.one_login.register.bu_selection

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterBuSelectionBinding
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionEndPoint
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionThemeModel
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginRegisterBUSelectionFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterBuSelectionBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so a fragment built here can
         * be parsed later in onCreateView.
         */
        fun create(bundle: OneLoginRegisterBUSelectionBundle): OneLoginRegisterBUSelectionFragment {
            val fragment = OneLoginRegisterBUSelectionFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_ONE_LOGIN_REGISTER_BU_SELECTION", bundle)
            fragment.arguments = args
            return fragment
        }

        /**
         * Throws when the arguments are null or lack the key, so an instance not built through
         * create fails when its view is created.
         */
        fun toBundle(bundles: Bundle?): OneLoginRegisterBUSelectionBundle {
            return bundles?.getParcelable("BUNDLE_ONE_LOGIN_REGISTER_BU_SELECTION")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Stays null until onCreateView assigns it. Every endpoint check uses a safe call, so a null
     * bundle is treated like any endpoint other than MandatoryForm.
     */
    private var bundle: OneLoginRegisterBUSelectionBundle? = null

    /**
     * The parameter lambda reads bundle only when the view model is first created; if that
     * happened before onCreateView assigns bundle, the view model would receive null.
     */
    private val viewModel: OneLoginRegisterBUSelectionViewModel by viewModel {
        parametersOf(bundle, registerActivityVM.targetBURegister, registerActivityVM.oneLoginPriorityList)
    }

    override fun layout(): Int = R.layout.fragment_one_login_register_bu_selection

    override fun observe() {
        super.observe()
        // Collection is tied to the view lifecycle, so each recreated view subscribes again and
        // refills the same adapter.
        viewModel.listBUSelection.launchCollect(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // This success comes from updateBUPreference, which only the MandatoryForm branch of the
        // Continue click calls.
        viewModel.updateBUPreferenceSuccess.observe(viewLifecycleOwner) {
            registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.GoToMandatoryForm())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // bundle is assigned before viewModel is read on the next line, so a view model created
        // here gets the parsed bundle.
        bundle = toBundle(arguments)
        binding.model = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.theme = OneLoginRegisterBUSelectionThemeModel.create(registerActivityVM.targetBURegister)
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            appStyle = registerActivityVM.bundle.appStyle
        )
        binding.vm = viewModel
        return view
    }

    /**
     * A getter, so each read builds a new model. The back click does nothing on the mandatory form
     * flow, matching the same check inside onFragmentBackPressed.
     */
    val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            startContentDescription = "button_general_back",
            startClick = {
                if (bundle?.endPoint !is OneLoginRegisterBUSelectionEndPoint.MandatoryForm) {
                    onFragmentBackPressed()
                }
            },
        )

    /**
     * Computed once, on its first read in onCreateView, after bundle is set. For example, a
     * MandatoryForm endpoint gives a null name and so no start icon; any other endpoint gives an
     * icon chosen by target business unit, with NWC getting its own asset.
     */
    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        // no back icon on the mandatory form flow
        val backIconName = when (bundle?.endPoint) {
            is OneLoginRegisterBUSelectionEndPoint.MandatoryForm -> null
            else -> {
                when (registerActivityVM.targetBURegister) {
                    OneLoginPurpose.NWC -> "K11oneapp_al_back"
                    else -> "K11oneapp_k11_back"
                }
            }
        }

        OneAppActionBarThemeModel(
            itemStartIcon = backIconName?.let { AssetFile.Image(backIconName) },
            backgroundColor = R.color.common_white_100
        )
    }

    /**
     * Created once per fragment instance with the target business unit, so it keeps its list
     * across view recreation.
     */
    private val adapter: OneLoginRegisterBUSelectionAdapter by lazy {
        OneLoginRegisterBUSelectionAdapter(registerActivityVM.targetBURegister)
    }

    private val itemListener = object : OneLoginRegisterBUSelectionAdapter.ItemListener {
        override fun onClickItem(item: OneLoginBUSelectionItem) {
            // Clicks on required items are ignored, so their selection state is left as the view
            // model set it.
            if (!item.isRequired)
                viewModel.updateBUSelection(item)
        }

        override fun onClickTitle(item: OneLoginBUSelectionItem) {
            // Title clicks are handed to the register routine with the item's business unit and
            // the current target style, rather than handled here.
            registerActivityVM.gotoNextRoutine(
                OneLoginRegisterRoutineScope.BUSelection.BtnClickBUTitle(
                    bu = item.memberPreference.oneLoginPurpose,
                    uiStyle = registerActivityVM.targetBURegister
                )
            )
        }

        override fun onPICSItemClick(item: OneLoginBUSelectionItem) {
            // Opens the privacy statement page for the item's own endpoint, using the app style
            // and mall code from the activity bundle.
            routeToPage(
                PrivatePolicyBundle(
                    appStyle = registerActivityVM.bundle.appStyle,
                    mallCode = registerActivityVM.bundle.mallCode,
                    endPoint = item.memberPreference.getPICSEndPoint(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        override fun onTermsClick(item: OneLoginBUSelectionItem) {
            // Same as the privacy page, but opens the terms page with the item's per-business-unit
            // terms endpoint.
            routeToPage(
                TandCBundle(
                    appStyle = registerActivityVM.bundle.appStyle,
                    mallCode = registerActivityVM.bundle.mallCode,
                    endPoint = item.memberPreference.termsConditionEndpointByBU,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
    }

    override fun afterView() {
        super.afterView()
        setupView()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, because the lazy adapter outlives
        // this RecyclerView.
        binding.rvBuSelectionList.adapter = null
        super.onDestroyView()
    }

    private fun setupView() = binding.apply {
        layoutIAccept.setContentDescription("chkbox_regBuSelect_tnc")
        tvTNC.text = "v5_gen_one_reg_bu_selection_have_read_tnc_pics_statement".getAppString()
        rvBuSelectionList.adapter = adapter
        // Each setupView runs against a freshly inflated RecyclerView, so the decoration is added
        // once per view. Every item gets a 24dp top gap and 20dp side insets.
        rvBuSelectionList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.top = 24f.dpToPx(requireContext())
                outRect.left = 20f.dpToPx(requireContext())
                outRect.right = 20f.dpToPx(requireContext())
            }
        })
        // The listener is shared, so every view recreation reuses the same handlers on the same
        // adapter.
        adapter.itemListener = itemListener
        btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The event is logged before the endpoint check, so every Continue click is
                // logged, including ones that then do nothing.
                analyticsTracker.logEvent("register_bu_selection") {
                    putParamString(
                        "bu_preference",
                        viewModel.getSelectedBu()
                    )
                    putParamString(
                        "target_bu",
                        registerActivityVM.targetBURegister.firebaseName
                    )
                    putParamString(
                        "screen_location",
                        registerActivityVM.bundle.endPoint.targetBU.loggingScreenLocation
                    )
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }

                // A null bundle or any other endpoint falls through to Unit, so the click only
                // logs.
                when (bundle?.endPoint) {
                    is OneLoginRegisterBUSelectionEndPoint.RegisterPhone -> {
                        // edit user preference
                        registerActivityVM.membershipPreferences =
                            viewModel.listBUSelection.value.mapNotNull {
                                if (it.isSelected) it.memberPreference
                                else null
                            }
                        registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.GoToRegisterPhone())
                    }

                    is OneLoginRegisterBUSelectionEndPoint.MandatoryForm -> {
                        // If ciamUserInfo is null it stays null, yet the update below still runs.
                        registerActivityVM.ciamUserInfo =
                            registerActivityVM.ciamUserInfo
                                ?.copy(
                                    membershipPreferences = viewModel.listBUSelection.value
                                        .mapNotNull {
                                            if (it.isSelected) it.memberPreference
                                            else null
                                        }
                                )
                        // Navigation waits for updateBUPreferenceSuccess in observe rather than
                        // happening here.
                        viewModel.updateBUPreference()
                    }

                    else -> Unit
                }
            }

        })
    }

    override fun onFragmentBackPressed(): Boolean {
        // On the mandatory form flow nothing happens, but true is still returned, so the back
        // press is consumed and the user stays on this page.
        if (bundle?.endPoint !is OneLoginRegisterBUSelectionEndPoint.MandatoryForm) {
            registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.BUSelection.BtnClickBack())
        }
        return true
    }

    override val screenCategoryPageId: String get() {
        // The uppercased prefix of the target business unit plus a fixed suffix; for a prefix of
        // "abc" this gives "ABC-One-Reg".
        return registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase() + "-One-Reg"
    }

    override val screenName: String get() {
        // Uses the same prefix as the category id with a longer suffix, so both names change
        // together with the target business unit.
        return registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase() + "-One-Reg-BU-Selection"
    }

    override val screenLocation: String get() {
        // Delegates to loggingScreenLocation, which this file reads but does not define.
        return loggingScreenLocation
    }

}
