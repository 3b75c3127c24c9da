/*
 * Renders a review form as one RecyclerView list of ALBuyerReviewFormDocumentItem rows: a header,
 * five document categories, a mortgage plan section and a bottom confirm button. getItemViewType
 * turns each item subtype into a private view-type constant. createViewHolder turns that constant
 * into the holder that inflates the matching binding, and each holder's bind casts the item back
 * to the subtype it expects. Document-category holders are inner classes that feed their item's
 * list into a nested RecyclerView through lazily created adapters owned by this outer adapter,
 * while the mortgage plan holder owns its own nested adapter. Button taps go out through the base
 * onItemClickListener, tagged with ITEM_BOTTOM_BUTTON_CLICK.
 */
package com.valmera.projectsea.buyer.al.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.removeItemDecorations
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoBottomBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentAddressProofBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentHkidPassportBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentIncomeProofBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentMortgagePlanBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentOtherDocumentBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormHeaderBinding

class ALBuyerReviewFormDocumentAdapter: BaseListAdapter<ALBuyerReviewFormDocumentItem>(ALBuyerReviewFormDocumentItemViewHolderDiffCallBack()) {

    /**
     * Inner, so it can reach the outer incomeProofAdapter. It also overrides the base themeModel
     * with the AL edit-text theme unless a caller passes another one.
     */
    inner class ALBuyerReviewFormDocumentIncomeProofItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentIncomeProofBinding,
                                                                   override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(
                                                                       AppStyle.AL
                                                                   )
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        /**
         * The cast below holds only because getItemViewType returned ITEM_INCOME_PROOF for this
         * position; any other pairing would throw ClassCastException.
         */
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.IncomeProof).let {
                // Runs on every bind, so the nested list is re-attached to the shared adapter each
                // time this holder is recycled onto a new position.
                binding.setUPRV()

                // The category adapter is shared by every holder of this type, so this replaces
                // whatever list it held; a three-document list bound earlier is swapped for this
                // item's list.
                incomeProofAdapter.submitList(it.list)
            }

        }

        private fun ViewAlBuyerReviewFormDocumentIncomeProofBinding.setUPRV() {
            setUpDocumentRecyclerview(rvDocument,incomeProofAdapter)
        }
    }
    /**
     * Same pattern as the income-proof holder, backed by the shared hkIDOrPassportAdapter.
     */
    inner class ALBuyerReviewFormDocumentHKIDItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentHkidPassportBinding
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.HKIDCard).let {
                binding.setUPRV()

                hkIDOrPassportAdapter.submitList(it.list)
            }

        }

        private fun ViewAlBuyerReviewFormDocumentHkidPassportBinding.setUPRV() {
            setUpDocumentRecyclerview(rvDocument,hkIDOrPassportAdapter)
        }
    }
    /**
     * Same pattern as the income-proof holder, backed by the shared
     * preliminarySaleAndPurchaseAgreementAdapter.
     */
    inner class ALBuyerReviewFormDocumentPreliminarySaleAndPurchaseAgreementItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement).let {
                binding.setUPRV()

                preliminarySaleAndPurchaseAgreementAdapter.submitList(it.list)
            }

        }

        private fun ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding.setUPRV() {
            setUpDocumentRecyclerview(rvDocument,preliminarySaleAndPurchaseAgreementAdapter)
        }
    }
    /**
     * Same pattern as the income-proof holder, backed by the shared addressProofAdapter.
     */
    inner class ALBuyerReviewFormDocumentAddressProofItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentAddressProofBinding
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.AddressProof).let {
                binding.setUPRV()

                addressProofAdapter.submitList(it.list)
            }

        }

        private fun ViewAlBuyerReviewFormDocumentAddressProofBinding.setUPRV() {
            setUpDocumentRecyclerview(rvDocument,addressProofAdapter)
        }
    }
    /**
     * Same pattern as the income-proof holder, backed by the shared othersAdapter.
     */
    inner class ALBuyerReviewFormDocumentOtherDocumentItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentOtherDocumentBinding
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.OtherDocument).let {
                binding.setUPRV()

                othersAdapter.submitList(it.list)
            }

        }

        private fun ViewAlBuyerReviewFormDocumentOtherDocumentBinding.setUPRV() {
            setUpDocumentRecyclerview(rvDocument,othersAdapter)
        }
    }
    /**
     * Unlike the document holders, this class is not inner, so each holder instance lazily builds
     * its own mortgage plan adapter on first bind instead of sharing one owned by the outer
     * adapter.
     */
    class ALBuyerReviewFormDocumentMortgagePlanItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentMortgagePlanBinding
    ): BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {

        val mortgagePlanAdapter: ALBuyerReviewDocumentMortgagePlanAdapter by lazy {
            ALBuyerReviewDocumentMortgagePlanAdapter()
        }

        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            super.bind(position, item)
            (item as ALBuyerReviewFormDocumentItem.MortgagePlan).let {
                binding.setUPRV()

                mortgagePlanAdapter.submitList(it.list)
            }
        }

        /**
         * Repeats the steps of setUpDocumentRecyclerview, because a nested class without inner
         * cannot call the outer adapter's member.
         */
        private fun ViewAlBuyerReviewFormDocumentMortgagePlanBinding.setUPRV() {
            rvDocument.adapter = mortgagePlanAdapter
            rvDocument.removeItemDecorations()
            // A bare ItemDecoration draws nothing and adds zero offsets.
            rvDocument.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * Pushes title and desc into the binding's data variables and then runs the base bind.
     */
    class ALBuyerReviewFormHeaderItemViewHolder(override val binding: ViewAlBuyerReviewFormHeaderBinding) : BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            // setVariable applies the value only if the layout declares a variable with that id;
            // otherwise it returns false and the row shows nothing for it.
            binding.setVariable(BR.title, (item as ALBuyerReviewFormDocumentItem.HeaderItem).title)
            binding.setVariable(BR.desc, item.desc)
            super.bind(position, item)
        }
    }

    /**
     * Also overrides themeModel, here with the AL button theme by default.
     */
    class ALBuyerReviewFormBottomItemViewHolder(override val binding: ViewAlBuyerReviewFormApplicantInfoBottomBinding,
                                                override val themeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(
                                                    AppStyle.AL
                                                )
    ) : BaseListAdapter.BaseViewHolder<ALBuyerReviewFormDocumentItem>(binding) {
        override fun bind(position: Int, item: ALBuyerReviewFormDocumentItem) {
            // Hands the item's buttonModel to the layout's buttonDisplayModel variable.
            binding.setVariable(BR.buttonDisplayModel, (item as ALBuyerReviewFormDocumentItem.BottomItem).buttonModel)
            super.bind(position, item)
        }

        /**
         * Registers the confirm-button listener on top of whatever click wiring the base class
         * sets up.
         */
        override fun setOnClick() {
            super.setOnClick()
            binding.btnConfirm.setListener(object: OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Reports ITEM_BOTTOM_BUTTON_CLICK with the holder's absoluteAdapterPosition
                    // at tap time. If no onItemClickListener is set, the safe call drops the tap.
                    onItemClickListener?.invoke(
                        BaseListAdapter.ItemClick(
                            ITEM_BOTTOM_BUTTON_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
            })
        }
    }

    /**
     * Maps each view-type constant to its holder, with a freshly inflated binding that is not
     * attached to parent because RecyclerView attaches the view itself. An unknown type throws
     * IllegalArgumentException, so every constant returned by getItemViewType needs a branch here.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ) = when (viewType) {
        ITEM_HEADER ->  {
            ALBuyerReviewFormHeaderItemViewHolder(ViewAlBuyerReviewFormHeaderBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_INCOME_PROOF ->  {
            ALBuyerReviewFormDocumentIncomeProofItemViewHolder(ViewAlBuyerReviewFormDocumentIncomeProofBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_HKID_PASSPORT ->  {
            ALBuyerReviewFormDocumentHKIDItemViewHolder(ViewAlBuyerReviewFormDocumentHkidPassportBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT ->  {
            ALBuyerReviewFormDocumentPreliminarySaleAndPurchaseAgreementItemViewHolder(ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_ADDRESS_PROOF ->  {
            ALBuyerReviewFormDocumentAddressProofItemViewHolder(ViewAlBuyerReviewFormDocumentAddressProofBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_OTHER_DOCUMENT ->  {
            ALBuyerReviewFormDocumentOtherDocumentItemViewHolder(ViewAlBuyerReviewFormDocumentOtherDocumentBinding.inflate(layoutInflater, parent, false))
        }
        ITEM_MORTGAGE_PLAN -> ALBuyerReviewFormDocumentMortgagePlanItemViewHolder(ViewAlBuyerReviewFormDocumentMortgagePlanBinding.inflate(layoutInflater, parent, false))
        ITEM_BOTTOM_VIEW -> ALBuyerReviewFormBottomItemViewHolder(ViewAlBuyerReviewFormApplicantInfoBottomBinding.inflate(layoutInflater, parent, false))
        else -> throw IllegalArgumentException()
    }

    /**
     * Each subtype maps to exactly one constant. For example, a BottomItem at position 7 yields
     * 1007, which createViewHolder turns into the bottom button holder. Adding a subtype needs a
     * branch here, a new constant and a createViewHolder case.
     */
    override fun getItemViewType(position: Int): Int {
        when (val item = getItem(position)) {
            is ALBuyerReviewFormDocumentItem.HeaderItem -> return ITEM_HEADER
            is ALBuyerReviewFormDocumentItem.IncomeProof -> return ITEM_INCOME_PROOF
            is ALBuyerReviewFormDocumentItem.HKIDCard -> return ITEM_HKID_PASSPORT
            is ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement -> return ITEM_PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT
            is ALBuyerReviewFormDocumentItem.AddressProof -> return ITEM_ADDRESS_PROOF
            is ALBuyerReviewFormDocumentItem.OtherDocument -> return ITEM_OTHER_DOCUMENT
            is ALBuyerReviewFormDocumentItem.MortgagePlan -> return ITEM_MORTGAGE_PLAN
            is ALBuyerReviewFormDocumentItem.BottomItem -> return ITEM_BOTTOM_VIEW
        }
    }

    /**
     * One nested adapter per document category is created on first use and kept for the outer
     * adapter's lifetime. Every holder of that category binds into the same instance.
     */
    val incomeProofAdapter: ALBuyerReviewDocumentAdapter by lazy {
        ALBuyerReviewDocumentAdapter()
    }
    val hkIDOrPassportAdapter: ALBuyerReviewDocumentAdapter by lazy {
        ALBuyerReviewDocumentAdapter()
    }
    val preliminarySaleAndPurchaseAgreementAdapter: ALBuyerReviewDocumentAdapter by lazy {
        ALBuyerReviewDocumentAdapter()
    }
    val addressProofAdapter: ALBuyerReviewDocumentAdapter by lazy {
        ALBuyerReviewDocumentAdapter()
    }
    val othersAdapter: ALBuyerReviewDocumentAdapter by lazy {
        ALBuyerReviewDocumentAdapter()
    }

    /**
     * Both checks use equals, so an item whose data changed is never reported as the same item
     * with new contents. DiffUtil therefore handles it as a removal plus an insertion rather than
     * an in-place change.
     */
    class ALBuyerReviewFormDocumentItemViewHolderDiffCallBack : BaseListAdapter.BaseDiffCallback<ALBuyerReviewFormDocumentItem>() {
        override fun areItemsTheSame(
            oldItem: ALBuyerReviewFormDocumentItem,
            newItem: ALBuyerReviewFormDocumentItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALBuyerReviewFormDocumentItem,
            newItem: ALBuyerReviewFormDocumentItem
        ) = oldItem == newItem
    }

    /**
     * Called from each document holder's bind, so it runs every time such a row is bound. It
     * points the nested list at the category adapter, clears decorations through
     * removeItemDecorations, then adds one no-op decoration.
     */
    fun setUpDocumentRecyclerview(recyclerView: RecyclerView, alBuyerReviewDocumentAdapter: ALBuyerReviewDocumentAdapter) {
        recyclerView.adapter = alBuyerReviewDocumentAdapter
        recyclerView.removeItemDecorations()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    companion object {
        /**
         * View-type ids run from 1000 through 1007. Being private, they are used only by
         * getItemViewType and createViewHolder, so they just need to stay distinct from each
         * other.
         */
        private const val ITEM_HEADER = 1000
        private const val ITEM_INCOME_PROOF = 1001
        private const val ITEM_HKID_PASSPORT = 1002
        private const val ITEM_PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT = 1003
        private const val ITEM_ADDRESS_PROOF = 1004
        private const val ITEM_OTHER_DOCUMENT = 1005
        private const val ITEM_MORTGAGE_PLAN = 1006
        private const val ITEM_BOTTOM_VIEW = 1007

        /**
         * Public so click listeners can recognise taps from the bottom confirm button; it is the
         * only action code this adapter emits.
         */
        const val ITEM_BOTTOM_BUTTON_CLICK = 2002
    }
}
