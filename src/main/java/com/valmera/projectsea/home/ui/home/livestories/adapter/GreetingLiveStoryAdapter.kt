/*
 * Adapter for a home list that mixes loading placeholders, greeting rows and live story rows.
 * getItemViewType maps each item subtype to a numeric tag, and createViewHolder uses that tag to
 * inflate the matching holder with the adapter's current theme, style or listener. On every bind,
 * onBindViewHolder first copies the latest appStyle into greeting holders and then hands on to the
 * base class. Greeting text comes either from the item or from the signed-in user held by
 * ALUserManager or K11UserManager, depending on the style and on whether payloads were given.
 */
package com.valmera.projectsea.home.ui.home.livestories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewGreetingMessageItemBinding
import com.valmera.projectsea.home.databinding.ViewHomeGreetingBinding
import com.valmera.projectsea.home.databinding.ViewLiveStoryItemBinding
import com.valmera.projectsea.home.databinding.ViewLiveStoryItemSkeletonBinding
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem

/**
 * Each holder receives themeModel and listener when it is created and keeps them, so those setters
 * reach only holders created afterwards. The greeting holders take the current appStyle on each bind.
 */
class GreetingLiveStoryAdapter : BaseListAdapter<GreetingLiveStoriesItem>(GreetingLiveStoryDiffCallback()) {
    /**
     * Handed only to live story holders, and only when they are created.
     */
    private var listener: HomeLiveStoryItemListener? = null
    private var themeModel: HomeLiveGreetingThemeModel? = null
    /**
     * Null means no style has been set yet; both greeting holders then take their else branch,
     * which reads K11UserManager.
     */
    private var appStyle: AppStyle? = null

    /**
     * The tag comes from getItemViewType, so the throw below is reached only if the two functions
     * fall out of step.
     */
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<GreetingLiveStoriesItem> =
        when (viewType) {
            VIEW_ITEM_TYPE_SKELETON -> {
                SkeletonItemViewHolder.create(parent, themeModel)
            }
            VIEW_ITEM_TYPE_SINGLE_GREETING -> {
                SingleGreetingItemViewHolder.create(parent, themeModel, appStyle)
            }
            VIEW_ITEM_TYPE_GREETING -> {
                GreetingItemViewHolder.create(parent, themeModel, appStyle)
            }
            VIEW_ITEM_TYPE_LIVE_STORY -> {
                LiveStoreItemViewHolder.create(parent, themeModel, listener)
            }
            else -> {
                throw Exception("Item Type is missing")
            }
        }

    /**
     * The when compiles without an else, so these four cases cover every subtype. For example, a
     * SkeletonItem yields tag 99, and createViewHolder then builds a SkeletonItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is GreetingLiveStoriesItem.SkeletonItem -> VIEW_ITEM_TYPE_SKELETON
            is GreetingLiveStoriesItem.SingleGreetingItem -> VIEW_ITEM_TYPE_SINGLE_GREETING
            is GreetingLiveStoriesItem.GreetingItem -> VIEW_ITEM_TYPE_GREETING
            is GreetingLiveStoriesItem.LiveStoryItem -> VIEW_ITEM_TYPE_LIVE_STORY
        }

    /**
     * The style is assigned before the base bind runs, so a holder created before setAppStyle
     * still renders with the newest style.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<GreetingLiveStoriesItem>, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is GreetingItemViewHolder -> holder.appStyle = appStyle
            is SingleGreetingItemViewHolder -> holder.appStyle = appStyle
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        /**
         * These are only tags and must stay distinct; 99 simply keeps the skeleton apart from 0 to
         * 2.
         */
        const val VIEW_ITEM_TYPE_SKELETON = 99 // skeleton items for data loading
        const val VIEW_ITEM_TYPE_SINGLE_GREETING = 0
        const val VIEW_ITEM_TYPE_GREETING = 1 // greeting message item
        const val VIEW_ITEM_TYPE_LIVE_STORY = 2 // live stories item
    }

    fun setListener(listener: HomeLiveStoryItemListener?) {
        this.listener = listener
    }

    /**
     * Shows one greeting line, taken from the item on a full bind or from the user record on a
     * payload bind.
     */
    class GreetingItemViewHolder(
        override val binding: ViewGreetingMessageItemBinding,
        override val themeModel: HomeLiveGreetingThemeModel?,
        var appStyle: AppStyle?
    ) : BaseViewHolder<GreetingLiveStoriesItem>(binding) {

        override fun bind(position: Int, item: GreetingLiveStoriesItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.tvName.apply {
                // Payloads mean a partial refresh, so the text comes from the current user rather
                // than the item. An empty greeting hides the view.
                text = if (payloads.isNotEmpty()) {
                    // Only AL reads ALUserManager; HUMANSA, null and any other style fall through
                    // to K11UserManager.
                    when (appStyle) {
                        AppStyle.AL -> {
                            val greeting = ALUserManager.userLiveData.value?.displayGreeting ?: ""
                            binding.tvName.visibility = if (greeting.isNotEmpty()) View.VISIBLE else View.GONE
                            greeting
                        }
                        else -> {
                            val greeting = K11UserManager.userLiveData.value?.displayGreeting ?: ""
                            binding.tvName.visibility = if (greeting.isNotEmpty()) View.VISIBLE else View.GONE
                            greeting
                        }
                    }
                } else {
                    (item as GreetingLiveStoriesItem.GreetingItem).let {
                        binding.tvName.visibility = if (item.name.isNotEmpty()) View.VISIBLE else View.GONE
                        item.name
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, themeModel: HomeLiveGreetingThemeModel?, appStyle: AppStyle?): GreetingItemViewHolder =
                GreetingItemViewHolder(
                    ViewGreetingMessageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    themeModel,
                    appStyle
                )
        }
    }

    /**
     * Builds its text from the style and the login state alone; neither the item nor the payloads
     * are read.
     */
    class SingleGreetingItemViewHolder(
        override val binding: ViewHomeGreetingBinding,
        override val themeModel: HomeLiveGreetingThemeModel?,
        var appStyle: AppStyle?
    ) : BaseViewHolder<GreetingLiveStoriesItem>(binding) {

        override fun bind(position: Int, item: GreetingLiveStoriesItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.tvName.text = when (appStyle) {
                AppStyle.HUMANSA -> {
                    if (K11UserManager.isLogin()) {
                        // The user's displayGreeting fills the format string, and it becomes empty
                        // while no user value has been posted.
                        getAppString("v5_hum_home_greeting_with_name").format(K11UserManager.userLiveData.value?.displayGreeting ?: "")
                    } else {
                        getAppString("v5_hum_home_greeting_for_guest")
                    }
                }
                AppStyle.AL -> {
                    if (ALUserManager.isLogin()) {
                        getAppString("v4_al_home_greeting_for_member").format(ALUserManager.userLiveData.value?.displayGreeting ?: "")
                    } else {
                        getAppString("v4_al_home_greeting_for_guest")
                    }
                }
                else -> {
                    // This branch serves K11 and a null style. When logged in, a title "T" and a
                    // formatted name "N" become "T N", because the space is added before the name;
                    // the guest label is appended as it is, with no space.
                    val titleLabel = getAppString("v4_k11_home_greeting_message_lbl_title")
                    val userNameLabel = if (K11UserManager.isLogin()) {
                        getAppString("v4_k11_home_greeting_message_lbl_user_name")
                            .format(K11UserManager.userLiveData.value?.displayGreeting ?: "")
                            .let {
                                " $it"
                            }
                    } else {
                        getAppString("v4_k11_home_greeting_message_lbl_user_name_guest")
                    }
                    "$titleLabel$userNameLabel"
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, themeModel: HomeLiveGreetingThemeModel?, appStyle: AppStyle?): SingleGreetingItemViewHolder =
                SingleGreetingItemViewHolder(
                    ViewHomeGreetingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    themeModel,
                    appStyle
                )
        }
    }

    class LiveStoreItemViewHolder(
        override val binding: ViewLiveStoryItemBinding,
        override val themeModel: HomeLiveGreetingThemeModel?,
        val listener: HomeLiveStoryItemListener?
    ) : BaseViewHolder<GreetingLiveStoriesItem>(binding) {

        /**
         * currentItem is read at click time, so a recycled holder reports the item it now shows;
         * non-LiveStoryItem values are ignored.
         */
        override fun setOnClick() {
            binding.root.onSingleClick {
                currentItem?.let { item ->
                    if (item is GreetingLiveStoriesItem.LiveStoryItem) {
                        listener?.onClick(item)
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, themeModel: HomeLiveGreetingThemeModel?, listener: HomeLiveStoryItemListener?): LiveStoreItemViewHolder =
                LiveStoreItemViewHolder(
                    ViewLiveStoryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    themeModel,
                    listener
                )
        }
    }

    /**
     * Has no bind override, so it only shows the inflated placeholder layout.
     */
    class SkeletonItemViewHolder(override val binding: ViewLiveStoryItemSkeletonBinding, override val themeModel: HomeLiveGreetingThemeModel?) :
        BaseViewHolder<GreetingLiveStoriesItem>(binding) {
        companion object {
            fun create(parent: ViewGroup, themeModel: HomeLiveGreetingThemeModel?): SkeletonItemViewHolder =
                SkeletonItemViewHolder(
                    ViewLiveStoryItemSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    themeModel
                )
        }
    }

    class GreetingLiveStoryDiffCallback : BaseDiffCallback<GreetingLiveStoriesItem>() {
        /**
         * With both checks on full equality, an item that changes in any field counts as a
         * different item, never as the same item with new contents.
         */
        override fun areItemsTheSame(oldItem: GreetingLiveStoriesItem, newItem: GreetingLiveStoriesItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GreetingLiveStoriesItem, newItem: GreetingLiveStoriesItem): Boolean {
            return oldItem == newItem
        }
    }

    interface HomeLiveStoryItemListener {
        fun onClick(item: GreetingLiveStoriesItem.LiveStoryItem)
    }

    /**
     * Nothing is notified here, so bound rows keep the theme they were created with.
     */
    fun setThemModel(themeModel: HomeLiveGreetingThemeModel) {
        this.themeModel = themeModel
    }

    fun setAppStyle(appStyle: AppStyle) {
        this.appStyle = appStyle
        // No payload is passed, so greeting rows take the full-bind path and
        // GreetingItemViewHolder shows item.name again; with zero items this does nothing.
        this.notifyItemRangeChanged(0, this.itemCount)
    }
}
