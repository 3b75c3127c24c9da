/*
 * Feeds one RecyclerView with four kinds of ALArtisLockFoundItem: info, title, BLE device and text
 * button. getItemViewType maps each kind to a constant, and createViewHolder maps that constant
 * back to a binding and holder. The diff callback sets identity and change rules for each kind.
 * Only the title holder adds its own binding logic, which turns a loading indicator on or off.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundBleDeviceItemBinding
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundDeviceListTitleItemBinding
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundDeviceTextButtonItemBinding
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundInfoItemBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem

class ALArtisLockFoundDeviceListAdapter(
) : BaseListAdapter<ALArtisLockFoundItem>(
    diffCallback = ALArtisLockFoundDeviceListDiffCallback()
) {
    /**
     * BLE devices are identified by MAC address. Any two title items count as the same row, so a
     * title is updated in place rather than replaced.
     */
    class ALArtisLockFoundDeviceListDiffCallback : BaseDiffCallback<ALArtisLockFoundItem>() {
        override fun areItemsTheSame(
            oldItem: ALArtisLockFoundItem,
            newItem: ALArtisLockFoundItem
        ): Boolean {
            if (oldItem is ALArtisLockFoundItem.BleDeviceItem && newItem is ALArtisLockFoundItem.BleDeviceItem) {
                return oldItem.bleDevice.mac == newItem.bleDevice.mac
            } else if (oldItem is ALArtisLockFoundItem.TitleItem && newItem is ALArtisLockFoundItem.TitleItem) {
                return true
            } else {
                // Mixed kinds land here too, for example an InfoItem against a TitleItem, and are
                // compared with ==.
                return oldItem == newItem
            }
        }

        /**
         * BLE rows compare only the MAC, so changes to other fields of bleDevice do not rebind the
         * row. A title whose isLoading flips, for example from false to true, is rebound to show
         * the spinner. Other kinds return true because their identity was already decided with ==.
         */
        override fun areContentsTheSame(
            oldItem: ALArtisLockFoundItem,
            newItem: ALArtisLockFoundItem
        ): Boolean {
            if (oldItem is ALArtisLockFoundItem.BleDeviceItem && newItem is ALArtisLockFoundItem.BleDeviceItem) {
                return oldItem.bleDevice.mac == newItem.bleDevice.mac
            } else if (oldItem is ALArtisLockFoundItem.TitleItem && newItem is ALArtisLockFoundItem.TitleItem) {
                return oldItem.isLoading == newItem.isLoading
            } else {
                return true
            }
        }
    }

    /**
     * The when has no else branch, so adding an ALArtisLockFoundItem subclass fails to compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ALArtisLockFoundItem.InfoItem -> ITEM_TYPE_INFO
            is ALArtisLockFoundItem.TitleItem -> ITEM_TYPE_TITLE
            is ALArtisLockFoundItem.BleDeviceItem -> ITEM_TYPE_BLE_DEVICE
            is ALArtisLockFoundItem.TextButtonItem -> ITEM_TYPE_TEXT_BUTTON
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because the RecyclerView attaches item
     * views itself.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALArtisLockFoundItem> {
        return when (viewType) {
            ITEM_TYPE_INFO -> {
                ALArtisLockFoundInfoItemViewHolder(
                    ViewAlArtislockFoundInfoItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_TITLE -> {
                ALArtisLockFoundTitleItemViewHolder(
                    ViewAlArtislockFoundDeviceListTitleItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_BLE_DEVICE -> {
                ALArtisLockFoundBleDeviceItemViewHolder(
                    ViewAlArtislockFoundBleDeviceItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_TEXT_BUTTON -> {
                ALArtisLockFoundTextButtonItemViewHolder(
                    ViewAlArtislockFoundDeviceTextButtonItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // This is reached only if viewType is not one of the four constants returned by
                // getItemViewType.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * This holder adds nothing beyond BaseViewHolder, and neither do the BLE device and text
     * button holders.
     */
    class ALArtisLockFoundInfoItemViewHolder(
        override val binding: ViewAlArtislockFoundInfoItemBinding
    ) : BaseViewHolder<ALArtisLockFoundItem>(binding)

    class ALArtisLockFoundBleDeviceItemViewHolder(
        override val binding: ViewAlArtislockFoundBleDeviceItemBinding
    ) : BaseViewHolder<ALArtisLockFoundItem>(binding)

    class ALArtisLockFoundTitleItemViewHolder(
        override val binding: ViewAlArtislockFoundDeviceListTitleItemBinding
    ) : BaseViewHolder<ALArtisLockFoundItem>(binding) {
        /**
         * The cast is safe only because this holder is created just for ITEM_TYPE_TITLE, which
         * getItemViewType returns only for a TitleItem. The 20x20 Light indicator shows while
         * isLoading is true.
         */
        override fun bind(position: Int, item: ALArtisLockFoundItem) {
            super.bind(position, item)
            binding.apply {
                loadingModel = OneAppLoadingDisplayModel(
                    display = (item as ALArtisLockFoundItem.TitleItem).isLoading,
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Light,
                )
            }
        }
    }

    class ALArtisLockFoundTextButtonItemViewHolder(
        override val binding: ViewAlArtislockFoundDeviceTextButtonItemBinding
    ) : BaseViewHolder<ALArtisLockFoundItem>(binding)

    companion object {
        /**
         * Any values work as long as the four stay distinct, since they are only matched between
         * getItemViewType and createViewHolder.
         */
        const val ITEM_TYPE_INFO = 32
        const val ITEM_TYPE_TITLE = 33
        const val ITEM_TYPE_BLE_DEVICE = 34
        const val ITEM_TYPE_TEXT_BUTTON = 35
    }
}
