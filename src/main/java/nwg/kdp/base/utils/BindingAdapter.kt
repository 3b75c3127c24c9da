/*
 * Data binding adapters that let layout XML set view behaviour: length limits, window-inset
 * padding, tints, rich text with touchable links, debounced clicks, app-string lookups, button
 * loading spinners, colours, margins and app bar dragging. Data binding calls each adapter when
 * the bound value of its attribute is set. Several adapters replace a view's filters, listeners,
 * icon or behaviour instead of adding to them.
 */
package nwg.kdp.base.utils

import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import nwg.kdp.base.R
import nwg.kdp.base.view.KDPInputField
import nwg.kdp.base.view.LinkTouchListener

@BindingAdapter("app:maxLength")
fun KDPInputField.maxLength(length: Int) {
    // Applies the limit to the inner editText through the TextView overload below.
    this.editText.maxLength(length)
}

@BindingAdapter("app:maxLength")
fun TextView.maxLength(length: Int) {
    // Replaces every existing input filter with this single length filter, so any other filters
    // are lost.
    this.filters = arrayOf(InputFilter.LengthFilter(length))
}

@BindingAdapter(value = ["app:systemTopInset", "app:systemBottomInset"], requireAll = false)
fun View.applySystemWindows(applyTop: Boolean, applyBottom: Boolean) {
    doOnApplyWindowInsets { view, insets, padding ->
        val topPadding = if (applyTop) insets.top + padding.top else padding.top
        val bottomPadding = if (applyBottom) insets.bottom + padding.bottom else padding.bottom
        // Only the edges whose flag is set are updated, and every other edge keeps its current
        // padding.
        if (applyTop && applyBottom) {
            view.updatePadding(top = topPadding, bottom = bottomPadding)
        } else if (applyTop) {
            view.updatePadding(top = topPadding)
        } else if (applyBottom) {
            view.updatePadding(bottom = bottomPadding)
        }
    }
}

@BindingAdapter("bindingTint")
fun ImageView.bindingTint(@ColorInt resId: Int) {
    // The value is used directly as a colour, because ColorStateList.valueOf takes a colour and
    // not a resource id.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(resId))
}

@BindingAdapter("app:richTextLabel")
fun TextView.handleRichText(textLabel: String?) {
    textLabel?.let {
        // A null label leaves the text and the touch listener untouched. Otherwise the label is
        // resolved through getAppString before it is converted at the view's current text size.
        val spannableString = getAppString(it).toRichText(this.textSize.toInt())
        val linkTouchListener = LinkTouchListener(spannableString)
        // The listener is built from the same spannable that becomes the text, so its link
        // handling matches what is shown.
        this.setOnTouchListener(linkTouchListener)
        text = spannableString
    }
}

@BindingAdapter("app:richTextStr")
fun TextView.handleRichTextString(textString: String?) {
    textString?.let {
        val spannableString = it.toRichText(this.textSize.toInt())
        val linkTouchListener = LinkTouchListener(spannableString)
        this.setOnTouchListener(linkTouchListener)
        text = spannableString
    }
}

@BindingAdapter("android:onClick")
fun onClickDebounce(view: View, onClickListener: View.OnClickListener) {
    // This adapter claims android:onClick for every View, so every bound click goes through the
    // debounce wrapper below.
    val coroutineScope = getAppCoroutineScope()

    // Each time the adapter runs, it builds a new debounced wrapper and replaces the view's click
    // listener with it.
    val debouncedClick: (View) -> Unit = debounce(scope = coroutineScope) { clickedView: View ->
        onClickListener.onClick(clickedView)
    }

    view.setOnClickListener {
        debouncedClick(it)
    }
}

@BindingAdapter("app:setAppString")
fun TextView.setAppString(key: String) {
    this.text = getAppString(key)
}

@BindingAdapter("app:isButtonLoading")
fun MaterialButton.setButtonLoading(isLoading: Boolean) {
    // A loading state shows an indeterminate circular drawable styled by
    // MaterialButtonLoadingIndicator. A false state clears the icon entirely, which also removes
    // any icon the button had before.
    this.icon = if (isLoading) IndeterminateDrawable.createCircularDrawable(
        context, CircularProgressIndicatorSpec(
            context, null, 0, R.style.MaterialButtonLoadingIndicator
        )
    ) else null
}

@BindingAdapter("app:cardBackgroundColorRes")
fun MaterialCardView.setCardBackgroundColorRes(@ColorRes color: Int) {
    this.setCardBackgroundColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("app:hintLabel")
fun TextView.setHintLabel(label: String) {
    this.hint = getAppString(label)
}

@BindingAdapter("android:layout_marginBottom")
fun View.setMarginBottom(pixel: Int) {
    this.updateMargin(bottom = pixel)
}

@BindingAdapter("app:setAppBarScrollable")
fun AppBarLayout.setScrollable(scrollable: Boolean) {
    // The behaviour already attached to the params is reused when there is one. Otherwise a fresh
    // AppBarLayout.Behavior is created.
    val params: CoordinatorLayout.LayoutParams? =
        layoutParams as? CoordinatorLayout.LayoutParams
    val behavior: AppBarLayout.Behavior =
        params?.behavior as? AppBarLayout.Behavior ?: AppBarLayout.Behavior()
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            // The drag callback returns the captured flag, so a later binding changes it only by
            // installing a new callback.
            return scrollable
        }
    })
    (layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
}

@BindingAdapter("app:textColorRes")
fun TextView.setTextColorRes(@ColorRes color: Int) {
    // The resource id is resolved through ContextCompat before it is applied as a colour.
    this.setTextColor(ContextCompat.getColor(context, color))
}
