/*
 * Shows an activity styled as a centered dialog with up to two titles, up to two messages and up
 * to two buttons, all read from the launching intent's extras under the companion keys. onCreate
 * clears the window backgrounds, inflates the binding and sets vertical margins from the screen
 * height. It then fills or hides each text view and button in turn. The space reserved below the
 * content is computed last because it depends on which buttons stayed visible. Either button ends
 * the activity through dismissWithResult, which sets the result code the caller receives and
 * finishes with a fade.
 */
package com.valmera.projectsea.common.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.DualTitleReminderDialogBinding

/**
 * Dialog Activity displaying provided dual title dialog messages with primary (confirm) or
 * negative (cancel) UI buttons.
 */
class DualTitleReminderDialog : BaseAppCompatActivity() {
    /**
     * Inflated on first access; setContentView in onCreate is the first use, so every later access
     * sees the same view tree.
     */
    val binding: DualTitleReminderDialogBinding by lazy {
        DualTitleReminderDialogBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window background, decor view and content frame are all made transparent, so only
        // the layout's own card is drawn over the previous screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView
            .setBackgroundColor(Color.TRANSPARENT)
        findViewById<ViewGroup>(android.R.id.content)
            .setBackgroundColor(Color.TRANSPARENT)

        // After the content is set, the card gets top and bottom margins of 10% of screen height
        // each (0.2 / 2), so a 2000 px screen gives 200 px each. The casts require the card's
        // parent to be a FrameLayout.
        setContentView(binding.root)
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams)
            .topMargin = (LayoutUtil.getScreenHeight(this) * 0.2 / 2).toInt()
        (binding.reminderDialogBg.layoutParams as FrameLayout.LayoutParams)
            .bottomMargin = (LayoutUtil.getScreenHeight(this) * 0.2 / 2).toInt()

        val titleList = intent?.getStringArrayExtra(KEY_PARAM_TITLE_LIST)
        val firstTitle = titleList?.getOrNull(0)
        // A null array, an array shorter than the index, or an empty string hides the view, so a
        // one-element title array leaves the second title GONE. The same rule repeats for each
        // title and message below.
        if (!firstTitle.isNullOrEmpty()) {
            binding.reminderDialogFirstTitle.text = firstTitle
        } else {
            binding.reminderDialogFirstTitle.visibility = View.GONE
        }

        val secondTitle = titleList?.getOrNull(1)
        if (!secondTitle.isNullOrEmpty()) {
            binding.reminderDialogSecondTitle.text = secondTitle
        } else {
            binding.reminderDialogSecondTitle.visibility = View.GONE
        }

        val messageList = intent?.getStringArrayExtra(KEY_PARAM_MESSAGE_LIST)
        val firstMessage = messageList?.getOrNull(0)
        if (!firstMessage.isNullOrEmpty()) {
            binding.reminderDialogFirstMessage.text = firstMessage
        } else {
            binding.reminderDialogFirstMessage.visibility = View.GONE
        }

        val secondMessage = messageList?.getOrNull(1)
        if (!secondMessage.isNullOrEmpty()) {
            binding.reminderDialogSecondMessage.text = secondMessage
        } else {
            binding.reminderDialogSecondMessage.visibility = View.GONE
        }

        val bottomMargin: Int

        // A missing or empty button text hides the button, and that visibility later decides the
        // bottom margin of the content.
        if (intent.extras?.getString(KEY_PARAM_PRIMARY_BUTTON_TEXT)?.isNotEmpty() == true) {
            binding.reminderDialogPrimaryActionButton.text = intent.extras?.getString(
                KEY_PARAM_PRIMARY_BUTTON_TEXT
            )
        } else {
            binding.reminderDialogPrimaryActionButton.visibility = View.GONE
        }

        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when extras
        // is null; the containsKey check below decides whether this value is used at all.
        val buttonBgColor = intent.extras?.getInt(KEY_PARAM_PRIMARY_BUTTON_BG_COLOR) ?: -1

        if (intent.extras?.containsKey(KEY_PARAM_PRIMARY_BUTTON_BG_COLOR) == true) {
            // A stored value of -1, or an absent key, falls back to R.color.k11_gold_4; any other
            // value is passed to ResUtil.getColor unchanged.
            if (buttonBgColor != -1) {
                binding.reminderDialogPrimaryActionButton.backgroundTintList = ColorStateList
                    .valueOf(ResUtil.getColor(buttonBgColor))
            } else {
                binding.reminderDialogPrimaryActionButton.backgroundTintList = ColorStateList
                    .valueOf(ResUtil.getColor(R.color.k11_gold_4))
            }
        } else {
            binding.reminderDialogPrimaryActionButton.backgroundTintList = ColorStateList
                .valueOf(ResUtil.getColor(R.color.k11_gold_4))
        }

        binding.reminderDialogPrimaryActionButton
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // The primary button passes false, which produces RESULT_OK.
                    dismissWithResult(false)
                }
            })

        if (intent.extras?.getString(KEY_PARAM_NEGATIVE_BUTTON_TEXT)?.isNotEmpty() == true) {
            binding.reminderDialogSecondaryActionButton.text = intent.extras?.getString(
                KEY_PARAM_NEGATIVE_BUTTON_TEXT
            )
        } else {
            binding.reminderDialogSecondaryActionButton.visibility = View.GONE
        }

        binding.reminderDialogSecondaryActionButton
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // The negative button passes true, which produces RESULT_CANCELED.
                    dismissWithResult(true)
                }
            })

        // This must run after both buttons are shown or hidden, since it reads their visibility.
        // Both visible gives 24 + 144 dp, exactly one gives 24 + 80 dp, and none gives 24 dp of
        // space below the content.
        bottomMargin = if (binding.reminderDialogPrimaryActionButton.visibility == View.VISIBLE &&
            binding.reminderDialogSecondaryActionButton.visibility == View.VISIBLE) {
            LayoutUtil.dpToPx(24f) + LayoutUtil.dpToPx(144f)
        } else if (binding.reminderDialogPrimaryActionButton.visibility == View.VISIBLE ||
            binding.reminderDialogSecondaryActionButton.visibility == View.VISIBLE) {
            LayoutUtil.dpToPx(24f) + LayoutUtil.dpToPx(80f)
        } else {
            LayoutUtil.dpToPx(24f)
        }
        (binding.reminderDialogContent.layoutParams as FrameLayout.LayoutParams)
            .bottomMargin = bottomMargin
    }

    /**
     * Passing false sets RESULT_OK and passing true sets RESULT_CANCELED. The result is set before
     * finish so the caller receives it, and the fade replaces the default close animation.
     */
    fun dismissWithResult(canceled: Boolean) {
        if (!canceled) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        /**
         * The title and message keys hold String arrays, of which only indices 0 and 1 are read.
         * The button text keys hold Strings, and the color key holds an Int.
         */
        const val KEY_PARAM_TITLE_LIST = "KEY_PARAM_TITLE_LIST"
        const val KEY_PARAM_MESSAGE_LIST = "KEY_PARAM_MESSAGE_LIST"
        const val KEY_PARAM_PRIMARY_BUTTON_TEXT = "KEY_PARAM_PRIMARY_BUTTON_TEXT"
        const val KEY_PARAM_NEGATIVE_BUTTON_TEXT = "KEY_PARAM_NEGATIVE_BUTTON_TEXT"
        const val KEY_PARAM_PRIMARY_BUTTON_BG_COLOR = "KEY_PARAM_PRIMARY_BUTTON_BG_COLOR"
    }
}
