package com.mellarel.security.mobileaccess;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A dialog shown while the user authenticates with a fingerprint.
 */
public class FidoAuthenticatorFingerprintAuthenticationDialog extends DialogFragment {
    /**
     * title and description must be set before the fragment is created, or onCreate throws
     * FatalError.
     */
    String title;
    String description;

    /**
     * Notified when the "Cancel" button is clicked.
     */
    FidoAuthenticatorFingerprintAuthenticationCancelledListener cancelledListener;
    /**
     * Displays the fingerprint status/errors to the user.
     */
    private TextView mStatusTextView;
    @Nullable
    private Integer mImageResource;
    private ImageView mImageView;
    @Nullable
    private String mMessage;

    /**
     * A helper method for showing that a fingerprint was successfully authenticated.
     */
    public void showSuccessIcon() {
        showImage(R.drawable.ic_ggl_fingerprint_success);
    }

    /**
     * A helper method for showing that a fingerprint was not successfully authenticated.
     */
    public void showFailureIcon() {
        showImage(R.drawable.ic_ggl_fingerprint_error);
    }

    /**
     * A helper method for showing an informative message to the user.
     */
    public void showMessage(String message) {
        // The message is stored so that onViewCreated can show it again when a retained instance
        // gets a new view.
        mMessage = message;
        mStatusTextView.setText(mMessage);
    }

    private void showImage(int imageResource) {
        // The resource id is stored for the same reason: a recreated view gets the last image
        // again.
        mImageResource = imageResource;
        mImageView.setImageResource(mImageResource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the fragment around across rotations so the authentication states are kept.
        setRetainInstance(true);

        // Show the dialog with a material input field.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // Back presses and outside touches do not cancel the dialog, so the cancel button and its
        // listener are the user's only way out.
        setCancelable(false);

        if (title == null || description == null)
            throw new FatalError("Title or description not set on the FingerprintAuthenticationDialog");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.ggl_fingerprint_dialog, container, false);
        if (v == null)
            throw new FatalError("Unable to inflate FingerprintAuthenticationDialog");

        TextView descriptionText = v.findViewById(R.id.fingerprint_dialog_description);
        mStatusTextView = v.findViewById(R.id.fingerprint_dialog_status);
        mImageView = v.findViewById(R.id.fingerprint_dialog_icon);

        Button cancelButton = v.findViewById(R.id.fingerprint_dialog_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelledListener must be set before the button can be clicked.
                cancelledListener.onCancel(v);
            }
        });

        getDialog().setTitle(title);
        descriptionText.setText(description);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Keep the retained dialog from being dismissed when its view is destroyed.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the state saved by showMessage and showImage, because setRetainInstance keeps
        // the fragment across rotation while its views are rebuilt.
        if (mMessage != null)
            showMessage(mMessage);
        if (mImageResource != null)
            showImage(mImageResource);
    }

}
