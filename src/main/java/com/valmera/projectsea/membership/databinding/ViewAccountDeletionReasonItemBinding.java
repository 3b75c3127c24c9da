/*
 * Connects the view_account_deletion_reason_item layout to code: a tick ImageView and a reason
 * TextView are stored in final fields. Three @Bindable fields hold the display text, the selected
 * flag and an AccountDeletionReasonThemeModel. A concrete subclass implements the abstract
 * setters, and the static inflate and bind methods create or attach the binding.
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

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonThemeModel;

public abstract class ViewAccountDeletionReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvReason;

  /**
   * Null until setDisplayText runs.
   */
  @Bindable
  protected String mDisplayText;

  /**
   * Boxed Boolean, so it can be null, which is distinct from false, until setSelected runs.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Theme model for the row; null until setTheme is called.
   */
  @Bindable
  protected AccountDeletionReasonThemeModel mTheme;

  /**
   * Both views must already be resolved from the inflated layout, since the fields are final.
   */
  public ViewAccountDeletionReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvReason = tvReason;
  }

  /**
   * Implemented by the concrete binding, like setSelected and setTheme; null is allowed.
   */
  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTheme(@Nullable AccountDeletionReasonThemeModel theme);

  @Nullable
  public AccountDeletionReasonThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row is inflated with no parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row root is also added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<ViewAccountDeletionReasonItemBinding>inflateInternal(inflater, R.layout.view_account_deletion_reason_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccountDeletionReasonItemBinding>inflateInternal(inflater, R.layout.view_account_deletion_reason_item, null, false, component);
  }

  public static ViewAccountDeletionReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountDeletionReasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_account_deletion_reason_item.
    return (ViewAccountDeletionReasonItemBinding)bind(component, view, R.layout.view_account_deletion_reason_item);
  }
}
