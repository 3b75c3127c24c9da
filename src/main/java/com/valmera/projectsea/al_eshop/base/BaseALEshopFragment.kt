package com.valmera.projectsea.al_eshop.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.base.ui.BaseFragment

/**
 * Base of the e-shop screens: asks the shared e-shop view model for the cart count and the
 * favourite ids when the screen resumes (as each screen's CheckCartApiWhenResumed /
 * CheckFavouriteApiWhenResumed says), hands back presses to handleOnBackPressed when the screen
 * overrides them, and hides the keyboard on a tap outside the focused input (ALEshopActivity
 * forwards every touch).
 */
abstract class BaseALEshopFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /** When the cart count is asked for on resume. */
    enum class CheckCartApiWhenResumed {
        NEVER,
        EVERYTIME
    }

    /** When the favourite ids are asked for on resume. */
    enum class CheckFavouriteApiWhenResumed {
        NEVER,
        EVERYTIME,
        SKIP_FIRST_TIME,
        FIRST_TIME_ONLY
    }

    /** The screen's view model; the resume checks send their events to it. */
    open val viewModel: BaseALEshopFragmentViewModel? = null

    open val shouldCheckCartApiWhenResumed: CheckCartApiWhenResumed = CheckCartApiWhenResumed.NEVER
    open val shouldCheckFavouriteApiWhenResumed: CheckFavouriteApiWhenResumed = CheckFavouriteApiWhenResumed.NEVER

    /** True until the first resume has run the favourite check. */
    var isFirstTime: Boolean = true

    /** A screen that sets this gets every back press in handleOnBackPressed. */
    open val shouldOverrideBackPress: Boolean = false

    open fun handleOnBackPressed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BaseALEshopFragmentBackPressedCallback(this, shouldOverrideBackPress)
        )
        // The view model's icon clicks (favourites, bag) navigate, or ask for a login first: the
        // popup's confirm queues the click, which runs again on the next resume.
        viewModel?.navigationEvent?.observe(viewLifecycleOwner) { findNavController().navigate(it) }
        viewModel?.loginPopupLiveData?.observe(viewLifecycleOwner) { (type, queue) ->
            val activity = activity as? ALEshopActivity ?: return@observe
            if (type == LoginPopupType.SHOW_NON_AL_USER) activity.showNonALUserPopup(queue) else activity.showNonLoginPopup(queue)
        }
    }

    override fun onResume() {
        super.onResume()
        CheckCartOnResumeLambda(this).execute()
        CheckFavouriteOnResumeLambda(this).execute()
        viewModel?.handleEvents(BaseALEshopFragmentEvent.OnExecuteResumedCallback)
    }

    /**
     * On the release of a tap (not a drag) outside the focused input, clears the focus and hides
     * the keyboard, unless the tap lands on another input.
     */
    fun hideKeyboardEvent(currentFocus: View?, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downRawX = event.rawX.toInt()
        }
        if (event.action == MotionEvent.ACTION_UP && currentFocus is EditText) {
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            if (kotlin.math.abs(downRawX - x) > 1) return

            val focusRect = Rect()
            currentFocus.getGlobalVisibleRect(focusRect)
            if (!focusRect.contains(x, y)) {
                currentFocus.clearFocus()
                currentFocus.rootView.touchables.forEach {
                    if (it is EditText) {
                        val rect = Rect()
                        it.getGlobalVisibleRect(rect)
                        if (rect.contains(x, y)) return
                    }
                }
                val imm = currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    private var downRawX = 0
}
