/*
 * Declares the abstract binding for the account-deletion input field layout. It holds two bindable
 * variables, a display model and a theme model for an edit text, and no typed view references.
 * Subclasses implement setModel and setTheme, and the getters return whatever was last stored. All
 * static inflate and bind factories target R.layout.view_one_login_account_deletion_field, and the
 * forms without a component use the default data binding component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.one_login.R;

public abstract class ViewOneLoginAccountDeletionFieldBinding extends ViewDataBinding {
  /**
   * Last model given to setModel; getModel returns it, and it is null until set.
   */
  @Bindable
  protected OneAppEditText2DisplayModel mModel;

  /**
   * Last theme given to setTheme; null until set.
   */
  @Bindable
  protected OneAppEditTextThemeModel mTheme;

  /**
   * No views are passed in, so this binding keeps none as fields and only initialises the base
   * class.
   */
  public ViewOneLoginAccountDeletionFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OneAppEditText2DisplayModel model);

  @Nullable
  public OneAppEditText2DisplayModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppEditTextThemeModel theme);

  @Nullable
  public OneAppEditTextThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewOneLoginAccountDeletionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the field is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginAccountDeletionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneLoginAccountDeletionFieldBinding>inflateInternal(inflater, R.layout.view_one_login_account_deletion_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneLoginAccountDeletionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneLoginAccountDeletionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ViewOneLoginAccountDeletionFieldBinding>inflateInternal(inflater, R.layout.view_one_login_account_deletion_field, null, false, component);
  }

  public static ViewOneLoginAccountDeletionFieldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneLoginAccountDeletionFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this view and this layout id.
    return (ViewOneLoginAccountDeletionFieldBinding)bind(component, view, R.layout.view_one_login_account_deletion_field);
  }
}
