/*
 * Shows the document section of a buyer review form as a list of per-category panels, each holding
 * the files stored for that category. The document view model is built from the bundle passed to
 * create. In afterView it receives the activity's current review form document and publishes the
 * panel list, which goes to formAdapter. Five activity-scoped LiveData streams carry stored files
 * for income proof, identity, sale agreements, address proof and others. Each stream updates image
 * data on matching entries inside its panel and redraws those rows of the panel's nested adapter.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewDocumentAdapter
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewFormDocumentAdapter
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormActivityViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormDocumentViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALBuyerSubmitReviewFormDocumentFragment :
        BaseFragment<FragmentAlBuyerSubmitReviewApplicationDocumentFormBinding>() {

    companion object {
        /**
         * Key that create writes the parcelable bundle under and toBundle reads it back from.
         */
        private const val BUNDLE_APPLICATION_DOCUMENT = "BUNDLE_SUBMIT_APPLICATION_DOCUMENT"

        fun create(bundle: ALBuyerSubmitReviewFormDocumentBundle) =
                ALBuyerSubmitReviewFormDocumentFragment().apply {
                    arguments = bundleOf(BUNDLE_APPLICATION_DOCUMENT to bundle)
                }

        /**
         * Throws "Missing Argument" when the Bundle is null or holds no parcelable under the key,
         * so the fragment must be built through create.
         */
        fun Bundle?.toBundle() = this?.getParcelable<ALBuyerSubmitReviewFormDocumentBundle>(
                        BUNDLE_APPLICATION_DOCUMENT
                )
                ?: throw Exception("Missing Argument")
    }

    private val themeModelLazy = lazy {
        OneAppActionBarThemeModel(
                headerTextStyle = Style2.heading3,
                backIcon = AssetFile.Image("K11oneapp_al_back"),
                colorBg = R.color.common_white_100,
                colorText = R.color.al_blue_6
        )
    }

    private val actionbarThemeModel by themeModelLazy

    /**
     * Built lazily so getAppString runs only on first access from onCreateView, once the fragment
     * is attached; the back arrow goes through onFragmentBackPressed and pops this screen.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
                title = getAppString("v4_al_buyer_mortgage_apply_reviewForm_header"),
                backClick = { onFragmentBackPressed() }
        )
    }

    private val actionbarModel by actionbarModelLazy

    private val formAdapterLazy = lazy {
        ALBuyerReviewFormDocumentAdapter()
    }

    private val formAdapter by formAdapterLazy

    /**
     * Read on first use, so a missing argument fails at that point rather than at construction.
     */
    private val documentBundleLazy = lazy { arguments.toBundle() }

    val documentBundle by documentBundleLazy

    /**
     * Scoped to the activity, so the stored file lists and the review form are shared with the
     * other screens of the same activity.
     */
    private val activityViewModelLazy = activityViewModels<ALBuyerSubmitReviewFormActivityViewModel>()

    val activityViewModel by activityViewModelLazy

    /**
     * Creating this view model reads documentBundle, so the arguments must be present by then.
     */
    private val documentViewModelLazy = viewModel<ALBuyerSubmitReviewFormDocumentViewModel> {
        parametersOf(documentBundle)
    }

    val documentViewModel by documentViewModelLazy

    override fun layout(): Int  = R.layout.fragment_al_buyer_submit_review_application_document_form

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView creates binding, so the action bar models can only be set after it
        // returns.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.apply {
                actionbarThemeModel = this@ALBuyerSubmitReviewFormDocumentFragment.actionbarThemeModel
                actionbarModel = this@ALBuyerSubmitReviewFormDocumentFragment.actionbarModel
            }
        }
    }

    override fun observe() {
        super.observe()
        // Replaces the whole panel list; the category observers below only patch entries already
        // in this list.
        documentViewModel.getDocumentListLiveData.observe(viewLifecycleOwner) { list ->
            formAdapter.submitList(list)
        }
        // Entries are changed in place rather than replaced, so the nested adapter only redraws
        // through refreshChangedItems. If the panel list has not arrived yet, currentItems is
        // empty and only the notify step runs.
        activityViewModel.incomeProofListLiveData.observe(viewLifecycleOwner) { storageList ->
            Timber.d("storageList:" + storageList?.size)
            val currentItems = formAdapter.currentList.filterIsInstance<ALBuyerReviewFormDocumentItem.IncomeProof>()
            val list = mapToItems(storageList)
            currentItems.forEach {
                updateItems(it.list, list)
            }
            refreshChangedItems(formAdapter.incomeProofAdapter, list)
        }

        // Same update steps as income proof, applied to identity document panels and their nested
        // adapter.
        activityViewModel.hkIdOrPassportLiveData.observe(viewLifecycleOwner) { storageList ->
            val currentItems = formAdapter.currentList.filterIsInstance<ALBuyerReviewFormDocumentItem.HKIDCard>()
            val list = mapToItems(storageList)
            currentItems.forEach {
                updateItems(it.list, list)
            }
            refreshChangedItems(formAdapter.hkIDOrPassportAdapter, list)
        }

        // Same update steps, applied to sale agreement panels.
        activityViewModel.preliminarySaleAgreementsLiveData.observe(viewLifecycleOwner) { storageList ->
            val currentItems = formAdapter.currentList.filterIsInstance<ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement>()
            val list = mapToItems(storageList)
            currentItems.forEach {
                updateItems(it.list, list)
            }
            refreshChangedItems(formAdapter.preliminarySaleAndPurchaseAgreementAdapter, list)
        }

        // Same update steps, applied to address proof panels.
        activityViewModel.addressProofLiveData.observe(viewLifecycleOwner) { storageList ->
            val currentItems = formAdapter.currentList.filterIsInstance<ALBuyerReviewFormDocumentItem.AddressProof>()
            val list = mapToItems(storageList)
            currentItems.forEach {
                updateItems(it.list, list)
            }
            refreshChangedItems(formAdapter.addressProofAdapter, list)
        }
        // Same update steps, applied to other document panels.
        activityViewModel.othersLiveData.observe(viewLifecycleOwner) { storageList ->
            val currentItems = formAdapter.currentList.filterIsInstance<ALBuyerReviewFormDocumentItem.OtherDocument>()
            val list = mapToItems(storageList)
            currentItems.forEach {
                updateItems(it.list, list)
            }
            refreshChangedItems(formAdapter.othersAdapter, list)
        }
    }

    /**
     * A null list becomes a single Empty entry, while an empty list stays empty. FileDecrypt keeps
     * only the file's name, and ImageDecrypt keeps both image and file name.
     */
    fun mapToItems(storageList: List<LocalStorageFile>?): List<ALBuyerReviewDocumentItem> =
            storageList?.map {
                val list = when(it) {
                    is LocalStorageFile.FileDecrypt -> ALBuyerReviewDocumentItem.Item(fileName = it.file.name)
                    is LocalStorageFile.ImageDecrypt -> ALBuyerReviewDocumentItem.Item(it.image, it.imageFileName)
                }
                list
            } ?: listOf(ALBuyerReviewDocumentItem.Empty())

    /**
     * For each new Item, finds the first entry with the same fileName, counting only the Item
     * entries of the nested adapter's current list, and redraws that position. For example, new
     * ["a.pdf"] against current items [x.pdf, a.pdf] calls notifyItemChanged(1). Names with no
     * match (index -1) are skipped.
     */
    fun refreshChangedItems(adapter: ALBuyerReviewDocumentAdapter, newList: List<ALBuyerReviewDocumentItem>) {
        newList.filterIsInstance<ALBuyerReviewDocumentItem.Item>().forEach { item ->
            val currentListIndex = adapter.currentList.filterIsInstance<ALBuyerReviewDocumentItem.Item>()
                    .indexOfFirst {
                        it.fileName == item.fileName
                    }
            if(currentListIndex != -1) {
                adapter.notifyItemChanged(currentListIndex)
            }
        }
    }

    // Copies file name and image from the new items onto existing items with the same file name
    fun updateItems(list: List<ALBuyerReviewDocumentItem>, newList: List<ALBuyerReviewDocumentItem>) {
        // Entries with no same-named new item keep their old image. When names repeat in newList,
        // the first match is used.
        list.filterIsInstance<ALBuyerReviewDocumentItem.Item>().forEach { item ->
            newList.filterIsInstance<ALBuyerReviewDocumentItem.Item>()
                    .firstOrNull { it.fileName == item.fileName }
                    ?.let {
                        item.fileName = it.fileName
                        item.image = it.image
                    }
        }
    }

    override fun afterView() {
        super.afterView()

        binding.apply {
            rvForm.adapter = formAdapter
            // Sets bottom spacing by adapter position: 0 and 1 get 24dp, 5 gets 32dp, and every
            // other position gets 16dp. That includes -1, which a view not tied to an adapter
            // position reports.
            rvForm.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val position = parent.getChildAdapterPosition(view)
                    when (position) {
                        0, 1 -> {
                            outRect.bottom = 24f.dpToPx(requireContext())
                        }
                        5 -> {
                            outRect.bottom = 32f.dpToPx(requireContext())
                        }
                        else -> {
                            outRect.bottom = 16f.dpToPx(requireContext())
                        }
                    }
                }
            })
            // Clicks with any id other than 2002 do nothing.
            formAdapter.setOnItemClickListener {
                when (it.id) {

                    // Opens the my-application form, passing serialNo, planList and propertyCode
                    // from this screen's bundle. Nothing happens if the host activity is not a
                    // BuyerActivity.
                    2002 -> {
                        (requireActivity() as? BuyerActivity)?.apply {
                            with(SubmitReviewRoutine) { goToSubmitReviewApplicationMyApplicationForm(ALBuyerSubmitReviewFormMyApplicationBundle(
                                    serialNo = documentBundle.serialNo,
                                    planList = documentBundle.planList,
                                    propertyCode = documentBundle.propertyCode
                            )) }
                        }
                    }

                }
            }
        }
        // Reads the review form's current value once, passing null if it has not loaded. The
        // resulting panels arrive through getDocumentListLiveData.
        documentViewModel.mapToALBuyerReviewFormDocumentItem(activityViewModel.subReviewFormLiveData.value?.document)
    }

    /**
     * Always reports the back press as handled (true), after popping this fragment when the host
     * is a BuyerActivity.
     */
    override fun onFragmentBackPressed() = true.apply {
        (requireActivity() as? BuyerActivity)?.apply {
            popFragment()
        }
    }

    /**
     * Fixed page category string returned to BaseFragment.
     */
    override val screenCategoryPageId: String get() {
        return "al-buyer"
    }

    override val screenLocation get() = AppStyle.AL.screenLocation
    /**
     * Fixed screen name for this upload-document step.
     */
    override val screenName: String get() {
        return "al-buyer-mortgage-apply-reviewform-uploaddoc"
    }
}
