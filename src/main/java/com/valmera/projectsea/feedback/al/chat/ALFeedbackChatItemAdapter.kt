/*
 * Shows a feedback conversation as a list of rows, one per ALFeedbackChatItem subtype.
 * getItemViewType turns each item into an int constant, and createViewHolder turns that int back
 * into a holder built on its own inflated view binding. Every holder gets the adapter's single
 * themeModel. Only the two image holders add behaviour: a tap on the image sends the item's
 * imagePath to itemListener. ChatItemDiffCallback, passed to the base class, matches items by
 * subtype and then by id, and judges whether their contents changed.
 */
package com.valmera.projectsea.feedback.al.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatDividerAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatFixTitleAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatImageLeftAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatImageRightAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatLeftAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatRightAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatSpaceTopAlBinding

class ALFeedbackChatItemAdapter : BaseListAdapter<ALFeedbackChatItem>(ChatItemDiffCallback()) {
    /**
     * Created once per adapter and handed to every holder in createViewHolder, so all rows share
     * this one instance.
     */
    val themeModel = ALFeedbackThemeModel()

    /**
     * Nullable, and read only at tap time. While it is null, image taps do nothing, and a listener
     * assigned after binding still receives later taps.
     */
    var itemListener: ItemListener? = null

    /**
     * The when has no else branch and must cover every subtype, so a new subtype will not compile
     * until it gets a constant here and a matching branch in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when (model) {
            is ALFeedbackChatItem.SpaceTop -> ITEM_SPACE_TOP
            is ALFeedbackChatItem.FixTitle -> ITEM_FIX_TITLE
            is ALFeedbackChatItem.Divider -> ITEM_DIVIDER
            is ALFeedbackChatItem.ChatLeft -> ITEM_CHAT_LEFT
            is ALFeedbackChatItem.ChatRight -> ITEM_CHAT_RIGHT
            is ALFeedbackChatItem.ChatImageLeft -> ITEM_CHAT_IMAGE_LEFT
            is ALFeedbackChatItem.ChatImageRight -> ITEM_CHAT_IMAGE_RIGHT
        }
    }

    /**
     * Reverses getItemViewType. Each binding is inflated with attachToParent set to false and
     * given to the holder, which owns that view.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALFeedbackChatItem> {
        return when (viewType) {
            ITEM_SPACE_TOP -> SpaceTopViewHolder(
                binding = ViewFeedbackChatSpaceTopAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_FIX_TITLE -> FixTitleViewHolder(
                binding = ViewFeedbackChatFixTitleAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_DIVIDER -> DividerViewHolder(
                binding = ViewFeedbackChatDividerAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_CHAT_LEFT -> ChatLeftViewHolder(
                binding = ViewFeedbackChatLeftAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_CHAT_RIGHT -> ChatRightViewHolder(
                binding = ViewFeedbackChatRightAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_CHAT_IMAGE_LEFT -> ChatImageLeftViewHolder(
                binding = ViewFeedbackChatImageLeftAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            ITEM_CHAT_IMAGE_RIGHT -> ChatImageRightViewHolder(
                binding = ViewFeedbackChatImageRightAlBinding.inflate(
                    layoutInflater, parent, false
                ),
                themeModel = themeModel
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Has no overrides, so binding for this row is left entirely to BaseViewHolder, as it is for
     * the next four holders.
     */
    inner class SpaceTopViewHolder(
        override val binding: ViewFeedbackChatSpaceTopAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding) {
    }

    inner class FixTitleViewHolder(
        override val binding: ViewFeedbackChatFixTitleAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
    }

    inner class DividerViewHolder(
        override val binding: ViewFeedbackChatDividerAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
    }

    inner class ChatLeftViewHolder(
        override val binding: ViewFeedbackChatLeftAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
    }

    inner class ChatRightViewHolder(
        override val binding: ViewFeedbackChatRightAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
    }

    inner class ChatImageLeftViewHolder(
        override val binding: ViewFeedbackChatImageLeftAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
        /**
         * Left empty; the image tap is wired in bind instead, because the handler needs the item
         * being bound.
         */
        override fun setOnClick() {
        }

        /**
         * The click handler is replaced on every bind, so a recycled holder reports the path of
         * its current item, not an earlier one. If this holder ever receives a different subtype,
         * the safe cast yields null and the tap is ignored.
         */
        override fun bind(position: Int, item: ALFeedbackChatItem) {
            binding.ivImage.onSingleClick {
                (item as? ALFeedbackChatItem.ChatImageLeft)?.let {
                    itemListener?.onClickImage(it.imagePath)
                }
            }
            // Runs after the image click is set, so the base bind runs for image rows too.
            super.bind(position, item)
        }
    }

    inner class ChatImageRightViewHolder(
        override val binding: ViewFeedbackChatImageRightAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackChatItem>(binding){
        override fun setOnClick() {
        }

        /**
         * Mirrors ChatImageLeftViewHolder.bind, casting to ChatImageRight instead, so a tap
         * reports that item's imagePath.
         */
        override fun bind(position: Int, item: ALFeedbackChatItem) {
            binding.ivImage.onSingleClick {
                (item as? ALFeedbackChatItem.ChatImageRight)?.let {
                    itemListener?.onClickImage(it.imagePath)
                }
            }
            super.bind(position, item)
        }
    }

    /**
     * The base class receives this callback when the adapter is constructed, and it decides
     * whether two list entries are the same row and whether that row needs rebinding.
     */
    class ChatItemDiffCallback: BaseDiffCallback<ALFeedbackChatItem>() {
        override fun areItemsTheSame(
            oldItem: ALFeedbackChatItem,
            newItem: ALFeedbackChatItem
        ): Boolean {
            // Different subtypes never match. For example, a ChatLeft and a ChatRight that share
            // id 9 count as different items, which also means the as? casts below always succeed.
            if (oldItem.javaClass.simpleName != newItem.javaClass.simpleName) {
                return false
            }

            // Chat rows are identified by id alone. For example, a ChatLeft with id 5 whose
            // message was edited still counts as the same item. SpaceTop, FixTitle and Divider
            // fall through to equals.
            return when (oldItem) {
                is ALFeedbackChatItem.ChatLeft -> {
                    oldItem.id == (newItem as? ALFeedbackChatItem.ChatLeft)?.id
                }
                is ALFeedbackChatItem.ChatRight -> {
                    oldItem.id == (newItem as? ALFeedbackChatItem.ChatRight)?.id
                }
                is ALFeedbackChatItem.ChatImageLeft -> {
                    oldItem.id == (newItem as? ALFeedbackChatItem.ChatImageLeft)?.id
                }
                is ALFeedbackChatItem.ChatImageRight -> {
                    oldItem.id == (newItem as? ALFeedbackChatItem.ChatImageRight)?.id
                }
                else -> oldItem == newItem
            }
        }

        /**
         * Following the diff utility's contract, this is consulted only for pairs that
         * areItemsTheSame already accepted, so the class and id checks below repeat conditions
         * that were already met.
         */
        override fun areContentsTheSame(
            oldItem: ALFeedbackChatItem,
            newItem: ALFeedbackChatItem
        ): Boolean {
            if (oldItem.javaClass.simpleName != newItem.javaClass.simpleName) {
                return false
            }

            return when (oldItem) {
                is ALFeedbackChatItem.ChatLeft -> {
                    val newModel = (newItem as? ALFeedbackChatItem.ChatLeft)

                    // The fields are checked in order and the first mismatch returns false. Any
                    // change to id, message or date makes the row rebind.
                    if (oldItem.id != newModel?.id) {
                        return false
                    }
                    if (oldItem.message != newModel?.message) {
                        return false
                    }
                    if (oldItem.date != newModel?.date) {
                        return false
                    }

                    return true
                }
                is ALFeedbackChatItem.ChatRight -> {
                    // Same checks as ChatLeft: id, then message, then date.
                    val newModel = (newItem as? ALFeedbackChatItem.ChatRight)

                    if (oldItem.id != newModel?.id) {
                        return false
                    }
                    if (oldItem.message != newModel?.message) {
                        return false
                    }
                    if (oldItem.date != newModel?.date) {
                        return false
                    }

                    return true
                }
                is ALFeedbackChatItem.ChatImageLeft -> {
                    val newModel = (newItem as? ALFeedbackChatItem.ChatImageLeft)

                    // Image rows compare only id and date; no other field of these items is
                    // checked here.
                    if (oldItem.id != newModel?.id) {
                        return false
                    }
                    if (oldItem.date != newModel?.date) {
                        return false
                    }

                    return true
                }
                is ALFeedbackChatItem.ChatImageRight -> {
                    // Same two checks as ChatImageLeft, applied to ChatImageRight.
                    val newModel = (newItem as? ALFeedbackChatItem.ChatImageRight)

                    if (oldItem.id != newModel?.id) {
                        return false
                    }
                    if (oldItem.date != newModel?.date) {
                        return false
                    }

                    return true
                }
                else -> oldItem == newItem
            }
        }

    }

    /**
     * Implemented by the screen that hosts the list and assigned to itemListener. It is called for
     * both left and right image rows.
     */
    interface ItemListener {
        fun onClickImage(imagePath: String)
    }

    companion object {
        /**
         * The values only need to be distinct. getItemViewType and createViewHolder must use the
         * same constant for each subtype.
         */
        const val ITEM_SPACE_TOP = 80
        const val ITEM_FIX_TITLE = 1
        const val ITEM_DIVIDER = 3
        const val ITEM_CHAT_LEFT = 4
        const val ITEM_CHAT_RIGHT = 5
        const val ITEM_CHAT_IMAGE_LEFT = 6
        const val ITEM_CHAT_IMAGE_RIGHT = 7
    }
}
