/*
 * Spinner that reports when its dropdown opens and closes. A click sets the open flag and notifies
 * the listener. The next time the window regains focus while that flag is set, the flag is cleared
 * and the listener hears the close. Because the flag links the two paths, a focus gain with no
 * prior click sends nothing, and later focus gains send no repeat close.
 */
package com.galvetro.sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    public interface SpinnerEventsListener {
        void onDropdownClosed();
        void onDropdownOpened();
    }

    /**
     * Listener was set with {@link #setSpinnerEventsListener(SpinnerEventsListener)}
     */
    public SpinnerEventsListener spinnerEventsListener;

    /**
     * Flag to detect if dropdown menu is open or close when WINDOW_FOCUS_CHANGED occurs
     */
    public boolean dropdownOpen = false;

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
    }

    public CustomSpinner(Context context) {
        super(context);
    }

    public boolean getDropdownOpen(){
        return dropdownOpen;
    }

    /**
     * Public, so callers can force the closed state. It only clears the flag and notifies the
     * listener. It does not hide any popup.
     */
    public void dismissDropdown(){
        dropdownOpen = false;
        if (spinnerEventsListener != null){
            spinnerEventsListener.onDropdownClosed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // The shown dropdown takes focus from the window, so focus coming back is taken to mean
        // the dropdown has closed.
        if( getDropdownOpen() && hasFocus){
            dismissDropdown();
        }
    }

    @Override
    public boolean performClick() {
        // Set, and the listener told, before super shows the dropdown, so the open event comes
        // first.
        dropdownOpen = true;
        if (spinnerEventsListener != null){
            spinnerEventsListener.onDropdownOpened();
        }

        return super.performClick();
    }

    /**
     * Register the listener which will listen for events.
     */
    public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        spinnerEventsListener = onSpinnerEventsListener;

    }
}
