/*
 * Declares the binding type for the edit-profile item layout: it holds the four views by final
 * reference and five bindable variables. Each setter is abstract and left to a subclass, while
 * each getter returns the stored field, which is null until set. Static inflate and bind methods
 * create instances through ViewDataBinding for this one layout resource.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemDisplayModel;
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemThemeModel;
import com.valmera.projectsea.base.ui.editprofileitem.VerifyStatus;

/**
 * Base binding class for the view_oneapp_edit_profile_item layout.
 */
public abstract class ViewOneappEditProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVerified;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTopic;

  /**
   * A boxed Boolean lets the variable be unset (null) as well as true or false.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected OneAppEditProfileItemDisplayModel mModel;

  @Bindable
  protected Boolean mNeedVerify;

  @Bindable
  protected VerifyStatus mStatus;

  @Bindable
  protected OneAppEditProfileItemThemeModel mThemeModel;

  /**
   * The caller supplies the views already found in the layout; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  public ViewOneappEditProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVerified, TextView tvContent, TextView tvEdit, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVerified = clVerified;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvTopic = tvTopic;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setModel(@Nullable OneAppEditProfileItemDisplayModel model);

  @Nullable
  public OneAppEditProfileItemDisplayModel getModel() {
    return mModel;
  }

  public abstract void setNeedVerify(@Nullable Boolean needVerify);

  @Nullable
  public Boolean getNeedVerify() {
    return mNeedVerify;
  }

  public abstract void setStatus(@Nullable VerifyStatus status);

  @Nullable
  public VerifyStatus getStatus() {
    return mStatus;
  }

  public abstract void setThemeModel(@Nullable OneAppEditProfileItemThemeModel themeModel);

  @Nullable
  public OneAppEditProfileItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappEditProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, so any component set on DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappEditProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this binding; attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<ViewOneappEditProfileItemBinding>inflateInternal(inflater, R.layout.view_oneapp_edit_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappEditProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappEditProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is inflated detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ViewOneappEditProfileItemBinding>inflateInternal(inflater, R.layout.view_oneapp_edit_profile_item, null, false, component);
  }

  public static ViewOneappEditProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappEditProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the cast assumes bind returns this
    // binding type.
    return (ViewOneappEditProfileItemBinding)bind(component, view, R.layout.view_oneapp_edit_profile_item);
  }
}
