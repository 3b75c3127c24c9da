/*
 * Builds the rows of an address-registration list from a list of VivaDiamondAddressItem subtypes:
 * separators, titles, district and area pickers, address forms, an additional-addresses row and an
 * action button. getItemViewType maps each item subtype to a view-type code, and createViewHolder
 * turns that code back into the matching inflated binding and holder. Holders with interactive
 * views report taps as ItemClick(click code, absoluteAdapterPosition) through onItemClickListener,
 * so the listener must look up the item by position and branch on the code. updateFocus on the
 * option and form holders lets the caller highlight single picker fields, and the diff callback
 * sets which rows count as the same across list updates.
 */
package com.valmera.projectsea.loginregister.al.registerform.vivadiamond.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamonAddressTitleItemBinding
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressActionButtonItemBinding
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressAdditionalAddressesItemBinding
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressDistrictAreaItemBinding
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressFormItemBinding
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressSeparateLineItemBinding
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType

class RegisterVivaDiamondAddressListAdapter : BaseListAdapter<VivaDiamondAddressItem>(
    VivaDiamondAddressListDiffCallback()
) {

    /**
     * View-type codes (101 to 106) and click codes (9 to 22) are two separate ranges. Each click
     * code is sent as the first argument of ItemClick, so a listener can tell which control in
     * which row was tapped without checking view types.
     */
    companion object {
        const val ITEM_SEPARATE_LINE = 101
        const val ITEM_TEXT = 102
        const val ITEM_DISTRICT_AREA = 103
        const val ITEM_FORM = 104
        const val ITEM_ADDITIONAL_ADDRESSES = 105
        const val ITEM_ACTION_BUTTON = 106

        const val ITEM_CLICK_DISTRICT = 9
        const val ITEM_CLICK_AREA = 10
        const val ITEM_CLICK_ACTION_BUTTON = 11
        const val ITEM_CLICK_REMOVE_FORM = 12
        const val ITEM_CLICK_PROPERTY_ESTATE_NAME = 13
        const val ITEM_CLICK_TOWER_BLOCK = 14
        const val ITEM_CLICK_FLOOR = 15
        const val ITEM_CLICK_UNIT = 16
        const val ITEM_CLICK_STATUS_OWNER = 17
        const val ITEM_CLICK_STATUS_TENANT = 18
        const val ITEM_CLICK_UPLOAD_FILE = 19
        const val ITEM_CLICK_REMOVE_TOP_IMAGE = 20
        const val ITEM_CLICK_REMOVE_BOTTOM_IMAGE = 21
        const val ITEM_CLICK_ADDITIONAL_ADDRESSES = 22
    }

    /**
     * Receives the code returned by getItemViewType and inflates the layout with attachToRoot
     * false, because RecyclerView attaches the item view itself. Each view-type constant has
     * exactly one branch here.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<VivaDiamondAddressItem> {
        return when (viewType) {
            ITEM_SEPARATE_LINE -> VivaDiamondAddressSeparateLineItemViewHolder(
                ViewVivaDiamondAddressSeparateLineItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ITEM_TEXT -> {
                VivaDiamondAddressTextItemViewHolder(
                    ViewVivaDiamonAddressTitleItemBinding.inflate(layoutInflater, parent, false)
                )
            }
            ITEM_DISTRICT_AREA -> VivaDiamondAddressOptionItemViewHolder(
                ViewVivaDiamondAddressDistrictAreaItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ITEM_FORM -> {
                VivaDiamondAddressFormItemViewHolder(
                    ViewVivaDiamondAddressFormItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_ADDITIONAL_ADDRESSES -> {
                VivaDiamondAddressAdditionalAddressesItemViewHolder(
                    ViewVivaDiamondAddressAdditionalAddressesItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_ACTION_BUTTON -> {
                VivaDiamondAddressActionButtonItemViewHolder(
                    ViewVivaDiamondAddressActionButtonItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This when has no else branch, so it compiles only while these six cases cover every subtype
     * of VivaDiamondAddressItem. A new subtype forces a new code here and a matching branch in
     * createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is VivaDiamondAddressItem.SeparateLine -> ITEM_SEPARATE_LINE
            is VivaDiamondAddressItem.TextItem -> ITEM_TEXT
            is VivaDiamondAddressItem.AddressDistrictAreaItem -> ITEM_DISTRICT_AREA
            is VivaDiamondAddressItem.AddressFormItem -> ITEM_FORM
            is VivaDiamondAddressItem.AdditionalAddresses -> ITEM_ADDITIONAL_ADDRESSES
            is VivaDiamondAddressItem.ActionButton -> ITEM_ACTION_BUTTON
        }
    }

    /**
     * Has no click handling and no custom binding, so it relies entirely on the base holder's
     * bind.
     */
    class VivaDiamondAddressSeparateLineItemViewHolder(
        override val binding: ViewVivaDiamondAddressSeparateLineItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding)

    /**
     * Same as the separator holder: display only, with no taps reported.
     */
    class VivaDiamondAddressTextItemViewHolder(
        override val binding: ViewVivaDiamonAddressTitleItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding)

    /**
     * A single row holds both the district picker and the area picker. Each reports its own click
     * code, so one position can produce two different clicks.
     */
    class VivaDiamondAddressOptionItemViewHolder(
        override val binding: ViewVivaDiamondAddressDistrictAreaItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding) {

        /**
         * absoluteAdapterPosition is read when the tap happens, not when the row is bound, so it
         * follows the row after insertions or removals. It can be RecyclerView.NO_POSITION while
         * the row is being removed.
         */
        override fun setOnClick() {
            binding.viewRegisterAddressDistrictItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_DISTRICT,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.viewRegisterAddressAreaItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_AREA,
                        absoluteAdapterPosition
                    )
                )
            }
        }

        /**
         * Only DISTRICT and AREA change anything here; every other option type is ignored. A
         * caller can therefore pass any type to this holder without a check.
         */
        fun updateFocus(type: RegisterAddressOptionType, isFocus: Boolean) {
            when(type) {
                RegisterAddressOptionType.DISTRICT -> {
                    binding.viewRegisterAddressDistrictItem.setIsOnFocus(isFocus)
                }
                RegisterAddressOptionType.AREA -> {
                    binding.viewRegisterAddressAreaItem.setIsOnFocus(isFocus)
                }
                else -> {/* do nothing */}
            }
        }
    }

    class VivaDiamondAddressFormItemViewHolder(
        override val binding: ViewVivaDiamondAddressFormItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding) {

        /**
         * super.bind runs first, then the theme and image limit are set on the binding. Both are
         * therefore reapplied on every bind, whatever the item holds.
         */
        override fun bind(position: Int, item: VivaDiamondAddressItem) {
            super.bind(position, item)

            binding.twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(AppStyle.AL)
            // The limit of two matches the two remove buttons below, ivRemoveUploadImage1 and
            // ivRemoveUploadImage2, which report the top and bottom image as separate codes.
            binding.maxImageNumber = 2
        }

        /**
         * A form row reports up to nine distinct codes, all with the same position. The listener
         * must use the code to tell which field or button inside that form was tapped.
         */
        override fun setOnClick() {
            binding.viewVivaDiamondAddressPropertyEstateNameItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_PROPERTY_ESTATE_NAME,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.viewVivaDiamondAddressTowerBlockItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_TOWER_BLOCK,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.viewVivaDiamondAddressFloorItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_FLOOR,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.viewVivaDiamondAddressFlatUnitItem.clRoot.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_UNIT,
                        absoluteAdapterPosition
                    )
                )
            }

            // The status control has a left and a right side; left reports the owner code and
            // right reports the tenant code.
            binding.lyStatus.setOnClickLeft {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_STATUS_OWNER,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.lyStatus.setOnClickRight {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_STATUS_TENANT,
                        absoluteAdapterPosition
                    )
                )
            }

            // The upload container reports only the tap; choosing and attaching the file is left
            // to the listener.
            binding.llUploadFileContainer.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_UPLOAD_FILE,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.ivRemoveUploadImage1.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_REMOVE_TOP_IMAGE,
                        absoluteAdapterPosition
                    )
                )
            }

            binding.ivRemoveUploadImage2.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_REMOVE_BOTTOM_IMAGE,
                        absoluteAdapterPosition
                    )
                )
            }

            // The tap reports the form's position; removing the form from the list is left to the
            // listener.
            binding.viewRemoveClickArea.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_REMOVE_FORM,
                        absoluteAdapterPosition
                    )
                )
            }
        }

        /**
         * Handles the four form picker fields. Other option types, including DISTRICT and AREA, do
         * nothing here, so those must go to the option-row holder instead.
         */
        fun updateFocus(type: RegisterAddressOptionType, isFocus: Boolean) {
            when(type) {
                RegisterAddressOptionType.PROPERTY_ESTATE_NAME -> {
                    binding.viewVivaDiamondAddressPropertyEstateNameItem.setIsOnFocus(isFocus)
                }
                RegisterAddressOptionType.TOWER_BLOCK -> {
                    binding.viewVivaDiamondAddressTowerBlockItem.setIsOnFocus(isFocus)
                }
                RegisterAddressOptionType.FLOOR -> {
                    binding.viewVivaDiamondAddressFloorItem.setIsOnFocus(isFocus)
                }
                RegisterAddressOptionType.FLAT_UNIT -> {
                    binding.viewVivaDiamondAddressFlatUnitItem.setIsOnFocus(isFocus)
                }
                else -> { /* do nothing */
                }
            }
        }
    }

    class VivaDiamondAddressAdditionalAddressesItemViewHolder(
        override val binding: ViewVivaDiamondAddressAdditionalAddressesItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding) {

        /**
         * The whole root view is the tap target, so any tap inside the row reports the
         * additional-addresses code.
         */
        override fun setOnClick() {
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_ADDITIONAL_ADDRESSES,
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }

    class VivaDiamondAddressActionButtonItemViewHolder(
        override val binding: ViewVivaDiamondAddressActionButtonItemBinding
    ) : BaseViewHolder<VivaDiamondAddressItem>(binding) {

        override fun setOnClick() {
            // This button reports through its own listener interface instead of onSingleClick, so
            // any protection against repeated taps depends on that button component.
            binding.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ACTION_BUTTON, absoluteAdapterPosition))
                }
            })
        }
    }

    /**
     * Tells the list differ which old and new items are the same row, and whether a matched row
     * needs to be bound again.
     */
    class VivaDiamondAddressListDiffCallback : BaseDiffCallback<VivaDiamondAddressItem>() {

        override fun areItemsTheSame(
            oldItem: VivaDiamondAddressItem,
            newItem: VivaDiamondAddressItem
        ): Boolean {
            // Two items match only when their type and isSubmitToServerSuccess are equal, and for
            // two form items their ids must also be equal. Example: forms with id 1 and id 2 are
            // different rows, while two TextItems of the same type match whatever their text. If
            // isSubmitToServerSuccess changes from false to true, the differ treats the row as
            // removed and inserted again, not as changed.
            return oldItem.type == newItem.type &&
                    oldItem.isSubmitToServerSuccess == newItem.isSubmitToServerSuccess &&
                    if (oldItem is VivaDiamondAddressItem.AddressFormItem &&
                        newItem is VivaDiamondAddressItem.AddressFormItem
                    ) {
                        oldItem.id == newItem.id
                    } else {
                        true
                    }
        }

        override fun areContentsTheSame(
            oldItem: VivaDiamondAddressItem,
            newItem: VivaDiamondAddressItem
        ): Boolean {
            // Always false, so every matched row is bound again on each list submission, even when
            // nothing in it changed. This keeps the focus, theme and image-limit state in the
            // holders in step with the data.
            return false
        }
    }
}
