/*
 * Renders a settings list with three kinds of rows: switch, single-selection and plain. Each item
 * subtype is mapped to a view type, then to an inflated binding and view holder that share one
 * theme model. Switch and selection changes are routed by the item's itemTypeKey to one of three
 * nullable listener properties that the host assigns. Keys with no matching branch are ignored.
 * The diff callback identifies rows by key, compares only titles and returns a non-null payload
 * for every changed pair.
 */
package com.valmera.projectsea.settings.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.settings.databinding.ViewSettingOptionNormalItemBinding
import com.valmera.projectsea.settings.databinding.ViewSettingOptionSingleSelectionItemBinding
import com.valmera.projectsea.settings.databinding.ViewSettingOptionSwitchItemBinding
import com.valmera.projectsea.settings.main.model.SettingOptionItem
import com.valmera.projectsea.settings.main.theme.SettingThemeModel

internal class SettingListAdapter(
    private val themeModel: SettingThemeModel
) : BaseListAdapter<SettingOptionItem>(SettingListItemDiffCallback()) {

    /**
     * Called only for switch rows keyed "push_notification". While this is null, those toggles go
     * unreported.
     */
    var onPushNotificationSwitchChangeListener: OnSwitchChangeListener? = null
    var onBiometricAuthenticationSwitchChangeListener: OnSwitchChangeListener? = null
    var onLanguageChangeListener: OnChoiceChangeListener? = null

    /**
     * The when has no else branch, so it must cover every SettingOptionItem subtype. A new subtype
     * needs a new constant here and a branch in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SettingOptionItem.SwitchOptionItem -> TYPE_SWITCH_ITEM
            is SettingOptionItem.SingleSelectionOptionItem -> TYPE_CHOICE_ITEM
            is SettingOptionItem.NormalOptionItem -> TYPE_NORMAL_ITEM
        }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<SettingOptionItem> {
        // Only the three constants returned by getItemViewType are expected. Any other viewType
        // throws IllegalArgumentException.
        return when (viewType) {
            TYPE_SWITCH_ITEM ->
                SwitchOptionItemViewHolder(
                    ViewSettingOptionSwitchItemBinding.inflate(layoutInflater, parent, false),
                    themeModel
                )

            TYPE_CHOICE_ITEM ->
                SelectionOptionItemViewHolder(
                    ViewSettingOptionSingleSelectionItemBinding.inflate(layoutInflater, parent, false),
                    themeModel
                )

            TYPE_NORMAL_ITEM ->
                NormalOptionItemViewHolder(
                    ViewSettingOptionNormalItemBinding.inflate(layoutInflater, parent, false),
                    themeModel
                )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * This class is inner so that its lambdas read the adapter's listener properties when the
     * event fires, not when the row is bound.
     */
    inner class SwitchOptionItemViewHolder(
        override val binding: ViewSettingOptionSwitchItemBinding,
        override val themeModel: SettingThemeModel
    ) : BaseViewHolder<SettingOptionItem>(binding, themeModel) {
        override fun bind(
            position: Int,
            item: SettingOptionItem
        ) {
            super.bind(position, item)
            // The cast holds only while getItemViewType routes SwitchOptionItem alone to this
            // holder. Any other item here throws ClassCastException.
            val switchOption = item as SettingOptionItem.SwitchOptionItem
            with(binding) {
                // The old listener is cleared before isChecked is set. Otherwise, rebinding a
                // recycled holder would fire the previous item's listener and report a toggle the
                // user never made.
                switchMaterial.setOnCheckedChangeListener(null)
                switchMaterial.isChecked = switchOption.isSwitchOn
                // bindingAdapterPosition is read when the switch changes, so the reported position
                // follows any shifts since bind.
                switchMaterial.setOnCheckedChangeListener { _, isChecked ->
                    when (item.itemTypeKey) {
                        "biometric_authentication" ->
                            onBiometricAuthenticationSwitchChangeListener?.onChange(
                                switchOption,
                                bindingAdapterPosition,
                                isChecked
                            )

                        "push_notification" ->
                            onPushNotificationSwitchChangeListener?.onChange(
                                switchOption,
                                bindingAdapterPosition,
                                isChecked
                            )
                    }
                }
            }
        }
    }

    inner class SelectionOptionItemViewHolder(
        override val binding: ViewSettingOptionSingleSelectionItemBinding,
        override val themeModel: SettingThemeModel
    ) : BaseViewHolder<SettingOptionItem>(binding, themeModel) {
        override fun bind(
            position: Int,
            item: SettingOptionItem
        ) {
            super.bind(position, item)
            with(binding) {
                // Only the "language" key reaches a listener. checkedId is the group's child view
                // id, passed on unchanged.
                cgSelectionGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (item.itemTypeKey) {
                        "language" ->
                            onLanguageChangeListener?.onChange(
                                item as SettingOptionItem.SingleSelectionOptionItem,
                                checkedId
                            )
                    }
                }
            }
        }
    }

    /**
     * This class is not inner, so it cannot reach the adapter's listeners. Plain rows report no
     * interaction from this class.
     */
    class NormalOptionItemViewHolder(
        override val binding: ViewSettingOptionNormalItemBinding,
        override val themeModel: SettingThemeModel
    ) : BaseViewHolder<SettingOptionItem>(binding, themeModel) {
        /**
         * The content description is applied on every call. An empty payload list falls through to
         * the base overload. A non-empty list updates only the title text and leaves the arrow's
         * visibility as the last full bind set it.
         */
        override fun bind(
            position: Int,
            item: SettingOptionItem,
            payloads: MutableList<Any>
        ) {
            val normal = item as? SettingOptionItem.NormalOptionItem
            if (normal != null) {
                binding.layout_2.contentDescription = normal.contentDescription
            }

            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                binding.tvTitle.text = item.title
            }
        }

        override fun bind(
            position: Int,
            item: SettingOptionItem
        ) {
            super.bind(position, item)
            with(binding) {
                ivSettingOptionArrow.loadImage(AssetFile.Image("K11oneapp_gen_collapse_grey"))
                // A row with an empty title hides the arrow through gone. Any non-empty title
                // shows it.
                if (item.title.isNotEmpty()) {
                    ivSettingOptionArrow.show()
                } else {
                    ivSettingOptionArrow.gone()
                }
            }
        }
    }

    class SettingListItemDiffCallback : BaseDiffCallback<SettingOptionItem>() {
        /**
         * Returning 0 for every pair gives each changed item a non-empty payload. This selects the
         * title-only path in NormalOptionItemViewHolder's payload bind.
         */
        override fun getChangePayload(
            oldItem: SettingOptionItem,
            newItem: SettingOptionItem
        ): Any? = 0

        /**
         * Row identity is itemTypeKey alone. An item whose key changes is treated as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: SettingOptionItem,
            newItem: SettingOptionItem
        ): Boolean = oldItem.itemTypeKey == newItem.itemTypeKey

        /**
         * Only the title is compared. For example, an item whose isSwitchOn flips while its title
         * stays the same counts as unchanged.
         */
        override fun areContentsTheSame(
            oldItem: SettingOptionItem,
            newItem: SettingOptionItem
        ): Boolean = oldItem.title == newItem.title
    }

    fun interface OnSwitchChangeListener {
        fun onChange(
            item: SettingOptionItem.SwitchOptionItem,
            position: Int,
            isChecked: Boolean
        )
    }

    fun interface OnChoiceChangeListener {
        fun onChange(
            item: SettingOptionItem.SingleSelectionOptionItem,
            checkedId: Int
        )
    }

    /**
     * getItemViewType and createViewHolder rely only on these values being distinct from each
     * other.
     */
    companion object {
        const val TYPE_SWITCH_ITEM = 123
        const val TYPE_CHOICE_ITEM = 124
        const val TYPE_NORMAL_ITEM = 125
    }
}
