/*
 * Declares the view fields and two bindable variables, a reason name and a theme, for a
 * bottom-sheet layout with a close icon, an indicator, a list and a title. A subclass implements
 * the two setters. The static inflate and bind overloads all resolve to layout
 * fragment_account_deletion_reason_bottom_sheet. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.membership.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetThemeModel;

public abstract class FragmentAccountDeletionReasonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getReasonName. It is protected and only changed by the subclass's
   * setReasonName.
   */
  @Bindable
  protected String mReasonName;

  @Bindable
  protected EditBottomSheetThemeModel mTheme;

  /**
   * The constructor only stores the views and passes _localFieldCount on to the superclass for
   * observer slots.
   */
  public FragmentAccountDeletionReasonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivIndicator, RecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setReasonName(@Nullable String reasonName);

  @Nullable
  public String getReasonName() {
    return mReasonName;
  }

  public abstract void setTheme(@Nullable EditBottomSheetThemeModel theme);

  @Nullable
  public EditBottomSheetThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentAccountDeletionReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountDeletionReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeletionReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached.
    return ViewDataBinding.<FragmentAccountDeletionReasonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_reason_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeletionReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionReasonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_reason_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentAccountDeletionReasonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeletionReasonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the base class check that the view belongs to this layout
    // before the result is cast.
    return (FragmentAccountDeletionReasonBottomSheetBinding)bind(component, view, R.layout.fragment_account_deletion_reason_bottom_sheet);
  }
}
