/*
 * Declares the binding for the residence gallery photo item layout: one image view reference and a
 * bindable item. The item setter is abstract and is implemented by a subclass that reloads the
 * image, and getItem returns the stored field. The static inflate and bind factories pass this
 * layout id to the data binding base class and cast the result to this type.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem;

public abstract class ViewAlResidenceGalleryPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryPhoto;

  /**
   * Nullable; written by the subclass setter and read back by getItem.
   */
  @Bindable
  protected ALResidenceGalleryPhotoItem mItem;

  public ViewAlResidenceGalleryPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGalleryPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryPhoto = ivGalleryPhoto;
  }

  public abstract void setItem(@Nullable ALResidenceGalleryPhotoItem item);

  @Nullable
  public ALResidenceGalleryPhotoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.view_al_residence_gallery_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.view_al_residence_gallery_photo_item, null, false, component);
  }

  public static ViewAlResidenceGalleryPhotoItemBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceGalleryPhotoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (ViewAlResidenceGalleryPhotoItemBinding)bind(component, view, R.layout.view_al_residence_gallery_photo_item);
  }
}
