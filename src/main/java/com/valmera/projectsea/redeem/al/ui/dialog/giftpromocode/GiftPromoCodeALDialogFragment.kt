/*
 * Shows a gift's promo code in a non-cancelable dialog, with an HTML description, a
 * copy-to-clipboard control and a close button. A caller builds it with create, which stores a
 * GiftPromoCodeALBundle in the arguments; the fragment reads that bundle lazily and uses it for
 * binding, the web view, analytics and the result key. Copying shows a "copied" indicator that a
 * CountDownTimer hides after time seconds; the timer is cancelled on restart and when the view is
 * destroyed. Closing sends a fragment result under the bundle's REQUEST_KEY, which the caller
 * decodes with getIsRefreshDetail.
 */
package com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.gotoBrowser
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemViewModel
import com.valmera.projectsea.redeem.databinding.FragmentDialogGiftPromoCodeAlBinding

class GiftPromoCodeALDialogFragment :
    BaseDialogFragment<FragmentDialogGiftPromoCodeAlBinding>() {

    companion object {
        const val RESULT_POPUP_REFRESH = "RESULT_POPUP_REFRESH"
        private const val BUNDLE_GIFT_QR_CODE_ARGUMENT = "BUNDLE_GIFT_QR_CODE_ARGUMENT"

        /**
         * Stores the bundle under the private argument key; toArgument is its only reader, so
         * fragments built without create fail on first argument access.
         */
        fun create(
            bundle: GiftPromoCodeALBundle,
        ): GiftPromoCodeALDialogFragment {
            return GiftPromoCodeALDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_GIFT_QR_CODE_ARGUMENT, bundle)
                }
            }
        }

        /**
         * Throws when the bundle is null or has no parcelable under the key.
         */
        fun toArgument(
            bundle: Bundle?
        ): GiftPromoCodeALBundle {
            return bundle?.getParcelable(
                BUNDLE_GIFT_QR_CODE_ARGUMENT
            ) ?: throw Exception("MemberQRCode Argument is missing")
        }

        /**
         * Reads the flag from a fragment result bundle; Bundle.getBoolean yields false when the
         * key is absent, so only sendRefreshResult's bundle gives true.
         */
        fun getIsRefreshDetail(
            bundle: Bundle
        ): Boolean {
            return bundle.getBoolean(RESULT_POPUP_REFRESH)
        }
    }

    /**
     * Holds the running "copied" timer; null when none is pending, so a tap or view teardown can
     * cancel it first.
     */
    var countDownTimer: CountDownTimer? = null

    /** ==============================================================
     *                          VARIABLES
     *  =============================================================*/
    private val argumentLazy by lazy {
        toArgument(arguments)
    }

    private val viewModelLazy: RedeemViewModel by activityViewModels()

    private val argument: GiftPromoCodeALBundle get() = argumentLazy

    /**
     * Seconds the copied indicator stays visible; 3 gives a 3000 ms timer.
     */
    var time = 3L

    /** ==============================================================
     *                          LIFECYCLE
     *  =============================================================*/

    override val layout: Int get() {
        return R.layout.fragment_dialog_gift_promo_code_al
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling turned off, back presses and outside touches leave the dialog open, so
        // btnClose is the only exit path in this code and the refresh result is sent there.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is kept and returned, so binding is filled only after the
        // base class has run.
        binding.setBundle(argument)
        loadHtmlWithContentReplacement()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the dialog logs another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString(
                "content_id",
                AnalyticsTracker.truncateValue(argument.giftId)
            )
            putString(
                "content_title",
                AnalyticsTracker.truncateValue(argument.giftTitle)
            )
            putString(
                "screen_category_pageid",
                "al-member"
            )
            putString(
                "screen_location",
                AppStyle.AL.screenLocation
            )
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            putString(
                "screen_name",
                "al-member-gift-mygift-details"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's window exists, to stretch it to the full screen width
        // while its height follows the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so onFinish cannot hide views of a binding that no
        // longer belongs to a live view.
        cancelCountDownTimer()
        super.onDestroyView()
    }

    /** ==============================================================
     *                          FUNCTION
     *  =============================================================*/
    override fun afterView() {
        super.afterView()
        binding.btnClose.onSingleClick {
            // The result is set right after dismiss, keyed to the caller's REQUEST_KEY.
            dismiss()
            sendRefreshResult()
        }
        binding.clCopy.onSingleClick {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "promocode text",
                argument.couponNo ?: ""
            )
            clipboard.setPrimaryClip(clip)
            binding.vPointer.show()
            binding.layoutCopied.show()
            // A second tap before the timer ends restarts the full interval, because
            // startCountDown cancels the old timer first.
            startCountDown(
                binding = binding,
                time = time
            )
        }
    }

    private fun startCountDown(
        binding: FragmentDialogGiftPromoCodeAlBinding,
        time: Long,
    ) {
        cancelCountDownTimer()
        // Counts time * 1000 ms in one-second ticks; only the finish matters, so a 3-second time
        // hides the indicator after 3000 ms.
        countDownTimer = object : CountDownTimer(
            (time * 1000),
            1000,
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                countDownTimer = null
                binding.vPointer.gone()
                binding.layoutCopied.gone()
            }
        }.start()
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvDesc,
            htmlString = argument.desc ?: "",
            callback = object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    // Link navigations from the description are sent to the external browser.
                    requireActivity().gotoBrowser(url)
                }
            },
            style = Style1.body1
        )
    }

    private fun sendRefreshResult() {
        setFragmentResult(
            requestKey = argument.REQUEST_KEY,
            result = bundleOf(
                RESULT_POPUP_REFRESH to true
            )
        )
    }
}
