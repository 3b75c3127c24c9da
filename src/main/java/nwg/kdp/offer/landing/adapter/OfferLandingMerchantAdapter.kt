/*
 * Shows merchants as a nested list: each outer row holds a whole list of merchants, and its view
 * holder hosts a RecyclerView driven by one inner adapter shared by every outer view holder. When
 * a new list is submitted, MerchantListItemDiff reports it as a change with a payload. The payload
 * bind then hands the list to the inner adapter, which diffs merchants by id. Taps on inner items
 * go to itemListener. Selection lives in selectedMerchantIds, and updateSelectedMerchant rebinds
 * inner items with a payload so only their border fades in or out.
 */
package nwg.kdp.offer.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.merchant.databinding.ItemOfferLandingInnerMerchantBinding
import nwg.kdp.merchant.databinding.ItemOfferLandingMerchantBinding

class OfferLandingMerchantAdapter(val itemListener: OfferLandingMerchantItemListener) :
    BaseListAdapter<List<KDPOfferLandingData.KDPOfferLandingMerchant>>(MerchantListItemDiff()) {

    /**
     * Created on first access, which is the first outer view holder's init or an earlier
     * updateSelectedMerchant call; there itemCount is 0, so the notify does nothing.
     */
    private val innerAdapterLazy = lazy { OfferLandingInnerMerchantItemAdapter() }
    private val innerAdapter by innerAdapterLazy

    /**
     * Read by inner view holders each time they bind, and replaced wholesale only by
     * updateSelectedMerchant.
     */
    private val selectedMerchantIds = mutableSetOf<Long>()

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<List<KDPOfferLandingData.KDPOfferLandingMerchant>> {
        val merchantBinding: ItemOfferLandingMerchantBinding =
            ItemOfferLandingMerchantBinding.inflate(layoutInflater, parent, false)
        return OfferLandingMerchantViewHolder(merchantBinding)
    }

    inner class OfferLandingMerchantViewHolder(
        override val binding: ItemOfferLandingMerchantBinding
    ) : BaseViewHolder<List<KDPOfferLandingData.KDPOfferLandingMerchant>>(binding) {


        override fun bind(position: Int, item: List<KDPOfferLandingData.KDPOfferLandingMerchant>) {
            super.bind(position, item)
            // The inner adapter diffs the new list against its current one with MerchantItemDiff.
            innerAdapter.submitList(item)
        }

        override fun bind(
            position: Int,
            item: List<KDPOfferLandingData.KDPOfferLandingMerchant>,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                // A payload bind skips the base class bind and only refreshes the inner list.
                innerAdapter.submitList(item)
            }
        }

        init {
            binding.rvMerchant.adapter = innerAdapter // shared inner adapter, created lazily
        }

        /**
         * Left empty because taps are handled per merchant in the inner view holder.
         */
        override fun setOnClick() {}
    }

    interface OfferLandingMerchantItemListener {
        fun onMerchantClick(item: KDPOfferLandingData.KDPOfferLandingMerchant)
    }

    // inner adapter merchant item
    inner class OfferLandingInnerMerchantItemAdapter :
        BaseListAdapter<KDPOfferLandingData.KDPOfferLandingMerchant>(MerchantItemDiff()) {

        override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int
        ): BaseViewHolder<KDPOfferLandingData.KDPOfferLandingMerchant> {
            val innerMerchantBinding: ItemOfferLandingInnerMerchantBinding =
                ItemOfferLandingInnerMerchantBinding.inflate(layoutInflater, parent, false)
            return OfferLandingInnerMerchantItemViewHolder(innerMerchantBinding)
        }

        inner class OfferLandingInnerMerchantItemViewHolder
            (override val binding: ItemOfferLandingInnerMerchantBinding) :
            BaseViewHolder<KDPOfferLandingData.KDPOfferLandingMerchant>(binding) {


            override fun bind(
                position: Int,
                item: KDPOfferLandingData.KDPOfferLandingMerchant
            ) {
                super.bind(position, item)
                // Set again on every full bind so the listener reports the merchant now bound to
                // this recycled view.
                binding.root.onClickDebounce {
                    itemListener.onMerchantClick(item)
                }
                // Reading the shared set here means a recycled view shows the right border for its
                // new merchant.
                updateSelectionBorder(item)
            }

            override fun bind(
                position: Int,
                item: KDPOfferLandingData.KDPOfferLandingMerchant,
                payloads: MutableList<Any>
            ) {
                if (payloads.isEmpty()) {
                    super.bind(position, item, payloads)
                } else {
                    // The payload comes from updateSelectedMerchant, so only the border changes
                    // and the click listener from the last full bind is kept.
                    updateSelectionBorder(item)
                }
            }

            private fun updateSelectionBorder(item: KDPOfferLandingData.KDPOfferLandingMerchant) {
                // For example, with selectedMerchantIds {5, 9}, a merchant with id 9 shows the
                // border and one with id 7 hides it.
                val selected = selectedMerchantIds.contains(item.id)
                binding.ivSelectedBorder.setViewVisibilityAnimated(selected, 100)
            }
        }

    }

    /**
     *
     * setViewVisibilityAnimated extension for diff view visible animation
     *
     * @receiver View
     * @param isVisible Boolean
     * @param duration Long
     */
    private fun View.setViewVisibilityAnimated(
        isVisible: Boolean,
        duration: Long
    ) {
        // The cast requires the receiver to sit in a ViewGroup. The Fade targets only this view
        // for duration milliseconds, so the visibility change on the next line is animated rather
        // than instant.
        TransitionManager.beginDelayedTransition(
            this.parent as ViewGroup,
            Fade().apply { setDuration(duration); addTarget(this@setViewVisibilityAnimated) })
        this.isVisible = isVisible
    }

    /**
     *
     * Diff utility for merchant items
     *
     */
    class MerchantItemDiff : BaseDiffCallback<KDPOfferLandingData.KDPOfferLandingMerchant>() {
        override fun areContentsTheSame(
            oldItem: KDPOfferLandingData.KDPOfferLandingMerchant,
            newItem: KDPOfferLandingData.KDPOfferLandingMerchant
        ): Boolean {
            // Uses the merchant type's equals, so any difference it sees counts as changed content
            // and triggers a rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: KDPOfferLandingData.KDPOfferLandingMerchant,
            newItem: KDPOfferLandingData.KDPOfferLandingMerchant
        ): Boolean {
            // Matching by id lets a merchant move or change fields without being treated as
            // removed and re-added.
            return oldItem.id == newItem.id
        }
    }

    /**
     *
     * Diff utility for merchant list force update
     *
     */
    class MerchantListItemDiff :
        BaseDiffCallback<List<KDPOfferLandingData.KDPOfferLandingMerchant>>() {
        override fun areContentsTheSame(
            oldItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>,
            newItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>
        ): Boolean {
            // Always false, so every submitted list counts as changed even when it is equal to the
            // old one.
            return false
        }

        override fun areItemsTheSame(
            oldItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>,
            newItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>
        ): Boolean {
            // Always true, so old and new rows are paired as the same item and updated rather than
            // replaced.
            return true
        }

        override fun getChangePayload(
            oldItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>,
            newItem: List<KDPOfferLandingData.KDPOfferLandingMerchant>
        ): Any {
            // Any non-null payload makes the outer holder take its payload branch. The shown code
            // never reads this string's value.
            return "Update List"
        }
    }

    /**
     *
     * Update highlighted selected merchant items
     *
     * @param selectedMerchants Set<Long>
     */
    fun updateSelectedMerchant(selectedMerchants: Set<Long>) {
        // Clearing before adding drops ids that are no longer selected.
        selectedMerchantIds.clear()
        selectedMerchantIds.addAll(selectedMerchants)
        // Passing the set as payload sends every inner item to its payload bind, so only borders
        // update.
        innerAdapter.notifyItemRangeChanged(0, innerAdapter.itemCount, selectedMerchants)
    }
}
