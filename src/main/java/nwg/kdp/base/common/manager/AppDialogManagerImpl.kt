/*
 * Shows modal MaterialDialog popups: three reward popups (coupon, generic gift, K-dollar) and a
 * general message dialog with configurable buttons. The reward wrappers each pass fixed image and
 * string keys to showRewardDialog, plus a lambda that fills the content TextView.
 * showGeneralDialog builds a two-level layout and shows solid, outlined or text buttons depending
 * on which DialogButton subtypes it gets. Companion state stops a second general dialog from
 * stacking while one is open; the dismiss listener clears it. Every dialog gets a transparent
 * background with a 24f corner radius and cannot be cancelled by tapping outside it.
 */
package nwg.kdp.base.common.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.LayoutCouponRedeemDialogBinding
import nwg.kdp.base.databinding.LayoutDialogBaseBinding
import nwg.kdp.base.databinding.LayoutDialogButtonContentBinding
import nwg.kdp.base.span.CustomTypefaceSpan
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResTypeface
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.handleRichTextString
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.setAppString
import nwg.kdp.base.utils.show
import nwg.kdp.base.utils.toHighlightedSpannableString
import java.lang.ref.WeakReference

@Deprecated(message = "Should not use")
class AppDialogManagerImpl : AppDialogManager() {
    /**
     * Companion state is shared by every instance, so the duplicate guard applies across the whole
     * process, not per manager.
     */
    companion object {
        /**
         * Set by showGeneralDialog and cleared by its dismiss listener; only showGeneralDialog
         * reads it, so reward dialogs neither check nor set it.
         */
        var isShowingDialog = false

        /**
         * Held weakly so the guard does not keep a finished Activity in memory.
         */
        private var showingContext: WeakReference<Context>? = null

        /**
         * Returns true if the stored context has been collected or resolves to a finishing or
         * destroyed Activity, and false if nothing was stored. It walks the ContextWrapper chain,
         * for example a themed wrapper, down to the Activity. A chain ending in a non-Activity
         * context returns false, so the guard stays in force.
         */
        private fun isShowingContextGone(): Boolean {
            val ref = showingContext ?: return false
            var ctx: Context = ref.get() ?: return true
            while (ctx is ContextWrapper && ctx !is Activity) {
                // A null baseContext ends the walk early; the non-Activity result then makes the
                // method return false.
                ctx = ctx.baseContext ?: break
            }
            return ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)
        }
    }

    fun showRewardDialog(
        context: Context,
        imageKey: String,
        titleKey: String,
        descKey: String,
        dismissBtnKey: String,
        buttonAction: () -> Unit,
        setContent: (TextView) -> Unit
    ) {
        val dialog = MaterialDialog(context)
        dialog.dialogBehavior.setBackgroundColor(
            dialog.view, getResColor(
                android.R.color.transparent
            ),
            24f
        )
        // Combined with cancelable(false) below, the dialog can only close through its own button
        // or an explicit dismiss.
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        // attachToParent is false because customView adds the root itself.
        val binding = LayoutCouponRedeemDialogBinding.inflate(
            LayoutInflater.from(context),
            dialog.view.contentLayout,
            false
        )

        // Dialog content is filled in once the background image has loaded
        binding.image.loadImage(
            data = imageKey, onLoadImageCompleted = {
                binding.tvDialogTitle.setAppString(titleKey)
                binding.tvDialogDesc.setAppString(descKey)
                setContent(binding.tvCouponContent)
                binding.btnOk.show()
                binding.btnOk.setAppString(dismissBtnKey)
                binding.btnOk.setOnClickListener {
                    // Dismissing first means buttonAction runs after the dialog has closed.
                    dialog.dismiss()
                    buttonAction()
                }
                binding.root.requestLayout()
            }
        )
        // The view is attached and shown straight away, while title, description and button
        // listener stay unset until the image load callback runs.
        dialog.customView(
            view = binding.root,
            noVerticalPadding = true
        )
        dialog.show()
    }

    override fun showCouponRedeemDialog(
        context: Context,
        redeemedCoupon: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    ) {
        // Each pair becomes one line of the popup template, with the String first and the Int as
        // text second; for example [("A",2),("B",1)] gives two formatted lines joined by "\n".
        showRewardDialog(
            context,
            "kdpapp_mission_couponpopup_background",
            "v1_mission_list_coupon_earned_popup_congrats",
            "v1_mission_list_coupon_earned_popup_congrats_desc",
            "v1_mission_list_coupon_earned_popup_dismiss_btn",
            buttonAction = buttonAction
        ) {
            it.setText(redeemedCoupon.joinToString("\n") {
                getAppString("v1_mission_list_coupon_earned_popup_text").safeFormat(
                    it.first,
                    it.second.toString()
                )
            })
            // Lets link spans in the formatted text respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showGeneralDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        primaryBtn: DialogButton?,
        secondaryBtn: DialogButton?,
        textBtn: DialogButton.TextButton?,
        baseError: BaseError?
    ) {
        // Skips the call while another general dialog is flagged as open and its context is still
        // alive. If that Activity finished without onDismiss clearing the flag, the check lets the
        // new dialog through.
        if (isShowingDialog && !isShowingContextGone()) {
            return
        }
        isShowingDialog = true
        showingContext = WeakReference(context)
        val dialog = MaterialDialog(context)
        dialog.dialogBehavior.setBackgroundColor(
            dialog.view, getResColor(
                android.R.color.transparent
            ),
            24f
        )
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        // The base layout is the outer shell; the button content layout below is inflated straight
        // into its content container (attach = true).
        val baseDialogBinding = LayoutDialogBaseBinding.inflate(
            LayoutInflater.from(context),
            dialog.view.contentLayout,
            false
        )
        val binding = LayoutDialogButtonContentBinding.inflate(
            LayoutInflater.from(context),
            baseDialogBinding.content,
            true
        )
        binding.tvDialogTitle.apply {
            text = title
            contentDescription = "text_generalDialog_title"
        }

        binding.tvDialogMessage.apply {
            // Turns literal two-character "\n" sequences into real line breaks, so "A\\nB" shows
            // on two lines.
            val baseMsg = message.toString().replace("\\n", "\n")
            val requestId = baseError?.requestId()
            text = if (requestId == null) {
                baseMsg
            } else {
                // With a request id, the assistance text and the id are appended after blank
                // lines, and the id is set in bold. If the highlighting helper returns null, only
                // the base message is shown.
                val baseFullMsg = "$baseMsg\n\n${getAppString("v1_gen_error_popup_assistance_msg")}\n\n$requestId"
                baseFullMsg.toHighlightedSpannableString(requestId, CustomTypefaceSpan(  //Roboto-Bold
                    getResTypeface(R.font.roboto_bold)
                )) ?: baseMsg
            }
            movementMethod = LinkMovementMethod.getInstance()
            contentDescription = "text_generalDialog_desc"
        }


        // Exactly one of the solid or outlined primary views is visible; a null or other
        // DialogButton subtype hides both. The action receives the dialog, so the caller decides
        // whether to dismiss it.
        if (primaryBtn is DialogButton.SolidButton) {
            binding.btnPrimary.show()
            binding.btnPrimary.apply {
                text = primaryBtn.buttonText
                setOnClickListener { primaryBtn.action(dialog) }
                contentDescription = "button_generalDialog_primary"
            }
            binding.btnPrimaryOutlined.gone()
        } else if (primaryBtn is DialogButton.OutlinedButton) {
            binding.btnPrimaryOutlined.show()
            binding.btnPrimaryOutlined.apply {
                text = primaryBtn.buttonText
                setOnClickListener { primaryBtn.action(dialog) }
                contentDescription = "button_generalDialog_primary"
            }
            binding.btnPrimary.gone()
        } else {
            binding.btnPrimary.gone()
            binding.btnPrimaryOutlined.gone()
        }

        // The secondary slot follows the same rule as the primary one.
        if (secondaryBtn is DialogButton.SolidButton) {
            binding.btnSecondary.show()
            binding.btnSecondary.apply {
                text = secondaryBtn.buttonText
                setOnClickListener { secondaryBtn.action(dialog) }
                contentDescription = "button_generalDialog_secondary"
            }
            binding.btnSecondaryOutlined.gone()
        } else if (secondaryBtn is DialogButton.OutlinedButton) {
            binding.btnSecondaryOutlined.show()
            binding.btnSecondaryOutlined.apply {
                text = secondaryBtn.buttonText
                setOnClickListener { secondaryBtn.action(dialog) }
                contentDescription = "button_generalDialog_secondary"
            }
            binding.btnSecondary.gone()
        } else {
            binding.btnSecondary.gone()
            binding.btnSecondaryOutlined.gone()
        }

        // The text button is hidden when null; its text and listener are only set when it is
        // present.
        binding.tvBtn.apply {
            visibility = if (textBtn != null) View.VISIBLE else View.GONE
            if (textBtn != null) {
                text = textBtn.buttonText
                setOnClickListener { textBtn.action(dialog) }
                contentDescription = "button_generalDialog_tertiary"
            }
        }
        binding.root.requestLayout()

        dialog.customView(
            view = baseDialogBinding.root,
            noVerticalPadding = true
        )
        dialog.show()
        // Only the flag is cleared; showingContext keeps its old reference, which is harmless
        // because isShowingContextGone is only consulted while the flag is true.
        dialog.onDismiss { isShowingDialog = false }
    }

    override fun showGenericGiftDialog(
        context: Context,
        gifts: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    ) {
        // Same flow as the coupon popup, with gift keys and the generic reward line template.
        showRewardDialog(
            context,
            "kdpapp_mission_anyrewards_background",
            "v1_mission_list_reward_earned_popup_congrats",
            "v1_mission_list_reward_earned_popup_congrats_desc",
            "v1_mission_list_reward_earned_dismiss_btn",
            buttonAction = buttonAction
        ) {
            it.setText(gifts.joinToString("\n") {
                getAppString("v1_mission_list_generic_reward_popup_text").safeFormat(
                    it.first,
                    it.second.toString()
                )
            })
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showKDollarEarnedDialog(
        context: Context,
        earnedKDollar: String,
        buttonAction: () -> Unit
    ) {
        showRewardDialog(
            context,
            "kdpapp_mission_kdollarpopup_background",
            "v1_mission_list_kd_earned_popup_congrats",
            "v1_mission_list_kd_earned_popup_congrats_desc",
            "v1_mission_list_kd_earned_dismiss_btn",
            buttonAction = buttonAction
        ) {
            // The amount is prefixed with a marker token for handleRichTextString to interpret;
            // unlike the other two popups, no movement method is set here.
            it.handleRichTextString("::kdollar-white-bg:: $earnedKDollar")
        }
    }

}
