/*
 * Gives typed access to the three views of the confirm-step row layout and to its single item
 * variable, and supplies the static factories that create the binding. Each overload without a
 * component argument fills in DataBindingUtil's default component. Inflation ends in
 * inflateInternal with R.layout.view_workspace_confirm_nework_item, and binding an existing view
 * ends in bind with the same layout id. A subclass implements setItem and must store the value in
 * mItem, which getItem returns unchanged.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem;

public abstract class ViewWorkspaceConfirmNeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDisplayText;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Stays null until setItem runs; getItem reads it directly and does not trigger a rebind.
   */
  @Bindable
  protected WorkSpaceConfirmContentItem mItem;

  public ViewWorkspaceConfirmNeworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvDisplayText, TextView tvStepTitle) {
    // The local field count tells the base class how many observable fields this binding watches;
    // the implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDisplayText = tvDisplayText;
    this.tvStepTitle = tvStepTitle;
  }

  public abstract void setItem(@Nullable WorkSpaceConfirmContentItem item);

  @Nullable
  public WorkSpaceConfirmContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewWorkspaceConfirmNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWorkspaceConfirmNeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkspaceConfirmNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and the caller adds it to a
    // parent later.
    return ViewDataBinding.<ViewWorkspaceConfirmNeworkItemBinding>inflateInternal(inflater, R.layout.view_workspace_confirm_nework_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewWorkspaceConfirmNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWorkspaceConfirmNeworkItemBinding>inflateInternal(inflater, R.layout.view_workspace_confirm_nework_item, root, attachToRoot, component);
  }

  public static ViewWorkspaceConfirmNeworkItemBinding bind(@NonNull View view) {
    // The plain bind overload ends here with the default component, binding a view that already
    // exists without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkspaceConfirmNeworkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWorkspaceConfirmNeworkItemBinding)bind(component, view, R.layout.view_workspace_confirm_nework_item);
  }
}
