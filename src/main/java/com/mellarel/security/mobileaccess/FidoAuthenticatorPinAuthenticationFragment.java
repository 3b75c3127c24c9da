/*
 * PIN pad screen that collects digits into mPin and shows its length as filled dots. Once
 * requiredPinLength digits are entered it pushes the PIN to onPinEntered and locks input. The
 * owner sets title, description, requiredPinLength and feedbackMessage before the view is created,
 * then listens on onPinEntered, where null means cancel. The owner answers with showFeedback,
 * showVerifyPin or showVerifyPinFailed, each of which ends by clearing the PIN and unlocking the
 * pad.
 */
package com.mellarel.security.mobileaccess;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.subjects.PublishSubject;

/**
 * Abstracts UI away from the base "Activity" so it can be retained.
 */
public class FidoAuthenticatorPinAuthenticationFragment extends Fragment {

    @Nullable
    String title = null;
    @Nullable
    String description = null;

    /**
     * Also sets the number of dots; at 0 the first digit already meets the length (1 >= 0) and is
     * emitted.
     */
    int requiredPinLength = 0;

    /**
     * Emits every complete PIN, or null followed by completion when the user cancels.
     */
    @NonNull
    PublishSubject<String> onPinEntered = PublishSubject.create();

    // UI elements:

    int feedbackMessage = R.string.ggl_pin_enter;
    /**
     * Assigned in onCreateView; showFeedback and the other refresh paths need the view to exist
     * first.
     */
    TextView mFeedbackTextView;
    GridLayout mKeypadCodeGrid;

    // Pin and state:

    @NonNull
    private String mPin = "";
    /**
     * False from the moment a full PIN is emitted until refreshUI runs.
     */
    private Boolean mCanEnterPin = true;

    /**
     * Supported keypad items.
     */
    public enum KeypadItem {
        // Do not change the order of these items

        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE,
        ZERO;

        /**
         * Maps each constant to the digit string appended to the PIN.
         */
        public String getValue() {
            switch (this) {
                case ONE:
                    return "1";
                case TWO:
                    return "2";
                case THREE:
                    return "3";
                case FOUR:
                    return "4";
                case FIVE:
                    return "5";
                case SIX:
                    return "6";
                case SEVEN:
                    return "7";
                case EIGHT:
                    return "8";
                case NINE:
                    return "9";
                case ZERO:
                    return "0";
            }

            // Reachable only for a constant with no case above.
            throw new FatalError("No value for KeypadItem: " + this);
        }
    }

    /**
     * Show a simple fade out and fade in animation.
     */
    private void animateOutIn(View view, final Runnable onAnimationEnd) {
        // Fades and shrinks the view over 200 ms. The end action then restores mKeypadCodeGrid at
        // once, which is the only view callers pass, and runs the callback.
        view.animate()
                .alpha(0f).scaleX(0f).scaleY(0f)
                .setDuration(200)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mKeypadCodeGrid.animate()
                                .alpha(1f).scaleY(1f).scaleX(1f)
                                .setDuration(0);
                        onAnimationEnd.run();
                    }
                });
    }

    /**
     * Shake a view to show user the pin isn't valid.
     */
    private void animateShake(View view, final Runnable onAnimationEnd) {
        // Offsets in pixels shrink from 25 through 15 and 6 and end at 0, so the view comes to
        // rest where it started after 300 ms.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                .setDuration(300);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEnd.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    private void onBackspaceClicked() {
        // A length of 0 or 1 gives "", and "123" becomes "12". Backspace is not gated by
        // mCanEnterPin, so after a full PIN digits can be removed but not added until refreshUI.
        mPin = mPin.length() <= 1 ? "" : mPin.substring(0, mPin.length() - 1);
        refreshKeypadCodeDots();
    }

    private void onCancelledClicked() {
        // Completing the subject means no PIN entered after cancel reaches subscribers.
        onPinEntered.onNext(null);
        onPinEntered.onCompleted();
    }

    private void onKeypadItemClicked(@NonNull KeypadItem keypadItem) {
        if (!mCanEnterPin) {
            return;
        }

        mPin += keypadItem.getValue();
        refreshKeypadCodeDots();

        // With a required length of 4, the fourth digit turns "123" into "1234", which is emitted,
        // and the pad locks.
        if (mPin.length() >= requiredPinLength) {
            // Signal to listener that a valid pin has been entered; the listener should respond
            // in order for the pin pad to be usable again.
            onPinEntered.onNext(mPin);
            mCanEnterPin = false;
        }
    }

    private void refreshFeedbackView() {
        mFeedbackTextView.setText(feedbackMessage);
    }

    /**
     * Dot i is filled when i is less than the PIN length; "12" with four dots fills the first two.
     * Every child must be an ImageView.
     */
    private void refreshKeypadCodeDots() {
        for (int i = 0; i < mKeypadCodeGrid.getChildCount(); i++) {
            ImageView imageView = (ImageView) mKeypadCodeGrid.getChildAt(i);

            imageView.setImageResource(mPin.length() <= i ?
                    R.drawable.ic_ggl_pin_circle :
                    R.drawable.ic_ggl_pin_circle_fill);
        }
    }

    /**
     * The PIN is cleared and redrawn before input is re-enabled.
     */
    private void refreshUI() {
        mPin = "";
        refreshKeypadCodeDots();
        refreshFeedbackView();
        mCanEnterPin = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ggl_pin_screen, container, false);

        ((TextView) view.findViewById(R.id.ggl_pin_title)).setText(title);
        ((TextView) view.findViewById(R.id.ggl_pin_description)).setText(description);

        // Setup: Cancel and Backspace.
        view.findViewById(R.id.ggl_pin_backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackspaceClicked();
            }
        });
        ((TextView) view.findViewById(R.id.ggl_pin_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelledClicked();
            }
        });

        mFeedbackTextView = view.findViewById(R.id.ggl_pin_feedback);

        // Setup: keypad.
        GridLayout keypadGrid = view.findViewById(R.id.ggl_pin_keypad);

        // Child i gets KeypadItem.values()[i], so the layout's keypad children must be ordered 1
        // to 9 then 0, and there must be no more than ten.
        for (int i = 0; i < keypadGrid.getChildCount(); i++) {
            View keypadItemView = keypadGrid.getChildAt(i);

            final KeypadItem keypadItem = KeypadItem.values()[i];
            keypadItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKeypadItemClicked(keypadItem);
                }
            });
        }

        // Setup: code entered.

        mKeypadCodeGrid = view.findViewById(R.id.ggl_pin_keypad_code);
        // One column per digit keeps the dots in a single row.
        mKeypadCodeGrid.setColumnCount(requiredPinLength);

        for (int i = 0; i < requiredPinLength; i++) {
            ImageView codeDot = (ImageView) inflater.inflate(R.layout.ggl_pin_keypad_code_item, mKeypadCodeGrid, false);
            mKeypadCodeGrid.addView(codeDot, i);
        }

        // Keeps this instance, with mPin and onPinEntered, across configuration changes while the
        // view is rebuilt.
        setRetainInstance(true);

        return view;
    }

    /**
     * Because refreshUI runs here, any partial PIN is also cleared when the view is recreated.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Refresh UI to show correct feedback text, which may have been set before the view was created.
        refreshUI();
    }

    public void showFeedback(int feedbackMessage) {
        this.feedbackMessage = feedbackMessage;
        refreshUI();
    }

    /**
     * Input stays locked during the 200 ms animation; the PIN is cleared only when showFeedback
     * runs at its end.
     */
    public void showVerifyPin() {
        animateOutIn(mKeypadCodeGrid, new Runnable() {
            @Override
            public void run() {
                showFeedback(R.string.ggl_pin_verify);
            }
        });
    }

    /**
     * After the shake the pad resets but keeps the current feedbackMessage.
     */
    public void showVerifyPinFailed() {
        animateShake(mKeypadCodeGrid, new Runnable() {
            @Override
            public void run() {
                refreshUI();
            }
        });
    }

}
