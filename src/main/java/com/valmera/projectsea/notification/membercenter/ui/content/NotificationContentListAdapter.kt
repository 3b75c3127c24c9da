/*
 * Feeds a RecyclerView with a mixed list of notification rows and loading and empty placeholders.
 * The list is held privately and replaced as a whole through setList. getItemViewType maps each
 * entry's subclass to an integer type, onCreateViewHolder inflates the matching binding for that
 * type, and onBindViewHolder hands the entry to that holder's setupView. Every holder is an inner
 * class, so all of them share the adapter's theme and send taps to the one onClickListener, which
 * gets the entry's ids and text with null strings turned into empty ones.
 */
package com.valmera.projectsea.notification.membercenter.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListCommonItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListCommonItemWithImgAssetBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListEmptyBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListLoadingBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListNoDateItemBinding
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListWithTitleItemBinding

/**
 * theme is set on every bound row's binding. onClickListener receives taps from the two CommonItem
 * layouts, the with-title rows and the no-date rows; loading and empty rows register no tap.
 */
class NotificationContentListAdapter(
    val theme: NotificationContentListThemeModel,
    val onClickListener: ItemOnClickListener
) : RecyclerView.Adapter<NotificationContentListAdapter.BaseItemViewHolder>() {

    /**
     * Only setList and restartLoadingAnimation change this list, and each follows its change with
     * notifyDataSetChanged so the RecyclerView is told of it.
     */
    private val items: MutableList<NotificationContentListItem> = mutableListOf()

    /**
     * Binds only when the holder class and the entry class agree. For example, a
     * CommonItemViewHolder given a Loading entry is left as it was, keeping its previous theme,
     * item and click handler.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // A position past the end of the list binds nothing.
        if (position < items.size) {
            val item = items[position]
            when (holder) {
                is CommonItemViewHolder -> {
                    if (item is NotificationContentListItem.CommonItem) {
                        holder.setupView(item)
                    }
                }
                is WithTitleItemViewHolder -> {
                    if (item is NotificationContentListItem.WithTitleItem) {
                        holder.setupView(item)
                    }
                }
                is NoDateItemViewHolder -> {
                    if (item is NotificationContentListItem.NoDateItem) {
                        holder.setupView(item)
                    }
                }
                is LoadingViewHolder -> {
                    if (item is NotificationContentListItem.Loading) {
                        holder.setupView()
                    }
                }
                is EmptyViewHolder -> {
                    if (item is NotificationContentListItem.Empty) {
                        holder.setupView(item)
                    }
                }
                is CommonItemWithImgAssetViewHolder -> {
                    // The image-asset layout reuses the CommonItem model, and getItemViewType
                    // decides which of the two CommonItem holders an entry gets.
                    if (item is NotificationContentListItem.CommonItem) {
                        holder.setupView(item)
                    }
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so each constant returned there needs a branch here; an
     * unmatched value throws. Bindings are inflated with attachToParent false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            TYPE_COMMON_ITEM -> {
                CommonItemViewHolder(
                    ViewNotificationContentListCommonItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_LOADING -> {
                LoadingViewHolder(
                    ViewNotificationContentListLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_WITH_TITLE_ITEM -> {
                WithTitleItemViewHolder(
                    ViewNotificationContentListWithTitleItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_EMPTY -> {
                EmptyViewHolder(
                    ViewNotificationContentListEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_NO_DATE -> {
                NoDateItemViewHolder(
                    ViewNotificationContentListNoDateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_COMMON_ITEM_WITH_IMG_ASSET -> {
                CommonItemWithImgAssetViewHolder(
                    ViewNotificationContentListCommonItemWithImgAssetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * Placeholders count as entries, so a list holding only an Empty entry still shows one row.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Unlike onBindViewHolder, this indexes without a bounds check, so position must be below
     * items.size.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any other NotificationContentListItem subclass falls to TYPE_EMPTY. onBindViewHolder
        // then finds it is not an Empty, so that row is created but never bound.
        return when (item) {
            is NotificationContentListItem.Loading -> TYPE_LOADING
            is NotificationContentListItem.WithTitleItem -> TYPE_WITH_TITLE_ITEM
            is NotificationContentListItem.Empty -> TYPE_EMPTY
            is NotificationContentListItem.NoDateItem -> TYPE_NO_DATE
            is NotificationContentListItem.CommonItem -> {
                // Items that only carry an image asset (no image) use their own layout
                if (item.imageAsset != null && item.image == null) {
                    // Example: an imageAsset that is set with a null image gives 5. An imageAsset
                    // with an image also set, or a null imageAsset, gives 0.
                    TYPE_COMMON_ITEM_WITH_IMG_ASSET
                } else {
                    TYPE_COMMON_ITEM
                }
            }
            else -> TYPE_EMPTY
        }
    }

    /**
     * Acts only when a Loading entry is present. The whole list, including any other entries, is
     * replaced by one new Loading instance and fully redrawn, so the loading row is bound again
     * from scratch. With no Loading entry, nothing changes.
     */
    fun restartLoadingAnimation() {
        if (items.find { it is NotificationContentListItem.Loading } != null) {
            items.clear()
            items.add(NotificationContentListItem.Loading())
            notifyDataSetChanged()
        }
    }

    /**
     * Copies newList's elements into items, so later changes to the caller's list do not reach the
     * adapter until setList is called again. Every call redraws all rows.
     */
    fun setList(newList: List<NotificationContentListItem>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Binds a CommonItem that has an image, or that has no image asset.
     */
    inner class CommonItemViewHolder(val binding: ViewNotificationContentListCommonItemBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationContentListItem.CommonItem) {
            binding.theme = theme
            binding.item = item
            // The tap forwards content as the listener's title, with null content, mallCode and
            // category replaced by empty strings. id, destinationId, dataId and destinationType
            // pass through unchanged.
            binding.root.onSingleClick {
                onClickListener.onClick(
                    item.id,
                    item.destinationId,
                    item.dataId,
                    item.content.orEmpty(),
                    item.mallCode.orEmpty(),
                    item.category.orEmpty(),
                    item.destinationType
                )
            }
        }
    }

    /**
     * Unlike the CommonItem holders, the tap here sends desc as the title and leaves
     * destinationType at the listener's default of null.
     */
    inner class WithTitleItemViewHolder(val binding: ViewNotificationContentListWithTitleItemBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationContentListItem.WithTitleItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(
                    item.id,
                    item.destinationId,
                    item.dataId,
                    item.desc.orEmpty(),
                    item.mallCode.orEmpty(),
                    item.category.orEmpty()
                )
            }
        }
    }

    /**
     * Only the theme is bound; the Loading entry is never passed to this binding.
     */
    inner class LoadingViewHolder(val binding: ViewNotificationContentListLoadingBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView() {
            binding.theme = theme
        }
    }

    /**
     * Binds the theme and the Empty entry but attaches no tap handler.
     */
    inner class EmptyViewHolder(val binding: ViewNotificationContentListEmptyBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationContentListItem.Empty) {
            binding.theme = theme
            binding.item = item
        }
    }

    inner class NoDateItemViewHolder(val binding: ViewNotificationContentListNoDateItemBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationContentListItem.NoDateItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                // Reports only the id and content. destinationId and dataId are null, and
                // mallCode, category and destinationType keep the listener defaults of "", "" and
                // null.
                onClickListener.onClick(item.id, null, null, item.content.orEmpty())
            }
        }
    }

    /**
     * Sends the same tap payload as CommonItemViewHolder; only the inflated layout differs. It is
     * picked for CommonItems with an image asset and no image.
     */
    inner class CommonItemWithImgAssetViewHolder(val binding: ViewNotificationContentListCommonItemWithImgAssetBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: NotificationContentListItem.CommonItem) {
            binding.theme = theme
            binding.item = item
            binding.root.onSingleClick {
                onClickListener.onClick(
                    item.id,
                    item.destinationId,
                    item.dataId,
                    item.content.orEmpty(),
                    item.mallCode.orEmpty(),
                    item.category.orEmpty(),
                    item.destinationType
                )
            }
        }
    }

    /**
     * A common supertype lets one adapter return any of the six holder classes from
     * onCreateViewHolder.
     */
    abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only CommonItem-based taps supply destinationType, and only NoDateItem taps fall back on the
     * mallCode and category defaults.
     */
    interface ItemOnClickListener {
        fun onClick(
            id: Int?,
            destinationId: String?,
            dataId: String?,
            title: String,
            mallCode: String? = "",
            category: String = "",
            destinationType: NotificationContentListItem.CommonItem.DestinationType? = null
        )
    }

    /**
     * These values link getItemViewType to onCreateViewHolder and must stay distinct. A new row
     * type needs a constant here, a branch in both methods, and a case in onBindViewHolder.
     */
    companion object {
        const val TYPE_COMMON_ITEM = 0
        const val TYPE_WITH_TITLE_ITEM = 1
        const val TYPE_LOADING = 2
        const val TYPE_EMPTY = 3
        const val TYPE_NO_DATE = 4
        const val TYPE_COMMON_ITEM_WITH_IMG_ASSET = 5
    }
}
