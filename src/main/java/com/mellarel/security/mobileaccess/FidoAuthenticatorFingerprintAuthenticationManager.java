/*
 * Runs one fingerprint prompt. The constructor fills in the dialog text and wires its cancel
 * button. authenticate() checks the hardware, shows the dialog and starts the scanner. The inner
 * listener's callbacks update the dialog's message and icon, but only success emits on the shared
 * PublishSubject. Cancel stops the scanner through the shared CancellationSignal and reports a
 * CANCELED error on the same subject.
 */
package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * This is what the Fido Authenticator uses in order to manage the fingerprint auth flow.
 */
class FidoAuthenticatorFingerprintAuthenticationManager {

    /**
     * Used both for the fragment manager that hosts the dialog and for looking up the feedback
     * strings.
     */
    @NonNull
    private final Activity mActivity;
    @NonNull
    private final FingerprintManagerCompat mFingerprintManager;

    @NonNull
    private final FingerprintAuthenticationListener mFingerprintListener = new FingerprintAuthenticationListener();
    /**
     * A single signal created with the manager, passed to every authenticate() call on this
     * instance and cancelled by the dialog's cancel handler.
     */
    @NonNull
    private final CancellationSignal mCancel = new CancellationSignal();

    @NonNull
    private final FidoAuthenticatorFingerprintAuthenticationDialog mFingerprintDialog = new FidoAuthenticatorFingerprintAuthenticationDialog();

    /**
     * Tag under which the dialog is added to the activity's fragment manager.
     */
    @NonNull
    private final String FRAGMENT_TAG = FidoAuthenticatorFingerprintAuthenticationDialog.class.getName();

    /**
     * Being a subject, it delivers only events sent after a caller subscribes, and it emits
     * nothing more once it has completed or errored.
     */
    @NonNull
    private final PublishSubject<Void> mOnAuthenticationResult = PublishSubject.create();

    public FidoAuthenticatorFingerprintAuthenticationManager(@NonNull Activity activity, @NonNull String title,
                                                             @NonNull String description) {
        mActivity = activity;
        mFingerprintManager = FingerprintManagerCompat.from(activity);

        mFingerprintDialog.title = title;
        mFingerprintDialog.description = description;

        // Handle the user cancelling the dialog: stop listening, close the dialog and report the cancellation.

        mFingerprintDialog.cancelledListener = new FidoAuthenticatorFingerprintAuthenticationCancelledListener() {
            @Override
            public void onCancel(View v) {
                // The scanner is stopped before the result is reported, so no later callback can
                // update a dismissed dialog.
                mCancel.cancel();
                mFingerprintDialog.dismiss();
                mOnAuthenticationResult.onError(new FidoAuthenticationException("Cancelled", FidoResult.CANCELED));
                mOnAuthenticationResult.onCompleted();
            }
        };
    }

    /**
     * Shows a fingerprint authentication dialog and starts listening to the fingerprint scanner.
     *
     * @return An observable that returns nothing, or an error containing the exception (e.g. for failure).
     */
    public Observable<Void> authenticate() {
        // Fails by throwing rather than returning an error observable, so callers should check
        // canAuthenticate() first.
        if (!canAuthenticate()) {
            throw new FatalError("No fingerprint hardware or no enrolled fingerprints");
        }

        // Manages the dialog that the user sees.
        mFingerprintDialog.show(mActivity.getFragmentManager(), FRAGMENT_TAG);

        // Start listening to the fingerprint scanner.
        mFingerprintManager.authenticate(null, 0, mCancel, mFingerprintListener, null);

        // The subject itself is returned; results arrive later from the scanner callbacks or the
        // cancel button.
        return mOnAuthenticationResult;
    }

    public boolean canAuthenticate() {
        // Both checks must pass: hardware with no enrolled fingerprints still returns false.
        return mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Authentication callback monitors user input (swipe).
     */
    public class FingerprintAuthenticationListener extends FingerprintManagerCompat.AuthenticationCallback {

        /**
         * Only updates the dialog; nothing is emitted here, so the returned observable stays
         * pending until success or cancel.
         */
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            mFingerprintDialog.showFailureIcon();
            // A null error text is shown as "Unknown".
            mFingerprintDialog.showMessage(errString != null ? errString.toString() : "Unknown");
        }

        /**
         * A finger that was read but not matched; the scanner keeps listening, so only a retry
         * hint is shown.
         */
        @Override
        public void onAuthenticationFailed() {
            mFingerprintDialog.showMessage(mActivity.getString(R.string.ggl_fingerprint_try_again));
            mFingerprintDialog.showFailureIcon();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            mFingerprintDialog.showMessage(helpString != null ? helpString.toString() : "Unknown");
        }

        /**
         * Emits null because the stream type is Void, then completes it.
         */
        @Override
        public void onAuthenticationSucceeded(@NonNull FingerprintManagerCompat.AuthenticationResult result) {
            mFingerprintDialog.showMessage(mActivity.getString(R.string.ggl_fingerprint_success));
            mFingerprintDialog.showSuccessIcon();
            mOnAuthenticationResult.onNext(null);
            mOnAuthenticationResult.onCompleted();
        }
    }
}
