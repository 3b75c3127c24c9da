/*
 * Declares the abstract binding for one option row of the account-deletion common dialog. It
 * exposes the layout's tick image and title views and a single bindable theme, whose setter is
 * left to a subclass. All static inflate and bind factories resolve to
 * R.layout.view_one_login_account_deletion_common_dialog_option, and the forms without a component
 * use the shared default data binding component.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogItemTheme;

public abstract class ViewOneLoginAccountDeletionCommonDialogOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTtitle;

  /**
   * Holds the last theme given to setTheme; getTheme returns it, and it is null until set.
   */
  @Bindable
  protected OneLoginAccountDeletionCommonDialogItemTheme mTheme;

  /**
   * Stores the two views that a subclass has located, in final fields for the lifetime of the
   * binding.
   */
  public ViewOneLoginAccountDeletionCommonDialogOptionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivTick, TextView tvTtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvTtitle = tvTtitle;
  }

  public abstract void setTheme(@Nullable OneLoginAccountDeletionCommonDialogItemTheme theme);

  @Nullable
  public OneLoginAccountDeletionCommonDialogItemTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for its layout params.
    return ViewDataBinding.<ViewOneLoginAccountDeletionCommonDialogOptionBinding>inflateInternal(inflater, R.layout.view_one_login_account_deletion_common_dialog_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewOneLoginAccountDeletionCommonDialogOptionBinding>inflateInternal(inflater, R.layout.view_one_login_account_deletion_common_dialog_option, null, false, component);
  }

  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginAccountDeletionCommonDialogOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class creates for this view and this layout id.
    return (ViewOneLoginAccountDeletionCommonDialogOptionBinding)bind(component, view, R.layout.view_one_login_account_deletion_common_dialog_option);
  }
}
