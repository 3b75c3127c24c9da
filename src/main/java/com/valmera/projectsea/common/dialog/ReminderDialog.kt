/*
 * An activity shown as a modal reminder whose title, message, optional highlighted substring,
 * button labels and primary button color all come from intent extras; a text extra that is absent
 * or blank hides its view. onCreate builds the whole screen once, and both buttons end the
 * activity through finishWithResult, with RESULT_OK for the primary button and RESULT_CANCELED for
 * the secondary one. The request code, read in onCreate and kept in a field, gives the primary
 * button a red outlined style for two codes and makes onPause close the dialog as cancelled for a
 * third. Back presses are ignored, so within this class the dialog closes only through a button or
 * that pause path.
 */
package com.valmera.projectsea.common.dialog

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.ReminderDialogBinding

class ReminderDialog : BaseAppCompatActivity() {

    private lateinit var binding: ReminderDialogBinding
    /**
     * Null until onCreate runs. It is -1 only when the intent has no extras at all; if extras
     * exist without "request_code", Bundle.getInt returns 0.
     */
    private var requestCode: Int? = null

    /**
     * The result is set before finish so the caller receives it, and the fade transition is
     * applied after finish to animate this closing.
     */
    private fun finishWithResult(isCancelButtonPressed: Boolean) {

        val result = if (isCancelButtonPressed) RESULT_CANCELED else RESULT_OK
        setResult(result)

        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The empty body skips the super call, so Back does nothing; the lint suppression covers that
     * missing call.
     */
    @Deprecated("Deprecated in Android.")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderDialogBinding.inflate(layoutInflater)
        // The background's top and bottom margins each get 10% of the screen height, e.g. 200 px
        // each on a 2000 px screen, leaving 80% for the dialog.
        setContentView(binding.root)

        // Vertical margins of the background, relative to the screen height
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams).topMargin =
            (LayoutUtil.getScreenHeight(this@ReminderDialog) * 0.20 / 2).toInt()
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            (LayoutUtil.getScreenHeight(this@ReminderDialog) * 0.20 / 2).toInt()

        // Get the request code to change variables based on the caller
        requestCode = intent.extras?.getInt("request_code") ?: -1

        // A whitespace-only title counts as blank and hides the view rather than showing an empty
        // line.
        if (intent.extras == null || !intent.extras!!.containsKey("title") ||
            intent.extras?.getString("title").isNullOrBlank()
        ) {
            binding.reminderDialogTitle.visibility = View.GONE
        } else {
            binding.reminderDialogTitle.text = intent.extras?.getString("title")
        }

        // Add scroll feature to the reminder message text
        binding.reminderDialogMessage.movementMethod = ScrollingMovementMethod()

        // Highlighted text
        if (intent.extras != null &&
            intent.extras!!.containsKey("message") &&
            !intent.extras?.getString("message").isNullOrBlank() &&
            (intent.extras?.containsKey("message_highlight") == true) &&
            !(intent.extras?.getString("message_highlight").isNullOrBlank())) {

            // The enclosing condition has already required both strings to be non-blank.
            val fullText = intent.extras?.getString("message")!!
            val highlightText = intent.extras?.getString("message_highlight")!!

            // Weight 500 - medium scale of Roboto font
            val spannableString = SpannableString(fullText)

            // Only the first occurrence is styled. For "Remove card ending 1234?" with highlight
            // "1234", both spans cover indices 19 to 23 with the end exclusive. If the highlight
            // is not found, the message is shown unstyled.
            if (fullText.contains(highlightText)) {
                spannableString.setSpan(
                    RelativeSizeSpan(1.08f),
                    fullText.indexOf(highlightText),
                    fullText.indexOf(highlightText) + highlightText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The same range also gets the medium Roboto typeface on top of the 1.08 size
                // increase.
                spannableString.setSpan(
                    CustomTypefaceSpan(
                        ResUtil.getTypefaceFromRes(R.font.roboto_medium)
                    ),
                    fullText.indexOf(highlightText),
                    fullText.indexOf(highlightText) + highlightText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.reminderDialogMessage.text = spannableString
        } else if (intent.extras == null || !intent.extras!!.containsKey("message") ||
            intent.extras?.getString("message").isNullOrBlank()) {
            // A present message with a missing or blank highlight fails both tests and falls
            // through to the plain-text branch.
            binding.reminderDialogMessage.visibility = View.GONE
        } else {
            binding.reminderDialogMessage.text = intent.extras?.getString("message")
        }

        if (intent.extras == null || !intent.extras!!.containsKey("primary_button_text") ||
            intent.extras?.getString("primary_button_text").isNullOrBlank()
        ) {
            binding.reminderDialogPrimaryActionButton.visibility = View.GONE
        } else {
            binding.reminderDialogPrimaryActionButton.text =
                intent.extras?.getString("primary_button_text")
        }

        // Fill the primary button with given background color
        val buttonBgColor = intent.extras?.getInt("primary_button_bg_color") ?: -1
        // The extra is treated as a color resource id and resolved through ResUtil.getColor. A
        // missing key or a value of -1 falls back to the gold default.
        if (intent.extras != null &&
            intent.extras!!.containsKey("primary_button_bg_color") &&
            buttonBgColor != -1
        ) {
            binding.reminderDialogPrimaryActionButton.backgroundTintList = ColorStateList.valueOf(
                ResUtil.getColor(
                    buttonBgColor
                )
            )
        } else {
            binding.reminderDialogPrimaryActionButton.backgroundTintList = ColorStateList.valueOf(
                ResUtil.getColor(R.color.k11_gold_4)
            )
        }

        // Red outlined primary button for these request codes
        if (requestCode == Constants.REMINDER_STORE_CHECKOUT_PAYMENT_REMOVE_CREDIT_CARD_CONFIRMATION ||
            requestCode == Constants.REMINDER_STORE_CHECKOUT_REMOVE_PROMO_CODE_CONFIRMATION) {
            // This runs after the tint above and overrides it. The background becomes transparent,
            // the state list animator is cleared, and a 1 dp red stroke with red text forms the
            // outline.
            binding.reminderDialogPrimaryActionButton.setTextColor(
                ResUtil.getColor(R.color.utility_red))
            binding.reminderDialogPrimaryActionButton.setBackgroundColor(Color.TRANSPARENT)
            binding.reminderDialogPrimaryActionButton.stateListAnimator = null
            binding.reminderDialogPrimaryActionButton.strokeWidth = LayoutUtil.dpToPx(1F)
            binding.reminderDialogPrimaryActionButton.setStrokeColorResource(R.color.utility_red)
        }

        binding.reminderDialogPrimaryActionButton.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The primary button reports RESULT_OK.
                finishWithResult(false)
            }
        })

        // The secondary button's label comes from the "negative_button_text" extra.
        if (intent.extras == null || !intent.extras!!.containsKey("negative_button_text") ||
            intent.extras?.getString("negative_button_text").isNullOrBlank()
        ) {
            binding.reminderDialogSecondaryActionButton.visibility = View.GONE
        } else {
            binding.reminderDialogSecondaryActionButton.text =
                intent.extras?.getString("negative_button_text")
        }

        binding.reminderDialogSecondaryActionButton.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The secondary button reports RESULT_CANCELED, the same result onPause uses.
                finishWithResult(true)
            }
        })

        // Adjust the modal's content height dynamically
        var contentBottomMargin = LayoutUtil.dpToPx(24F)
        // This must run after both visibility decisions above. It reserves room under the content
        // for the visible buttons: 24 dp plus 144 dp gives 168 dp when both are visible, 104 dp
        // with one, and 24 dp with none.
        contentBottomMargin = if (binding.reminderDialogPrimaryActionButton.visibility
            == View.VISIBLE && binding.reminderDialogSecondaryActionButton.visibility
            == View.VISIBLE
        ) {
            contentBottomMargin + LayoutUtil.dpToPx(144F)
        } else if (binding.reminderDialogPrimaryActionButton.visibility
            == View.VISIBLE) {
            contentBottomMargin + LayoutUtil.dpToPx(80F)
        } else if (binding.reminderDialogSecondaryActionButton.visibility
            == View.VISIBLE) {
            contentBottomMargin + LayoutUtil.dpToPx(80F)
        } else {
            contentBottomMargin
        }

        (binding.reminderDialogContent.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            contentBottomMargin
    }

    override fun onPause() {
        super.onPause()
        // Close this dialog as cancelled when the screen is left, for this request code
        if (requestCode == Constants.REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_PASTE_CONFIRMATION) {
            finishWithResult(true)
        }
    }
}
