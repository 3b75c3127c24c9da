/*
 * A rounded, elevated gold card that shows a message and icon, with showing and hiding handed to a
 * ShowTopViewDelegateImpl. It gives that delegate itself and its view tree lifecycle scope when
 * attached to a window. Touches go through a lazily built gesture detector. An upward fling always
 * hides the bar, while a tap hides it only when a destination is set.
 */
package nwg.kdp.base.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import nwd.kdp.shared.utils.TextUtils
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.TopSnackBarViewBinding
import nwg.kdp.base.model.AppDestination
import nwg.kdp.base.utils.dpToPxFloat
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.toRichText

class TopSnackBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : MaterialCardView(context, attrs, def), ShowTopViewDelegate {
    /**
     * Inflated on first access and attached to this card; init touches it outside edit mode so the
     * layout exists before any update call.
     */
    private val bindingLazy = lazy {
        TopSnackBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    private val gestureDetectorLazy = lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the gesture, so the view keeps receiving the later events that
            // fling and tap recognition need.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // An upward fling dismisses the snack bar
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Negative vertical velocity means the finger moved up the screen; downward flings
                // are consumed but ignored.
                if (velocityY < 0) {
                    hideSnackBar()
                }
                return true
            }

            // Handle tap event
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // Taps are consumed either way, but only a bar with a destination is dismissed by
                // one.
                if (destination != null) {
                    hideSnackBar()
                }
                return true
            }
        })
    }

    private val gestureDetector by gestureDetectorLazy

    init {
        // The layout editor inflates the raw layout instead of the generated binding.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.top_snack_bar_view, this, true)
        } else {
            binding
        }
        setCardBackgroundColor(getResColor(R.color.kdp_gold_3))
        radius = 8.dpToPxFloat()
        cardElevation = 12.dpToPxFloat()
    }

    private val delegateImpl = ShowTopViewDelegateImpl()

    var destination: AppDestination? = null

    override fun attach(view: View, scope: LifecycleCoroutineScope) {
        delegateImpl.attach(view, scope)
    }

    fun handleDestination(destinationId: String, dataId: String) {
        destination = AppDestination.toAppDestination(destinationId, dataId)
    }

    fun hideSnackBar() {
        hideView()
        // Cleared after hiding, so a later tap on a reshown bar dismisses it only if a new
        // destination is set.
        destination = null
    }

    override fun hideView() {
        delegateImpl.hideView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view tree has no lifecycle owner, the delegate is not attached on this pass.
        findViewTreeLifecycleOwner()?.lifecycleScope?.let {
            attach(
                this,
                it
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun showSnackBar(dismissDuration: Long) {
        showView(dismissDuration)
    }

    override fun showView(dismissDuration: Long) {
        delegateImpl.showView(dismissDuration)
    }

    /**
     * Sets the text as given, without the notification handling and rich text conversion that
     * updateMessage applies.
     */
    fun updateCouponMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun updateIcon(imageName: String) {
        val ivIcon = binding.ivIcon
        ivIcon.loadImage(imageName)
    }

    fun updateMessage(
        message: String,
        messageSpan: ((Spannable) -> Spannable)? = null
    ) {
        // Text size is read in pixels and truncated to Int before the rich text conversion, e.g.
        // 14.7 becomes 14.
        val message = with(TextUtils) { message.notificationTextHandling() }.toRichText(binding.tvMessage.textSize.toInt())
        // The optional span lambda gets the converted text; without a lambda that text is shown
        // unchanged.
        binding.tvMessage.text = messageSpan?.invoke(message) ?: message
    }
}
