/*
 * setData stores the campaign, sets the title, background and timer colours, and submits products
 * whose statuses are read from VariablesHelper.systemTime at that moment. Statuses are fixed in
 * the submitted list until buildItemList runs again. startAutoUiUpdate needs the view to be
 * attached so that a lifecycle owner can be found. It runs a per-second loop in that owner's
 * scope, only while the owner is at least STARTED, and hands each tick to UiUpdateSuspendLambda.
 * Click handling maps adapter positions back to the current list's models.
 */
package nwg.kdp.offer.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.OfferDetailAuction
import nwd.kdp.shared.model.OfferDetailCampaignProduct
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.ui.merchant_offer.OfferCountDownTimeFormatter
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.parseRGBAColor
import nwg.kdp.merchant.databinding.ViewOfferDetailAutctionItemBinding
import nwg.kdp.offer.detail.adapter.OfferDetailSubItemAdapter

/**
 * The offer detail's auction or flash sale strip: a titled, timed row of the campaign's products.
 * Every product's status follows the campaign window (epoch seconds, start included, end
 * excluded); a flash sale product with no stock left is sold.
 */
class OfferDetailAuctionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewOfferDetailAutctionItemBinding =
        ViewOfferDetailAutctionItemBinding.inflate(LayoutInflater.from(context), this, true)

    val adapter = OfferDetailSubItemAdapter()

    val timerFormatter = OfferCountDownTimeFormatter()

    /**
     * The setter is private, so only setData changes this; it stays null until the first setData
     * call.
     */
    var data: OfferDetailAuction? = null
        private set

    private var autoUpdateJob: Job? = null

    init {
        binding.rvContainer.adapter = adapter
        binding.rvContainer.addItemDecoration(OfferDetailSubItemAdapter.ItemDecoration())
    }

    fun setData(data: OfferDetailAuction) {
        this.data = data
        binding.tvTitle.text = getAppString(data.titleKey)
        binding.ivBg.loadImage(data.backgroundImage)
        // An unparsable colour gives null, and the timer keeps its current background and text
        // colour.
        parseColor(data.sliderTimerBackgroundColor)?.let { binding.clTimer.setBackgroundColor(it) }
        parseColor(data.sliderTimerTextColor)?.let { binding.timerText1.setTextColor(it) }
        adapter.submitList(buildItemList(data))
    }

    fun setOnAuctionSubItemClicked(listener: (OfferDetailSubItemUiModel) -> Unit) {
        // The click's position is looked up in the list currently shown; an out-of-range position
        // gives null, and the listener is not called.
        adapter.onItemClickListener = { click ->
            adapter.currentList.getOrNull(click.position)?.let(listener)
        }
    }

    /** Refreshes the statuses and the timer once a second while the screen is started. */
    fun startAutoUiUpdate() {
        // Before the view is attached no owner is found, and no loop starts.
        val owner = findViewTreeLifecycleOwner() ?: return
        // Cancelling the earlier job keeps repeated calls from running two loops at once.
        autoUpdateJob?.cancel()
        autoUpdateJob = owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on stop and starts it again on start, so ticks
            // pause while the screen is in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val update = UiUpdateSuspendLambda(this@OfferDetailAuctionItemView)
                while (isActive) {
                    update.update(this)
                    delay(1000)
                }
            }
        }
    }

    /**
     * With a start of 100 and an end of 200: 99 gives Preview, 100 and 199 give Active, and 200
     * gives Ended.
     */
    fun getAuctionStatus(systemTime: Long, data: OfferDetailAuction): OfferDetailSubItemUiModel.AuctionItemUiModel.AuctionItemStatus =
        when {
            systemTime < data.campaignStartDate -> OfferDetailSubItemUiModel.AuctionItemUiModel.AuctionItemStatus.Preview
            systemTime < data.campaignEndDate -> OfferDetailSubItemUiModel.AuctionItemUiModel.AuctionItemStatus.Active
            else -> OfferDetailSubItemUiModel.AuctionItemUiModel.AuctionItemStatus.Ended
        }

    fun getSaleStatus(
        systemTime: Long,
        data: OfferDetailAuction,
        item: OfferDetailCampaignProduct.FlashSale,
    ): OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus =
        when {
            systemTime < data.campaignStartDate -> OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus.Preview
            systemTime >= data.campaignEndDate -> OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus.Ended
            // The time checks come first, so a sold-out product shows Preview before the start and
            // Ended after the end; a null inventory is never Sold, while 0 or less is.
            item.inventory != null && item.inventory!! <= 0 -> OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus.Sold
            else -> OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus.Active
        }

    fun buildItemList(data: OfferDetailAuction): List<OfferDetailSubItemUiModel> {
        // The time is read once, so every product is judged at the same moment.
        val systemTime = VariablesHelper.systemTime
        return when (data) {
            is OfferDetailAuction.AuctionSale -> data.campaignProducts.map {
                // An auction's status depends only on the campaign window, so every product in it
                // gets the same status.
                OfferDetailSubItemUiModel.AuctionItemUiModel(it, getAuctionStatus(systemTime, data), data.campaignStartDate)
            }
            is OfferDetailAuction.FlashSale -> data.campaignProducts.map {
                OfferDetailSubItemUiModel.SaleItemUiModel(it, getSaleStatus(systemTime, data, it), data.campaignStartDate)
            }
        }
    }

    /**
     * runCatching turns any exception from parsing into null.
     */
    private fun parseColor(color: String): Int? = runCatching { parseRGBAColor(color) }.getOrNull()

    /** One product of the strip, with its status at the time the list was built. */
    sealed class OfferDetailSubItemUiModel {

        data class AuctionItemUiModel(
            val data: OfferDetailCampaignProduct.AuctionSale,
            val status: AuctionItemStatus,
            val campaignStartTime: Long,
        ) : OfferDetailSubItemUiModel() {
            enum class AuctionItemStatus { Preview, Active, Ended }
        }

        data class SaleItemUiModel(
            val data: OfferDetailCampaignProduct.FlashSale,
            val status: SaleItemStatus,
            val campaignStartTime: Long,
        ) : OfferDetailSubItemUiModel() {
            enum class SaleItemStatus { Preview, Active, Ended, Sold }
        }
    }
}
