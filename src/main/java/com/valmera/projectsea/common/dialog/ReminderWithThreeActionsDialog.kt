/*
 * Shows a modal reminder activity whose title, message, optional highlighted phrase and three
 * button labels come from intent extras, and returns the user's choice to the caller as the
 * activity result. onCreate reads each extra and hides any view whose text is missing or blank. It
 * then sets the content's bottom margin according to which of the primary and secondary buttons
 * stayed visible. Each button, and the pause path, ends in finishWithResult, which sets the result
 * and then finishes with a fade. The back action is ignored, so the dialog closes through its
 * buttons or, for one request code, when paused.
 */
package com.valmera.projectsea.common.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.ReminderWithThreeActionsDialogBinding

/**
 * A dialog showing an optional [title] and message with up to three actions:
 * - The primary button finishes with RESULT_OK and [EXTRA_KEY_PERFORM_PRIMARY_ACTION] set to true.
 * - The secondary button finishes with RESULT_OK and [EXTRA_KEY_PERFORM_PRIMARY_ACTION] set to false.
 * - The negative button finishes with RESULT_CANCELED.
 *
 * Buttons without a text are hidden. The back action does not close this dialog.
 */
class ReminderWithThreeActionsDialog : BaseAppCompatActivity() {

    /**
     * Keys shared with callers: the first six are read from the launching intent,
     * EXTRA_KEY_PERFORM_PRIMARY_ACTION is written to the result intent, and EXTRA_KEY_REQUEST_CODE
     * is read only in onPause.
     */
    companion object {
        const val EXTRA_KEY_TITLE = "title"
        const val EXTRA_KEY_MESSAGE = "message"
        const val EXTRA_KEY_MESSAGE_HIGHLIGHT = "message_highlight"
        const val EXTRA_KEY_NEGATIVE_BUTTON_TEXT = "negative_button_text"
        const val EXTRA_KEY_PRIMARY_BUTTON_TEXT = "primary_button_text"
        const val EXTRA_KEY_SECONDARY_BUTTON_TEXT = "secondary_button_text"
        const val EXTRA_KEY_PERFORM_PRIMARY_ACTION = "primary_action"
        const val EXTRA_KEY_REQUEST_CODE = "request_code"
    }

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReminderWithThreeActionsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderWithThreeActionsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // add top and bottom margins to the reminder dialog layout, each equal to 10% of screen height
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams).topMargin = ((LayoutUtil.getScreenHeight(this)*.20)/2).toInt()
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams).bottomMargin = ((LayoutUtil.getScreenHeight(this)*.20)/2).toInt()

        // The title needs both the key and a non-blank value; GONE rather than INVISIBLE, so a
        // missing title takes no space in the layout.
        if (intent.extras?.containsKey(EXTRA_KEY_TITLE) == true && !intent.extras?.getString(EXTRA_KEY_TITLE).isNullOrBlank()) {
            binding.reminderDialogTitle.text = intent.extras?.getString(EXTRA_KEY_TITLE)
        } else {
            binding.reminderDialogTitle.visibility = View.GONE
        }

        // Lets a message taller than the view scroll within the TextView.
        binding.reminderDialogMessage.movementMethod = ScrollingMovementMethod()
        // The highlight is used only when a non-blank message is also present; on its own it has
        // no effect.
        val messageHighlightExists = intent.extras?.containsKey(EXTRA_KEY_MESSAGE_HIGHLIGHT) == true && !intent.extras?.getString(EXTRA_KEY_MESSAGE_HIGHLIGHT).isNullOrBlank()
        if (intent.extras?.containsKey(EXTRA_KEY_MESSAGE) == true && !intent.extras?.getString(EXTRA_KEY_MESSAGE).isNullOrBlank()) {
            if (messageHighlightExists) {
                // The non-blank checks above mean neither value is null here, so the !! operators
                // cannot throw.
                val messageText = intent.extras?.getString(EXTRA_KEY_MESSAGE)!!
                val highlightText = intent.extras?.getString(EXTRA_KEY_MESSAGE_HIGHLIGHT)!!
                val spannable = SpannableString(messageText)
                // Only the first occurrence is styled, because indexOf returns the earliest match;
                // if the phrase is absent, the message is shown plain. Example: message "Pay 5
                // now" with highlight "5" gives start 4 and end 5, so only that character is
                // enlarged by 8% and set in the medium font.
                if (messageText.contains(highlightText)) {
                    spannable.setSpan(RelativeSizeSpan(1.08f), messageText.indexOf(highlightText), (messageText.indexOf(highlightText)+highlightText.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), messageText.indexOf(highlightText), (messageText.indexOf(highlightText)+highlightText.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.reminderDialogMessage.text = spannable
            } else {
                binding.reminderDialogMessage.text = intent.extras?.getString(EXTRA_KEY_MESSAGE)
            }
        } else {
            binding.reminderDialogMessage.visibility = View.GONE
        }

        if (intent.extras?.containsKey(EXTRA_KEY_PRIMARY_BUTTON_TEXT) == true && !intent.extras?.getString(EXTRA_KEY_PRIMARY_BUTTON_TEXT).isNullOrBlank()) {
            binding.reminderDialogPrimaryActionButton.text = intent.extras?.getString(EXTRA_KEY_PRIMARY_BUTTON_TEXT)
        } else {
            binding.reminderDialogPrimaryActionButton.visibility = View.GONE
        }
        // The listener is attached even when the button is GONE; a gone view receives no clicks,
        // so this only matters if its visibility changes later.
        binding.reminderDialogPrimaryActionButton.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                finishWithResult(performedPrimaryAction = true, canceledAction = false)
            }
        })

        if (intent.extras?.containsKey(EXTRA_KEY_SECONDARY_BUTTON_TEXT) == true && !intent.extras?.getString(EXTRA_KEY_SECONDARY_BUTTON_TEXT).isNullOrBlank()) {
            binding.reminderDialogSecondaryActionButton.text = intent.extras?.getString(EXTRA_KEY_SECONDARY_BUTTON_TEXT)
        } else {
            binding.reminderDialogSecondaryActionButton.visibility = View.GONE
        }
        binding.reminderDialogSecondaryActionButton.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                finishWithResult(performedPrimaryAction = false, canceledAction = false)
            }
        })

        // Unlike the other two buttons, the negative button's visibility does not affect the
        // bottom margin computed below.
        if (intent.extras?.containsKey(EXTRA_KEY_NEGATIVE_BUTTON_TEXT) == true && !intent.extras?.getString(EXTRA_KEY_NEGATIVE_BUTTON_TEXT).isNullOrBlank()) {
            binding.reminderDialogNegativeActionButton.text = intent.extras?.getString(EXTRA_KEY_NEGATIVE_BUTTON_TEXT)
        } else {
            binding.reminderDialogNegativeActionButton.visibility = View.GONE
        }
        binding.reminderDialogNegativeActionButton.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                finishWithResult(performedPrimaryAction = false, canceledAction = true)
            }
        })

        // reserve space below the content for the visible action buttons
        var bottomMargin = LayoutUtil.dpToPx(24f)
        // Both primary and secondary visible adds 144dp, and either one alone adds 80dp, so the
        // margin is 168dp, 104dp or only the base 24dp.
        if (binding.reminderDialogPrimaryActionButton.visibility == View.VISIBLE && binding.reminderDialogSecondaryActionButton.visibility == View.VISIBLE) {
            bottomMargin += LayoutUtil.dpToPx(144f)
        } else if (binding.reminderDialogPrimaryActionButton.visibility == View.VISIBLE) {
            bottomMargin += LayoutUtil.dpToPx(80f)
        } else if (binding.reminderDialogSecondaryActionButton.visibility == View.VISIBLE) {
            bottomMargin += LayoutUtil.dpToPx(80f)
        }
        (binding.reminderDialogContent.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
    }

    override fun onPause() {
        super.onPause()
        // Bundle.getInt returns 0 when the key is absent, so only a caller that passes request
        // code 1050 gets this behaviour: the dialog closes as canceled whenever the activity is
        // paused, for example when another activity covers it.
        if (intent.extras?.getInt(EXTRA_KEY_REQUEST_CODE) == 1050) {
            finishWithResult(performedPrimaryAction = false, canceledAction = true)
        }
    }

    override fun onBackPressed() {
        // prevent this activity from closing via back action
    }

    fun finishWithResult(performedPrimaryAction: Boolean, canceledAction: Boolean) {
        // Only non-canceled results carry a data intent; on cancel the caller receives
        // RESULT_CANCELED with no extras, so it cannot read EXTRA_KEY_PERFORM_PRIMARY_ACTION in
        // that case.
        if (!canceledAction) {
            val returnIntent = Intent()
            returnIntent.putExtra(EXTRA_KEY_PERFORM_PRIMARY_ACTION, performedPrimaryAction)
            setResult(RESULT_OK, returnIntent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
        // Called right after finish so the closing transition fades instead of using the default
        // window animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
