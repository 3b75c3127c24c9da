/*
 * Abstract binding for a guest gallery tile with a shaped image and a title text. It exposes both
 * views as public final fields and keeps a gallery item and a guest theme model as bindable state.
 * Subclasses supply the setters. The static inflate and bind factories all target layout
 * view_residence_guest_image_gallery_al and use DataBindingUtil's default component unless one is
 * passed.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valmera.projectsea.home.R;

public abstract class ViewResidenceGuestImageGalleryAlBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view for the gallery picture, which the implementation fills through loadImage.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    /**
     * Receives the item's title plus the theme's font, color and text size.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem mItem;
    @Bindable
    protected com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel mThemeModel;

    /**
     * The view references arrive already resolved from the subclass's bindings array, so this
     * constructor only stores them.
     */
    public ViewResidenceGuestImageGalleryAlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivImage, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
    /**
     * In the implementation, this setter stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem Item);
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel ThemeModel);

    @Nullable
    public com.valmera.projectsea.home.al.residence.guest.ResidenceGuestImageGalleryItem getItem() {
        return mItem;
    }

    @Nullable
    public com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewResidenceGuestImageGalleryAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewResidenceGuestImageGalleryAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewResidenceGuestImageGalleryAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds only when the binding created for this layout is this type.
        return ((ViewResidenceGuestImageGalleryAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_guest_image_gallery_al, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static ViewResidenceGuestImageGalleryAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view, so no parent layout
        // params are applied.
        return ((ViewResidenceGuestImageGalleryAlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_residence_guest_image_gallery_al, null, false, component));
    }
    public static ViewResidenceGuestImageGalleryAlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewResidenceGuestImageGalleryAlBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (ViewResidenceGuestImageGalleryAlBinding)bind(component, view, R.layout.view_residence_guest_image_gallery_al);
    }
}
