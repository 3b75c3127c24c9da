/*
 * Typed view holder for the residence gallery layout. It exposes the gallery RecyclerView and the
 * loading view as final fields, and it keeps two bindable variables: a loading display model and
 * the photo list view model. The getters read those fields, and the setters are left to the
 * subclass, which stores the value and schedules a rebind. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the same layout resource, and fills in
 * the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel;

public abstract class FragmentAlResidenceGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Only the subclass's setLoadingModel writes this, and it requests a rebind afterwards, so
   * assigning the field directly would not update the loading view.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALResidenceGalleryPhotoListViewModel mVm;

  /**
   * The subclass locates both views before this call; _localFieldCount is the number of observable
   * slots it registers, which is 1 for this layout.
   */
  public FragmentAlResidenceGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGallery, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALResidenceGalleryPhotoListViewModel vm);

  @Nullable
  public ALResidenceGalleryPhotoListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout resource, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<FragmentAlResidenceGalleryBinding>inflateInternal(inflater, R.layout.fragment_al_residence_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlResidenceGalleryBinding>inflateInternal(inflater, R.layout.fragment_al_residence_gallery, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view must be the root of this layout for the cast in the
   * overload below to hold.
   */
  public static FragmentAlResidenceGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlResidenceGalleryBinding)bind(component, view, R.layout.fragment_al_residence_gallery);
  }
}
