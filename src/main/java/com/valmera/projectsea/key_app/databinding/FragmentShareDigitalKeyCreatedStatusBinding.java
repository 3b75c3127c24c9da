/*
 * Gives a fragment typed access to the views of the fragment_share_digital_key_created_status
 * layout and to the five variables that layout binds, so callers never look views up by id. A
 * caller gets an instance from inflate or bind and then passes in the view model, bundle and theme
 * models through the setters. Those setters are abstract, so a concrete subclass supplies them and
 * turns each value into view updates. The getters only read the protected fields back, so every
 * value stays null until its setter has run.
 */
package com.valmera.projectsea.key_app.databinding;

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
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel;

public abstract class FragmentShareDigitalKeyCreatedStatusBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final OneAppButton btnShareKey;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ShareDigitalKeyCreatedStatusViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected ShareDigitalKeyCreatedStatusBundle mBundle;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class watches. Each view
   * argument arrives already resolved from the layout and is kept as-is in its final field.
   */
  public FragmentShareDigitalKeyCreatedStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnBack,
      OneAppButton btnShareKey, ImageView ivPhoto, TextView tvError, TextView tvSuccess,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnShareKey = btnShareKey;
    this.ivPhoto = ivPhoto;
    this.tvError = tvError;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  /**
   * All five setters accept null, and the concrete class forwards that null to the dependent views
   * on the next rebind.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setVm(@Nullable
      ShareDigitalKeyCreatedStatusViewModel vm);

  public abstract void setActionbarModel(@Nullable
      OneAppActionBarDisplayModel actionbarModel);

  public abstract void setBundle(@Nullable
      ShareDigitalKeyCreatedStatusBundle bundle);

  public abstract void setBtnThemeModel(@Nullable
      OneAppButtonThemeModel btnThemeModel);

  /**
   * Returns the stored field without triggering any binding work, so it reflects the last setter
   * call and not what the views currently show.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public ShareDigitalKeyCreatedStatusViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public ShareDigitalKeyCreatedStatusBundle getBundle() {
    return mBundle;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Uses the app-wide default binding component, so callers that need no custom component never
   * have to fetch one themselves.
   */
  @NonNull
  public static FragmentShareDigitalKeyCreatedStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, which leaves adding the view to a parent to the
   * caller.
   */
  @NonNull
  public static FragmentShareDigitalKeyCreatedStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in inflateInternal with the same layout resource, so every
   * inflate path yields a binding for this layout only.
   */
  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyCreatedStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDigitalKeyCreatedStatusBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_created_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyCreatedStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDigitalKeyCreatedStatusBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_created_status, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShareDigitalKeyCreatedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDigitalKeyCreatedStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, because bind looks the binding up by
    // that layout resource.
    return (FragmentShareDigitalKeyCreatedStatusBinding)bind(component, view, R.layout.fragment_share_digital_key_created_status);
  }
}
