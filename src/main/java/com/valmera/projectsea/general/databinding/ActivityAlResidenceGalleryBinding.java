/*
 * Exposes the residence-gallery layout's action bar and fragment container as final view fields.
 * It also holds two bindable variables: a display model and a theme model for that action bar. The
 * getters return whatever was last stored in the protected fields. The setters are abstract, so
 * the concrete binding decides how storing a model marks the view for refresh. Static inflate and
 * bind overloads fill in the default component and end in ViewDataBinding.inflateInternal or bind,
 * using layout activity_al_residence_gallery.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.general.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAlResidenceGalleryBinding extends ViewDataBinding {
  /**
   * The action bar view that the two models below are pushed into.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final FragmentContainerView fcContainer;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Null until a theme model is set. The getter then returns null, and null is a valid value to
   * push.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * The subclass passes in the action bar and container it mapped from the layout. Both are stored
   * before any model is set.
   */
  public ActivityAlResidenceGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Implementations store the model and mark it for the next rebind. getActionbarModel reads the
   * stored field back.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  /**
   * Same contract as setActionbarModel, but for the theme model and its own dirty bit.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @NonNull
  public static ActivityAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_al_residence_gallery into root when attachToRoot is true,
    // and returns the new binding.
    return ViewDataBinding.<ActivityAlResidenceGalleryBinding>inflateInternal(inflater, R.layout.activity_al_residence_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAlResidenceGalleryBinding>inflateInternal(inflater, R.layout.activity_al_residence_gallery, null, false, component);
  }

  public static ActivityAlResidenceGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlResidenceGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_al_residence_gallery.
    return (ActivityAlResidenceGalleryBinding)bind(component, view, R.layout.activity_al_residence_gallery);
  }
}
