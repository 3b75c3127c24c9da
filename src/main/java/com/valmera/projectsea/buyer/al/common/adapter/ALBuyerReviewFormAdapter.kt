/*
 * Turns a list of review-form items into RecyclerView rows, with one layout for each kind of item.
 * getItemViewType maps each item subtype to a view type code. createViewHolder turns that code
 * back into the matching data-binding layout and holder, and the holder's bind fills the layout
 * from the item. The two mappings must stay in step, because the holders cast the item to the
 * subtype their code was paired with. Only the header and bottom rows set binding variables here,
 * while the other eight holders rely on the base class binding and supply an AL-styled edit-text
 * theme.
 */
package com.valmera.projectsea.buyer.al.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoBottomBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoContactBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInformationBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormHeaderBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMortgageInformationBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormPropertyInfoBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormPropertyRequireMortgageBinding

/**
 * Rows come from BaseListAdapter's item list through getItem, and each row's holder type is fixed
 * by the item's subtype, not by its position.
 */
class ALBuyerReviewFormAdapter : BaseListAdapter<ALBuyerReviewFormItem>() {

    companion object {
        /**
         * Click code sent in ItemClick when the bottom row's confirm button is tapped, so a
         * listener can tell this event apart from other item clicks by comparing the code against
         * this constant.
         */
        const val ITEM_BOTTOM_BUTTON_CLICK = 2002

    }

    // View types 1000..1009 match the values returned by getItemViewType
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALBuyerReviewFormItem> {
        // Each branch inflates with attachToParent set to false, because the RecyclerView attaches
        // the row view itself. Adding a row kind needs a branch here and a matching code in
        // getItemViewType.
        return when (viewType) {
            1000 -> {
                val binding = ViewAlBuyerReviewFormHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormHeaderItemViewHolder(binding)
            }
            1001 -> {
                val binding = ViewAlBuyerReviewFormPropertyInfoBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormPropertyInfoItemViewHolder(binding)
            }

            1002 -> {
                val binding = ViewAlBuyerReviewFormPropertyRequireMortgageBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormPropertyRequireMortgageItemViewHolder(binding)
            }
            1003 -> {
                val binding = ViewAlBuyerReviewFormMortgageInformationBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormMortgageInformationItemViewHolder(binding)
            }
            1004 -> {
                val binding = ViewAlBuyerReviewFormApplicantInformationBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormApplicantInfoItemViewHolder(binding)
            }
            1005 -> {
                val binding = ViewAlBuyerReviewFormApplicantInfoContactBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormApplicantContactItemViewHolder(binding)
            }

            1006 -> {
                val binding = ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormApplicantResidentAddressItemViewHolder(binding)
            }

            1007 -> {
                val binding = ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormApplicantWorkingInformationItemViewHolder(binding)
            }
            1008 -> {
                val binding = ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormApplicantFinancialInformationItemViewHolder(binding)
            }

            1009 -> {
                val binding = ViewAlBuyerReviewFormApplicantInfoBottomBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerReviewFormBottomItemViewHolder(binding)
            }

            else -> {
                // Reached only when getItemViewType returns a code with no branch above, for
                // example 1010. Holder creation then fails at once instead of showing the wrong
                // row.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while these ten checks cover every subtype
     * of ALBuyerReviewFormItem. A new subtype therefore fails to compile here until it is given a
     * code.
     */
    override fun getItemViewType(position: Int): Int {
        // For example, a BottomItem at any position yields 1009, which createViewHolder turns into
        // an ALBuyerReviewFormBottomItemViewHolder with the bottom layout.
        return when (getItem(position)) {
            is ALBuyerReviewFormItem.HeaderItem -> 1000
            is ALBuyerReviewFormItem.PropertyInfoItem -> 1001

            is ALBuyerReviewFormItem.PropertyRequireMortgageItem -> 1002

            is ALBuyerReviewFormItem.MortgageInformationItem -> 1003

            is ALBuyerReviewFormItem.ApplicantInfoItem -> 1004

            is ALBuyerReviewFormItem.ApplicantContactItem -> 1005

            is ALBuyerReviewFormItem.ApplicantResidentAddressItem -> 1006

            is ALBuyerReviewFormItem.ApplicantWorkingInformationItem -> 1007

            is ALBuyerReviewFormItem.ApplicantFinancialInformationItem -> 1008

            is ALBuyerReviewFormItem.BottomItem -> 1009
        }
    }

    /**
     * Shows the form's title and description, both taken from a HeaderItem.
     */
    class ALBuyerReviewFormHeaderItemViewHolder(
        override val binding: ViewAlBuyerReviewFormHeaderBinding
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding) {

        override fun bind(position: Int, item: ALBuyerReviewFormItem) {
            // The cast holds because this holder is created only for code 1000, and
            // getItemViewType gives that code only to HeaderItem. Any other item reaching this
            // holder would throw ClassCastException.
            val headerItem = item as ALBuyerReviewFormItem.HeaderItem
            binding.setVariable(BR.title, headerItem.title)
            binding.setVariable(BR.desc, headerItem.desc)
            super.bind(position, item)
        }
    }

    /**
     * This holder and the next seven add no binding code of their own. Each passes only its
     * binding and an edit-text theme, and the theme defaults to the AL style when none is given.
     */
    class ALBuyerReviewFormPropertyInfoItemViewHolder(
        override val binding: ViewAlBuyerReviewFormPropertyInfoBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormPropertyRequireMortgageItemViewHolder(
        override val binding: ViewAlBuyerReviewFormPropertyRequireMortgageBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormMortgageInformationItemViewHolder(
        override val binding: ViewAlBuyerReviewFormMortgageInformationBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormApplicantInfoItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInformationBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormApplicantContactItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoContactBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormApplicantResidentAddressItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormApplicantWorkingInformationItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoWorkInfoBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    class ALBuyerReviewFormApplicantFinancialInformationItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoFinancialInfoBinding,
        override val themeModel: OneAppEditTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding)

    /**
     * Unlike the edit-text holders, this row's theme defaults to the AL button theme. The row both
     * binds the item's button model and forwards taps on the confirm button.
     */
    class ALBuyerReviewFormBottomItemViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoBottomBinding,
        override val themeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormItem>(binding) {

        override fun bind(position: Int, item: ALBuyerReviewFormItem) {
            val bottomItem = item as ALBuyerReviewFormItem.BottomItem
            // The BottomItem's buttonModel becomes the layout's buttonDisplayModel variable. The
            // cast above relies on code 1009 going only to BottomItem.
            binding.setVariable(BR.buttonDisplayModel, bottomItem.buttonModel)

            super.bind(position, item)
        }

        // The base click setup is kept by calling super first, and the confirm-button listener is
        // registered after it.
        override fun setOnClick() {
            super.setOnClick()
            binding.btnConfirm.setListener(object :
                OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // If no listener is set, the null-checked call makes the tap do nothing.
                    // absoluteAdapterPosition is read at tap time, so it gives the row's current
                    // position, or RecyclerView.NO_POSITION (-1) if the holder is no longer bound
                    // to a position.
                    onItemClickListener?.invoke(
                        ItemClick(
                            ITEM_BOTTOM_BUTTON_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
            })
        }
    }

}
