/*
 * Shows a read-only breakdown of one order's charges and contact details, taken from a parcelable
 * bundle stored in the fragment arguments under BUNDLE_KEY. create puts the bundle there, and
 * getBundle reads it back lazily. afterView always fills the static labels and test identifiers,
 * but fills values only when the bundle and its view state are present. Amounts pass through a
 * currency formatter and then into localized format strings. The order number is also reported as
 * data_id in the screen_view analytics event.
 */
package com.valmera.projectsea.al_eshop.order

import android.os.Bundle
import androidx.core.view.isVisible
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopTransactionDetailBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.base.utils.mall.OneAppUtil

class ALEshopTransactionDetailFragment : BaseFragment<FragmentAlEshopTransactionDetailBinding>() {

    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-eshop-myorders-orderdetails-transactiondetail"

    companion object {
        /**
         * The same key is used for writing in create and for reading in bundleLazy, so both must
         * stay in step.
         */
        val BUNDLE_KEY = "ALEshopTransactionDetailFragment"
    }

    /**
     * Read on first access and then cached. It is null when there are no arguments or nothing is
     * stored under the key.
     */
    private val bundleLazy: ALEShopTransactionDetailBundle? by lazy {
        arguments?.getParcelable<ALEShopTransactionDetailBundle?>(BUNDLE_KEY)
    }

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_transaction_detail
    }

    /**
     * Builds a separate, new fragment and uses nothing from the instance it is called on. The
     * bundle only reaches the new fragment through its arguments.
     */
    fun create(bundle: ALEShopTransactionDetailBundle): ALEshopTransactionDetailFragment {
        val fragment = ALEshopTransactionDetailFragment()
        val args = Bundle()
        args.putParcelable(BUNDLE_KEY, bundle)
        fragment.arguments = args
        return fragment
    }

    fun getBundle(): ALEShopTransactionDetailBundle? {
        return bundleLazy
    }

    override fun afterView() {
        super.afterView()
        val bundle = getBundle()
        val viewState = bundle?.viewState
        binding.orderNumTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_order_prefix")
        binding.shippingFeeLabel.text = getAppString("v5_al_eshop_order_details_transaction_detail_shipping_fee")
        binding.promoCodeTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_promotion_code")
        binding.useKDollarTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_use_k_dollar")
        binding.tvTotalAmountTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_total_amount")
        // With no view state, the value views keep their layout defaults, while the labels and
        // descriptions are still set.
        viewState?.let { state ->
            binding.orderNum.text = state.orderNum
            // Hidden for an empty string, so a fee of "0" is still shown. Only the empty value
            // hides the row.
            binding.shippingFeeLayout.isVisible = state.shippingFee.isNotEmpty()
            binding.useKDollarPrefix.text = state.useKDollarPrefix
            binding.useKDollar.text = state.appliedKDollar
            // The item count fills the placeholder in the localized subtotal label.
            binding.tvBagSubTotalTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_bag_subtotal").toSafeFormat(
                state.orderBagItemCount
            )
            binding.shippingFee.text = getAppString("v5_al_eshop_order_details_transaction_detail_shipping_fee_price_format")
                .toSafeFormat(state.shippingFee.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty())
            binding.tvTotalAmount.text =
                getAppString("v5_al_eshop_order_details_transaction_detail_total_amount_price_format")
                    .toSafeFormat(state.orderTotalAmount.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty())
            binding.tvBagSubTotal.text =
                getAppString("v5_al_eshop_order_details_transaction_detail_bag_subtotal_price_format")
                    .toSafeFormat(state.orderSubTotal.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty())
            binding.promoCode.text =
                getAppString("v5_al_eshop_order_details_transaction_detail_promotion_code_price_format")
                    .toSafeFormat(state.promoCodeDiscountedValue?.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty())
            binding.promoCodeLayout.isVisible = state.showPromoCodeValue
            binding.tvContactInfoTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_contact_information")
            binding.tvContactPerson.text = state.contactName
            // Produces the country code, a space, then the number as formatted for that country
            // code. The prefix appears once here even if the formatter also adds it.
            binding.tvContactDetail.text =
                "${state.contactCountryCode} ${OneAppUtil.formatMobileNumber(state.contactCountryCode, state.contactPhone)}"
            binding.tvRemarkTitle.text = getAppString("v5_al_eshop_order_details_transaction_detail_remark")
            binding.tvRemarkLongText.text = state.remark
            // Like the promo row, visibility follows the state flag, not whether the remark text
            // is empty.
            binding.remarkLayout.isVisible = state.showRemark
        }
        // These descriptions are fixed identifiers, set whether or not view state exists, so each
        // view can be located by a stable name.
        binding.root.contentDescription = "scroll_aLEshopOrderDetail_detail"
        binding.orderNumTitle.contentDescription = "text_aLEshopOrderDetail_orderNumberLabel"
        binding.orderNum.contentDescription = "text_aLEshopOrderDetail_orderNumber"
        binding.tvBagSubTotalTitle.contentDescription = "text_aLEshopOrderDetail_bagSubtotalLabel"
        binding.tvBagSubTotal.contentDescription = "text_aLEshopOrderDetail_bagSubtotal"
        binding.shippingFeeLabel.contentDescription = "text_aLEshopOrderDetail_shippingFeeLabel"
        binding.shippingFee.contentDescription = "text_aLEshopOrderDetail_shippingFee"
        binding.promoCodeTitle.contentDescription = "text_aLEshopOrderDetail_promoCodeLabel"
        binding.promoCode.contentDescription = "text_aLEshopOrderDetail_promoDiscount"
        binding.useKDollarTitle.contentDescription = "text_aLEshopOrderDetail_useKdLabel"
        binding.useKDollar.contentDescription = "text_aLEshopOrderDetail_useKd"
        binding.tvTotalAmountTitle.contentDescription = "text_aLEshopOrderDetail_totalLabel"
        binding.tvTotalAmount.contentDescription = "text_aLEshopOrderDetail_total"
        binding.tvContactPerson.contentDescription = "text_aLEshopOrderDetail_contactInfo_person"
        binding.contactLayout.contentDescription = "view_aLEshopOrderDetail_contactInfo"
        binding.tvContactDetail.contentDescription = "text_aLEshopOrderDetail_contactInfo_detail"
        binding.tvContactInfoTitle.contentDescription = "text_aLEshopOrderDetail_contactInfoLabel"
        binding.tvRemarkTitle.contentDescription = "text_aLEshopOrderDetail_remarkLabel"
        binding.tvRemarkLongText.contentDescription = "text_aLEshopOrderDetail_remark"
    }

    /**
     * screen_view event: the category and name are lowercased, the location values are sent as
     * they are, and the order number is sent as data_id.
     */
    override fun viewCreatedForFirebase() {
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", screenCategoryPageId.lowercase())
            putParamString("screen_location", screenLocation)
            putParamString("current_app_location", screenSubLocation)
            // Falls back to an empty string when there is no bundle, view state or order number.
            putParamString("data_id", getBundle()?.viewState?.orderNum.orEmpty())
            putParamString("screen_name", screenName.lowercase())
        }
    }
}
