/*
 * Shows one redeemed reward and lets the member use it. onCreate builds the router, presenter and
 * interactor in init(). It then either asks the interactor to show the passed Reward, or shows the
 * loading view and asks it to load by id. The presenter calls back setMyReward, which fills the
 * page and keeps the view model. The Use button goes through the interactor, which answers with
 * showQrCodeDialog. A RESULT_OK from that dialog opens the success dialog, and a RESULT_OK from
 * the success dialog finishes the page.
 */
package com.valmera.projectsea.core.reward.detail.redeemed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity

/**
 * A redeemed reward: opened from the my-rewards list with the Reward ("my_reward") or from a page
 * code with its id ("my_reward_id", loaded then). Use shows the reward's QR code dialog; a
 * confirmed redemption opens the success dialog, which closes this page.
 */
class MyRewardDetailActivity : BaseAppCompatActivity(), MyRewardDetailView {

    /**
     * Null until init() runs in onCreate; the click listener and other callbacks reach these
     * through safe calls, so a call made before then does nothing.
     */
    private var interactor: MyRewardDetailInteractor? = null
    private var router: MyRewardDetailRouter? = null
    /**
     * Kept by setMyReward so that showQrCodeDialog can pass the reward's redeem points.
     */
    private var viewModel: MyRewardDetailViewModel? = null

    private fun init() {
        router = MyRewardDetailRouter(this)
        val presenter = MyRewardDetailPresenter()
        presenter.setView(this)
        // The interactor gets both extras, and either may be null; onCreate decides which path to
        // take by whether "my_reward" is present.
        interactor = MyRewardDetailInteractor(
            disposableManager,
            presenter,
            intent.getSerializableExtra("my_reward") as Reward?,
            intent.getStringExtra("my_reward_id"),
            LayoutUtil.getScreenWidth(this)
        )
        findViewById<TextView>(R.id.myRewardDetailActionButton).text = ResUtil.getString("v3_rewards_my_reward_detail_btn_use")
        findViewById<TextView>(R.id.myRewardDetailInfoButton).text = ResUtil.getString("v3_rewards_my_reward_detail_btn_info")
        findViewById<View>(R.id.myRewardDetailBackButton).setOnClickListener(singleClickListener)
        findViewById<View>(R.id.myRewardDetailActionButton).setOnClickListener(singleClickListener)
        findViewById<View>(R.id.myRewardDetailInfoButton).setOnClickListener(singleClickListener)
    }

    /**
     * Initialised when the activity is constructed, so it already exists when init() attaches it
     * in onCreate; one listener serves all three buttons by view id.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.myRewardDetailBackButton -> onBackPressed()
                R.id.myRewardDetailActionButton -> interactor?.useButtonClicked()
                // Any other id falls through this when and does nothing.
                R.id.myRewardDetailInfoButton -> router?.openAboutWeddingCouponPage()
            }
        }
    }

    override fun setMyReward(myRewardDetailViewModel: MyRewardDetailViewModel) {
        viewModel = myRewardDetailViewModel
        // The scroll view is made visible here, once a reward has been set.
        findViewById<View>(R.id.myRewardDetailScrollView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.myRewardDetailBanner).loadImageGlide(
            myRewardDetailViewModel.imageUrl,
            null,
            R.drawable.placeholder
        )
        setText(R.id.myRewardDetailTag, myRewardDetailViewModel.tag)
        setText(R.id.myRewardDetailShopName, myRewardDetailViewModel.shopName)
        setText(R.id.myRewardDetailRewardName, myRewardDetailViewModel.rewardName)
        setText(R.id.myRewardDetailRedeemPoint, myRewardDetailViewModel.formattedRedeemPoint)
        setText(R.id.myRewardDetailRedeemPeriod, myRewardDetailViewModel.redeemPeriod)
        setText(R.id.myRewardDetailMalls, myRewardDetailViewModel.malls)
        setText(R.id.myRewardDetailShopContactNumber, myRewardDetailViewModel.shopContactNumber)
        setText(R.id.myRewardDetailShopAddress, myRewardDetailViewModel.shopAddress)
        setText(R.id.myRewardDetailDescription, myRewardDetailViewModel.description)
        setText(R.id.myRewardDetailTerms, myRewardDetailViewModel.terms)
        // Both buttons follow flags of the view model, so a reward can show neither, either or
        // both.
        findViewById<Button>(R.id.myRewardDetailInfoButton).showOrHide(myRewardDetailViewModel.displayInfoButton)
        findViewById<Button>(R.id.myRewardDetailActionButton).showOrHide(myRewardDetailViewModel.displayActionButton)
    }

    /** A blank value hides its row. */
    private fun setText(id: Int, text: String?) {
        findViewById<TextView>(id).apply {
            this.text = text
            // Example: null, "" and "   " all hide the row, while "Mall A" sets the text and shows
            // it.
            showOrHide(!text.isNullOrBlank())
        }
    }

    override fun showQrCodeDialog(qrCodeFilePath: String, refCode: String) {
        // The points come from the kept view model, with 0 passed if setMyReward has not run yet.
        router?.openMyRewardQrCodeDialog(QR_CODE_REQUEST_CODE, qrCodeFilePath, refCode, viewModel?.redeemPoint ?: 0)
    }

    override fun routeToSelectParkedCarPage(rewardCertId: String) {
        // The select-parked-car page this leads to is not in the tree.
        DIYDebug.log("[DEBUG] select parked car page for cert $rewardCertId")
    }

    override fun showLoading() {
        findViewById<View>(R.id.myRewardDetailLoadingView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(R.id.myRewardDetailLoadingView).visibility = View.GONE
    }

    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog, or any other request code, changes nothing here.
        if (requestCode == QR_CODE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            router?.openMyRewardSuccessDialog()
        } else if (requestCode == SUCCESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The success dialog returned OK, so the redemption flow is over and this page closes.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_reward_detail_activity)
        init()
        // A passed Reward is shown at once; an id alone is loaded first.
        if (intent.hasExtra("my_reward")) {
            interactor?.setMyReward()
        } else {
            showLoading()
            interactor?.loadMyReward()
        }
    }

    override fun onBackPressed() {
        // Back is honoured only while the activity is at least STARTED; a back click that lands
        // after the page has stopped is dropped, together with its transition.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    companion object {
        /**
         * The request code the QR code dialog is opened with; onActivityResult matches its result
         * by this value.
         */
        private const val QR_CODE_REQUEST_CODE = 1028

        /** The request code MyRewardDetailRouter opens the success dialog with. */
        private const val SUCCESS_REQUEST_CODE = 1029
    }
}
