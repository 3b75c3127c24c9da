/*
 * Shows the details of one registered spending record that arrives as a parcelable in the
 * launching intent. onCreate inflates the view binding and calls init. init sets static labels,
 * stores the record in viewModel and branches on its status to one of three show*Status methods,
 * which fill in the title, points, status colour, text and icon. init also builds a tappable
 * customer-service email text. One shared click listener sends back-arrow taps to onBackPressed
 * and image taps to the router with the stored image URL. onResume logs a screen-view analytics
 * event on every resume.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.transactionrecord.TransactionRecordRouter
import com.valmera.projectsea.databinding.TransactionRecordSpendingDetailBinding

/**
 * The record is read only from the intent extra under SPENDING_DETAIL_EXTRA_KEY. Without that
 * extra, the screen keeps its layout defaults, but both click listeners are still attached.
 */
class SpendingDetailActivity : BaseAppCompatActivity() {
    /**
     * Stays null when the extra is missing or unreadable. The image-tap branch then falls back to
     * an empty URL instead of failing.
     */
    private var viewModel: SpendingListViewModel? = null

    /**
     * Assigned in onCreate before init runs. The click listener below reads it only inside
     * onSingleClick, so creating that listener as a field initializer does not touch binding
     * early.
     */
    private lateinit var binding: TransactionRecordSpendingDetailBinding

    /**
     * Created at the start of init. A tap can only reach it after onCreate has finished.
     */
    lateinit var router: TransactionRecordRouter

    /**
     * A single listener serves both clickable views. It tells them apart by comparing the tapped
     * view's id with the bound views' ids at click time.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            v?.let {
                when (it.id) {
                    binding.transactionsRegisteredSpendingDetailToolBar.transactionsActionBarArrowBackImageButton.id -> {
                        onBackPressed()
                    }

                    binding.transactionsRegisteredSpendingDetailImageView.id -> {
                        // The safe call plus the elvis fallback covers both a null viewModel and a
                        // null imageUrl, so the router is always called with a non-null string.
                        router.openSpendingReceiptPage(viewModel?.imageUrl ?: "")
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back presses that arrive while the lifecycle is below STARTED, for example after onStop,
        // are dropped entirely. In that case neither the finish nor the slide animation runs.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            // This must follow super.onBackPressed(), because Android applies
            // overridePendingTransition to the transition started just before it, here the finish.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: binding must exist and be set as the content view before init looks up
        // and fills its child views.
        binding = TransactionRecordSpendingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the receipt page logs a second screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "brand-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            // Reads the global mall location at resume time, so the event reflects any change made
            // while this screen was in the background.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString(
                "screen_name",
                "brand-membership-txnhistory-regedspending-details"
            )
        }
    }

    /**
     * Sets fixed labels, then reads the contact strings, then applies the record, and attaches
     * click listeners last. The listeners are attached outside the record block, so they exist
     * even when no record was passed.
     */
    private fun init() {
        router = TransactionRecordRouter(this)

        // These labels are set regardless of the record. Whether their containers are visible is
        // decided later from the record's data.
        binding.transactionsRegisteredSpendingDetailRejectReasonLabelTextView.text =
            ResUtil.getString("v3_transactions_transaction_detail_lbl_rejection_reason")
        binding.transactionsRegisteredSpendingDetailBankSlipLabelTextView.text =
            ResUtil.getString("v3_transactions_transaction_detail_lbl_bankslip")
        binding.transactionsRegisteredSpendingDetailBankSlipTextView.text =
            ResUtil.getString("v3_transactions_transaction_detail_lbl_bankslip_attached")
        binding.transactionsRegisteredSpendingDetailToolBar.transactionsActionBarTitleTextView.text =
            ResUtil.getString("v3_transactions_transaction_detail_lbl_title")

        // All contact labels and email addresses are read once here. The ClickableSpan objects
        // below capture them, so a tap opens the address that was loaded when the screen was
        // created.
        val csLblValue = ResUtil.getString("v3_transactions_transaction_detail_lbl_contact_cs")
        val csEmailLblValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_first_email_display_text"
        )
        val csEmailAddressValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_first_email_actual_address"
        )
        val csSecondEmailLblValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_second_email_display_text"
        )
        val csSecondEmailAddressValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_second_email_actual_address"
        )
        val csThirdEmailLblValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_third_email_display_text"
        )
        val csThirdEmailAddressValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_contact_cs_third_email_actual_address"
        )
        val kdpCsLblValue = ResUtil.getString("v3_transactions_transaction_detail_lbl_kdp_contact_cs")
        val kdpEmailLblValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_kdp_contact_cs_first_email_display_text"
        )
        val kdpEmailAddressValue = ResUtil.getString(
            "v3_transactions_transaction_detail_lbl_kdp_contact_cs_first_email_actual_address"
        )

        // enable contact CS email tap
        binding.transactionsRegisteredSpendingDetailContactCSView.movementMethod =
            LinkMovementMethod.getInstance()

        // If the extra is absent, the whole block is skipped. viewModel stays null and the status,
        // mall and contact views keep their layout defaults.
        intent.getParcelableExtra<SpendingListViewModel>(SPENDING_DETAIL_EXTRA_KEY)
            ?.let { spendingViewModel ->
                DIYDebug.log("[DEBUG] spending detail receive data $spendingViewModel")
                // Kept in the field so the image click handler can later read imageUrl.
                viewModel = spendingViewModel
                // Shows R.drawable.placeholder in the image view while the receipt image loads.
                binding.transactionsRegisteredSpendingDetailImageView.loadImageGlide(
                    spendingViewModel.imageUrl,
                    null,
                    R.drawable.placeholder,
                    null,
                    null
                )

                // This only ever shows the bank-slip container. When withBankSlip is false, the
                // container keeps whatever visibility the layout gives it.
                if (spendingViewModel.withBankSlip) {
                    binding.transactionsRegisteredSpendingDetailBankSlipContainer.visibility =
                        View.VISIBLE
                }

                // Any status other than the three handled constants leaves the title, points and
                // status views untouched.
                when (spendingViewModel.status) {
                    Constants.SPENDING_STATUS.REJECTED -> {
                        showRejectedStatus(spendingViewModel)
                    }
                    Constants.SPENDING_STATUS.APPROVED -> {
                        showApprovedStatus(spendingViewModel)
                    }
                    Constants.SPENDING_STATUS.PENDING -> {
                        showPendingStatus(spendingViewModel)
                    }
                    else -> {
                        // do nothing
                    }
                }

                // Both conditions must hold. For example, with nDollarEnabled true and mallName "
                // ", isNullOrBlank is true, so the name is hidden.
                val showMallName =
                    if (
                        GlobalOneAppData.nDollarEnabled &&
                        !spendingViewModel.mallName.isNullOrBlank()
                    ) {
                        true
                    } else {
                        false
                    }

                binding.transactionsRegisteredSpendingDetailMallNameTextView
                    .showOrHide(showMallName)
                // The text is set even when the view is hidden, so it is filled in if the view is
                // later shown.
                binding.transactionsRegisteredSpendingDetailMallNameTextView.text =
                    spendingViewModel.mallName
                // This text is set for every status. For approved and pending records it is not
                // seen, because their show*Status methods have already set this view to GONE.
                binding.transactionsRegisteredSpendingDetailContactCSView.text =
                    if (!spendingViewModel.isKdpPartnerReceipt) {
                        // Non-partner receipts get three linked labels. Each
                        // toHighlightedSpannableString call is chained on the previous result and
                        // passes its own span together with the label that span belongs to.
                        csLblValue!!.toHighlightedSpannableString(
                            object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    // The visible label and the address that is opened come from
                                    // separate strings. Only csEmailAddressValue is passed to the
                                    // email page.
                                    AppFlowController.openPage(
                                        this@SpendingDetailActivity,
                                        Constants.PAGE_CODE_EMAIL,
                                        csEmailAddressValue,
                                        null
                                    )
                                }

                                // super runs first, then its colour and underline are replaced, so
                                // every email label draws in email_blue and underlined.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ResUtil.getColor(R.color.email_blue)
                                    ds.isUnderlineText = true
                                }
                            },
                            csEmailLblValue!!
                        ).toHighlightedSpannableString(
                            object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    AppFlowController.openPage(
                                        this@SpendingDetailActivity,
                                        Constants.PAGE_CODE_EMAIL,
                                        csSecondEmailAddressValue,
                                        null
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ResUtil.getColor(R.color.email_blue)
                                    ds.isUnderlineText = true
                                }
                            },
                            csSecondEmailLblValue!!
                        ).toHighlightedSpannableString(
                            object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    AppFlowController.openPage(
                                        this@SpendingDetailActivity,
                                        Constants.PAGE_CODE_EMAIL,
                                        csThirdEmailAddressValue,
                                        null
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ResUtil.getColor(R.color.email_blue)
                                    ds.isUnderlineText = true
                                }
                            },
                            csThirdEmailLblValue!!
                        )
                    } else {
                        // Partner receipts get a single linked label pointing to the partner
                        // address.
                        kdpCsLblValue!!.toHighlightedSpannableString(
                            object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    AppFlowController.openPage(
                                        this@SpendingDetailActivity,
                                        Constants.PAGE_CODE_EMAIL,
                                        kdpEmailAddressValue,
                                        null
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ResUtil.getColor(R.color.email_blue)
                                    ds.isUnderlineText = true
                                }
                            },
                            kdpEmailLblValue!!
                        )
                    }
            }

        // Attached after the record block, so taps work even when no record arrived.
        binding.transactionsRegisteredSpendingDetailToolBar.transactionsActionBarArrowBackImageButton
            .setOnClickListener(onSingleClickListener)
        binding.transactionsRegisteredSpendingDetailImageView.setOnClickListener(onSingleClickListener)
    }

    /**
     * Approved records show the gold status text and the approve icon, and hide the contact text.
     */
    fun showApprovedStatus(item: SpendingListViewModel) {
        binding.transactionsRegisteredSpendingDetailTitleTextView.text =
            item.title
        binding.transactionsRegisteredSpendingDetailSubTitleTextView.text =
            item.point
        binding.transactionsRegisteredSpendingDetailStatusTextView.setTextColor(
            ResUtil.getColor(R.color.primary_gold100)
        )
        binding.transactionsRegisteredSpendingDetailStatusTextView
            .text =
            ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_approved")
        binding.transactionsRegisteredSpendingDetailStatusImageView.setImageDrawable(
            ResUtil.getDrawable(R.drawable.ic_approve)
        )
        binding.transactionsRegisteredSpendingDetailStatusImageView.visibility = View.VISIBLE
        binding.transactionsRegisteredSpendingDetailContactCSView.visibility = View.GONE
    }

    /**
     * Pending records show brown status text, hide the status icon and hide the contact text.
     */
    fun showPendingStatus(item: SpendingListViewModel) {
        binding.transactionsRegisteredSpendingDetailTitleTextView.text =
            item.title
        binding.transactionsRegisteredSpendingDetailSubTitleTextView.text =
            item.point
        binding.transactionsRegisteredSpendingDetailStatusTextView.setTextColor(
            ResUtil.getColor(R.color.primary_brown60)
        )
        binding.transactionsRegisteredSpendingDetailStatusTextView
            .text =
            ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_pending")
        binding.transactionsRegisteredSpendingDetailStatusImageView.visibility = View.GONE
        binding.transactionsRegisteredSpendingDetailContactCSView.visibility = View.GONE
    }

    /**
     * Only this status makes the contact text visible. It also shows the rejection reason when one
     * is present.
     */
    fun showRejectedStatus(item: SpendingListViewModel) {
        binding.transactionsRegisteredSpendingDetailTitleTextView.text =
            item.title
        binding.transactionsRegisteredSpendingDetailSubTitleTextView.text =
            item.point
        binding.transactionsRegisteredSpendingDetailStatusTextView.setTextColor(
            ResUtil.getColor(R.color.utility_red)
        )
        binding.transactionsRegisteredSpendingDetailStatusTextView
            .text =
            ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_status_rejected")
        binding.transactionsRegisteredSpendingDetailStatusImageView.setImageDrawable(
            ResUtil.getDrawable(R.drawable.ic_rejected)
        )
        binding.transactionsRegisteredSpendingDetailStatusImageView.visibility = View.VISIBLE
        binding.transactionsRegisteredSpendingDetailContactCSView.visibility = View.VISIBLE
        // A null or blank reason, such as "   ", leaves the reason container at its layout
        // visibility. This method never sets it to GONE.
        if (!item.rejectReason.isNullOrBlank()) {
            binding.transactionsRegisteredSpendingDetailRejectReasonContainer.visibility = View.VISIBLE
            binding.transactionsRegisteredSpendingDetailRejectReasonTextView.text = item.rejectReason
        }
    }

    companion object {
        /**
         * The starting code must put the SpendingListViewModel parcelable under this same key for
         * init to find it.
         */
        const val SPENDING_DETAIL_EXTRA_KEY = "spending_detail"
    }
}
