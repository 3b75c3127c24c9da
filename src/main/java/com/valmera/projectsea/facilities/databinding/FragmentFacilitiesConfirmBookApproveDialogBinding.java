/*
 * Declares the view references and the bundle variable of the confirm-book approve dialog layout.
 * Static factories inflate or bind R.layout.fragment_facilities_confirm_book_approve_dialog, and a
 * subclass supplies setBundle and the actual bindings.
 */
package com.valmera.projectsea.facilities.databinding;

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
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle;

public abstract class FragmentFacilitiesConfirmBookApproveDialogBinding extends ViewDataBinding {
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
   * Holds the last bundle given to setBundle; getBundle returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected ConfirmBookApproveBundle mBundle;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the binding tracks.
   */
  public FragmentFacilitiesConfirmBookApproveDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ImageView ivLogo, TextView tvDesc,
      TextView tvRefNo, TextView tvRefNoTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvRefNo = tvRefNo;
    this.tvRefNoTitle = tvRefNoTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setBundle(@Nullable ConfirmBookApproveBundle bundle);

  @Nullable
  public ConfirmBookApproveBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static FragmentFacilitiesConfirmBookApproveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience factories pass DataBindingUtil's default component to the deprecated
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacilitiesConfirmBookApproveDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFacilitiesConfirmBookApproveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilitiesConfirmBookApproveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, which returns the binding for
    // the inflated view.
    return ViewDataBinding.<FragmentFacilitiesConfirmBookApproveDialogBinding>inflateInternal(inflater, R.layout.fragment_facilities_confirm_book_approve_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFacilitiesConfirmBookApproveDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilitiesConfirmBookApproveDialogBinding>inflateInternal(inflater, R.layout.fragment_facilities_confirm_book_approve_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentFacilitiesConfirmBookApproveDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentFacilitiesConfirmBookApproveDialogBinding)bind(component, view, R.layout.fragment_facilities_confirm_book_approve_dialog);
  }
}
