/*
 * Base fragment for the instant-earn flow. It shares the host activity's view model, sends system
 * back presses to an overridable hook, hides the soft keyboard on taps outside the focused input,
 * and either closes the activity or pops the nav graph on back. The back callback is registered in
 * onCreate with this fragment as its lifecycle owner. hideKeyboardEvent does nothing unless a
 * subclass turns on shouldHideKeyboardActivate. It also needs the DOWN event of a gesture before
 * its UP, since it compares the UP position against the x saved on DOWN.
 */
package com.valmera.projectsea.kdpinstantearn.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.edittext.OneAppEditText
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivity
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivityViewModel
import kotlin.math.abs

abstract class BaseKdpInstantEarnFragment<T : ViewDataBinding> :
    BaseFragment<T>(), BaseKdpInstantEarnErrorHandling, BaseKdpInstantEarnTracking {
    private val activityViewModelLazy =
        activityViewModels<KdpInstantEarnActivityViewModel>()
    /**
     * Resolved on first access and scoped to the activity, so every fragment of the flow sees the
     * same instance.
     */
    internal val activityViewModel get() = activityViewModelLazy.value

    open fun handleOnBackPressed() = Unit

    open val shouldHideKeyboardActivate: Boolean = false
    /**
     * Raw x of the latest ACTION_DOWN, used on ACTION_UP to tell a tap from a horizontal drag.
     */
    private var downRawX = 0
    open val hideKeyboardIgnoreViewIds: List<Int> = listOf()

    fun hideKeyboardEvent(currentFocus: View?, event: MotionEvent) {
        if (!shouldHideKeyboardActivate) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            downRawX = event.rawX.toInt()
        }
        if (event.action == MotionEvent.ACTION_UP && currentFocus is EditText) {
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            val offset = abs(downRawX - x)
            // A move of more than one pixel counts as a drag and leaves focus alone; for example,
            // DOWN at 100 and UP at 102 gives 2. Vertical movement is not checked.
            if (offset > 1) return

            val sFocus = Rect()
            currentFocus.getGlobalVisibleRect(sFocus)
            // Taps inside the focused field keep both focus and the keyboard.
            if (!sFocus.contains(x, y)) {
                // Focus is cleared before the touchables scan, so it is dropped even when the loop
                // below returns and the keyboard stays up.
                currentFocus.clearFocus()
                // Keep the keyboard open when the touch lands on another input or an ignored view
                currentFocus.rootView.touchables.forEach {
                    if (it is EditText || it is OneAppEditText ||
                        hideKeyboardIgnoreViewIds.contains(it.id)
                    ) {
                        val sScrollDest = Rect()
                        it.getGlobalVisibleRect(sScrollDest)
                        if (sScrollDest.contains(x, y)) return
                    }
                }

                val imm =
                    currentFocus.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    private val backPressedCallbackLazy = lazy {
        // The enabled flag is read once, when the lazy is first resolved in onCreate, so later
        // changes to shouldOverrideBackPress do not reach the callback.
        object : OnBackPressedCallback(shouldOverrideBackPress) {
            override fun handleOnBackPressed() {
                this@BaseKdpInstantEarnFragment.handleOnBackPressed()
            }
        }
    }
    val backPressedCallback get() = backPressedCallbackLazy.value

    abstract val shouldOverrideBackPress: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is the lifecycle owner, the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    internal fun parentActivity() = (requireActivity() as KdpInstantEarnActivity)

    fun popBackStack() {
        // When the nav graph back stack is empty, the activity itself closes. It uses a down-out
        // exit after an add-card-after-registration entry and a left-out exit otherwise.
        if (parentActivity().navGraphBackstackCount() == 0) {
            if (parentActivity().bundle.isAddCardTypeAfterRegistration()) {
                parentActivity().finish(NavigationEnterStyle.DownInDownOut)
            } else {
                parentActivity().finish(NavigationEnterStyle.LeftInLeftOut)
            }
        } else {
            findNavController().popBackStack()
        }
    }
}
