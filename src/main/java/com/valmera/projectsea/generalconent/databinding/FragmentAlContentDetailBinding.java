/*
 * Abstract data-binding class for the fragment_al_content_detail layout. It exposes the action bar
 * and its children, a second back button, a RecyclerView and a loading view as final fields, and
 * it holds three bindable variables: a loading display model, a theme and an
 * ALContentDetailViewModel. The setters are abstract, so a concrete subclass decides how each
 * value reaches the views, while the getters here just return the stored field. The static inflate
 * and bind factories route through ViewDataBinding using this layout's id, and the shorter
 * overloads fill in the default binding component.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.generalconent.R;
import com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme;
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentDetailViewModel;

public abstract class FragmentAlContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentDetailActionBar;

  @NonNull
  public final ImageButton contentDetailActionBarArrowBackImageButton;

  @NonNull
  public final View contentDetailActionBarBackground;

  @NonNull
  public final TextView contentDetailActionBarTitleTextView;

  @NonNull
  public final ImageButton contentDetailArrowBackImageButton;

  @NonNull
  public final RecyclerView contentDetailRecyclerView;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Set only through the subclass's setLoadingModel; null until the first call.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Set only through the subclass's setTheme; getTheme returns null before that.
   */
  @Bindable
  protected ContentDetailTheme mTheme;

  /**
   * Set only through the subclass's setVm, so it may be null when bindings first run.
   */
  @Bindable
  protected ALContentDetailViewModel mVm;

  /**
   * The subclass passes the views in this exact parameter order, matching the order of the fields
   * they fill; swapping two views of the same type, such as the two ImageButtons, would compile
   * but wire the wrong view.
   */
  public FragmentAlContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentDetailActionBar, ImageButton contentDetailActionBarArrowBackImageButton,
      View contentDetailActionBarBackground, TextView contentDetailActionBarTitleTextView,
      ImageButton contentDetailArrowBackImageButton, RecyclerView contentDetailRecyclerView,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailActionBar = contentDetailActionBar;
    this.contentDetailActionBarArrowBackImageButton = contentDetailActionBarArrowBackImageButton;
    this.contentDetailActionBarBackground = contentDetailActionBarBackground;
    this.contentDetailActionBarTitleTextView = contentDetailActionBarTitleTextView;
    this.contentDetailArrowBackImageButton = contentDetailArrowBackImageButton;
    this.contentDetailRecyclerView = contentDetailRecyclerView;
    this.vLoading = vLoading;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule its own rebind.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * As with the loading model, the concrete subclass owns how a new theme is applied.
   */
  public abstract void setTheme(@Nullable ContentDetailTheme theme);

  @Nullable
  public ContentDetailTheme getTheme() {
    return mTheme;
  }

  /**
   * The subclass stores the view model; the getter below reads the same field.
   */
  public abstract void setVm(@Nullable ALContentDetailViewModel vm);

  @Nullable
  public ALContentDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing an explicit component bypasses the default one used by the non-deprecated overloads.
    return ViewDataBinding.<FragmentAlContentDetailBinding>inflateInternal(inflater, R.layout.fragment_al_content_detail, null, false, component);
  }

  @NonNull
  public static FragmentAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and receives the inflated view only when attachToRoot is true,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlContentDetailBinding>inflateInternal(inflater, R.layout.fragment_al_content_detail, root, attachToRoot, component);
  }

  public static FragmentAlContentDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_al_content_detail, so the view should be the root of that
    // layout.
    return (FragmentAlContentDetailBinding)bind(component, view, R.layout.fragment_al_content_detail);
  }
}
