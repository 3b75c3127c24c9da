/*
 * Shows a member's K Dollar balance, its KLUB point figure, a conversion line and a breakdown by
 * bucket, and sends each button to a related page. onCreate sets the layout, and init wires a
 * presenter and an interactor and fills labels with "-" placeholders. The loaded data comes back
 * through the KDollarDashboardView methods here, mainly setKlubPointBucket, which replaces the
 * placeholders and rebuilds the breakdown. Every button except back logs an analytics event and
 * then asks the router to navigate.
 */
package com.valmera.projectsea.core.kdollar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.base.BaseAppCompatActivity

class KDollarDashboardActivity : BaseAppCompatActivity(), KDollarDashboardView {

    /**
     * Both are created in init, so they stay null until onCreate runs. While they are null, the
     * safe calls on them do nothing.
     */
    private var router: KDollarDashboardRouter? = null
    private var interactor: KDollarDashboardInteractor? = null

    /**
     * Wires the chain interactor -> presenter -> this view; only the interactor keeps a reference
     * to the presenter. setContentView must run first, because every view looked up here is used
     * without a null check.
     */
    private fun init() {
        router = KDollarDashboardRouter(this)

        val presenter = KDollarDashboardPresenter()
        presenter.setView(this)
        interactor = KDollarDashboardInteractor(disposableManager, presenter)

        val backButton = findViewById<ImageButton>(R.id.kDollarDashboardBackButton)
        // clickListener is a property set up at construction, so it already exists here even
        // though it is declared below init.
        backButton.setOnClickListener(clickListener)

        val titleView = findViewById<TextView>(R.id.kDollarDashboardTitleView)
        titleView.text = ResUtil.getString("v3_k_dollar_dashboard_lbl_title")

        val faqButton = findViewById<ImageButton>(R.id.kDollarDashboardFaqButton)
        faqButton.setOnClickListener(clickListener)

        val balanceTitleView = findViewById<TextView>(R.id.kDollarDashboardBalanceTitleView)
        balanceTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_lbl_balance")

        // Value fields start as "-", or as "-" placed into their format string, until
        // setKlubPointBucket supplies real figures.
        val currentKDollarView = findViewById<TextView>(R.id.kDollarDashboardCurrentKDollarView)
        currentKDollarView.text = "-"

        val currentKlubPointView = findViewById<TextView>(R.id.kDollarDashboardCurrentKlubPointView)
        currentKlubPointView.text = String.format(ResUtil.getString("v3_k_dollar_dashboard_lbl_klub_point"), "-")

        val aboutKDollarButton = findViewById<LinearLayout>(R.id.kDollarDashboardAboutKDollarButton)
        aboutKDollarButton.setOnClickListener(clickListener)

        val aboutKDollarTitleView = findViewById<TextView>(R.id.kDollarDashboardAboutKDollarTitleView)
        aboutKDollarTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_btn_about_k_dollar")

        val merchantListButton = findViewById<LinearLayout>(R.id.kDollarDashboardMerchantListButton)
        merchantListButton.setOnClickListener(clickListener)

        val merchantListTitleView = findViewById<TextView>(R.id.kDollarDashboardMerchantListTitleView)
        merchantListTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_btn_k_dollar_merchant_list")

        val transactionButton = findViewById<LinearLayout>(R.id.kDollarDashboardTransactionButton)
        transactionButton.setOnClickListener(clickListener)

        val transactionTitleView = findViewById<TextView>(R.id.kDollarDashboardTransactionTitleView)
        transactionTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_btn_transaction")

        val breakdownTitleView = findViewById<TextView>(R.id.kDollarDashboardBreakdownTitleView)
        breakdownTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_lbl_breakdown")

        val kDollarAmountTitleView = findViewById<TextView>(R.id.kDollarDashboardKDollarAmountTitleView)
        kDollarAmountTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_lbl_k_dollar_title")

        val kDollarExpiryDateTitleView = findViewById<TextView>(R.id.kDollarDashboardKDollarExpiryDateTitleView)
        kDollarExpiryDateTitleView.text = ResUtil.getString("v3_k_dollar_dashboard_lbl_expiry_date_title")

        val kDollarConversionView = findViewById<TextView>(R.id.kDollarDashboardKDollarConversionView)
        kDollarConversionView.text = String.format(ResUtil.getString("v3_k_dollar_dashboard_lbl_k_dollar_conversion"), "-")

        val useKDollarButton = findViewById<MaterialButton>(R.id.kDollarDashboardUseKDollarButton)
        useKDollarButton.text = ResUtil.getString("v3_k_dollar_dashboard_btn_use_k_dollar")
        useKDollarButton.setOnClickListener(clickListener)
    }

    // Click ids are matched against the app module's R
    private val clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        // Handling is chosen by view id. A null view or an id not listed matches no branch and
        // does nothing. Each branch other than back logs a category, action and label before the
        // router call.
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                // Back goes through onBackPressed below, so it gets the same lifecycle check and
                // slide transition as the system back key.
                com.k11.membership.R.id.kDollarDashboardBackButton -> onBackPressed()
                com.k11.membership.R.id.kDollarDashboardFaqButton -> {
                    AnalyticsTracker.logEvent("Membership", "K Dollars", "Click", "K Dollar FAQ")
                    router?.openKDollarFaqPage()
                }
                com.k11.membership.R.id.kDollarDashboardAboutKDollarButton -> {
                    AnalyticsTracker.logEvent("Membership", "K Dollars", "Click", "About K Dollars")
                    router?.openAboutKDollarPage()
                }
                com.k11.membership.R.id.kDollarDashboardMerchantListButton -> {
                    AnalyticsTracker.logEvent("Membership", "K Dollars", "Click", "Participating Shops")
                    router?.openKDollarMerchantListPage()
                }
                com.k11.membership.R.id.kDollarDashboardTransactionButton -> {
                    AnalyticsTracker.logEvent("Membership", "K Dollars", "Click", "KLUB Points History")
                    router?.openMyHistoryPage()
                }
                com.k11.membership.R.id.kDollarDashboardUseKDollarButton -> {
                    AnalyticsTracker.logEvent("Membership", "K Dollars", "Click", "Pay with K Dollars")
                    router?.openUseKDollarPage()
                }
            }
        }
    }

    override fun showLoading() {
        val loadingView = findViewById<LoadingView>(R.id.kDollarDashboardLoadingView)
        loadingView?.show()
    }

    /**
     * Nothing in this class calls this. onCreate only shows the loader, and hiding it is left to
     * whoever calls the KDollarDashboardView methods.
     */
    override fun hideLoading() {
        val loadingView = findViewById<LoadingView>(R.id.kDollarDashboardLoadingView)
        loadingView?.dismiss()
    }

    /**
     * Error handling and app-update prompts are passed to the base activity's helpers, with this
     * activity as the host.
     */
    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * The order matters. The layout must be set before init looks up views, and init must create
     * the interactor before the fetch. Otherwise interactor?. skips the request while the loader
     * stays visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.k_dollar_dashboard)

        init()
        showLoading()
        interactor?.getKlubPointBucket()
    }

    override fun onBackPressed() {
        // Back is honored only while the activity is at least STARTED. In any other state, both
        // super.onBackPressed and the slide-right transition are skipped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Fills the summary fields, then rebuilds the breakdown. The container is cleared first, so a
     * repeated call replaces the rows instead of adding duplicates. If buckets is null, the
     * breakdown stays empty.
     */
    override fun setKlubPointBucket(viewModel: KDollarDashboardViewModel) {
        val currentKDollarView = findViewById<TextView>(R.id.kDollarDashboardCurrentKDollarView)
        currentKDollarView.text = viewModel.maxKDollar

        val currentKlubPointView = findViewById<TextView>(R.id.kDollarDashboardCurrentKlubPointView)

        currentKlubPointView.text = String.format(
            ResUtil.getString("v3_k_dollar_dashboard_lbl_klub_point"),
            viewModel.maxKlubPoint
        )

        val kDollarConversionView = findViewById<TextView>(R.id.kDollarDashboardKDollarConversionView)
        kDollarConversionView.text = viewModel.conversion

        findViewById<LinearLayout>(R.id.kDollarDashboardBreakdownLayout).removeAllViews()

        viewModel.buckets?.let {
            for (i in it.indices) {
                // The row is inflated against the breakdown layout so that its layout params
                // apply. attachToRoot is false because the row is added explicitly after its
                // fields are filled.
                val itemView = LayoutInflater.from(this).inflate(
                    R.layout.k_dollar_dashboard_item,
                    findViewById<LinearLayout>(R.id.kDollarDashboardBreakdownLayout),
                    false
                )

                // Each bucket entry gives three values in order: the K Dollar amount, the KLUB
                // point figure placed into the shared format string, and the expiry date.
                val amountView = itemView.findViewById<TextView>(R.id.kDollarDashboardKDollarAmountView)
                amountView.text = it[i].first

                val klubPointAmountView = itemView.findViewById<TextView>(R.id.kDollarDashboardKlubPointAmountView)
                klubPointAmountView.text =
                    String.format(ResUtil.getString("v3_k_dollar_dashboard_lbl_klub_point"), it[i].second)

                val expiryDateView = itemView.findViewById<TextView>(R.id.kDollarDashboardKDollarExpiryDateView)
                expiryDateView.text = it[i].third

                val separatorView = itemView.findViewById<View>(R.id.kDollarDashboardItemSeparatorView)
                // Only the last row hides its separator. With 3 buckets, i runs 0, 1, 2 and size -
                // 1 is 2, so rows 0 and 1 show a separator and row 2 does not.
                if (i == it.size - 1) {
                    separatorView.visibility = View.GONE
                } else {
                    separatorView.visibility = View.VISIBLE
                }

                findViewById<LinearLayout>(R.id.kDollarDashboardBreakdownLayout).addView(itemView)
            }
        }
    }
}
