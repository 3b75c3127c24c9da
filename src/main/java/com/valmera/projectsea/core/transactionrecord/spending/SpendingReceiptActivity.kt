/*
 * Shows a spending receipt image from a URL passed in the launching intent, and lets the user
 * close the screen or save the image to the device gallery. onCreate initializes the big-image
 * viewer's loader, inflates the layout and calls init, which reads the URL and wires both toolbar
 * buttons to one listener. Saving downloads the image on an IO coroutine, writes the bitmap to the
 * gallery, then shows a success toast on the main thread. On Android Q and below, the storage
 * write permission is checked first. A denial where no rationale is shown opens a reminder dialog,
 * and an OK result from that dialog opens the permission settings page.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.saveBitmapToGallery
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.TransactionRecordSpendingReceiptBinding
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpendingReceiptActivity : BaseAppCompatActivity() {
    companion object {
        /**
         * Intent extra key under which the caller passes the receipt image URL.
         */
        const val SPENDING_RECEIPT_IMAGE_URL_EXTRA_KEY = "receipt_image_url"
    }

    private lateinit var binding : TransactionRecordSpendingReceiptBinding

    private var rxPermissions: RxPermissions? = null
    /**
     * Set once in init and read by both the image view and saveReceiptToGallery, so both show and
     * save the same image.
     */
    private var receiptImageUrl = ""

    private fun init() {
        // A missing extra falls back to an empty string, so Uri.parse and showImage never receive
        // null.
        receiptImageUrl = intent.getStringExtra(SPENDING_RECEIPT_IMAGE_URL_EXTRA_KEY) ?: ""
        binding.transactionsRegisteredSpendingReceiptImageView.showImage(Uri.parse(receiptImageUrl))

        with(binding) {
            transactionsRegisteredSpendingReceiptToolBar.transactionsActionBarTitleTextView.text =
                ResUtil.getString("v3_transactions_receipts_lbl_title")

            // Both buttons share one listener, which tells them apart by the clicked view's id.
            transactionsRegisteredSpendingReceiptToolBar.transactionsActionBarCloseImageView.setOnClickListener(onSingleClickListener)
            transactionsRegisteredSpendingReceiptToolBar.transactionsActionBarSaveImageButton.setOnClickListener(onSingleClickListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1064: request code of the storage permission reminder dialog
        if (requestCode == Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION
            && resultCode == RESULT_OK
        ) {
            // RESULT_OK from the storage reminder dialog opens the app permission settings page,
            // where the user can grant storage access by hand.
            AppFlowController.openPage(this, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
        }
    }

    override fun onBackPressed() {
        // A back press that arrives before STARTED is dropped, so the activity is not finished and
        // no exit animation runs.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            // This runs after super.onBackPressed has finished the activity, so the slide-down
            // pair is used as its closing transition.
            overridePendingTransition(
                R.anim.slide_down_in,
                R.anim.slide_down_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loader is set up before the layout is inflated, since the layout holds the big image
        // view that loads through it.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))

        binding = TransactionRecordSpendingReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        // Each ToastView added by saveReceiptToGallery is destroyed before the activity goes away;
        // the safe cast skips any other child views.
        for (index in 0 until binding.transactionsRegisteredSpendingReceiptToastLayout.childCount) {
            val childViewAt = binding.transactionsRegisteredSpendingReceiptToastLayout.getChildAt(index)
            (childViewAt as? ToastView)?.destroy()
        }

        super.onDestroy()

        // Cancels image loads still running in the viewer's loader once the activity is destroyed.
        BigImageViewer.imageLoader().cancelAll()
    }

    fun saveReceiptToGallery() {
        // The download and the file write run on the IO dispatcher; lifecycleScope cancels the job
        // if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            // create loader instance
            val imageLoader = ImageLoader(this@SpendingReceiptActivity)
            // create request
            val request = ImageRequest.Builder(this@SpendingReceiptActivity)
                .data(receiptImageUrl)
                .allowHardware(false) // Disable hardware bitmap
                .build()
            // Only an ErrorResult clears this flag; the result of saveBitmapToGallery is not
            // checked, so a completed load counts as saved.
            var isSuccess = true
            // execute request and get result
            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> {
                    // Hardware bitmaps were turned off above so the decoded bitmap can be read and
                    // written out; the cast assumes the drawable is a BitmapDrawable.
                    val bitmap = (result.drawable as BitmapDrawable).bitmap
                    saveBitmapToGallery(this@SpendingReceiptActivity, bitmap)
                }
                is ErrorResult -> isSuccess = false
            }
            // post the task to the main thread
            withContext(Dispatchers.Main) {
                // A failed load shows nothing; only success adds a toast.
                if (isSuccess) {
                    val toastView = ToastView(this@SpendingReceiptActivity)
                    toastView.set(
                        ToastType.SUCCESS,
                        ResUtil.getString("v3_transactions_receipts_lbl_photo_saved_title")
                    )
                    toastView.show()
                    // The toast goes into the toast layout, where onDestroy later finds and
                    // destroys it.
                    binding.transactionsRegisteredSpendingReceiptToastLayout.addView(toastView)
                }
            }
        }
    }

    private val onSingleClickListener: OnSingleClickListener =
        object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                v?.run {
                    when (id) {
                        binding.transactionsRegisteredSpendingReceiptToolBar.transactionsActionBarCloseImageView.id -> onBackPressed()
                        binding.transactionsRegisteredSpendingReceiptToolBar.transactionsActionBarSaveImageButton.id -> {
                            // Above Android Q (API 29), saving goes ahead without checking or
                            // requesting WRITE_EXTERNAL_STORAGE.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                saveReceiptToGallery()
                            } else {
                                if (ContextCompat.checkSelfPermission(
                                        this@SpendingReceiptActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    != PackageManager.PERMISSION_GRANTED) {
                                    // requestEach emits one Permission per requested name, so this
                                    // subscriber runs once for the single storage permission.
                                    rxPermissions = RxPermissions(this@SpendingReceiptActivity)
                                    rxPermissions!!
                                        .requestEach(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                        .subscribe(
                                            Consumer<Permission> { permission ->
                                                when {
                                                    // Granted at the prompt: save right away, as in the
                                                    // already-granted branch.
                                                    permission.granted -> saveReceiptToGallery()

                                                    // If the user denied and the system would show no
                                                    // rationale, a reminder dialog opens after 150 ms.
                                                    // Its request code is the one onActivityResult
                                                    // checks. A denial that does show a rationale
                                                    // matches no branch, so nothing happens.
                                                    !permission.shouldShowRequestPermissionRationale -> {
                                                        Handler().postDelayed({
                                                            AppFlowController.openReminderDialog(
                                                                this@SpendingReceiptActivity,
                                                                Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION,
                                                                ResUtil.getString("v3_common_reminder_title"),
                                                                ResUtil.getString("v3_common_pop_up_lbl_photo_library_permission_request"),
                                                                ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                                                                ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                                                            )
                                                        }, 150)
                                                    }
                                                }
                                            }
                                        )
                                } else {
                                    // The permission is already held, so the receipt is saved
                                    // without prompting.
                                    saveReceiptToGallery()
                                }
                            }
                        }
                    }
                }
            }
        }
}
