/*
 * Abstract binding for the fragment_dialog_nework_request_received layout. It exposes a close
 * button, a logo image and four text views: title, description, reference number and its title. It
 * also holds one bindable ParkingRequestReceivedBundle. A concrete subclass implements setBundle,
 * and getBundle only returns the stored field. Instances come from inflate or bind, which lead to
 * inflateInternal or bind with this layout id; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle;

public abstract class FragmentDialogNeworkRequestReceivedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRefNoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setBundle; getBundle returns this field as stored, which
   * is null until a bundle is set.
   */
  @Bindable
  protected ParkingRequestReceivedBundle mBundle;

  public FragmentDialogNeworkRequestReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ImageView ivLogo, TextView tvDesc,
      TextView tvRefNo, TextView tvRefNoTitle, TextView tvTitle) {
    // Every view reference is final and assigned once here, so the fields stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvRefNo = tvRefNo;
    this.tvRefNoTitle = tvRefNoTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding; a null bundle is accepted.
   */
  public abstract void setBundle(@Nullable ParkingRequestReceivedBundle bundle);

  @Nullable
  public ParkingRequestReceivedBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static FragmentDialogNeworkRequestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogNeworkRequestReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNeworkRequestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the dialog layout to root only when attachToRoot is true; component may be null.
    return ViewDataBinding.<FragmentDialogNeworkRequestReceivedBinding>inflateInternal(inflater, R.layout.fragment_dialog_nework_request_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNeworkRequestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, parent layout params are not applied to the dialog root.
    return ViewDataBinding.<FragmentDialogNeworkRequestReceivedBinding>inflateInternal(inflater, R.layout.fragment_dialog_nework_request_received, null, false, component);
  }

  public static FragmentDialogNeworkRequestReceivedBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNeworkRequestReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_dialog_nework_request_received layout.
    return (FragmentDialogNeworkRequestReceivedBinding)bind(component, view, R.layout.fragment_dialog_nework_request_received);
  }
}
