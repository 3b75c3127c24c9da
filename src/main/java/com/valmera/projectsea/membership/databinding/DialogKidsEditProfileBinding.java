/*
 * Typed access to the dialog_kids_edit_profile layout: the vLoading view and one bindable
 * loadingModel, plus static inflate and bind helpers. The subclass implements the abstract
 * setLoadingModel and holds the model in mLoadingModel. getLoadingModel reads that field and
 * returns null until a setter runs. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then take the same path as the overloads that take
 * one.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;

public abstract class DialogKidsEditProfileBinding extends ViewDataBinding {
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Receives the loading view from the subclass constructor, which takes it from slot 1 of the
   * mapped view array.
   */
  public DialogKidsEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel vm);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static DialogKidsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKidsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKidsEditProfileBinding>inflateInternal(inflater, R.layout.dialog_kids_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKidsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKidsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached root view.
    return ViewDataBinding.<DialogKidsEditProfileBinding>inflateInternal(inflater, R.layout.dialog_kids_edit_profile, null, false, component);
  }

  public static DialogKidsEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKidsEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout to this binding type.
    return (DialogKidsEditProfileBinding)bind(component, view, R.layout.dialog_kids_edit_profile);
  }
}
