/*
 * Declares the binding base for the migration email-select screen. It holds final references to
 * six views of the layout and five bindable variables, and it leaves the setters abstract so that
 * a subclass stores the values and updates the views. The static inflate and bind methods create
 * or attach a binding for the fragment_one_login_migration_email_select layout, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.migration.email_select.theme.OneLoginMigrationEmailSelectTheme;
import com.valmera.projectsea.one_login.migration.email_select.viewmodel.OneLoginMigrationEmailSelectViewModel;

public abstract class FragmentOneLoginMigrationEmailSelectBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getters return these fields as they stand, so a setter implementation must store each
   * value here for its getter to see it.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneLoginMigrationEmailSelectViewModel mVm;

  @Bindable
  protected OneLoginMigrationEmailSelectTheme mThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The views arrive
   * already found in the inflated layout and are kept as final references.
   */
  public FragmentOneLoginMigrationEmailSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
      ConstraintLayout clBottomLayout, RecyclerView rvEmail, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clBottomLayout = clBottomLayout;
    this.rvEmail = rvEmail;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginMigrationEmailSelectViewModel vm);

  @Nullable
  public OneLoginMigrationEmailSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setThemeModel(@Nullable OneLoginMigrationEmailSelectTheme themeModel);

  @Nullable
  public OneLoginMigrationEmailSelectTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root as well.
   */
  @NonNull
  public static FragmentOneLoginMigrationEmailSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationEmailSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<FragmentOneLoginMigrationEmailSelectBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_email_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginMigrationEmailSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationEmailSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and does not attach, so no parent's layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentOneLoginMigrationEmailSelectBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_email_select, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static FragmentOneLoginMigrationEmailSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginMigrationEmailSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout, whose resource id is passed alongside
    // it.
    return (FragmentOneLoginMigrationEmailSelectBinding)bind(component, view, R.layout.fragment_one_login_migration_email_select);
  }
}
