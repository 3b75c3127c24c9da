/*
 * Declares the typed binding for the image-gallery layout. It holds the image and title views,
 * stores the gallery item and theme model for a subclass to apply, and offers static inflate and
 * bind factories. Callers inflate or bind first, then set the item and theme model. The concrete
 * subclass records what changed and writes it to the views on the next binding pass.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel;
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestImageGalleryItem;

public abstract class ViewNeworkGuestImageGalleryAlBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array passed up by the subclass constructor. Being final,
   * it points at the same view for the binding's whole life.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current item and theme model, returned by the getters. The subclass setters write them and
   * also mark the binding dirty, so a new value reaches the views.
   */
  @Bindable
  protected NeworkGuestImageGalleryItem mItem;

  @Bindable
  protected NeworkGuestALThemeModel mThemeModel;

  /**
   * The local field count tells the base class how many observable fields to watch. The two views
   * arrive already located by the caller.
   */
  public ViewNeworkGuestImageGalleryAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NeworkGuestImageGalleryItem item);

  @Nullable
  public NeworkGuestImageGalleryItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable NeworkGuestALThemeModel themeModel);

  @Nullable
  public NeworkGuestALThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Passes the default component set on DataBindingUtil to the four-argument form. With
   * attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ViewNeworkGuestImageGalleryAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkGuestImageGalleryAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkGuestImageGalleryAlBinding>inflateInternal(inflater, R.layout.view_nework_guest_image_gallery_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeworkGuestImageGalleryAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ViewNeworkGuestImageGalleryAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkGuestImageGalleryAlBinding>inflateInternal(inflater, R.layout.view_nework_guest_image_gallery_al, null, false, component);
  }

  public static ViewNeworkGuestImageGalleryAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from view_nework_guest_image_gallery_al and casts the base
   * result to this type.
   */
  @Deprecated
  public static ViewNeworkGuestImageGalleryAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNeworkGuestImageGalleryAlBinding)bind(component, view, R.layout.view_nework_guest_image_gallery_al);
  }
}
