/*
 * View binding for the scan spending upload layout, whose FrameLayout root holds one required
 * TextView for the upload message; inflate builds the view tree, and bind finds the TextView or
 * throws a NullPointerException naming the missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for the layout file scan_spending_upload.xml.
 */
public final class ScanSpendingUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvScanSpendingUploadMessage;

  public ScanSpendingUploadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvScanSpendingUploadMessage) {
    this.rootView = rootView;
    this.tvScanSpendingUploadMessage = tvScanSpendingUploadMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanSpendingUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanSpendingUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scan_spending_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanSpendingUploadBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup returns null, control leaves the block with id still set, and the throw
    // reports that resource name.
    missingId: {
      id = R.id.tv_scan_spending_upload_message;
      TextView tvScanSpendingUploadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingUploadMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ScanSpendingUploadBinding((FrameLayout) rootView, tvScanSpendingUploadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
