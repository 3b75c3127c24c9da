/*
 * Custom app bar that inflates a title, left and right buttons, an icon and a bottom line, and
 * exposes properties whose setters push each value straight into the matching child view. When
 * attached, it looks up its hosting fragment to wire the default back action and padding.
 * Bottom-sheet fragments get dismissal and fixed vertical padding, while other fragments get
 * back-press dispatch and status-bar inset padding. setupScrollChangeBehaviour links a scroll
 * view's offset to the background alpha, the status bar and a callback. The threshold-crossing
 * flag survives instance state, so the same appearance is reapplied after restore.
 */
package nwg.kdp.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.LayoutKdpAppBarBinding
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import nwg.kdp.base.utils.show
import nwg.kdp.base.utils.switchStatusBar
import nwg.kdp.base.utils.toRichText

class KDPAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as children on first access; init touches
     * it so this happens once, during construction.
     */
    private val binding by lazy {
        LayoutKdpAppBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Whether the last seen scrollY reached the target range; it is saved and restored with
     * instance state.
     */
    private var scrollRangePassed = false

    /**
     * Set by setToolBarLeftBtnClickListener so onAttachedToWindow does not wire the default back
     * action over the custom one.
     */
    private var customLeftBtnClick = false

    /**
     * Null until setupScrollChangeBehaviour runs, so restoring state before setup only restores
     * the flag.
     */
    private var applyScrollState: ((Boolean) -> Unit)? = null

    init {
        // Layout previews inflate the raw layout without the binding, and onAttachedToWindow
        // returns early there, so no fragment lookup is attempted.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_kdp_app_bar, this, true)
        } else {
            binding
        }
    }

    var showBackButton: Boolean = true
        set(value) {
            field = value
            binding.appBarLeftBtn.isVisible = value
        }

    var backButtonImage: String = ""
        set(value) {
            field = value
            // post defers the image load to the view's message queue rather than running it inside
            // the setter.
            binding.appBarLeftBtn.post {
                binding.appBarLeftBtn.loadImage(value)
            }
        }

    var backButtonContentDescription: String?
        get() = binding.appBarLeftBtn.contentDescription?.toString()
        set(value) {
            binding.appBarLeftBtn.contentDescription = value
        }

    var showTitle: Boolean = true
        set(value) {
            field = value
            binding.tvAppBarTitle.isVisible = value
        }

    var showToolBarIcon: Boolean = true
        set(value) {
            field = value
            binding.imgAppBarIcon.isVisible = value
        }

    var toolBarTitle: String
        get() = binding.tvAppBarTitle.text.toString()
        set(value) {
            binding.tvAppBarTitle.text = value
        }

    var toolBarTitleLabel: String = ""
        set(value) {
            field = value
            binding.tvAppBarTitle.setAppString(value)
        }

    var toolBarTitleContentDescription: String?
        get() = binding.tvAppBarTitle.contentDescription?.toString()
        set(value) {
            binding.tvAppBarTitle.contentDescription = value
        }

    var toolBarTextColor: Int = 0
        set(value) {
            field = value
            binding.tvAppBarTitle.setTextColor(value)
        }

    var toolBarRichTextTitle: String = ""
        set(value) {
            field = value
            // The rich text is built using the title's current text size in pixels.
            val richTitle = value.toRichText(binding.tvAppBarTitle.textSize.toInt())
            // Ellipsizing needs the laid-out width, so a one-shot listener waits for the next
            // layout pass; for example, a 300px-wide title gets text longer than 300px cut with a
            // trailing ellipsis.
            binding.tvAppBarTitle.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layouts do not truncate the text
                    // again.
                    v?.removeOnLayoutChangeListener(this)
                    binding.tvAppBarTitle.text = TextUtils.ellipsize(
                        richTitle,
                        (v as TextView).paint,
                        v.width.toFloat(),
                        TextUtils.TruncateAt.END
                    )
                }
            })
            // Forces a layout pass so the listener fires even when nothing else changed.
            binding.tvAppBarTitle.requestLayout()
        }

    var toolBarIcon: String = ""
        set(value) {
            field = value
            binding.imgAppBarIcon.loadImage(value)
        }

    var rightButtonImage: String = ""
        set(value) {
            field = value
            binding.appBarRightBtn.loadImage(value)
            // An empty value hides the image button; a non-empty one shows it and hides the text
            // button, so the image takes priority.
            if (value.isEmpty()) {
                binding.appBarRightBtn.gone()
            } else {
                binding.appBarRightBtn.show()
                binding.appBarRightTxtBtn.gone()
            }
        }

    var rightButtonContentDescription: String?
        get() = binding.appBarRightBtn.contentDescription?.toString()
        set(value) {
            binding.appBarRightBtn.contentDescription = value
        }

    var rightButtonText: String = ""
        set(value) {
            // A non-empty text is applied only while no right image is set, otherwise the call is
            // ignored and the field keeps its old value. Setting the image after the text hides
            // the text, while setting the text after the image has no effect.
            when {
                value.isEmpty() -> {
                    field = value
                    binding.appBarRightTxtBtn.gone()
                }
                rightButtonImage.isEmpty() -> {
                    field = getAppString(value)
                    binding.appBarRightTxtBtn.text = field
                    binding.appBarRightTxtBtn.show()
                }
            }
        }

    var rightButtonTextContentDescription: String?
        get() = binding.appBarRightTxtBtn.contentDescription?.toString()
        set(value) {
            binding.appBarRightTxtBtn.contentDescription = value
        }

    var showBottomLine: Boolean = false
        set(value) {
            field = value
            binding.viewBottomLine.isVisible = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // findFragment throws when the view is not inside a fragment, so this bar must be hosted
        // by one.
        val fragment = this.findFragment<Fragment>()

        if (fragment is BaseBottomFragment<*>) {
            if (!customLeftBtnClick) {
                binding.appBarLeftBtn.onClickDebounce {
                    fragment.dismissBottomSheet()
                }
            }
            // Bottom sheets get a fixed 10dp top and bottom padding instead of status-bar inset
            // handling.
            binding.appBarRoot.setPadding(
                binding.appBarRoot.paddingLeft, 10.dpToPx(),
                binding.appBarRoot.paddingRight, 10.dpToPx()
            )
        } else {
            if (!customLeftBtnClick) {
                binding.appBarLeftBtn.onClickDebounce {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            // Full-screen hosts pad the top by the system inset so the bar sits below the status
            // bar.
            binding.appBarRoot.doOnApplyWindowInsets { view, insets, _ ->
                view.updatePadding(top = insets.top)
            }
        }
    }

    fun setToolBarLeftBtnClickListener(onClick: () -> Unit) {
        // The flag is set before wiring, so any later attach leaves this listener in place.
        customLeftBtnClick = true
        binding.appBarLeftBtn.onClickDebounce {
            onClick.invoke()
        }
    }

    /**
     * The same callback goes to both right buttons because only one of them is shown at a time.
     */
    fun setToolBarRightBtnClickListener(onClick: () -> Unit) {
        binding.appBarRightBtn.onClickDebounce(onClick)
        binding.appBarRightTxtBtn.onClickDebounce(onClick)
    }

    fun setToolBarRightBtnFont(font: FontBase) {
        binding.appBarRightTxtBtn.setFontBase(font)
    }

    fun setTitleFont(font: FontBase) {
        binding.tvAppBarTitle.setFontBase(font)
    }

    fun setupScrollChangeBehaviour(
        window: Window,
        scrollView: NestedScrollView,
        targetScrollRange: Float,
        onScrollPass: (scrollPassed: Boolean) -> Unit
    ) {
        // AppBar background alpha starting from transparent
        val alphaAnimatedBackground = background
        // bg stays null when there is no background, and the alpha steps below are then skipped.
        var bg: Drawable? = null
        if (alphaAnimatedBackground != null) {
            // mutate gives this view its own drawable state, so changing the alpha does not affect
            // other users of the same drawable.
            bg = alphaAnimatedBackground.mutate()
            bg.alpha = 0
        }
        // Kept so that onRestoreInstanceState can reapply the same three effects.
        applyScrollState = { passed ->
            window.switchStatusBar(passed)
            onScrollPass.invoke(passed)
            bg?.alpha = if (passed) 255 else 0
        }
        // Applies the current flag immediately, which may already be true after a restore, before
        // any scroll happens.
        window.switchStatusBar(scrollRangePassed)
        onScrollPass.invoke(scrollRangePassed)
        bg?.alpha = if (scrollRangePassed) 255 else 0
        // The callbacks fire only on crossings. With a target of 200f, scrollY 150 gives false
        // with no change, 200 flips to true and sets alpha 255, and 300 triggers nothing more.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val passedScrollRange = scrollY >= targetScrollRange
            if (passedScrollRange != scrollRangePassed) {
                window.switchStatusBar(passedScrollRange)
                onScrollPass.invoke(passedScrollRange)
                bg?.alpha = if (passedScrollRange) 255 else 0
            }
            scrollRangePassed = passedScrollRange
        })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a KDPAppBarState is treated as null, and the flag falls back to
        // false.
        val savedState = state as? KDPAppBarState
        super.onRestoreInstanceState(savedState?.superSaveState)
        scrollRangePassed = savedState?.isScrollRangePassed ?: false
        // Reapplies status bar, callback and alpha for the restored flag once scroll behaviour has
        // been set up.
        applyScrollState?.invoke(scrollRangePassed)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Android saves view state only for views with an id, so the flag persists only in that
        // case.
        return KDPAppBarState(super.onSaveInstanceState(), scrollRangePassed)
    }

    /**
     * Parcelize generates the Parcelable code that writes the wrapped superclass state together
     * with the flag.
     */
    @Parcelize
    data class KDPAppBarState(
        val superSaveState: Parcelable?,
        val isScrollRangePassed: Boolean,
    ) : BaseSavedState(superSaveState), Parcelable
}
