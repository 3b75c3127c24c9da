/*
 * Opens the reward screens from a given context: the wedding coupon info page with a slide
 * animation, and two dialog activities started for a result with a fade animation. The context
 * must be an Activity, because each method casts it to one.
 */
package com.valmera.projectsea.core.reward.detail.redeemed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.reward.detail.redeemed.qrcode.MyRewardQrCodeDialog
import com.valmera.projectsea.core.reward.detail.redeemed.success.MyRewardSuccessDialog
import com.valmera.projectsea.core.reward.weddingcoupon.AboutWeddingCouponActivity

class MyRewardDetailRouter(private val context: Context) {

    /**
     * open about wedding coupon page
     * @see [AboutWeddingCouponActivity]
     */
    fun openAboutWeddingCouponPage() {
        val intent = Intent(context, AboutWeddingCouponActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * open qr code dialog
     * @see [MyRewardQrCodeDialog]
     */
    fun openMyRewardQrCodeDialog(requestCode: Int, qrCodeFilePath: String?, refCode: String?,
                                 totalPoints: Int) {
        // The three extra keys match the ones MyRewardQrCodeDialog reads in onCreate; a missing
        // total_points is read there as 0, and a missing ref_code makes the dialog's init throw.
        val intent = Intent(context, MyRewardQrCodeDialog::class.java)
        intent.putExtra("qr_code_file_path", qrCodeFilePath)
        intent.putExtra("ref_code", refCode)
        intent.putExtra("total_points", totalPoints)
        (context as Activity).startActivityForResult(intent, requestCode)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * open success dialog
     * @see [MyRewardSuccessDialog]
     */
    fun openMyRewardSuccessDialog() {
        // Uses the fixed request code 1029, while the QR dialog takes its request code from the
        // caller, so callers tell the two results apart by code.
        val intent = Intent(context, MyRewardSuccessDialog::class.java)
        (context as Activity).startActivityForResult(intent, 1029)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
