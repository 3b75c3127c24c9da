/*
 * Gives typed access to the views of the access-pass bottom sheet layout and holds the event item
 * shown in it. Callers get an instance from one of the inflate overloads, which build the view
 * tree from the layout resource, or from bind, which wraps a view already inflated from it. Each
 * of these paths ends in a ViewDataBinding helper that receives this same layout id. The view
 * fields are fixed at construction, while the item is stored through the abstract setItem and read
 * back through getItem.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem;

public abstract class FragmentAlNeworkEventsAccessPassBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accessPassActionBar;

  @NonNull
  public final ImageView ivActionBarClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final View viewCloseArea;

  @Bindable
  protected ALNeworkMyEventItem mItem;

  /**
   * Receives each view already looked up by the subclass and keeps it in a final field, so the
   * fields never change after construction; the local field count goes to ViewDataBinding
   * unchanged.
   */
  public FragmentAlNeworkEventsAccessPassBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout accessPassActionBar,
      ImageView ivActionBarClose, ImageView ivIndicator, ImageView ivQRCode,
      TextView tvActionBarTitle, TextView tvMemberName, View viewCloseArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPassActionBar = accessPassActionBar;
    this.ivActionBarClose = ivActionBarClose;
    this.ivIndicator = ivIndicator;
    this.ivQRCode = ivQRCode;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvMemberName = tvMemberName;
    this.viewCloseArea = viewCloseArea;
  }

  /**
   * The concrete binding implements this: it stores the item and schedules the views to be
   * refreshed.
   */
  public abstract void setItem(@Nullable ALNeworkMyEventItem item);

  @Nullable
  public ALNeworkMyEventItem getItem() {
    return mItem;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches the result to nothing.
   */
  @NonNull
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload. Both pass this layout's resource id to
   * inflateInternal and return the result typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlNeworkEventsAccessPassBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_access_pass_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlNeworkEventsAccessPassBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_access_pass_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlNeworkEventsAccessPassBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (FragmentAlNeworkEventsAccessPassBottomSheetBinding)bind(component, view, R.layout.fragment_al_nework_events_access_pass_bottom_sheet);
  }
}
