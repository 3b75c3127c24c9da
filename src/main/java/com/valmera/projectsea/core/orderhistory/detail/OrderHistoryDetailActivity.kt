/*
 * Loads one order by its id and fills a detail screen with it, including one inflated row per line
 * item. onCreate shows loading and asks the interactor for the order, and the presenter answers
 * through onComplete, onFail or onAppUpdate. The pick-up button asks the interactor for a QR code,
 * passing the screen width. The result arrives in showQrCodeDialog, which hands it to the router.
 */
package com.valmera.projectsea.core.orderhistory.detail

import android.os.Bundle
import android.view.View

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.OrderHistoryDetailBinding
import com.valmera.projectsea.databinding.OrderHistoryDetailItemBinding

/**
 * One e-shop order (AppFlowController's PAGE_CODE_ORDER_HISTORY_DETAIL, extra "order_id"): its line
 * items, amounts, delivery and the pick-up QR code button.
 */
class OrderHistoryDetailActivity : BaseAppCompatActivity(), OrderHistoryDetailView {

    private lateinit var binding: OrderHistoryDetailBinding

    /**
     * Set in onCreate before either click listener is installed.
     */
    private lateinit var interactor: OrderHistoryDetailInteractor

    private lateinit var router: OrderHistoryDetailRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val presenter = OrderHistoryDetailPresenter()
        // The view is set before the interactor is built, so the presenter has it as soon as
        // results arrive.
        presenter.setView(this)
        interactor = OrderHistoryDetailInteractor(disposableManager, presenter)
        router = OrderHistoryDetailRouter(this)

        binding.orderHistoryDetailBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        binding.orderHistoryPickUpCodeButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Passes the screen width from LayoutUtil with the request.
                interactor.getPickUpQrCode(LayoutUtil.getScreenWidth(this@OrderHistoryDetailActivity))
            }
        })
        // Hidden until the order has loaded.
        binding.orderHistoryDetailContentLayout.visibility = View.GONE

        showLoading()
        // Without an "order_id" extra, the interactor is asked for order -1.
        interactor.getOrderHistory(intent.getIntExtra("order_id", -1))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        binding.orderHistoryDetailLoadingView.show()
    }

    override fun hideLoading() {
        binding.orderHistoryDetailLoadingView.dismiss()
    }

    /**
     * Each call rewrites every field and rebuilds the item rows, so calling it again does not
     * duplicate content.
     */
    override fun onComplete(viewModel: OrderHistoryDetailViewModel) {
        binding.orderHistoryDetailContentLayout.visibility = View.VISIBLE
        binding.orderHistoryDetailOrderNumberView.text = viewModel.orderNumber
        binding.orderHistoryDetailTotalAmountView.text = viewModel.totalAmount
        binding.orderHistoryDetailSubtotalTitleView.text = viewModel.subtotalTitle
        binding.orderHistoryDetailSubtotalAmountView.text = viewModel.subtotalAmount

        binding.orderHistoryDetailShippingFeeAmountView.text = viewModel.shippingFee
        binding.orderHistoryDetailShippingFeeLayout.visibility = if (viewModel.showShippingFee) View.VISIBLE else View.GONE
        // Each divider copies its layout's visibility, so it must be set after that layout.
        binding.orderHistoryDetailShippingFeeDivLineView.visibility = binding.orderHistoryDetailShippingFeeLayout.visibility

        binding.orderHistoryDetailShippingAddressValue1View.text = viewModel.shippingAddress
        binding.orderHistoryDetailShippingAddressValue2View.text = viewModel.shippingAddressContactName
        binding.orderHistoryDetailShippingAddressLayout.visibility = if (viewModel.showShippingAddress) View.VISIBLE else View.GONE
        binding.orderHistoryDetailShippingAddressDivLineView.visibility = binding.orderHistoryDetailShippingAddressLayout.visibility

        binding.orderHistoryDetailAlcoholDisclaimerLayout.visibility =
            if (viewModel.showAlcoholDisclaimerMessage) View.VISIBLE else View.GONE

        // Promo code, K Dollar and remark rows show only when the order has them.
        binding.orderHistoryDetailPromoCodeTitleView.text = viewModel.promoCode
        binding.orderHistoryDetailPromoCodeAmountView.text = viewModel.promoCodeDiscount
        // Shows only for a non-null, non-empty promo code; the discount text is set either way.
        binding.orderHistoryDetailPromoCodeLayout.visibility = if (viewModel.promoCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderHistoryDetailPromoCodeDivLineView.visibility = binding.orderHistoryDetailPromoCodeLayout.visibility

        binding.orderHistoryDetailUseKDollarValueView.text = viewModel.useKDollarAmount
        // The K Dollar row shows only when its amount text is non-null and non-empty; the same
        // test on the remark text applies below.
        binding.orderHistoryDetailUseKDollarLayout.visibility = if (viewModel.useKDollarAmount.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderHistoryDetailUseKDollarDivLineView.visibility = binding.orderHistoryDetailUseKDollarLayout.visibility

        binding.orderHistoryDetailUseRemarkValueView.text = viewModel.customerRemark
        binding.orderHistoryDetailRemarkLayout.visibility = if (viewModel.customerRemark.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderHistoryDetailRemarkDivLineView.visibility = binding.orderHistoryDetailRemarkLayout.visibility

        binding.orderHistoryDetailItemTitleView.text = viewModel.itemTitle
        // Cleared first so that rows from an earlier call are not stacked under the new ones.
        binding.orderHistoryDetailItemLayout.removeAllViews()
        viewModel.items.forEach { item ->
            val itemBinding = OrderHistoryDetailItemBinding.inflate(layoutInflater, binding.orderHistoryDetailItemLayout, false)
            itemBinding.orderHistoryDetailItemImageView.loadImage(item.imageUrl)
            itemBinding.orderHistoryDetailItemShopNameView.text = item.storeName
            itemBinding.orderHistoryDetailItemProductNameView.text = item.productName
            itemBinding.orderHistoryDetailItemPriceAndQuantityView.text = item.currentPriceAndQuantity
            itemBinding.orderHistoryDetailItemOptionView.text = item.options
            itemBinding.orderHistoryDetailItemStatusTextView.text = item.statusText
            // statusTextColor is resolved through ResUtil.getColor, while the two icons are image
            // resources set directly.
            itemBinding.orderHistoryDetailItemStatusTextView.setTextColor(ResUtil.getColor(item.statusTextColor))
            itemBinding.orderHistoryDetailItemStatusIconView.setImageResource(item.statusIcon)
            // hideShippingAddress hides the whole status description row, icon and text together.
            itemBinding.orderHistoryDetailItemStatusDescLayout.visibility = if (item.hideShippingAddress) View.GONE else View.VISIBLE
            itemBinding.orderHistoryDetailItemStatusDescIconView.setImageResource(item.shippingAddressIcon)
            itemBinding.orderHistoryDetailItemStatusDescTextView.text = item.shippingAddress
            binding.orderHistoryDetailItemLayout.addView(itemBinding.root)
        }

        binding.orderHistoryPickUpCodeButton.visibility = if (viewModel.showPickUpCodeButton) View.VISIBLE else View.GONE
    }

    override fun showQrCodeDialog(qrCodeFilePath: String, orderNum: String) {
        // Opens the dialog under REQUEST_CODE_PICK_UP_QR_CODE, passing the file path and order
        // number unchanged.
        router.openOrderPickUpQrCodeDialog(REQUEST_CODE_PICK_UP_QR_CODE, qrCodeFilePath, orderNum)
    }

    companion object {
        /**
         * The request code that the pick-up QR code dialog is opened with.
         */
        private const val REQUEST_CODE_PICK_UP_QR_CODE = 1031
    }
}
