/*
 * Drives the form that posts a new trading item. The view model owns the form data, the image list
 * and the creation call. This fragment binds the layout to it, wires clicks and text edits back
 * into it, and reacts to its LiveData. Typed text reaches the view model through two-way data
 * binding, and every edit then asks the view model to re-check the submit button. The effective
 * date comes back from a bottom-sheet picker as a fragment result on the child manager. Photos
 * arrive through PhotoSelectableFragment's callbacks and are handed over with a new downscale
 * file. On success the list fragment is notified and the screen leaves through TradeRoutine.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.add

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.TradeActivity
import com.valmera.projectsea.trade.TradeRoutine
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.adapter.ALResidenceTradePlatformImageListAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformFragment
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformAddItemBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The form that posts a new trading item for one estate: contact, title, effective date, description,
 * up to five photos and the terms. A created item sends an empty result to the trade platform list
 * (keyed by its simple class name), which then shows the "my" tab, and this screen closes.
 */
class ALResidenceTradePlatformAddItemFragment :
    PhotoSelectableFragment<FragmentAlResidenceTradePlatformAddItemBinding>() {

    /**
     * REQUEST_EFFECTIVE_DATE is both the picker's request key and the key of the listener
     * registered in onCreate. The two must match, or the chosen date is never delivered.
     */
    companion object {
        private const val KEY_ESTATE_ID = "trade_platform_add_item_estate_id"
        private const val REQUEST_EFFECTIVE_DATE = "REQUEST_EFFECTIVE_DATE"

        /**
         * The estate id reaches the fragment only through these arguments, which survive
         * recreation.
         */
        fun create(estateId: String) = ALResidenceTradePlatformAddItemFragment().apply {
            arguments = bundleOf(KEY_ESTATE_ID to estateId)
        }
    }

    /**
     * Throws on first use if the fragment was not built through create().
     */
    private val estateId: String by lazy {
        // Read lazily: the only use is the submit button, so a missing id surfaces when creation
        // is first tapped.
        arguments?.getString(KEY_ESTATE_ID) ?: throw Exception("missing estate id")
    }

    /**
     * Scoped to this fragment by Koin, with no definition parameters.
     */
    private val addItemViewModel by viewModel<ALResidenceTradePlatformAddItemViewModel>()

    /**
     * Created with the fragment rather than the view, so afterView reattaches the same adapter to
     * each new RecyclerView.
     */
    private val imageListAdapter = ALResidenceTradePlatformImageListAdapter()

    override fun layout(): Int = R.layout.fragment_al_residence_trade_platform_add_item

    /**
     * Registered in onCreate with the fragment as owner, so the picker's result is still received
     * after the view is rebuilt. Delivery waits until the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date picker answers on the child manager under the request key it was opened with.
        childFragmentManager.setFragmentResultListener(REQUEST_EFFECTIVE_DATE, this) { _, bundle ->
            addItemViewModel.updateEffectiveDate(bundle)
        }
    }

    override fun afterView() {
        super.afterView()
        // The layout reads form fields and button state from vm.
        binding.vm = addItemViewModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        // Large light loading indicator in AL colours, shown by the layout.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.AL
        )
        // The two-way bindings register their text watchers here, so the watchers below run after
        // the typed text has reached the form items.
        binding.executePendingBindings()

        // Horizontal strip of photo thumbnails and their placeholder.
        binding.rvImageList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvImageList.adapter = imageListAdapter
        // A click carries an id that tells the add placeholder apart from a remove button, plus
        // the adapter position.
        imageListAdapter.setOnItemClickListener { click ->
            when (click.id) {
                ALResidenceTradePlatformImageListAdapter.ITEM_CLICK_PLACEHOLDER -> checkCameraPermission()
                ALResidenceTradePlatformImageListAdapter.ITEM_CLICK_REMOVE ->
                    imageListAdapter.currentList.getOrNull(click.position)?.let {
                        addItemViewModel.removeImage(it)
                    }
            }
        }
        // The empty-state placeholder starts the same camera permission check as the list
        // placeholder.
        binding.viewEmptyImagePlaceholder.root.onSingleClick { checkCameraPermission() }

        // Only these four text fields re-check the button. The date and the terms reach the view
        // model through their own calls.
        listOf(
            binding.viewContactNameEditText.etEditTextValue,
            binding.viewContactInfoEditText.etEditTextValue,
            binding.viewTitleEditText.etEditTextValue,
            binding.etDesc
        ).forEach { editText ->
            editText.doAfterTextChanged { addItemViewModel.verifyButtonStatus() }
        }

        // The date row opens the picker; the terms click area hands acceptance to the view model,
        // which owns its state.
        binding.viewEffectiveDateOptionItem.root.onSingleClick { openEffectiveDatePicker() }
        binding.viewAcceptanceIAcceptClickArea.onSingleClick { addItemViewModel.updateTermsAcceptance() }

        binding.actionButton.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // First read of estateId, so a fragment built without create() fails here.
                    addItemViewModel.createTradingItem(estateId)
                }
            },
        )
    }

    override fun observe() {
        super.observe()
        // submitList diffs against the adapter's current list, and the remove click above reads
        // that same list.
        addItemViewModel.imageItemList.observe(viewLifecycleOwner) {
            imageListAdapter.submitList(it)
        }

        addItemViewModel.onCreateSuccess.observe(viewLifecycleOwner) {
            // The key is the list fragment's simple class name, which the list must use for its
            // own listener. The empty bundle only signals that an item was created.
            setFragmentResult(ALResidenceTradePlatformFragment::class.java.simpleName, bundleOf())
            // Leaves right after posting, so the list receives the result once it is back on
            // screen.
            onBackClick()
        }

        // The empty block given to resolve adds no action of this screen's own for errors.
        addItemViewModel.errorLiveData.observe(viewLifecycleOwner, this.resolve(AppStyle.AL) { })
    }

    private fun openEffectiveDatePicker() {
        // The date already chosen, if any, so the picker reopens on it.
        val current = addItemViewModel.formData.value?.effectiveDateItem?.value
        // Shown on the child manager so its answer reaches the listener registered in onCreate.
        // For example, a stored date at index 2 of effectiveDateList opens the wheel on the third
        // entry.
        OneAppSinglePickerBottomSheetDialog.create(
            OneAppSinglePickerBundle(
                REQUEST_EFFECTIVE_DATE,
                OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                OneAppSinglePickerDisplayModel(
                    title = "v4_al_resi_trade_createNew_effective_date_title",
                    buttonText = "v4_al_general_pickerView_done_button",
                    // An empty or unknown value starts the wheel on the first date.
                    defaultSelectedPosition = maxOf(0, addItemViewModel.effectiveDateList.indexOf(current)),
                    firstPickerList = addItemViewModel.effectiveDateList
                )
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Every received image gets its own new file to hold its downscaled copy.
     */
    override fun onImageReceive(uri: Uri) {
        // The view model keeps every downscaled image, so the exceed-size action is never called.
        addItemViewModel.addNewUploadImage(uri, createImageFile(isSaveForDownScale = true)) {}
    }

    /**
     * Shown when a picked file's format is rejected; the dismiss button only closes the dialog.
     */
    override fun handleInvalidFileFormatError() {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_al_resi_feedback_chat_invalidFileFormat_popup_title"),
            message = getAppString("v4_al_resi_feedback_chat_invalidFileFormat_popup_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
        ) {}
    }

    /**
     * The primary button opens the app's permission settings; the dismiss button only closes the
     * dialog.
     */
    override fun showCameraPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_resi_trade_createNew_carmeraPermission_msg"),
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = {
                openPermissionSettingPage(requireContext())
            }
        ) {}
    }

    /**
     * Set in onResume, so the bar is reapplied whenever this form returns to the top after another
     * trade screen changed it.
     */
    override fun onResume() {
        super.onResume()
        // The trade screens share the activity's action bar: the header and back icon of the
        // trade platform, the back icon leaving this form.
        (requireActivity() as? TradeActivity)?.updateActionBar(
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onLeadClick = { onBackClick() },
                headerText = getAppString("v4_al_resi_trade_header")
            ),
            actionbarThemeModel = OneAppActionBarThemeModel(
                headerText = Style2.heading3,
                backIcon = AssetFile.Image("K11oneapp_al_back"),
                background = R.color.common_white_100,
                textColor = R.color.al_blue_6
            )
        )
    }

    private fun onBackClick() {
        // Outside TradeActivity the back action does nothing.
        val activity = requireActivity() as? TradeActivity ?: return
        // popBackOrClose is a member extension of TradeRoutine, hence with(). The activity
        // bundle's navigationEnterStyle decides how the screen leaves.
        with(TradeRoutine) { activity.popBackOrClose(activity.viewModel.bundle.navigationEnterStyle) }
    }

    /**
     * Returns true so the back press counts as handled here.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }
}
